/*
 * Declares getter and setter pairs for one team record: two long identifiers and two byte-array
 * fields stored as raw binary.
 */
package io.realm;

public interface RealmTeamInfoRealmProxyInterface {
    public long realmGet$teamId();
    public void realmSet$teamId(long value);
    public byte[] realmGet$mRealTeamMemData();
    public void realmSet$mRealTeamMemData(byte[] value);
    public byte[] realmGet$mLastTeamMemData();
    public void realmSet$mLastTeamMemData(byte[] value);
    public long realmGet$teamLeaderId();
    public void realmSet$teamLeaderId(long value);
}

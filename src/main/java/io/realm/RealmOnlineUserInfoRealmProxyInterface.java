/*
 * Declares accessor pairs for a long user id, an int status and a byte array mRouteInfoBytes.
 */
package io.realm;

public interface RealmOnlineUserInfoRealmProxyInterface {
    public long realmGet$mUserId();
    public void realmSet$mUserId(long value);
    public int realmGet$mStatus();
    public void realmSet$mStatus(int value);
    public byte[] realmGet$mRouteInfoBytes();
    public void realmSet$mRouteInfoBytes(byte[] value);
}

/*
 * Declares a matching get and set accessor for each of two long fields, recvUid and clientVersion.
 */
package io.realm;

public interface RealmCharmRecvVersionInfoRealmProxyInterface {
    public long realmGet$recvUid();
    public void realmSet$recvUid(long value);
    public long realmGet$clientVersion();
    public void realmSet$clientVersion(long value);
}

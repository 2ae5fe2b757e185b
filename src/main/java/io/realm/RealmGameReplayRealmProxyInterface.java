/*
 * Declares the accessor pairs for a record keyed by a String id. It stores its payload as raw
 * bytes in gameReplay, alongside type, time, server and group ids.
 */
package io.realm;

public interface RealmGameReplayRealmProxyInterface {
    /**
     * This id is a String, while RealmGameReplayList uses a long id.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    public int realmGet$messageType();
    public void realmSet$messageType(int value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public long realmGet$groupId();
    public void realmSet$groupId(long value);
    /**
     * gameReplay is a byte array, so turning the bytes into structured data is left to the caller.
     */
    public byte[] realmGet$gameReplay();
    public void realmSet$gameReplay(byte[] value);
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
}

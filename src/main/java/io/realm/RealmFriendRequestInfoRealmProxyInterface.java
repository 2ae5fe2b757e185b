/*
 * Declares the accessor pairs for paging state: an int next id, a boolean more-data flag, and two
 * long client versions.
 */
package io.realm;

public interface RealmFriendRequestInfoRealmProxyInterface {
    public int realmGet$reqFansNextFansId();
    public void realmSet$reqFansNextFansId(int value);
    public boolean realmGet$reqFansHasMore();
    public void realmSet$reqFansHasMore(boolean value);
    /**
     * The follow and fans client versions are separate longs, so each list keeps its own version.
     */
    public long realmGet$reqFollowClientVersion();
    public void realmSet$reqFollowClientVersion(long value);
    public long realmGet$reqFansClientVersion();
    public void realmSet$reqFansClientVersion(long value);
}

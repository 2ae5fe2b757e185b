/*
 * Stores request state for the follow and fan lists: a client version for each list, the next fans
 * id, and whether more fans remain. The class declares no primary key, so the table can hold
 * several rows and callers decide which one to read. The getters and setters and the
 * realmGet$/realmSet$ methods share the same four fields.
 */
package com.tencent.cxpk.social.module.friends.realm;

import io.realm.RealmFriendRequestInfoRealmProxyInterface;
import io.realm.RealmObject;

public class RealmFriendRequestInfo extends RealmObject implements RealmFriendRequestInfoRealmProxyInterface {

    /**
     * Both versions are long and pass through unchanged; a new instance starts at zero.
     */
    private long reqFollowClientVersion;
    private long reqFansClientVersion;
    /**
     * Kept as an int while the versions are long, so it cannot hold values above
     * Integer.MAX_VALUE.
     */
    private int reqFansNextFansId;
    /**
     * A new instance starts false, so a fresh record reports no further fans until this is set.
     */
    private boolean reqFansHasMore;

    public long getReqFollowClientVersion() {
        return reqFollowClientVersion;
    }

    public void setReqFollowClientVersion(long reqFollowClientVersion) {
        this.reqFollowClientVersion = reqFollowClientVersion;
    }

    public long getReqFansClientVersion() {
        return reqFansClientVersion;
    }

    public void setReqFansClientVersion(long reqFansClientVersion) {
        this.reqFansClientVersion = reqFansClientVersion;
    }

    public int getReqFansNextFansId() {
        return reqFansNextFansId;
    }

    public void setReqFansNextFansId(int reqFansNextFansId) {
        this.reqFansNextFansId = reqFansNextFansId;
    }

    public boolean isReqFansHasMore() {
        return reqFansHasMore;
    }

    public void setReqFansHasMore(boolean reqFansHasMore) {
        this.reqFansHasMore = reqFansHasMore;
    }

    @Override
    public int realmGet$reqFansNextFansId() {
        return reqFansNextFansId;
    }

    @Override
    public void realmSet$reqFansNextFansId(int reqFansNextFansId) {
        this.reqFansNextFansId = reqFansNextFansId;
    }

    @Override
    public boolean realmGet$reqFansHasMore() {
        return reqFansHasMore;
    }

    @Override
    public void realmSet$reqFansHasMore(boolean reqFansHasMore) {
        this.reqFansHasMore = reqFansHasMore;
    }

    @Override
    public long realmGet$reqFollowClientVersion() {
        return reqFollowClientVersion;
    }

    @Override
    public void realmSet$reqFollowClientVersion(long reqFollowClientVersion) {
        this.reqFollowClientVersion = reqFollowClientVersion;
    }

    @Override
    public long realmGet$reqFansClientVersion() {
        return reqFansClientVersion;
    }

    @Override
    public void realmSet$reqFansClientVersion(long reqFansClientVersion) {
        this.reqFansClientVersion = reqFansClientVersion;
    }
}

/*
 * Holds one user's online record as a Realm object keyed by user id. Route info is persisted as
 * serialized bytes, and a RouteInfo object rebuilt from those bytes is cached in a field Realm
 * does not store.
 */
package com.tencent.cxpk.social.module.online;

import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

import io.realm.RealmOnlineUserInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmOnlineUserInfo extends RealmObject implements RealmOnlineUserInfoRealmProxyInterface {
    @PrimaryKey
    public long         mUserId;
    public int          mStatus;
    private byte[]      mRouteInfoBytes;
    /**
     * Not persisted, so it starts null on every loaded instance and is rebuilt lazily from
     * mRouteInfoBytes.
     */
    @Ignore
    private RouteInfo mRouteInfo;

    public RouteInfo getRouteInfo() {
        // Deserializes only once. Later calls return the cached object even if the bytes are
        // replaced through realmSet$mRouteInfoBytes.
        if(mRouteInfo == null){
            mRouteInfo = (RouteInfo) SerializableUtil.toObject(mRouteInfoBytes);
        }
        return mRouteInfo;
    }

    public void setRouteInfo(RouteInfo routeInfo) {
        // A null argument leaves both fields unchanged, so route info cannot be cleared through
        // this setter.
        if(routeInfo != null){
            mRouteInfo = routeInfo;
            mRouteInfoBytes = SerializableUtil.toByteArray(routeInfo);
        }

    }

    @Override
    public long realmGet$mUserId() {
        return mUserId;
    }

    @Override
    public void realmSet$mUserId(long mUserId) {
        this.mUserId = mUserId;
    }

    @Override
    public int realmGet$mStatus() {
        return mStatus;
    }

    @Override
    public void realmSet$mStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    @Override
    public byte[] realmGet$mRouteInfoBytes() {
        return mRouteInfoBytes;
    }

    @Override
    public void realmSet$mRouteInfoBytes(byte[] mRouteInfoBytes) {
        this.mRouteInfoBytes = mRouteInfoBytes;
    }
}

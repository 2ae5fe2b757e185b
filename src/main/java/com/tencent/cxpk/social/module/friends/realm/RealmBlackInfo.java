/*
 * Holds one stored Realm record per blocked uid, pairing the uid with an int timestamp and a
 * linked RealmBaseUserInfo. The plain getters and setters and the realmGet$/realmSet$ methods read
 * and write the same three fields, so on an unmanaged instance either path sees what the other
 * wrote.
 */
package com.tencent.cxpk.social.module.friends.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmBlackInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmBlackInfo extends RealmObject implements RealmBlackInfoRealmProxyInterface {

    /**
     * uid is the primary key, so the table holds at most one row for each uid.
     */
    @PrimaryKey
    public long uid;
    public int timestamp;         //timestamp
    private RealmBaseUserInfo baseUserInfo;    //用户基本信息

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public RealmBaseUserInfo getBaseUserInfo() {
        return baseUserInfo;
    }

    public void setBaseUserInfo(RealmBaseUserInfo baseUserInfo) {
        this.baseUserInfo = baseUserInfo;
    }

    /**
     * These accessors satisfy RealmBlackInfoRealmProxyInterface and work on the fields directly,
     * with no checks or conversions.
     */
    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }

    @Override
    public RealmBaseUserInfo realmGet$baseUserInfo() {
        return baseUserInfo;
    }

    @Override
    public void realmSet$baseUserInfo(RealmBaseUserInfo baseUserInfo) {
        this.baseUserInfo = baseUserInfo;
    }

    @Override
    public int realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$timestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}

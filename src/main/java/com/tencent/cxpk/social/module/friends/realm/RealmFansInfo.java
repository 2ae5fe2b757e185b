/*
 * Stores one fan entry per userId with relation type, source type, an int timestamp and the fan's
 * RealmBaseUserInfo. The user info lives in two fields: innerBaseUserInfo is the stored link,
 * while baseUserInfo is an in-memory copy that getBaseUserInfo fills on first use and
 * setBaseUserInfo refreshes. The realmGet$/realmSet$ methods implement
 * RealmFansInfoRealmProxyInterface over the stored fields only.
 */
package com.tencent.cxpk.social.module.friends.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmFansInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmFansInfo extends RealmObject implements RealmFansInfoRealmProxyInterface {
    /**
     * Primary key, so the table holds at most one row per userId.
     */
    @PrimaryKey
    private long userId;         //user id
    private int relationType;     //relation type
    private int sourceType;       //来源类型
    private int timeStamp;        //timestamp
    private RealmBaseUserInfo innerBaseUserInfo;    //用户基本信息
    /**
     * Realm does not store this field; it only caches, for this instance, the value read from
     * innerBaseUserInfo.
     */
    @Ignore
    private RealmBaseUserInfo baseUserInfo;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Returns the cached value when it is set, otherwise copies innerBaseUserInfo into the cache
     * and returns it; a null link yields null and is read again on the next call.
     */
    public RealmBaseUserInfo getBaseUserInfo() {
        if (this.baseUserInfo != null) {
            return this.baseUserInfo;
        } else {
            this.baseUserInfo = getInnerbaseUserInfo();
            return this.baseUserInfo;
        }
    }

    public void setBaseUserInfo(RealmBaseUserInfo baseUserInfo) {
        setInnerbaseUserInfo(baseUserInfo);
    }

    private RealmBaseUserInfo getInnerbaseUserInfo() {
        return this.innerBaseUserInfo;
    }

    /**
     * Writes both fields so the cache and the stored link agree after any call to setBaseUserInfo.
     */
    private void setInnerbaseUserInfo(RealmBaseUserInfo innerBaseUserInfo) {
        this.baseUserInfo = innerBaseUserInfo;
        this.innerBaseUserInfo = innerBaseUserInfo;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    @Override
    public int realmGet$timeStamp() {
        return timeStamp;
    }

    @Override
    public void realmSet$timeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int realmGet$sourceType() {
        return sourceType;
    }

    @Override
    public void realmSet$sourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public int realmGet$relationType() {
        return relationType;
    }

    @Override
    public void realmSet$relationType(int relationType) {
        this.relationType = relationType;
    }

    /**
     * These touch only the stored link, so realmSet$innerBaseUserInfo leaves an already filled
     * baseUserInfo cache unchanged.
     */
    @Override
    public RealmBaseUserInfo realmGet$innerBaseUserInfo() {
        return innerBaseUserInfo;
    }

    @Override
    public void realmSet$innerBaseUserInfo(RealmBaseUserInfo innerBaseUserInfo) {
        this.innerBaseUserInfo = innerBaseUserInfo;
    }
}

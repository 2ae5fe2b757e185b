/*
 * Stores one followed-user entry per userId with relation type, source type, an int timestamp, an
 * int disturb value and the user's RealmBaseUserInfo. As in the fan record, innerBaseUserInfo is
 * the stored link and baseUserInfo an in-memory copy per instance that getBaseUserInfo fills on
 * first use and setBaseUserInfo overwrites together with the link. The realmGet$/realmSet$ methods
 * implement RealmFollowsInfoRealmProxyInterface and touch only the stored fields.
 */
package com.tencent.cxpk.social.module.friends.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmFollowsInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmFollowsInfo extends RealmObject implements RealmFollowsInfoRealmProxyInterface {
    /**
     * Primary key, so each userId appears at most once in this table.
     */
    @PrimaryKey
    private long userId;      //user id
    private int relationType; //relation type
    private int sourceType;   //来源类型
    private int timeStamp;    //timestamp
    /**
     * Stored as given; neither setDisturb nor realmSet$disturb checks its range.
     */
    private int disturb;
    private RealmBaseUserInfo innerBaseUserInfo; //用户基本信息
    /**
     * Realm does not store this field; it only caches the value of innerBaseUserInfo for this
     * object.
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

    public int getDisturb() {
        return disturb;
    }

    public void setDisturb(int disturb) {
        this.disturb = disturb;
    }

    /**
     * If the cache is null, reads innerBaseUserInfo into it first; when the link is also null the
     * result is null and the lookup repeats on the next call.
     */
    public RealmBaseUserInfo getBaseUserInfo() {
        if (this.baseUserInfo != null) {
            return this.baseUserInfo;
        } else {
            this.baseUserInfo = getInnerBaseUserInfo();
            return this.baseUserInfo;
        }
    }

    public void setBaseUserInfo(RealmBaseUserInfo baseUserInfo) {
        setInnerBaseUserInfo(baseUserInfo);
    }

    private RealmBaseUserInfo getInnerBaseUserInfo() {
        return this.innerBaseUserInfo;
    }

    /**
     * Sets the cache and the stored link together, so getBaseUserInfo returns the new value
     * immediately.
     */
    private void setInnerBaseUserInfo(RealmBaseUserInfo innerbaseUserInfo) {
        this.baseUserInfo = innerbaseUserInfo;
        this.innerBaseUserInfo = innerbaseUserInfo;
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
     * These bypass the cache: after realmSet$innerBaseUserInfo, a cache that was already filled
     * still returns the earlier object.
     */
    @Override
    public RealmBaseUserInfo realmGet$innerBaseUserInfo() {
        return innerBaseUserInfo;
    }

    @Override
    public void realmSet$innerBaseUserInfo(RealmBaseUserInfo innerBaseUserInfo) {
        this.innerBaseUserInfo = innerBaseUserInfo;
    }

    @Override
    public int realmGet$disturb() {
        return disturb;
    }

    @Override
    public void realmSet$disturb(int disturb) {
        this.disturb = disturb;
    }
}

/*
 * Persists sprite data for a feed, keyed by spriteGid, with sprite id, expiry time, tracking and
 * loading status, and a linked RealmSpriteInfo. The sprite info uses a stored link plus an @Ignore
 * copy: the getter fills the copy from the link on first read, and the setter writes both
 * together.
 */
package com.tencent.cxpk.social.module.lbsmoments.realm;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * Feeds流的精灵信息
 */
public class RealmSpriteArticleDetail extends RealmObject {

    @PrimaryKey
    private long spriteGid;
    private int spriteId;
    private int spriteExpireTime;
    private int trackStatus;
    private int loadingStatus; //下载状态
    private RealmSpriteInfo innerRealmSpriteInfo;
    @Ignore
    private RealmSpriteInfo realmSpriteInfo;

    /**
     * An int field already starts at 0, so this assignment only makes the starting loading state
     * visible.
     */
    public RealmSpriteArticleDetail() {
        loadingStatus = 0;
    }

    public long getSpriteGid() {
        return spriteGid;
    }

    public void setSpriteGid(long spriteGid) {
        this.spriteGid = spriteGid;
    }

    public int getSpriteId() {
        return spriteId;
    }

    public void setSpriteId(int spriteId) {
        this.spriteId = spriteId;
    }

    public int getSpriteExpireTime() {
        return spriteExpireTime;
    }

    public void setSpriteExpireTime(int spriteExpireTime) {
        this.spriteExpireTime = spriteExpireTime;
    }

    public int getTrackStatus() {
        return trackStatus;
    }

    public void setTrackStatus(int mTrackStatus) {
        this.trackStatus = mTrackStatus;
    }

    public int getLoadingStatus() {
        return loadingStatus;
    }

    public void setLoadingStatus(int mLoadingStatus) {
        this.loadingStatus = mLoadingStatus;
    }

    /**
     * Returns the cached copy or loads it from innerRealmSpriteInfo; when the link is null the
     * cache stays null and the link is read on every call.
     */
    public RealmSpriteInfo getRealmSpriteInfo() {
        return realmSpriteInfo != null ? realmSpriteInfo : (this.realmSpriteInfo = getInnerRealmSpriteInfo());
    }

    public void setRealmSpriteInfo(RealmSpriteInfo realmSpriteInfo) {
        setInnerRealmSpriteInfo(realmSpriteInfo);
    }

    private RealmSpriteInfo getInnerRealmSpriteInfo() {
        return innerRealmSpriteInfo;
    }

    private void setInnerRealmSpriteInfo(RealmSpriteInfo realmSpriteInfo) {
        // Cache and stored link get the same reference, so a following getRealmSpriteInfo returns
        // this value without a load.
        this.realmSpriteInfo = realmSpriteInfo;
        this.innerRealmSpriteInfo = realmSpriteInfo;
    }
}

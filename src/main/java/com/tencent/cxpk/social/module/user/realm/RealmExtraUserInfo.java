/*
 * Stores per-user profile counters (follows, fans, experience, charm, MVP count) as a Realm object
 * keyed by userId. Each public getter reads through its realmGet$ accessor instead of the field.
 * When Realm returns a managed proxy, which overrides these accessors, the stored value comes back
 * rather than the plain field. The realmGet$/realmSet$ pairs implement the generated proxy
 * interface; on an unmanaged instance they just read and write the fields.
 */
package com.tencent.cxpk.social.module.user.realm;

import io.realm.RealmExtraUserInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmExtraUserInfo extends RealmObject implements RealmExtraUserInfoRealmProxyInterface {
    /**
     * Marks userId as the table's primary key, so Realm keeps at most one row per user id.
     */
    @PrimaryKey
    public long userId;
    public long lastUpdateTime;
    public long version;
    public int followNum;
    public int fansNum;
    public int expValue;
    public int charmValue;
    public long charmVersion;
    public int mvpTimes;

    /**
     * Getters go through realmGet$ rather than returning fields, because a managed proxy serves
     * values from its override and does not keep the plain fields in step.
     */
    public long getUserId() {
        return realmGet$userId();
    }

    public long getLastUpdateTime() {
        return realmGet$lastUpdateTime();
    }

    public long getVersion() {
        return realmGet$version();
    }

    public int getFollowNum() {
        return realmGet$followNum();
    }

    public int getFansNum() {
        return realmGet$fansNum();
    }

    public int getExpValue() {
        return realmGet$expValue();
    }

    public int getCharmValue() {
        return realmGet$charmValue();
    }

    public long getCharmVersion() {
        return realmGet$charmVersion();
    }

    public int getMvpTimes() {
        return realmGet$mvpTimes();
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
    public long realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(long version) {
        this.version = version;
    }

    @Override
    public int realmGet$fansNum() {
        return fansNum;
    }

    @Override
    public void realmSet$fansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    @Override
    public int realmGet$followNum() {
        return followNum;
    }

    @Override
    public void realmSet$followNum(int followNum) {
        this.followNum = followNum;
    }

    @Override
    public int realmGet$mvpTimes() {
        return mvpTimes;
    }

    @Override
    public void realmSet$mvpTimes(int mvpTimes) {
        this.mvpTimes = mvpTimes;
    }

    @Override
    public long realmGet$lastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public void realmSet$lastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public long realmGet$charmVersion() {
        return charmVersion;
    }

    @Override
    public void realmSet$charmVersion(long charmVersion) {
        this.charmVersion = charmVersion;
    }

    @Override
    public int realmGet$charmValue() {
        return charmValue;
    }

    @Override
    public void realmSet$charmValue(int charmValue) {
        this.charmValue = charmValue;
    }

    @Override
    public int realmGet$expValue() {
        return expValue;
    }

    @Override
    public void realmSet$expValue(int expValue) {
        this.expValue = expValue;
    }

    /**
     * Writes through realmSet$, so on a managed instance the value reaches the database, which
     * Realm allows only inside a write transaction; on an unmanaged instance it just sets the
     * field.
     */
    public void setFansNum(int fansNum) {
        realmSet$fansNum(fansNum);
    }
}

package com.tencent.cxpk.social.module.user.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One row per user, keyed by userId. Fields have getters but no setters, so updates assign them
 * directly; on a managed object that needs a write transaction.
 */
public class RealmExtraUserInfo extends RealmObject {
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

    public long getUserId() {
        return userId;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public long getVersion() {
        return version;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getExpValue() {
        return expValue;
    }

    public int getCharmValue() {
        return charmValue;
    }

    public long getCharmVersion() {
        return charmVersion;
    }

    public int getMvpTimes() {
        return mvpTimes;
    }
}

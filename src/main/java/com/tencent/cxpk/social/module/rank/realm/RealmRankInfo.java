package com.tencent.cxpk.social.module.rank.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmObject;

/**
 * One row of a rank list. Rows are rebuilt per rankType on each refresh, so there is no primary
 * key; the user's own row is kept apart by isSelf.
 */
public class RealmRankInfo extends RealmObject {
    public int rankType;
    public boolean isSelf;
    public long userId;
    public int rankNo;
    public int rankScore;
    public RealmBaseUserInfo baseUserInfo;

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getRankNo() {
        return rankNo;
    }

    public void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }

    public int getRankScore() {
        return rankScore;
    }

    public void setRankScore(int rankScore) {
        this.rankScore = rankScore;
    }

    public RealmBaseUserInfo getBaseUserInfo() {
        return baseUserInfo;
    }

    public void setBaseUserInfo(RealmBaseUserInfo baseUserInfo) {
        this.baseUserInfo = baseUserInfo;
    }
}

/*
 * Persists one like on an article, keyed by the string articleLikeId, together with the liking
 * user's profile as a linked RealmBaseUserInfo. The profile is held twice: innerBaseUserInfo is
 * the stored link, and baseUserInfo, marked @Ignore, is an in-memory copy that Realm does not
 * save. The public getter fills the copy from the stored link on first use, and the public setter
 * writes both, so a read after a set returns the new value without going back to the link.
 */
package com.tencent.cxpk.social.module.lbsmoments.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmArticleDetailLikeInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmArticleDetailLikeInfo extends RealmObject implements RealmArticleDetailLikeInfoRealmProxyInterface {

    @PrimaryKey
    private String articleLikeId;
    private long articleId;
    /**
     * Persisted link to the user row, reached only through the private accessors, so callers use
     * getBaseUserInfo and setBaseUserInfo.
     */
    private RealmBaseUserInfo innerBaseUserInfo;
    @Ignore
    private RealmBaseUserInfo baseUserInfo;
    private int relationType;

    public String getArticleLikeId() {
        return articleLikeId;
    }

    public void setArticleLikeId(String articleLikeId) {
        this.articleLikeId = articleLikeId;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    /**
     * Returns the cached copy when set, otherwise reads innerBaseUserInfo and keeps it; a null
     * link leaves the cache null, so each later call reads the link again.
     */
    public RealmBaseUserInfo getBaseUserInfo() {
        return baseUserInfo != null ? baseUserInfo : (this.baseUserInfo = getInnerBaseUserInfo());
    }

    public void setBaseUserInfo(RealmBaseUserInfo baseUserInfo) {
        setInnerBaseUserInfo(baseUserInfo);
    }

    private RealmBaseUserInfo getInnerBaseUserInfo() {
        return innerBaseUserInfo;
    }

    private void setInnerBaseUserInfo(RealmBaseUserInfo innerBaseUserInfo) {
        // Cache and stored link get the same reference, so the next getter call needs no load.
        this.baseUserInfo = innerBaseUserInfo;
        this.innerBaseUserInfo = innerBaseUserInfo;
    }

    @Override
    public String realmGet$articleLikeId() {
        return articleLikeId;
    }

    @Override
    public void realmSet$articleLikeId(String articleLikeId) {
        this.articleLikeId = articleLikeId;
    }

    @Override
    public long realmGet$articleId() {
        return articleId;
    }

    @Override
    public void realmSet$articleId(long articleId) {
        this.articleId = articleId;
    }

    @Override
    public RealmBaseUserInfo realmGet$innerBaseUserInfo() {
        return innerBaseUserInfo;
    }

    @Override
    public void realmSet$innerBaseUserInfo(RealmBaseUserInfo innerBaseUserInfo) {
        this.innerBaseUserInfo = innerBaseUserInfo;
    }

    @Override
    public int realmGet$relationType() {
        return relationType;
    }

    @Override
    public void realmSet$relationType(int relationType) {
        this.relationType = relationType;
    }
}

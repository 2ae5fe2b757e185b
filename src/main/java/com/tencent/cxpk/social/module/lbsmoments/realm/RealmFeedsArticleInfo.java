/*
 * Persists one entry of an article feed, keyed by feedId, with the source type, the article id,
 * the article detail and the author's profile. Detail and author each use a stored Realm link plus
 * an @Ignore in-memory copy that the getter fills from the link on first read and the setter
 * writes together with the link. Setting the detail also copies its timestamp into
 * detailTimeStamp, so that time is stored on the feed row itself.
 */
package com.tencent.cxpk.social.module.lbsmoments.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmFeedsArticleInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmFeedsArticleInfo extends RealmObject implements RealmFeedsArticleInfoRealmProxyInterface {

    @PrimaryKey
    private String feedId;
    private String sourceType;
    private long articleId;

    private RealmArticleDetail innerArticleDetail;
    @Ignore
    private RealmArticleDetail articleDetail;

    private RealmBaseUserInfo innerAuthorUserInfo;
    @Ignore
    private RealmBaseUserInfo authorUserInfo;

    private int detailTimeStamp;        //detail time stamp

    /**
     * The public getters for feedId, sourceType and articleId read through the realmGet$
     * accessors, while the matching setters assign the fields directly.
     */
    public String getFeedId() {
        return realmGet$feedId();
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getSourceType() {
        return realmGet$sourceType();
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public long getArticleId() {
        return realmGet$articleId();
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    /**
     * Returns the cached author if present, else loads it via realmGet$innerAuthorUserInfo and
     * caches it; a null link means every call loads again.
     */
    public RealmBaseUserInfo getAuthorUserInfo() {
        return authorUserInfo != null ? authorUserInfo : (this.authorUserInfo = getInnerAuthorUserInfo());
    }

    public void setAuthorUserInfo(RealmBaseUserInfo authorUserInfo) {
        setInnerAuthorUserInfo(authorUserInfo);
    }

    public RealmArticleDetail getArticleDetail() {
        return articleDetail != null ? articleDetail : (this.articleDetail = getInnerArticleDetail());
    }

    /**
     * Stores the link and, for a non-null detail, copies its timestamp into detailTimeStamp;
     * passing null clears both detail references but keeps the last timestamp. For example, a
     * detail with timestamp 1000 leaves detailTimeStamp at 1000 even after setArticleDetail(null).
     */
    public void setArticleDetail(RealmArticleDetail articleDetail) {
        setInnerArticleDetail(articleDetail);
        if (articleDetail != null) {
            setDetailTimeStamp(articleDetail.getTimeStamp());
        }
    }

    public int getDetailTimeStamp() {
        return detailTimeStamp;
    }

    public void setDetailTimeStamp(int detailTimeStamp) {
        this.detailTimeStamp = detailTimeStamp;
    }

    private RealmBaseUserInfo getInnerAuthorUserInfo() {
        return realmGet$innerAuthorUserInfo();
    }

    private void setInnerAuthorUserInfo(RealmBaseUserInfo authorUserInfo) {
        // Cache and stored field get the same reference, so the next getter call needs no load.
        this.authorUserInfo = authorUserInfo;
        this.innerAuthorUserInfo = authorUserInfo;
    }

    private RealmArticleDetail getInnerArticleDetail() {
        return realmGet$innerArticleDetail();
    }

    private void setInnerArticleDetail(RealmArticleDetail detail) {
        this.articleDetail = detail;
        this.innerArticleDetail = detail;
    }

    @Override
    public String realmGet$feedId() {
        return feedId;
    }

    @Override
    public void realmSet$feedId(String feedId) {
        this.feedId = feedId;
    }

    @Override
    public String realmGet$sourceType() {
        return sourceType;
    }

    @Override
    public void realmSet$sourceType(String sourceType) {
        this.sourceType = sourceType;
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
    public RealmBaseUserInfo realmGet$innerAuthorUserInfo() {
        return innerAuthorUserInfo;
    }

    @Override
    public void realmSet$innerAuthorUserInfo(RealmBaseUserInfo innerAuthorUserInfo) {
        this.innerAuthorUserInfo = innerAuthorUserInfo;
    }

    @Override
    public RealmArticleDetail realmGet$innerArticleDetail() {
        return innerArticleDetail;
    }

    /**
     * Same as above for the detail: the cached articleDetail and detailTimeStamp keep their old
     * values.
     */
    @Override
    public void realmSet$innerArticleDetail(RealmArticleDetail innerArticleDetail) {
        this.innerArticleDetail = innerArticleDetail;
    }

    @Override
    public int realmGet$detailTimeStamp() {
        return detailTimeStamp;
    }

    @Override
    public void realmSet$detailTimeStamp(int detailTimeStamp) {
        this.detailTimeStamp = detailTimeStamp;
    }
}

/*
 * Stores one comment as a Realm record keyed by commentId, with its article id, author uid, fake
 * flag, text and timestamp. The comment author and the user being replied to are persisted in
 * innerAuthorUserInfo and innerReplyUserInfo. The public accessors serve them from @Ignore fields
 * that cache the stored values for this instance. A getter loads the cache from the stored field
 * when the cache is null, and a public setter updates both fields together. The realmGet$ and
 * realmSet$ methods implement the proxy interface by reading and writing the backing fields
 * directly.
 */
package com.tencent.cxpk.social.module.lbsmoments.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmArticleDetailCommentInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmArticleDetailCommentInfo extends RealmObject implements RealmArticleDetailCommentInfoRealmProxyInterface {
    /**
     * Realm primary key for the stored comment row; it is 0 until setCommentId or
     * realmSet$commentId assigns it.
     */
    @PrimaryKey
    private long commentId = 0;                 //评论ID
    private long articleId;                     //文章id
    private long authorUid;                     //评论人UID
    private boolean isFake;                     //是否和服务器端同步

    /**
     * Realm does not store this field; it only caches innerAuthorUserInfo for getAuthorUserInfo.
     */
    @Ignore private RealmBaseUserInfo authorUserInfo;    //评论人
    @Ignore private RealmBaseUserInfo replyUserInfo;     //被回复用户
    private String content;                     //评论内容
    private long timeStamp;                     //评论时间戳

    /**
     * Stored user record behind authorUserInfo; the public accessors reach it only through the
     * private inner methods.
     */
    private RealmBaseUserInfo innerAuthorUserInfo;
    private RealmBaseUserInfo innerReplyUserInfo;

    public RealmArticleDetailCommentInfo() {
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public long getAuthorUid() {
        return authorUid;
    }

    public void setAuthorUid(long authorUid) {
        this.authorUid = authorUid;
    }

    public boolean isFake() {
        return isFake;
    }

    public void setFake(boolean fake) {
        isFake = fake;
    }

    /**
     * Serves the cache when it is non-null, else copies the stored value into it. A null stored
     * value leaves the cache null, so the lookup runs again on every call.
     */
    public RealmBaseUserInfo getAuthorUserInfo() {
        if (authorUserInfo != null) {
            return authorUserInfo;
        }
        authorUserInfo = getInnerAuthorUserInfo();
        return authorUserInfo;
    }

    /**
     * Delegates to setInnerAuthorUserInfo so the cached and stored references match; null clears
     * both.
     */
    public void setAuthorUserInfo(RealmBaseUserInfo authorUserInfo) {
        setInnerAuthorUserInfo(authorUserInfo);
    }

    /**
     * Same cache-first lookup as getAuthorUserInfo, applied to the user this comment replies to.
     */
    public RealmBaseUserInfo getReplyUserInfo() {
        if (replyUserInfo != null) {
            return replyUserInfo;
        }
        replyUserInfo = getInnerReplyUserInfo();
        return replyUserInfo;
    }

    public void setReplyUserInfo(RealmBaseUserInfo replyUserInfo) {
        setInnerReplyUserInfo(replyUserInfo);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }


    private RealmBaseUserInfo getInnerAuthorUserInfo() {
        return innerAuthorUserInfo;
    }

    /**
     * Updating the cache here stops getAuthorUserInfo from handing back a user cached before this
     * call.
     */
    private void setInnerAuthorUserInfo(RealmBaseUserInfo innerAuthorUserInfo) {
        authorUserInfo = innerAuthorUserInfo;
        this.innerAuthorUserInfo = innerAuthorUserInfo;
    }

    private RealmBaseUserInfo getInnerReplyUserInfo() {
        return innerReplyUserInfo;
    }

    /**
     * Updates replyUserInfo with the stored field, matching setInnerAuthorUserInfo.
     */
    private void setInnerReplyUserInfo(RealmBaseUserInfo innerReplyUserInfo) {
        replyUserInfo = innerReplyUserInfo;
        this.innerReplyUserInfo = innerReplyUserInfo;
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
    public long realmGet$commentId() {
        return commentId;
    }

    @Override
    public void realmSet$commentId(long commentId) {
        this.commentId = commentId;
    }

    @Override
    public long realmGet$authorUid() {
        return authorUid;
    }

    @Override
    public void realmSet$authorUid(long authorUid) {
        this.authorUid = authorUid;
    }

    @Override
    public long realmGet$timeStamp() {
        return timeStamp;
    }

    @Override
    public void realmSet$timeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public RealmBaseUserInfo realmGet$innerAuthorUserInfo() {
        return innerAuthorUserInfo;
    }

    /**
     * Writes only the stored field; a non-null authorUserInfo cache is still what
     * getAuthorUserInfo returns.
     */
    @Override
    public void realmSet$innerAuthorUserInfo(RealmBaseUserInfo innerAuthorUserInfo) {
        this.innerAuthorUserInfo = innerAuthorUserInfo;
    }

    @Override
    public RealmBaseUserInfo realmGet$innerReplyUserInfo() {
        return innerReplyUserInfo;
    }

    /**
     * Writes only the stored field; a non-null replyUserInfo cache keeps precedence in
     * getReplyUserInfo.
     */
    @Override
    public void realmSet$innerReplyUserInfo(RealmBaseUserInfo innerReplyUserInfo) {
        this.innerReplyUserInfo = innerReplyUserInfo;
    }

    @Override
    public boolean realmGet$isFake() {
        return isFake;
    }

    @Override
    public void realmSet$isFake(boolean isFake) {
        this.isFake = isFake;
    }
}

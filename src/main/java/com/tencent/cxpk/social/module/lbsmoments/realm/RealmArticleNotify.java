/*
 * Persists one notification about an article, keyed by nofifyId, holding the sender's profile, the
 * article detail, an optional comment text, an int timestamp and a flag for removal by a system
 * notice. Sender and article are each kept as a stored Realm link plus an @Ignore in-memory copy;
 * the public getters fill the copy from the link on first read and the public setters write both.
 * Setting the article also snapshots its text and first image URL into the thumbnail fields, and
 * the Self getters fall back to the linked article when those snapshots are empty, so a preview
 * can still be shown.
 */
package com.tencent.cxpk.social.module.lbsmoments.realm;

import android.text.TextUtils;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmArticleNotifyRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmArticleNotify extends RealmObject implements RealmArticleNotifyRealmProxyInterface {

    @PrimaryKey
    private String nofifyId;
    private long articleId;
    private long authorUid;

    @Ignore
    private RealmBaseUserInfo fromUserInfo;
    private int notifyTimeStamp;
    @Ignore
    private RealmArticleDetail articleDetail;

    private String commentContent;
    private RealmBaseUserInfo innerFromUserInfo;
    private RealmArticleDetail innerArticleDetail;

    private boolean isDeleteBySysNotify;        //是否由系统消息通知删除

    /**
     * Snapshots taken by setArticleDetail and stored on this row, so a preview is available from
     * the notification itself.
     */
    private String mThumbImgUrl;        //文章缩略图
    private String mThumbTxt;           //文章缩略文字


    public String getNofifyId() {
        return nofifyId;
    }

    public void setNofifyId(String nofifyId) {
        this.nofifyId = nofifyId;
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

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public RealmBaseUserInfo getFromUserInfo() {
        // Returns the in-memory copy if present, otherwise reads the stored link once and keeps
        // it; a null link leaves the copy null, so each later call reads the link again.
        return fromUserInfo != null ? fromUserInfo : (this.fromUserInfo = getInnerFromUserInfo());
    }

    /**
     * Writes both the stored link and the in-memory copy, so a following getFromUserInfo returns
     * this value.
     */
    public void setFromUserInfo(RealmBaseUserInfo baseUserInfo) {
        setInnerFromUserInfo(baseUserInfo);
    }

    public RealmArticleDetail getArticleDetail() {
        return articleDetail != null ? articleDetail : (this.articleDetail = getInnerArticleDetail());
    }

    /**
     * Stores the link, then copies the article text into mThumbTxt and its first image URL into
     * mThumbImgUrl. A null detail leaves both thumbnails as they were; a detail with a null or
     * empty image list overwrites the text but keeps the earlier image URL. For example, images
     * {"a.jpg", "b.jpg"} set the thumbnail to "a.jpg".
     */
    public void setArticleDetail(RealmArticleDetail articleDetail) {
        setInnerArticleDetail(articleDetail);
        if (articleDetail != null) {
            setThumbTxt(articleDetail.getText());
            String[] imgUrlList = articleDetail.getImgUrlList();
            if (imgUrlList != null && imgUrlList.length > 0) {
                setThumbImgUrl(imgUrlList[0]);
            }
        }
    }

    public int getNotifyTimeStamp() {
        return notifyTimeStamp;
    }

    public void setNotifyTimeStamp(int notifyTimeStamp) {
        this.notifyTimeStamp = notifyTimeStamp;
    }

    public boolean isDeleteBySysNotify() {
        return isDeleteBySysNotify;
    }

    public void setDeleteBySysNotify(boolean deleteBySysNotify) {
        isDeleteBySysNotify = deleteBySysNotify;
    }

    private RealmBaseUserInfo getInnerFromUserInfo() {
        return innerFromUserInfo;
    }

    private void setInnerFromUserInfo(RealmBaseUserInfo fromUserInfo) {
        // Cache is assigned before the stored field; both hold the same reference after the call.
        this.fromUserInfo = fromUserInfo;
        this.innerFromUserInfo = fromUserInfo;
    }

    private RealmArticleDetail getInnerArticleDetail() {
        return innerArticleDetail;
    }

    private void setInnerArticleDetail(RealmArticleDetail articleDetail) {
        this.articleDetail = articleDetail;
        this.innerArticleDetail = articleDetail;
    }

    /**
     * Returns the stored thumbnail URL, or, when it is null or empty, the first image of the
     * linked article; the fallback is not written back, so mThumbImgUrl stays empty. With
     * mThumbImgUrl null and images {"x", "y"} it returns "x"; with no article or no images it
     * returns the stored null or empty value.
     */
    public String getThumbImgUrlSelf() {
        String thumbImgUrl = getThumbImgUrl();
        if (TextUtils.isEmpty(thumbImgUrl)) {
            RealmArticleDetail articleDetail = getArticleDetail();
            if (articleDetail != null) {
                String[] imgUrlList = articleDetail.getImgUrlList();
                if (imgUrlList != null && imgUrlList.length > 0) {
                    thumbImgUrl = imgUrlList[0];
                }
            }
        }
        return thumbImgUrl;
    }

    /**
     * Same fallback for text: a null or empty mThumbTxt is replaced in the result by the article's
     * text, which may itself be null.
     */
    public String getThumbTxtSelf() {
        String thumbTxt = getThumbTxt();
        if (TextUtils.isEmpty(thumbTxt)) {
            RealmArticleDetail articleDetail = getArticleDetail();
            if (articleDetail != null) {
                thumbTxt = articleDetail.getText();
            }
        }

        return thumbTxt;
    }

    public String getThumbImgUrl() {
        return mThumbImgUrl;
    }

    public void setThumbImgUrl(String mThumbImgUrl) {
        this.mThumbImgUrl = mThumbImgUrl;
    }

    public String getThumbTxt() {
        return mThumbTxt;
    }

    public void setThumbTxt(String mThumbTxt) {
        this.mThumbTxt = mThumbTxt;
    }

    @Override
    public String realmGet$nofifyId() {
        return nofifyId;
    }

    @Override
    public void realmSet$nofifyId(String nofifyId) {
        this.nofifyId = nofifyId;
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
    public int realmGet$notifyTimeStamp() {
        return notifyTimeStamp;
    }

    @Override
    public void realmSet$notifyTimeStamp(int notifyTimeStamp) {
        this.notifyTimeStamp = notifyTimeStamp;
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
    public String realmGet$commentContent() {
        return commentContent;
    }

    @Override
    public void realmSet$commentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    @Override
    public RealmBaseUserInfo realmGet$innerFromUserInfo() {
        return innerFromUserInfo;
    }

    @Override
    public void realmSet$innerFromUserInfo(RealmBaseUserInfo innerFromUserInfo) {
        this.innerFromUserInfo = innerFromUserInfo;
    }

    @Override
    public RealmArticleDetail realmGet$innerArticleDetail() {
        return innerArticleDetail;
    }

    /**
     * Writes only the stored link, as above; a cached articleDetail and the thumbnail snapshots
     * stay as they were.
     */
    @Override
    public void realmSet$innerArticleDetail(RealmArticleDetail innerArticleDetail) {
        this.innerArticleDetail = innerArticleDetail;
    }

    @Override
    public boolean realmGet$isDeleteBySysNotify() {
        return isDeleteBySysNotify;
    }

    @Override
    public void realmSet$isDeleteBySysNotify(boolean isDeleteBySysNotify) {
        this.isDeleteBySysNotify = isDeleteBySysNotify;
    }

    @Override
    public String realmGet$mThumbImgUrl() {
        return mThumbImgUrl;
    }

    @Override
    public void realmSet$mThumbImgUrl(String mThumbImgUrl) {
        this.mThumbImgUrl = mThumbImgUrl;
    }

    @Override
    public String realmGet$mThumbTxt() {
        return mThumbTxt;
    }

    @Override
    public void realmSet$mThumbTxt(String mThumbTxt) {
        this.mThumbTxt = mThumbTxt;
    }
}

/*
 * Stores one article as a Realm record keyed by articleId, with its author, text, counts,
 * location, sync versions, share flags and a fakeStatus marker. Comments, liking users and the
 * sprite detail are persisted in the inner* fields. Public getters expose them through @Ignore
 * fields that are filled lazily on first non-null read, and public setters write both the cache
 * and the stored field. Image URLs are persisted as one pipe-joined string. Two static helpers
 * convert between that string and a list, and getImgUrlList caches the split array. The realmGet$
 * and realmSet$ methods satisfy the proxy interface by reading and writing the backing fields
 * directly, without touching any @Ignore cache.
 */
package com.tencent.cxpk.social.module.lbsmoments.realm;

import android.text.TextUtils;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmArticleDetailRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class RealmArticleDetail extends RealmObject implements RealmArticleDetailRealmProxyInterface{
    /**
     * Realm primary key of the stored article row.
     */
    @PrimaryKey
    private long articleId;             //文章ID
    private long authorUid;             //发表者UID
    private long clientTid;             //客户端生成的身份标识
    /**
     * Holds one of the STATUS_ constants declared below; a new object starts at 0, which is
     * STATUS_REAL.
     */
    private int fakeStatus;             // 是否和服务器端同步
    private int type;                   //文章类型
    private String text;                //文章内容
                                        //图片Url，多张图片时以|分隔
    private String imgUrls; //这个值为了持久化而使用
    private int commentNum;             //评论数量
    private int likeNum;                //点赞数量
    private int timeStamp;              //文章上传时间戳
    private int longitude;              //文章发表经度
    private int latitude;               //文章发表纬度
    private int distanceMeter;          //与当前用户的距离, 单位m
    private long serverCommentVersion;  //客户端最新获取的服务器端评论列表版本号
    private long serverLikeVersion;     //客户端最新获取的服务器端点赞列表版本号
    private boolean hasLiked;   // 是否已点赞

    //这三个数据不持久化
    @Ignore private RealmList<RealmArticleCommentInfo> commentList;      //评论
    @Ignore private RealmList<RealmBaseUserInfo> likeUserList;           //点赞用户
    /**
     * Cache of imgUrls split into separate URLs. getImgUrlList fills it lazily, and setImgUrls
     * never refreshes it.
     */
    @Ignore private String[] imgUrlArray; // 这个值程序使用中

    private boolean shareToMoments; //是否分享到朋友圈
    private boolean shareToQZone;   //是否分享到QQ空间
    /**
     * Realm does not store this field; it caches innerSpriteArticleDetail for
     * getSpriteArticleDetail.
     */
    @Ignore private RealmSpriteArticleDetail spriteArticleDetail; //小精灵数据

    /**
     * Stored list behind getCommentList; commentList above is only this instance's cache of it.
     */
    private RealmList<RealmArticleCommentInfo> innerCommentList;
    /**
     * Stored list behind getLikeUserList, cached in likeUserList.
     */
    private RealmList<RealmBaseUserInfo> innerLikeUserList;
    /**
     * Stored record behind getSpriteArticleDetail, cached in spriteArticleDetail.
     */
    private RealmSpriteArticleDetail innerSpriteArticleDetail;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    /**
     * Leaves imgUrlArray alone. Once getImgUrlList has built the array, it keeps returning the
     * split of the earlier string.
     */
    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getClientTid() {
        return clientTid;
    }

    public void setClientTid(long clientTid) {
        this.clientTid = clientTid;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public int getDistanceMeter() {
        return distanceMeter;
    }

    public void setDistanceMeter(int distanceMeter) {
        this.distanceMeter = distanceMeter;
    }


    public boolean isHasLiked() {
        return hasLiked;
    }

    public void setHasLiked(boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    /**
     * Returns the cached list if it is set, otherwise reads innerCommentList into the cache. While
     * the stored list is null, every call repeats the read and returns null.
     */
    public RealmList<RealmArticleCommentInfo> getCommentList() {
        if (commentList != null) {
            return commentList;
        }
        commentList = getInnerCommentList();
        return commentList;
    }

    /**
     * Updates the cache and the stored list together through setInnerCommentList; null clears
     * both.
     */
    public void setCommentList(RealmList<RealmArticleCommentInfo> commentList) {
        setInnerCommentList(commentList);
    }


    /**
     * Same cache-then-stored lookup as getCommentList, applied to the users who liked the article.
     */
    public RealmList<RealmBaseUserInfo> getLikeUserList() {
        if (likeUserList != null) {
            return likeUserList;
        }
        likeUserList = getInnerLikeUserList();
        return likeUserList;
    }

    /**
     * Changes likeUserList and innerLikeUserList together, so the next getLikeUserList sees the
     * new list.
     */
    public void setLikeUserList(RealmList<RealmBaseUserInfo> likeUserList) {
        setInnerLikeUserList(likeUserList);
    }

    public long getServerCommentVersion() {
        return serverCommentVersion;
    }

    public void setServerCommentVersion(long serverCommentVersion) {
        this.serverCommentVersion = serverCommentVersion;
    }

    public long getServerLikeVersion() {
        return serverLikeVersion;
    }

    public void setServerLikeVersion(long serverLikeVersion) {
        this.serverLikeVersion = serverLikeVersion;
    }

    public int getFakeStatus() {
        return fakeStatus;
    }

    public void setFakeStatus(int fakeStatus) {
        this.fakeStatus = fakeStatus;
    }
    /**
     * Splits imgUrls on first use and keeps the result; "a.jpg|b.jpg" gives {"a.jpg", "b.jpg"}.
     * When imgUrls is null or empty it returns null and caches nothing, so the next call checks
     * the string again.
     */
    public String[] getImgUrlList() {
        if (imgUrlArray == null) {
            String tmpImageUrl = getImgUrls();
            if (!TextUtils.isEmpty(tmpImageUrl)) {
                imgUrlArray = generateImgUrlArray(tmpImageUrl);
            }
        }
        return imgUrlArray;
    }

    /**
     * String.split takes a regex, so the pipe is escaped; a bare | would mean alternation and
     * split between every character. Null or empty input gives null, not an empty array. Trailing
     * empty pieces are dropped, so "a|b|" gives {"a", "b"}, while "|a" gives {"", "a"} with an
     * empty first entry.
     */
    public static String[] generateImgUrlArray(String imgUrlStr) {
        String[] retArray = null;
        if (!TextUtils.isEmpty(imgUrlStr)) {
            retArray = imgUrlStr.split("\\|");
        }
        return retArray;
    }

    /**
     * Inverse of generateImgUrlArray: {"a", "b", "c"} becomes "a|b|c". A null or empty list gives
     * "", which generateImgUrlArray turns back into null. A URL that itself contains '|' comes
     * back as two entries, and a null element is appended as the text "null".
     */
    public static String generateImgUrlString(List<String> imgUrlList) {
        String retStr = "";
        if (imgUrlList != null && imgUrlList.size() > 0) {
            for (int i = 0; i < imgUrlList.size(); i++ ) {
                String imgUrl = imgUrlList.get(i);
                retStr += imgUrl;
                // The separator goes only between elements, so the result never ends in a pipe.
                if ((i < imgUrlList.size() - 1)) {
                    retStr += "|";//使用管道符分割
                }
            }
        }
        return retStr;
    }

    public boolean isShareToMoments() {
        return shareToMoments;
    }

    public void setShareToMoments(boolean shareToMoments) {
        this.shareToMoments = shareToMoments;
    }

    public boolean isShareToQZone() {
        return shareToQZone;
    }

    public void setShareToQZone(boolean shareToQZone) {
        this.shareToQZone = shareToQZone;
    }

    /**
     * Same cache-then-stored lookup as getCommentList, applied to the sprite detail record.
     */
    public RealmSpriteArticleDetail getSpriteArticleDetail() {
        if (spriteArticleDetail != null) {
            return spriteArticleDetail;
        }
        spriteArticleDetail = getInnerSpriteArticleDetail();

        return spriteArticleDetail;
    }

    /**
     * Routes through setInnerSpriteArticleDetail so the cached and stored references stay equal.
     */
    public void setSpriteArticleDetail(RealmSpriteArticleDetail spriteArticleDetail) {
        setInnerSpriteArticleDetail(spriteArticleDetail);
    }

    private RealmList<RealmArticleCommentInfo> getInnerCommentList() {
        return innerCommentList;
    }

    /**
     * Setting the cache too means getCommentList returns the new list at once instead of one
     * cached earlier.
     */
    private void setInnerCommentList(RealmList<RealmArticleCommentInfo> commentList) {
        this.commentList = commentList;
        innerCommentList = commentList;
    }


    private RealmList<RealmBaseUserInfo> getInnerLikeUserList() {
        return innerLikeUserList;
    }

    /**
     * Keeps likeUserList and innerLikeUserList pointing at the same list.
     */
    private void setInnerLikeUserList(RealmList<RealmBaseUserInfo> likeUserList) {
        this.likeUserList = likeUserList;
        innerLikeUserList = likeUserList;
    }

    private RealmSpriteArticleDetail getInnerSpriteArticleDetail() {
        return innerSpriteArticleDetail;
    }

    /**
     * Keeps spriteArticleDetail and innerSpriteArticleDetail pointing at the same record.
     */
    private void setInnerSpriteArticleDetail(RealmSpriteArticleDetail spriteArticleDetail) {
        this.spriteArticleDetail = spriteArticleDetail;
        innerSpriteArticleDetail = spriteArticleDetail;
    }

    /**
     * Values for fakeStatus. setFakeStatus and realmSet$fakeStatus store any int without checking
     * it against these.
     */
    public static final int STATUS_REAL = 0; //实在的数据
    public static final int STATUS_CLIENT_FAKE = 1; //模拟客户端的数据。
    public static final int STATUS_CLIENT_REAL = 2; //实在的数据，但是未和服务器同步的

    @Override
    public long realmGet$articleId() {
        return articleId;
    }

    @Override
    public void realmSet$articleId(long articleId) {
        this.articleId = articleId;
    }

    @Override
    public long realmGet$clientTid() {
        return clientTid;
    }

    @Override
    public void realmSet$clientTid(long clientTid) {
        this.clientTid = clientTid;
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
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public String realmGet$imgUrls() {
        return imgUrls;
    }

    /**
     * Changes the stored string only; any imgUrlArray already built is not rebuilt.
     */
    @Override
    public void realmSet$imgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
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
    public int realmGet$distanceMeter() {
        return distanceMeter;
    }

    @Override
    public void realmSet$distanceMeter(int distanceMeter) {
        this.distanceMeter = distanceMeter;
    }

    @Override
    public int realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(int latitude) {
        this.latitude = latitude;
    }

    @Override
    public int realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(int longitude) {
        this.longitude = longitude;
    }

    @Override
    public int realmGet$commentNum() {
        return commentNum;
    }

    @Override
    public void realmSet$commentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * Returns the stored list directly, bypassing the commentList cache.
     */
    @Override
    public RealmList<RealmArticleCommentInfo> realmGet$innerCommentList() {
        return innerCommentList;
    }

    /**
     * Writes only the stored list. If commentList already holds a list, getCommentList keeps
     * returning that cached list.
     */
    @Override
    public void realmSet$innerCommentList(RealmList<RealmArticleCommentInfo> innerCommentList) {
        this.innerCommentList = innerCommentList;
    }

    @Override
    public int realmGet$likeNum() {
        return likeNum;
    }

    @Override
    public void realmSet$likeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    @Override
    public boolean realmGet$shareToQZone() {
        return shareToQZone;
    }

    @Override
    public void realmSet$shareToQZone(boolean shareToQZone) {
        this.shareToQZone = shareToQZone;
    }

    @Override
    public boolean realmGet$shareToMoments() {
        return shareToMoments;
    }

    @Override
    public void realmSet$shareToMoments(boolean shareToMoments) {
        this.shareToMoments = shareToMoments;
    }

    @Override
    public RealmList<RealmBaseUserInfo> realmGet$innerLikeUserList() {
        return innerLikeUserList;
    }

    /**
     * Writes only the stored list; a non-null likeUserList cache still takes precedence in
     * getLikeUserList.
     */
    @Override
    public void realmSet$innerLikeUserList(RealmList<RealmBaseUserInfo> innerLikeUserList) {
        this.innerLikeUserList = innerLikeUserList;
    }

    @Override
    public long realmGet$serverLikeVersion() {
        return serverLikeVersion;
    }

    @Override
    public void realmSet$serverLikeVersion(long serverLikeVersion) {
        this.serverLikeVersion = serverLikeVersion;
    }

    @Override
    public long realmGet$serverCommentVersion() {
        return serverCommentVersion;
    }

    @Override
    public void realmSet$serverCommentVersion(long serverCommentVersion) {
        this.serverCommentVersion = serverCommentVersion;
    }

    @Override
    public boolean realmGet$hasLiked() {
        return hasLiked;
    }

    @Override
    public void realmSet$hasLiked(boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    @Override
    public RealmSpriteArticleDetail realmGet$innerSpriteArticleDetail() {
        return innerSpriteArticleDetail;
    }

    /**
     * Writes only the stored record; a non-null spriteArticleDetail cache still takes precedence
     * in getSpriteArticleDetail.
     */
    @Override
    public void realmSet$innerSpriteArticleDetail(RealmSpriteArticleDetail innerSpriteArticleDetail) {
        this.innerSpriteArticleDetail = innerSpriteArticleDetail;
    }

    @Override
    public int realmGet$fakeStatus() {
        return fakeStatus;
    }

    @Override
    public void realmSet$fakeStatus(int fakeStatus) {
        this.fakeStatus = fakeStatus;
    }
}

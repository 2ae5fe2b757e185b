/*
 * Declares realmGet$/realmSet$ pairs for an article record. It holds ids and author uid as long,
 * text and image URLs as single strings, and type, time, distance and coordinates as int. It also
 * has count fields, share flags, two RealmLists of comments and liking users, server version
 * numbers, a liked flag, a link to a sprite detail object and an int status.
 */
package io.realm;

import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleCommentInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmSpriteArticleDetail;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmArticleDetailRealmProxyInterface {
    public long realmGet$articleId();
    public void realmSet$articleId(long value);
    public long realmGet$clientTid();
    public void realmSet$clientTid(long value);
    public long realmGet$authorUid();
    public void realmSet$authorUid(long value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$imgUrls();
    public void realmSet$imgUrls(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    /**
     * The article timestamp is int, while comment records store theirs as long.
     */
    public int realmGet$timeStamp();
    public void realmSet$timeStamp(int value);
    public int realmGet$distanceMeter();
    public void realmSet$distanceMeter(int value);
    /**
     * Coordinates are ints; any scaling to degrees happens outside these accessors.
     */
    public int realmGet$latitude();
    public void realmSet$latitude(int value);
    public int realmGet$longitude();
    public void realmSet$longitude(int value);
    /**
     * The count fields are separate from the list sizes; nothing here ties commentNum or likeNum
     * to the lists.
     */
    public int realmGet$commentNum();
    public void realmSet$commentNum(int value);
    public RealmList<RealmArticleCommentInfo> realmGet$innerCommentList();
    public void realmSet$innerCommentList(RealmList<RealmArticleCommentInfo> value);
    public int realmGet$likeNum();
    public void realmSet$likeNum(int value);
    public boolean realmGet$shareToQZone();
    public void realmSet$shareToQZone(boolean value);
    public boolean realmGet$shareToMoments();
    public void realmSet$shareToMoments(boolean value);
    public RealmList<RealmBaseUserInfo> realmGet$innerLikeUserList();
    public void realmSet$innerLikeUserList(RealmList<RealmBaseUserInfo> value);
    /**
     * Like and comment versions are kept separately, each as a long.
     */
    public long realmGet$serverLikeVersion();
    public void realmSet$serverLikeVersion(long value);
    public long realmGet$serverCommentVersion();
    public void realmSet$serverCommentVersion(long value);
    public boolean realmGet$hasLiked();
    public void realmSet$hasLiked(boolean value);
    public RealmSpriteArticleDetail realmGet$innerSpriteArticleDetail();
    public void realmSet$innerSpriteArticleDetail(RealmSpriteArticleDetail value);
    public int realmGet$fakeStatus();
    public void realmSet$fakeStatus(int value);
}

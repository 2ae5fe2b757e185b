/*
 * Declares realmGet$/realmSet$ pairs for a notification record. It has a String id, author uid, an
 * int timestamp, an article id and comment text. It also links to the sender's base user info and
 * to a full RealmArticleDetail, and keeps a deletion flag plus thumbnail image URL and text
 * strings.
 */
package io.realm;

import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetail;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmArticleNotifyRealmProxyInterface {
    public String realmGet$nofifyId();
    public void realmSet$nofifyId(String value);
    public long realmGet$authorUid();
    public void realmSet$authorUid(long value);
    public int realmGet$notifyTimeStamp();
    public void realmSet$notifyTimeStamp(int value);
    public long realmGet$articleId();
    public void realmSet$articleId(long value);
    public String realmGet$commentContent();
    public void realmSet$commentContent(String value);
    public RealmBaseUserInfo realmGet$innerFromUserInfo();
    public void realmSet$innerFromUserInfo(RealmBaseUserInfo value);
    /**
     * Links to the stored article object rather than copying it, so changes to that article show
     * through this notification.
     */
    public RealmArticleDetail realmGet$innerArticleDetail();
    public void realmSet$innerArticleDetail(RealmArticleDetail value);
    public boolean realmGet$isDeleteBySysNotify();
    public void realmSet$isDeleteBySysNotify(boolean value);
    public String realmGet$mThumbImgUrl();
    public void realmSet$mThumbImgUrl(String value);
    public String realmGet$mThumbTxt();
    public void realmSet$mThumbTxt(String value);
}

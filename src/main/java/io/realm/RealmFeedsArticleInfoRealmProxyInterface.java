/*
 * Declares the accessor pairs for an entry keyed by a String feedId. It holds two linked objects,
 * the author's RealmBaseUserInfo and a RealmArticleDetail, next to plain id and time values.
 */
package io.realm;

import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetail;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmFeedsArticleInfoRealmProxyInterface {
    public String realmGet$feedId();
    public void realmSet$feedId(String value);
    /**
     * sourceType is a String here, while the fans and follows interfaces declare a field with the
     * same name as an int.
     */
    public String realmGet$sourceType();
    public void realmSet$sourceType(String value);
    public long realmGet$articleId();
    public void realmSet$articleId(long value);
    public RealmBaseUserInfo realmGet$innerAuthorUserInfo();
    public void realmSet$innerAuthorUserInfo(RealmBaseUserInfo value);
    public RealmArticleDetail realmGet$innerArticleDetail();
    public void realmSet$innerArticleDetail(RealmArticleDetail value);
    /**
     * detailTimeStamp is an int, while RealmFeedsArticleKey declares its timeStamp as a long.
     */
    public int realmGet$detailTimeStamp();
    public void realmSet$detailTimeStamp(int value);
}

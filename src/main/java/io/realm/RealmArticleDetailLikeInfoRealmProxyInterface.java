/*
 * Declares accessors for a like record with a String id, an article id, a link to the liking
 * user's base info and an int relation type.
 */
package io.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmArticleDetailLikeInfoRealmProxyInterface {
    public String realmGet$articleLikeId();
    public void realmSet$articleLikeId(String value);
    public long realmGet$articleId();
    public void realmSet$articleId(long value);
    public RealmBaseUserInfo realmGet$innerBaseUserInfo();
    public void realmSet$innerBaseUserInfo(RealmBaseUserInfo value);
    public int realmGet$relationType();
    public void realmSet$relationType(int value);
}

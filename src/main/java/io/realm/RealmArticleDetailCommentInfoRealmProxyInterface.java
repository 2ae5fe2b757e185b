/*
 * Declares realmGet$/realmSet$ pairs with the same names and types as the article comment
 * accessors. Being a separate interface, they belong to a separate Realm model class and so to its
 * own table.
 */
package io.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmArticleDetailCommentInfoRealmProxyInterface {
    public long realmGet$articleId();
    public void realmSet$articleId(long value);
    public long realmGet$commentId();
    public void realmSet$commentId(long value);
    public long realmGet$authorUid();
    public void realmSet$authorUid(long value);
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public RealmBaseUserInfo realmGet$innerAuthorUserInfo();
    public void realmSet$innerAuthorUserInfo(RealmBaseUserInfo value);
    public RealmBaseUserInfo realmGet$innerReplyUserInfo();
    public void realmSet$innerReplyUserInfo(RealmBaseUserInfo value);
    public boolean realmGet$isFake();
    /**
     * Flag stored as a plain boolean column, false unless set.
     */
    public void realmSet$isFake(boolean value);
}

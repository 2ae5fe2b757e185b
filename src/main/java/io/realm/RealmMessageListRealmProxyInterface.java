/*
 * Declares the accessor pairs for one conversation list entry keyed by a long id. It links to the
 * latest RealmMessage and to a RealmBaseUserInfo. It also holds time, unread-count, sticky and
 * draft fields.
 */
package io.realm;

import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmMessageListRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * The latest message is a link to a stored RealmMessage record.
     */
    public RealmMessage realmGet$innerLatestMessage();
    public void realmSet$innerLatestMessage(RealmMessage value);
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
    public int realmGet$unreadCount();
    public void realmSet$unreadCount(int value);
    public boolean realmGet$sticky();
    public void realmSet$sticky(boolean value);
    /**
     * innerUser links to a stored RealmBaseUserInfo.
     */
    public RealmBaseUserInfo realmGet$innerUser();
    public void realmSet$innerUser(RealmBaseUserInfo value);
    /**
     * draft is a String kept with the list entry.
     */
    public String realmGet$draft();
    public void realmSet$draft(String value);
}

/*
 * Declares the accessor pairs for one list entry keyed by a long id. It links to the latest
 * RealmGroupNotify and holds an int time, a long local modify time and an unread count.
 */
package io.realm;

import com.tencent.cxpk.social.module.group.realm.RealmGroupNotify;

public interface RealmGroupNotifyListRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * The latest item is a link to another stored record, not a copied value.
     */
    public RealmGroupNotify realmGet$innerLatestMessage();
    public void realmSet$innerLatestMessage(RealmGroupNotify value);
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
    public int realmGet$unreadCount();
    public void realmSet$unreadCount(int value);
}

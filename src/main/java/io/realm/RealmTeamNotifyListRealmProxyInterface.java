/*
 * Declares realmGet$ and realmSet$ accessor pairs for one team notification list entry. The entry
 * has a long id, two timestamps of different widths, an unread count and a link to a
 * RealmTeamNotify object.
 */
package io.realm;

public interface RealmTeamNotifyListRealmProxyInterface {
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    public com.tencent.cxpk.social.module.team.realm.RealmTeamNotify realmGet$innerLatestMessage();
    public void realmSet$innerLatestMessage(com.tencent.cxpk.social.module.team.realm.RealmTeamNotify value);
    public int realmGet$unreadCount();
    public void realmSet$unreadCount(int value);
}

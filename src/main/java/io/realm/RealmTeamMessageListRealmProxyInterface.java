/*
 * Declares realmGet$ and realmSet$ accessor pairs for one team conversation list entry, and each
 * setter takes the same type its getter returns. Besides its scalar fields, the entry links to a
 * RealmTeamMessage object and a RealmTeamInfo object, and it holds a text draft and two boolean
 * flags.
 */
package io.realm;

public interface RealmTeamMessageListRealmProxyInterface {
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
    public long realmGet$teamId();
    public void realmSet$teamId(long value);
    /**
     * This is an int, while localModifyTimestampSecond is a long, so copying between them needs a
     * narrowing or widening conversion.
     */
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    public com.tencent.cxpk.social.module.team.realm.RealmTeamMessage realmGet$innerLatestMessage();
    public void realmSet$innerLatestMessage(com.tencent.cxpk.social.module.team.realm.RealmTeamMessage value);
    public com.tencent.cxpk.social.module.user.realm.RealmTeamInfo realmGet$innerRealmTeamInfo();
    public void realmSet$innerRealmTeamInfo(com.tencent.cxpk.social.module.user.realm.RealmTeamInfo value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$unreadCount();
    public void realmSet$unreadCount(int value);
    public String realmGet$draft();
    public void realmSet$draft(String value);
    public boolean realmGet$sticky();
    public void realmSet$sticky(boolean value);
    public boolean realmGet$doNotDisturb();
    public void realmSet$doNotDisturb(boolean value);
}

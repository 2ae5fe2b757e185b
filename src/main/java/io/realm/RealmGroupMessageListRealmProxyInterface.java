/*
 * Declares the accessor pairs for one conversation list entry. It has its own long id and a
 * separate groupId. It links to the latest RealmGroupMessage and to the RealmGroupInfo, and stores
 * flags, an unread count and a draft.
 */
package io.realm;

import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;

public interface RealmGroupMessageListRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public boolean realmGet$sticky();
    public void realmSet$sticky(boolean value);
    public RealmGroupMessage realmGet$innerLatestMessage();
    public void realmSet$innerLatestMessage(RealmGroupMessage value);
    /**
     * This links to the group record, while groupId below keeps the raw id as a plain long.
     */
    public RealmGroupInfo realmGet$innerRealmGroupInfo();
    public void realmSet$innerRealmGroupInfo(RealmGroupInfo value);
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
    public int realmGet$unreadCount();
    public void realmSet$unreadCount(int value);
    public long realmGet$groupId();
    public void realmSet$groupId(long value);
    /**
     * draft is a String stored with the entry itself, not with any message.
     */
    public String realmGet$draft();
    public void realmSet$draft(String value);
    /**
     * doNotDisturb and sticky are separate booleans.
     */
    public boolean realmGet$doNotDisturb();
    public void realmSet$doNotDisturb(boolean value);
}

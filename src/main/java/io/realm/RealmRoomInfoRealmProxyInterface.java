/*
 * Declares the realmGet$ and realmSet$ accessor pairs for a room record: its zone and room ids,
 * the latest message, two second-based timestamps, an unread count, a sticky flag and a draft.
 */
package io.realm;

import com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage;

public interface RealmRoomInfoRealmProxyInterface {
    public int realmGet$zoneId();
    public void realmSet$zoneId(int value);
    public int realmGet$roomId();
    public void realmSet$roomId(int value);
    /**
     * This accessor pair carries a whole RealmLbsChatMessage object rather than a plain value.
     */
    public RealmLbsChatMessage realmGet$innerLatestMessage();
    public void realmSet$innerLatestMessage(RealmLbsChatMessage value);
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    /**
     * This timestamp is a long, while timestampSecond is an int.
     */
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
    public int realmGet$unreadCount();
    public void realmSet$unreadCount(int value);
    public boolean realmGet$sticky();
    public void realmSet$sticky(boolean value);
    public String realmGet$draft();
    public void realmSet$draft(String value);
}

/*
 * Declares the accessor pairs for one list entry keyed by a long id. It links to two kinds of
 * latest item, a RealmGameReplay and a RealmCredit. It also holds sticky, unread-count and
 * timestamp values.
 */
package io.realm;

import com.tencent.cxpk.social.module.credit.realm.RealmCredit;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplay;

public interface RealmGameReplayListRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$msgType();
    public void realmSet$msgType(int value);
    public boolean realmGet$sticky();
    public void realmSet$sticky(boolean value);
    /**
     * The entry can point to a latest RealmGameReplay through this link and to a latest
     * RealmCredit through the next one. The two links are set independently.
     */
    public RealmGameReplay realmGet$innerLatestMessage();
    public void realmSet$innerLatestMessage(RealmGameReplay value);
    public RealmCredit realmGet$innerLatestCredit();
    public void realmSet$innerLatestCredit(RealmCredit value);
    /**
     * timestampSecond is an int, while localModifyTimestampSecond is a long.
     */
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
    public int realmGet$unreadCount();
    public void realmSet$unreadCount(int value);
}

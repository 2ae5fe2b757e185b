/*
 * Realm-stored summary of a team notification list keyed by id. It holds the unread count, the
 * time of the newest message, the local update time and a link to the newest RealmTeamNotify. As
 * in RealmTeamNotify, public getters read through realmGet$ accessors. The latest message is kept
 * both as a persisted link and as an ignored in-memory cache, which setLatestMessage writes and
 * getLatestMessage fills lazily.
 */
package com.tencent.cxpk.social.module.team.realm;

import io.realm.RealmObject;
import io.realm.RealmTeamNotifyListRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("unused")
public class RealmTeamNotifyList extends RealmObject implements RealmTeamNotifyListRealmProxyInterface {
    @PrimaryKey
    public long id;

    public long    localModifyTimestampSecond;    //本地的最近更新时间
    public int     timestampSecond;               //最新消息的时间

    /**
     * Not persisted; null on a loaded record until getLatestMessage copies the link into it.
     */
    @Ignore private RealmTeamNotify    latestMessage;
    private RealmTeamNotify            innerLatestMessage;    //最近一条消息

    public int     unreadCount;    //未读数量

    /**
     * No defaults are written here, so unreadCount and both timestamps start at zero and the
     * latest-message link at null.
     */
    public RealmTeamNotifyList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }


    public int getUnreadCount() {
        return realmGet$unreadCount();
    }

    /**
     * While the cache is null, each call reads the stored link again. Once it is non-null, the
     * cached object is returned without another read; only setLatestMessage replaces it.
     */
    public RealmTeamNotify getLatestMessage() {
        if (latestMessage == null) {
            latestMessage = getInnerLatestMessage();
        }

        return latestMessage;
    }

    public int getTimestampSecond() {
        return realmGet$timestampSecond();
    }

    public long getLocalModifyTimestampSecond() {
        return realmGet$localModifyTimestampSecond();
    }

    /**
     * Returns false for every list; no stored field backs this value.
     */
    public boolean isSticky() {
        return false;
    }

    public void setLatestMessage(RealmTeamNotify message) {
        setInnerLatestMessage(message);
    }



    private RealmTeamNotify getInnerLatestMessage() {
        return realmGet$innerLatestMessage();
    }

    /**
     * Sets the cache and the persisted link together so getLatestMessage and the stored data
     * agree.
     */
    private void setInnerLatestMessage(RealmTeamNotify message) {
        this.latestMessage = message;
        realmSet$innerLatestMessage(message);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public RealmTeamNotify realmGet$innerLatestMessage() {
        return innerLatestMessage;
    }

    @Override
    public long realmGet$localModifyTimestampSecond() {
        return localModifyTimestampSecond;
    }

    @Override
    public int realmGet$timestampSecond() {
        return timestampSecond;
    }

    @Override
    public int realmGet$unreadCount() {
        return unreadCount;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$innerLatestMessage(RealmTeamNotify innerLatestMessage) {
        this.innerLatestMessage = innerLatestMessage;
    }

    @Override
    public void realmSet$localModifyTimestampSecond(long localModifyTimestampSecond) {
        this.localModifyTimestampSecond = localModifyTimestampSecond;
    }

    @Override
    public void realmSet$timestampSecond(int timestampSecond) {
        this.timestampSecond = timestampSecond;
    }

    @Override
    public void realmSet$unreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}

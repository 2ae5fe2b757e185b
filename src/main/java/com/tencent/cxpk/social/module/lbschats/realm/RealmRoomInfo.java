/*
 * Defines a stored chat room record: its zone, room id, latest message, timestamps, unread count,
 * sticky flag and draft. The latest message is persisted as innerLatestMessage and mirrored in an
 * ignored latestMessage field, which getLatestMessage fills on first read and setLatestMessage
 * sets together with the stored link. The realmGet$/realmSet$ pairs give Realm access to each
 * persisted field.
 */
package com.tencent.cxpk.social.module.lbschats.realm;

import io.realm.RealmRoomInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmRoomInfo extends RealmObject implements RealmRoomInfoRealmProxyInterface {

    public int zoneId;
    /**
     * roomId, not zoneId, is the primary key, so Realm keeps one record per room id whichever zone
     * it belongs to.
     */
    @PrimaryKey
    public int roomId;

    private RealmLbsChatMessage innerLatestMessage;
    /**
     * Not stored by Realm; a per-instance cache of innerLatestMessage.
     */
    @Ignore
    private RealmLbsChatMessage latestMessage;

    public int timestampSecond;
    public long localModifyTimestampSecond;
    public int unreadCount;
    public boolean sticky;
    public String draft;

    public int getZoneId() {
        return zoneId;
    }

    public int getRoomId() {
        return roomId;
    }

    public RealmLbsChatMessage getLatestMessage() {
        // Returns the cache when set, otherwise reads the stored link and caches it; a null link
        // leaves the cache null, so it is read again on the next call.
        if (latestMessage != null) {
            return latestMessage;
        } else {
            latestMessage = getInnerLatestMessage();
            return latestMessage;
        }
    }

    public int getTimestampSecond() {
        return timestampSecond;
    }

    public long getLocalModifyTimestampSecond() {
        return localModifyTimestampSecond;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isSticky() {
        return sticky;
    }

    public String getDraft() {
        return draft;
    }

    public void setLatestMessage(RealmLbsChatMessage latestMessage) {
        setInnerLatestMessage(latestMessage);
    }

    private RealmLbsChatMessage getInnerLatestMessage() {
        return innerLatestMessage;
    }

    /**
     * Sets both the cache and the stored link, keeping getLatestMessage in step with what is
     * persisted.
     */
    private void setInnerLatestMessage(RealmLbsChatMessage innerLatestMessage) {
        this.latestMessage = innerLatestMessage;
        this.innerLatestMessage = innerLatestMessage;
    }

    @Override
    public int realmGet$zoneId() {
        return zoneId;
    }

    @Override
    public void realmSet$zoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    @Override
    public int realmGet$roomId() {
        return roomId;
    }

    @Override
    public void realmSet$roomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public RealmLbsChatMessage realmGet$innerLatestMessage() {
        return innerLatestMessage;
    }

    /**
     * Writes only the stored link; the cached latestMessage keeps its old value, so use
     * setLatestMessage to change what getLatestMessage returns.
     */
    @Override
    public void realmSet$innerLatestMessage(RealmLbsChatMessage innerLatestMessage) {
        this.innerLatestMessage = innerLatestMessage;
    }

    @Override
    public int realmGet$timestampSecond() {
        return timestampSecond;
    }

    @Override
    public void realmSet$timestampSecond(int timestampSecond) {
        this.timestampSecond = timestampSecond;
    }

    @Override
    public long realmGet$localModifyTimestampSecond() {
        return localModifyTimestampSecond;
    }

    @Override
    public void realmSet$localModifyTimestampSecond(long localModifyTimestampSecond) {
        this.localModifyTimestampSecond = localModifyTimestampSecond;
    }

    @Override
    public int realmGet$unreadCount() {
        return unreadCount;
    }

    @Override
    public void realmSet$unreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public boolean realmGet$sticky() {
        return sticky;
    }

    @Override
    public void realmSet$sticky(boolean sticky) {
        this.sticky = sticky;
    }

    @Override
    public String realmGet$draft() {
        return draft;
    }

    @Override
    public void realmSet$draft(String draft) {
        this.draft = draft;
    }
}

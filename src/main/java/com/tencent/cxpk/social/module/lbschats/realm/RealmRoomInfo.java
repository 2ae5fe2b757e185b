package com.tencent.cxpk.social.module.lbschats.realm;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * roomId is the primary key, so there is one row per room. zoneId is an ordinary field.
 */
public class RealmRoomInfo extends RealmObject {

    public int zoneId;
    @PrimaryKey
    public int roomId;

    private RealmLbsChatMessage innerLatestMessage;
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

    /**
     * Filled lazily from the persisted link. A null link is re-read on each call.
     */
    public RealmLbsChatMessage getLatestMessage() {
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
     * Both fields are updated together to keep the cache in step.
     */
    private void setInnerLatestMessage(RealmLbsChatMessage innerLatestMessage) {
        this.latestMessage = innerLatestMessage;
        this.innerLatestMessage = innerLatestMessage;
    }

}

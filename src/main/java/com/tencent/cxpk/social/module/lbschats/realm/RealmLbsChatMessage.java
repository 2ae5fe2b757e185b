package com.tencent.cxpk.social.module.lbschats.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * Stored chat message. The string id is the primary key, and serverId is kept as a separate field.
 */
public class RealmLbsChatMessage extends RealmObject {

    @PrimaryKey
    public String id;
    public long serverId;
    public int zoneId;
    public int roomId;

    private RealmBaseUserInfo innerUser;
    @Ignore
    private RealmBaseUserInfo user;

    public int messageType;
    public int timestampSecond;
    public long localModifyTimestampSecond;

    public String text;

    public String imageUrl;
    public int imageWidth;
    public int imageHeight;

    public long groupId;

    public long clientTid;
    public boolean isSelfSend = false;
    public int state;

    public String getId() {
        return id;
    }

    public long getServerId() {
        return serverId;
    }

    /**
     * The first call copies innerUser into the cache. If innerUser is null, the cache stays null
     * and is re-read on the next call.
     */
    public RealmBaseUserInfo getUser() {
        if (user != null) {
            return user;
        } else {
            user = getInnerUser();
            return user;
        }
    }

    public int getMessageType() {
        return messageType;
    }

    public int getTimestampSecond() {
        return timestampSecond;
    }

    public long getLocalModifyTimestampSecond() {
        return localModifyTimestampSecond;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getClientTid() {
        return clientTid;
    }

    public boolean isSelfSend() {
        return isSelfSend;
    }

    public int getState() {
        return state;
    }

    public int getZoneId() {
        return zoneId;
    }

    public int getRoomId() {
        return roomId;
    }

    /**
     * A new message counts as not sent by self until set otherwise.
     */
    public RealmLbsChatMessage() {
        isSelfSend = false;
    }

    public void setUser(RealmBaseUserInfo user) {
        setInnerUser(user);
    }

    private RealmBaseUserInfo getInnerUser() {
        return innerUser;
    }

    /**
     * Both fields are written together so the cache never goes stale after a set.
     */
    private void setInnerUser(RealmBaseUserInfo innerUser) {
        user = innerUser;
        this.innerUser = innerUser;
    }

}

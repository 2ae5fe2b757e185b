/*
 * Defines a stored chat message in a zone room: its ids, sender, type, timestamps, text or image
 * details, group and send state. Plain getters read the fields directly, and the
 * realmGet$/realmSet$ pairs give Realm access to each persisted field. The sender is persisted as
 * innerUser and mirrored in an ignored user field that getUser fills on first read, while setUser
 * writes both so they hold the same user.
 */
package com.tencent.cxpk.social.module.lbschats.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmLbsChatMessageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmLbsChatMessage extends RealmObject implements RealmLbsChatMessageRealmProxyInterface {

    /**
     * Text primary key, so Realm keeps at most one message per id.
     */
    @PrimaryKey
    public String id;
    public long serverId;
    public int zoneId;
    public int roomId;

    /**
     * Persisted link to the sender; read it through getUser and write it through setUser.
     */
    private RealmBaseUserInfo innerUser;
    /**
     * Not stored by Realm; a per-instance cache of innerUser filled by getUser or setUser.
     */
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

    public RealmBaseUserInfo getUser() {
        // Returns the cache when set, otherwise reads innerUser and caches it; a null innerUser
        // leaves the cache null, so the next call reads innerUser again.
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
     * Sets isSelfSend to false, the same value its field initializer gives.
     */
    public RealmLbsChatMessage() {
        isSelfSend = false;
    }

    /**
     * Writes the cache and the stored link together through setInnerUser, so getUser returns the
     * new user without reading innerUser again.
     */
    public void setUser(RealmBaseUserInfo user) {
        setInnerUser(user);
    }

    private RealmBaseUserInfo getInnerUser() {
        return innerUser;
    }

    private void setInnerUser(RealmBaseUserInfo innerUser) {
        user = innerUser;
        this.innerUser = innerUser;
    }

    /**
     * On an object not yet stored, these accessors just read and write the fields; Realm's managed
     * proxy overrides them to reach the database.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public int realmGet$messageType() {
        return messageType;
    }

    @Override
    public void realmSet$messageType(int messageType) {
        this.messageType = messageType;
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
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int realmGet$imageHeight() {
        return imageHeight;
    }

    @Override
    public void realmSet$imageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    @Override
    public int realmGet$imageWidth() {
        return imageWidth;
    }

    @Override
    public void realmSet$imageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    @Override
    public long realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$groupId(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public RealmBaseUserInfo realmGet$innerUser() {
        return innerUser;
    }

    /**
     * Writes only the stored link and leaves the user cache as it was, so a change that getUser
     * must return has to go through setUser.
     */
    @Override
    public void realmSet$innerUser(RealmBaseUserInfo innerUser) {
        this.innerUser = innerUser;
    }

    @Override
    public boolean realmGet$isSelfSend() {
        return isSelfSend;
    }

    @Override
    public void realmSet$isSelfSend(boolean isSelfSend) {
        this.isSelfSend = isSelfSend;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public void realmSet$serverId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public long realmGet$clientTid() {
        return clientTid;
    }

    @Override
    public void realmSet$clientTid(long clientTid) {
        this.clientTid = clientTid;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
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
}

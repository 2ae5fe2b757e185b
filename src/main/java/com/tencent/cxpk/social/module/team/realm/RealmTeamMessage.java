/*
 * Stores one team chat message in Realm under a String primary key, with its type, timestamps,
 * text, image, audio and share, system and notify payloads as plain columns. The sender and the
 * team are persisted as the private links innerUser and innerRealmTeamInfo. The @Ignore fields
 * user and realmTeamInfo cache those links in memory. getUser and getRealmTeamInfo fill the caches
 * lazily, and setUser and setRealmTeamInfo update each cache together with its link. Every
 * persisted field has a matching realmGet$/realmSet$ pair from the io.realm proxy interface, while
 * the two cache fields have none.
 */
package com.tencent.cxpk.social.module.team.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;

import io.realm.RealmTeamMessageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmTeamMessage extends RealmObject implements RealmTeamMessageRealmProxyInterface {
    /**
     * Primary key held as text, separate from the numeric serverId below; Realm rejects a second
     * row carrying the same id string.
     */
    @PrimaryKey
    public String id;
    //服务端真实消息id
    public long serverId;
    public int messageType;
    /**
     * In-memory cache of innerUser, not persisted, so it starts as null on each new instance until
     * getUser or setUser fills it.
     */
    @Ignore
    private RealmBaseUserInfo user;
    /**
     * An int second count tops out at 2147483647, whereas localModifyTimestampSecond is a long.
     */
    public int timestampSecond;
    public long localModifyTimestampSecond;
    public String text;
    public String imageUrl;
    public int imageWidth;
    public int imageHeight;
    public int audioSeconds;
    public int audioSize;
    public String audioFileId;
    /**
     * The three byte[] columns carry payloads that this class stores and hands back without
     * decoding; a null array stays null through the getters.
     */
    public byte[] shareMsgByte;
    public long teamId;
    /**
     * Not persisted; caches innerRealmTeamInfo the same way user caches innerUser.
     */
    @Ignore
    private RealmTeamInfo realmTeamInfo;
    public byte[] teamSystemMessage;
    public byte[] teamNotifyMessage;

    public long clientTid;

    /**
     * Defaults to false on every newly constructed instance until realmSet$isSelfSend or a direct
     * field write changes it.
     */
    public boolean isSelfSend = false;
    //消息状态
    public int state;

    /**
     * Persisted links behind the user and realmTeamInfo caches; they are private, so outside code
     * reaches them only through the public getters and setters or the realmGet$/realmSet$ pairs.
     */
    private RealmBaseUserInfo innerUser;
    private RealmTeamInfo innerRealmTeamInfo;

    public String getId() {
        return id;
    }

    public long getServerId() {
        return serverId;
    }

    /**
     * With user null and innerUser holding U, the first call caches U and returns it, and later
     * calls skip the link. If innerUser is also null, null comes back and the link is read again
     * on every call.
     */
    public RealmBaseUserInfo getUser() {
        return user != null ? user : (user = getInnerUser());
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

    public int getAudioSeconds() {
        return audioSeconds;
    }

    public int getAudioSize() {
        return audioSize;
    }

    public String getAudioFileId() {
        return audioFileId;
    }

    public byte[] getShareMsgByte() {
        return shareMsgByte;
    }

    public byte[] getTeamNotifyMessage() {
        return teamNotifyMessage;
    }

    public byte[] getTeamSystemMessage() {
        return teamSystemMessage;
    }

    public long getTeamId() {
        return teamId;
    }

    /**
     * Same lazy pattern as getUser: a non-null cached team info wins, otherwise the link is read
     * and stored in the cache.
     */
    public RealmTeamInfo getRealmTeamInfo() {
        return realmTeamInfo != null ? realmTeamInfo : (realmTeamInfo = getInnerRealmTeamInfo());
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

    /**
     * Both public setters delegate to private setters that assign link and cache in one statement,
     * so the next getter returns the new value without a lookup. Passing null clears both, and a
     * later getter then reads the link again.
     */
    public void setRealmTeamInfo(RealmTeamInfo realmTeamInfo) {
        setInnerRealmTeamInfo(realmTeamInfo);
    }

    public void setUser(RealmBaseUserInfo user) {
        setInnerUser(user);
    }

    private RealmBaseUserInfo getInnerUser() {
        return innerUser;
    }

    /**
     * The chained assignment sets innerUser first and then user to the same reference, keeping the
     * pair equal after the call.
     */
    private void setInnerUser(RealmBaseUserInfo innerUser) {
        this.user = this.innerUser = innerUser;
    }

    private RealmTeamInfo getInnerRealmTeamInfo() {
        return innerRealmTeamInfo;
    }

    private void setInnerRealmTeamInfo(RealmTeamInfo innerRealmTeamInfo) {
        this.realmTeamInfo = this.innerRealmTeamInfo = innerRealmTeamInfo;
    }

    /**
     * Each realmGet$/realmSet$ pair reads or writes only its own field; none of them touches the
     * user or realmTeamInfo caches.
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
    public long realmGet$localModifyTimestampSecond() {
        return localModifyTimestampSecond;
    }

    @Override
    public void realmSet$localModifyTimestampSecond(long localModifyTimestampSecond) {
        this.localModifyTimestampSecond = localModifyTimestampSecond;
    }

    @Override
    public long realmGet$teamId() {
        return teamId;
    }

    @Override
    public void realmSet$teamId(long teamId) {
        this.teamId = teamId;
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
    public byte[] realmGet$teamSystemMessage() {
        return teamSystemMessage;
    }

    @Override
    public void realmSet$teamSystemMessage(byte[] teamSystemMessage) {
        this.teamSystemMessage = teamSystemMessage;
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
    public String realmGet$audioFileId() {
        return audioFileId;
    }

    @Override
    public void realmSet$audioFileId(String audioFileId) {
        this.audioFileId = audioFileId;
    }

    @Override
    public int realmGet$audioSeconds() {
        return audioSeconds;
    }

    @Override
    public void realmSet$audioSeconds(int audioSeconds) {
        this.audioSeconds = audioSeconds;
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
    public int realmGet$messageType() {
        return messageType;
    }

    @Override
    public void realmSet$messageType(int messageType) {
        this.messageType = messageType;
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
    public byte[] realmGet$shareMsgByte() {
        return shareMsgByte;
    }

    @Override
    public void realmSet$shareMsgByte(byte[] shareMsgByte) {
        this.shareMsgByte = shareMsgByte;
    }

    @Override
    public int realmGet$audioSize() {
        return audioSize;
    }

    @Override
    public void realmSet$audioSize(int audioSize) {
        this.audioSize = audioSize;
    }

    @Override
    public byte[] realmGet$teamNotifyMessage() {
        return teamNotifyMessage;
    }

    @Override
    public void realmSet$teamNotifyMessage(byte[] teamNotifyMessage) {
        this.teamNotifyMessage = teamNotifyMessage;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    /**
     * Setting innerUser here bypasses the cache. After getUser has cached U, calling this with V
     * still leaves getUser returning U, since the cache is non-null.
     */
    @Override
    public RealmBaseUserInfo realmGet$innerUser() {
        return innerUser;
    }

    @Override
    public void realmSet$innerUser(RealmBaseUserInfo innerUser) {
        this.innerUser = innerUser;
    }

    @Override
    public RealmTeamInfo realmGet$innerRealmTeamInfo() {
        return innerRealmTeamInfo;
    }

    /**
     * Like realmSet$innerUser, this leaves the realmTeamInfo cache as it was, so an already cached
     * team info still wins in getRealmTeamInfo.
     */
    @Override
    public void realmSet$innerRealmTeamInfo(RealmTeamInfo innerRealmTeamInfo) {
        this.innerRealmTeamInfo = innerRealmTeamInfo;
    }
}

/*
 * Realm model for one group chat message. Each public getter and setter goes through a realmGet$
 * or realmSet$ accessor instead of the field, so on a Realm-managed proxy, which overrides those
 * accessors, it reaches the stored row, and on an unmanaged object it reaches the plain field. The
 * sender and group links are read through getters that keep the first non-null value in an @Ignore
 * field, and written through setters that update that cache and the link together. Among the plain
 * columns only audioFileId has a public setter here.
 */
package com.tencent.cxpk.social.module.group.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmGroupMessageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Persisted group chat message, the group counterpart of RealmMessage: which payload fields carry
 * data depends on messageType. The sender and the group are stored links, each with an ignored
 * per-instance cache.
 */
public class RealmGroupMessage extends RealmObject implements RealmGroupMessageRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored message per id string.
     */
    @PrimaryKey
    public String id;
    public int messageType;
    /**
     * Whole seconds held in an int, while localModifyTimestampSecond is a long.
     */
    public int timestampSecond;
    public long localModifyTimestampSecond;
    /**
     * Byte-array columns such as this one hold payload bytes as given; nothing in this class
     * parses them.
     */
    public byte[] shareMsgByte;
    public String imageUrl;
    public int imageHeight;
    public int imageWidth;
    public int audioSize;
    public int audioSeconds;
    public boolean isDataInvalid;
    public byte[] invitePlayerMsgBytes;
    public byte[] groupSystemMessage;
    public byte[] groupNotifyMessage;
    public String text;
    public String audioFileId;
    /**
     * Stored sender link; it is private, so reads go through getUser and writes through setUser.
     */
    private RealmBaseUserInfo innerUser;
    /**
     * Stored group link, read through getRealmGroupInfo and written through setRealmGroupInfo.
     */
    private RealmGroupInfo innerRealmGroupInfo;
    public boolean isSelfSend;
    public int state;
    public long serverId;
    public long clientTid;
    public long groupId;

    /**
     * Not persisted: each new instance, proxies included, starts with this null and fills it on
     * the first getUser call that finds a link.
     */
    @Ignore
    private RealmBaseUserInfo user;
    @Ignore
    private RealmGroupInfo realmGroupInfo;

    /**
     * A proxy first gets its Realm object context injected; the two realmSet$ calls then give
     * isSelfSend and isDataInvalid a false default through the accessors rather than the fields.
     */
    public RealmGroupMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSelfSend(false);
        realmSet$isDataInvalid(false);
    }

    /**
     * The getters from here through isDataInvalid read only through realmGet$, so each returns the
     * stored value on a managed object.
     */
    public String getId() {
        return realmGet$id();
    }

    public long getServerId() {
        return realmGet$serverId();
    }

    public int getMessageType() {
        return realmGet$messageType();
    }

    public int getTimestampSecond() {
        return realmGet$timestampSecond();
    }

    public long getLocalModifyTimestampSecond() {
        return realmGet$localModifyTimestampSecond();
    }

    public String getText() {
        return realmGet$text();
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public int getImageWidth() {
        return realmGet$imageWidth();
    }

    public int getImageHeight() {
        return realmGet$imageHeight();
    }

    public int getAudioSeconds() {
        return realmGet$audioSeconds();
    }

    public int getAudioSize() {
        return realmGet$audioSize();
    }

    public String getAudioFileId() {
        return realmGet$audioFileId();
    }

    public byte[] getShareMsgByte() {
        return realmGet$shareMsgByte();
    }

    public byte[] getInvitePlayerMsgBytes() {
        return realmGet$invitePlayerMsgBytes();
    }

    public byte[] getGroupSystemMessage() {
        return realmGet$groupSystemMessage();
    }

    public byte[] getGroupNotifyMessage() {
        return realmGet$groupNotifyMessage();
    }

    public long getGroupId() {
        return realmGet$groupId();
    }

    public long getClientTid() {
        return realmGet$clientTid();
    }

    public boolean isSelfSend() {
        return realmGet$isSelfSend();
    }

    public int getState() {
        return realmGet$state();
    }

    public boolean isDataInvalid() {
        return realmGet$isDataInvalid();
    }

    /**
     * While the link is null this reads it again on every call; once a non-null link is cached, a
     * later change made directly through realmSet$innerUser is not seen here. setUser keeps both
     * in step.
     */
    public RealmBaseUserInfo getUser() {
        if (user == null) {
            user = realmGet$innerUser();
        }
        return user;
    }

    /**
     * Writes the cache and the link together; on a managed object the link write needs an open
     * Realm write transaction.
     */
    public void setUser(RealmBaseUserInfo realmUser) {
        user = realmUser;
        realmSet$innerUser(realmUser);
    }

    /**
     * Same caching as getUser: the first non-null link read is kept and returned from then on.
     */
    public RealmGroupInfo getRealmGroupInfo() {
        if (realmGroupInfo == null) {
            realmGroupInfo = realmGet$innerRealmGroupInfo();
        }
        return realmGroupInfo;
    }

    /**
     * Updates the cached group and the stored link in one call, as setUser does.
     */
    public void setRealmGroupInfo(RealmGroupInfo groupInfo) {
        realmGroupInfo = groupInfo;
        realmSet$innerRealmGroupInfo(groupInfo);
    }

    /**
     * From here to the end of the accessor pairs, each method only reads or writes its field on an
     * unmanaged object; a managed proxy overrides them to use the stored row, which is why the
     * getters above call these and not the fields.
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
    public byte[] realmGet$shareMsgByte() {
        return shareMsgByte;
    }

    @Override
    public void realmSet$shareMsgByte(byte[] shareMsgByte) {
        this.shareMsgByte = shareMsgByte;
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
    public int realmGet$audioSize() {
        return audioSize;
    }

    @Override
    public void realmSet$audioSize(int audioSize) {
        this.audioSize = audioSize;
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
    public boolean realmGet$isDataInvalid() {
        return isDataInvalid;
    }

    @Override
    public void realmSet$isDataInvalid(boolean isDataInvalid) {
        this.isDataInvalid = isDataInvalid;
    }

    @Override
    public byte[] realmGet$invitePlayerMsgBytes() {
        return invitePlayerMsgBytes;
    }

    @Override
    public void realmSet$invitePlayerMsgBytes(byte[] invitePlayerMsgBytes) {
        this.invitePlayerMsgBytes = invitePlayerMsgBytes;
    }

    @Override
    public byte[] realmGet$groupSystemMessage() {
        return groupSystemMessage;
    }

    @Override
    public void realmSet$groupSystemMessage(byte[] groupSystemMessage) {
        this.groupSystemMessage = groupSystemMessage;
    }

    @Override
    public byte[] realmGet$groupNotifyMessage() {
        return groupNotifyMessage;
    }

    @Override
    public void realmSet$groupNotifyMessage(byte[] groupNotifyMessage) {
        this.groupNotifyMessage = groupNotifyMessage;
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
    public String realmGet$audioFileId() {
        return audioFileId;
    }

    @Override
    public void realmSet$audioFileId(String audioFileId) {
        this.audioFileId = audioFileId;
    }

    /**
     * Direct link read that skips the cache in getUser, so it returns the current link even after
     * getUser has cached an older one.
     */
    @Override
    public RealmBaseUserInfo realmGet$innerUser() {
        return innerUser;
    }

    @Override
    public void realmSet$innerUser(RealmBaseUserInfo innerUser) {
        this.innerUser = innerUser;
    }

    /**
     * Direct group-link read that skips the getRealmGroupInfo cache in the same way.
     */
    @Override
    public RealmGroupInfo realmGet$innerRealmGroupInfo() {
        return innerRealmGroupInfo;
    }

    @Override
    public void realmSet$innerRealmGroupInfo(RealmGroupInfo innerRealmGroupInfo) {
        this.innerRealmGroupInfo = innerRealmGroupInfo;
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
    public long realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$groupId(long groupId) {
        this.groupId = groupId;
    }

    /**
     * The only public setter for a plain column here; on a managed object it needs an open write
     * transaction, as every realmSet$ write does.
     */
    public void setAudioFileId(String audioFileId) {
        realmSet$audioFileId(audioFileId);
    }
}

/*
 * Stores one group notification as a Realm object and turns it into a map for the JavaScript side.
 * Public getters read through the realmGet$ accessors instead of the fields, so a Realm-managed
 * proxy can serve values from the database while an unmanaged instance uses its own fields. The
 * user for the notification lives in the persisted innerUser link and is mirrored in the ignored
 * user field. setUser writes both, and getUser fills the mirror lazily. toWriteableMap collects
 * the getters into a WritableMap and sends 64-bit ids and uids as strings.
 */
package com.tencent.cxpk.social.module.group.realm;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmGroupNotifyRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * The getters below only call the realmGet$ pair for their field and never read the field itself,
 * so reads stay correct when the instance is a managed proxy.
 */
public class RealmGroupNotify extends RealmObject implements RealmGroupNotifyRealmProxyInterface {

    /**
     * Realm keeps one row per id. The map sends it as a decimal string, so 9007199254740993 stays
     * exact where a JS number would round it.
     */
    @PrimaryKey
    public long id;

    // Cached copy of innerUser, not persisted
    @Ignore
    private RealmBaseUserInfo user;

    public int messageType;
    public int timestampSecond;
    /**
     * Unlike timestampSecond, this long is readable only through its getter and is never put into
     * the JS map.
     */
    public long localModifyTimestampSecond;

    public int subType;

    public String text;

    /**
     * imageUrl is sent to JS. Width and height are readable only through their getters and are not
     * in the map.
     */
    public String imageUrl;
    public int imageWidth;
    public int imageHeight;

    // 是否是本人发送
    public boolean isSelfSend;
    // 群通知状态
    public int status;

    /**
     * Each uid has a matching RealmBaseUserInfo link below. toWriteableMap sends only the uids, as
     * strings, so an unset uid reaches JS as "0".
     */
    public long applyUid;
    public long inviteUid;
    public long invitedUid;
    public long quitedUid;
    public long deletedUid;

    /**
     * Linked user records, exposed only through getters. None of them is copied into the JS map.
     */
    public RealmBaseUserInfo applyBaseUserInfo;
    public RealmBaseUserInfo inviteBaseUserInfo;
    public RealmBaseUserInfo invitedBaseUserInfo;
    public RealmBaseUserInfo quitedBaseUserInfo;
    public RealmBaseUserInfo deletedBaseUserInfo;

    /**
     * Both go to JS unchanged: acceptStatus as an int and code as a string.
     */
    public int acceptStatus;
    public String code;

    /**
     * Has a getter but is not included in toWriteableMap.
     */
    public long clientTid;
    public long groupId;

    // 序列化的群通知/群系统消息（GroupNotifyMsg / GroupSystemMsg）
    public byte[] groupSystemMessage;
    /**
     * Serialized bytes are stored as given. Nothing here decodes them or sends them to JS.
     */
    public byte[] groupNotifyMessage;

    /**
     * Persisted link behind the ignored user field. It is reached only through getInnerUser and
     * setInnerUser, so writes made by setUser keep the link and the mirror in step.
     */
    private RealmBaseUserInfo innerUser;

    /**
     * Linked group record, read only through getRealmGroupInfo and not sent to JS.
     */
    public RealmGroupInfo realmGroupInfo;

    /**
     * Injects the Realm object context first when the instance is a proxy. It then applies the
     * defaults through the setters, so a managed object stores them as well.
     */
    public RealmGroupNotify() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSelfSend(false);
        realmSet$status(0);
    }

    public long getId() {
        return realmGet$id();
    }

    /**
     * Returns the mirrored user when it is set, otherwise reads innerUser and keeps it. A null
     * link is kept as null, so the next call reads the link again.
     */
    public RealmBaseUserInfo getUser() {
        RealmBaseUserInfo user;
        if (this.user != null) {
            user = this.user;
        }
        else {
            user = getInnerUser();
            this.user = user;
        }
        return user;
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

    public long getApplyUid() {
        return realmGet$applyUid();
    }

    public long getInviteUid() {
        return realmGet$inviteUid();
    }

    public long getInvitedUid() {
        return realmGet$invitedUid();
    }

    public byte[] getGroupSystemMessage() {
        return realmGet$groupSystemMessage();
    }

    public byte[] getGroupNotifyMessage() {
        return realmGet$groupNotifyMessage();
    }

    /**
     * 传给js的群通知；id、群号和uid为64位数字，以字符串传
     */
    public WritableMap toWriteableMap() {
        // Builds a new map on every call. ids and uids pass through String.valueOf so all 64 bits
        // survive, e.g. groupId 123 becomes "123".
        WritableMap map = Arguments.createMap();
        map.putString("id", String.valueOf(getId()));
        map.putInt("messageType", getMessageType());
        map.putInt("subType", getSubType());
        map.putInt("timestampSecond", getTimestampSecond());
        map.putString("text", getText());
        map.putString("imageUrl", getImageUrl());
        map.putBoolean("isSelfSend", isSelfSend());
        map.putInt("status", getStatus());
        map.putInt("acceptStatus", getAcceptStatus());
        map.putString("code", getCode());
        map.putString("groupId", String.valueOf(getGroupId()));
        map.putString("applyUid", String.valueOf(getApplyUid()));
        map.putString("inviteUid", String.valueOf(getInviteUid()));
        map.putString("invitedUid", String.valueOf(getInvitedUid()));
        map.putString("quitedUid", String.valueOf(getQuitedUid()));
        map.putString("deletedUid", String.valueOf(getDeletedUid()));
        // The uid key is added only when getUser finds a user. Without one, JS receives no uid key
        // at all, not an empty value.
        if (getUser() != null) {
            map.putString("uid", String.valueOf(getUser().getUserId()));
        }
        return map;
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

    public int getStatus() {
        return realmGet$status();
    }

    /**
     * Delegates so the mirror and the persisted link change together.
     */
    public void setUser(RealmBaseUserInfo user) {
        setInnerUser(user);
    }

    private RealmBaseUserInfo getInnerUser() {
        return realmGet$innerUser();
    }

    /**
     * Both writes are needed. Without the first, getUser could keep returning an older mirrored
     * user. Without the second, the user would not reach the stored link.
     */
    private void setInnerUser(RealmBaseUserInfo user) {
        this.user = user;
        realmSet$innerUser(user);
    }

    public long getQuitedUid() {
        return realmGet$quitedUid();
    }

    public long getDeletedUid() {
        return realmGet$deletedUid();
    }

    public int getSubType() {
        return realmGet$subType();
    }

    public RealmGroupInfo getRealmGroupInfo() {
        return realmGet$realmGroupInfo();
    }

    public RealmBaseUserInfo getApplyBaseUserInfo() {
        return realmGet$applyBaseUserInfo();
    }

    public RealmBaseUserInfo getInvitedBaseUserInfo() {
        return realmGet$invitedBaseUserInfo();
    }

    public RealmBaseUserInfo getInviteBaseUserInfo() {
        return realmGet$inviteBaseUserInfo();
    }

    public RealmBaseUserInfo getQuitedBaseUserInfo() {
        return realmGet$quitedBaseUserInfo();
    }

    public RealmBaseUserInfo getDeletedBaseUserInfo() {
        return realmGet$deletedBaseUserInfo();
    }

    public int getAcceptStatus() {
        return realmGet$acceptStatus();
    }

    public String getCode() {
        return realmGet$code();
    }

    /**
     * Each realmGet$ here returns its field directly. For an unmanaged instance this is the whole
     * read path behind the public getters.
     */
    @Override
    public int realmGet$acceptStatus() {
        return acceptStatus;
    }

    @Override
    public RealmBaseUserInfo realmGet$applyBaseUserInfo() {
        return applyBaseUserInfo;
    }

    @Override
    public long realmGet$applyUid() {
        return applyUid;
    }

    @Override
    public long realmGet$clientTid() {
        return clientTid;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public RealmBaseUserInfo realmGet$deletedBaseUserInfo() {
        return deletedBaseUserInfo;
    }

    @Override
    public long realmGet$deletedUid() {
        return deletedUid;
    }

    @Override
    public long realmGet$groupId() {
        return groupId;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$imageHeight() {
        return imageHeight;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public int realmGet$imageWidth() {
        return imageWidth;
    }

    @Override
    public RealmBaseUserInfo realmGet$innerUser() {
        return innerUser;
    }

    @Override
    public RealmBaseUserInfo realmGet$inviteBaseUserInfo() {
        return inviteBaseUserInfo;
    }

    @Override
    public long realmGet$inviteUid() {
        return inviteUid;
    }

    @Override
    public RealmBaseUserInfo realmGet$invitedBaseUserInfo() {
        return invitedBaseUserInfo;
    }

    @Override
    public long realmGet$invitedUid() {
        return invitedUid;
    }

    @Override
    public boolean realmGet$isSelfSend() {
        return isSelfSend;
    }

    @Override
    public long realmGet$localModifyTimestampSecond() {
        return localModifyTimestampSecond;
    }

    @Override
    public int realmGet$messageType() {
        return messageType;
    }

    @Override
    public RealmBaseUserInfo realmGet$quitedBaseUserInfo() {
        return quitedBaseUserInfo;
    }

    @Override
    public long realmGet$quitedUid() {
        return quitedUid;
    }

    @Override
    public RealmGroupInfo realmGet$realmGroupInfo() {
        return realmGroupInfo;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$subType() {
        return subType;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public int realmGet$timestampSecond() {
        return timestampSecond;
    }

    /**
     * Each realmSet$ stores its argument straight into the field with no checks, so nulls, zeros
     * and any int or long are accepted as given.
     */
    @Override
    public void realmSet$acceptStatus(int acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    @Override
    public void realmSet$applyBaseUserInfo(RealmBaseUserInfo applyBaseUserInfo) {
        this.applyBaseUserInfo = applyBaseUserInfo;
    }

    @Override
    public void realmSet$applyUid(long applyUid) {
        this.applyUid = applyUid;
    }

    @Override
    public void realmSet$clientTid(long clientTid) {
        this.clientTid = clientTid;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$deletedBaseUserInfo(RealmBaseUserInfo deletedBaseUserInfo) {
        this.deletedBaseUserInfo = deletedBaseUserInfo;
    }

    @Override
    public void realmSet$deletedUid(long deletedUid) {
        this.deletedUid = deletedUid;
    }

    @Override
    public void realmSet$groupId(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$imageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    /**
     * Writes the link only and leaves the ignored user field alone. A getUser that has already
     * mirrored a user keeps returning that user until setUser is called.
     */
    @Override
    public void realmSet$innerUser(RealmBaseUserInfo innerUser) {
        this.innerUser = innerUser;
    }

    @Override
    public void realmSet$inviteBaseUserInfo(RealmBaseUserInfo inviteBaseUserInfo) {
        this.inviteBaseUserInfo = inviteBaseUserInfo;
    }

    @Override
    public void realmSet$inviteUid(long inviteUid) {
        this.inviteUid = inviteUid;
    }

    @Override
    public void realmSet$invitedBaseUserInfo(RealmBaseUserInfo invitedBaseUserInfo) {
        this.invitedBaseUserInfo = invitedBaseUserInfo;
    }

    @Override
    public void realmSet$invitedUid(long invitedUid) {
        this.invitedUid = invitedUid;
    }

    /**
     * The constructor calls this with false, so a new notification is not marked as self-sent
     * until it is set.
     */
    @Override
    public void realmSet$isSelfSend(boolean isSelfSend) {
        this.isSelfSend = isSelfSend;
    }

    @Override
    public void realmSet$localModifyTimestampSecond(long localModifyTimestampSecond) {
        this.localModifyTimestampSecond = localModifyTimestampSecond;
    }

    @Override
    public void realmSet$messageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public void realmSet$quitedBaseUserInfo(RealmBaseUserInfo quitedBaseUserInfo) {
        this.quitedBaseUserInfo = quitedBaseUserInfo;
    }

    @Override
    public void realmSet$quitedUid(long quitedUid) {
        this.quitedUid = quitedUid;
    }

    @Override
    public void realmSet$realmGroupInfo(RealmGroupInfo realmGroupInfo) {
        this.realmGroupInfo = realmGroupInfo;
    }

    /**
     * The constructor calls this with 0, so every new notification starts with status 0.
     */
    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$subType(int subType) {
        this.subType = subType;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$timestampSecond(int timestampSecond) {
        this.timestampSecond = timestampSecond;
    }

    /**
     * Returns the stored array itself, not a copy, for an unmanaged instance.
     */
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

}

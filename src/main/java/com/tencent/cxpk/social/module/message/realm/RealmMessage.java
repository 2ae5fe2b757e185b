/*
 * Stores one chat message as a Realm object: a string primary key, server and client ids, a type
 * code that decides which payload fields matter, a send state and the sender. The public getters
 * read through the realmGet$ accessors, not the fields. When the instance is a Realm proxy that
 * overrides those accessors, the values come from the store; a plain instance uses its own Java
 * fields. The sender is kept in the persisted innerUser link and also in an ignored field that
 * getUser fills lazily and setUser keeps in step. The constructor injects the proxy context before
 * it writes any default.
 */
package com.tencent.cxpk.social.module.message.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmMessageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RealmMessage extends RealmObject implements RealmMessageRealmProxyInterface {
    /**
     * Realm requires this value to be unique among stored messages, so each message needs its own
     * id.
     */
    @PrimaryKey
    public String id;
    public long serverId;
    /**
     * Private so callers reach it through getUser and setUser, which keep the ignored user cache
     * matching this link.
     */
    private RealmBaseUserInfo innerUser;
    /**
     * Type code that picks which payload fields below are filled, as their comments show; the
     * others keep their defaults.
     */
    public int messageType;
    public int timestampSecond;  //时间戳
    public long localModifyTimestampSecond; //本地修改时间戳
    public String text;         //消息类型＝文本时
    public String imageUrl;     //消息类型=图片时
    public int imageWidth;      //消息类型=图片时
    public int imageHeight;     //消息类型=图片时
    public int audioSeconds;    //消息类型=语音时
    public int audioSize; //消息类型=语音时
    public String audioFileId;  //消息类型=语音时
    public byte[] shareMsgByte; //消息类型=分享时
    public byte[] invitePlayerMsgBytes; //消息类型=邀请对局时
    public long groupId;      //群组消息时
    public boolean isSelfSend;
    public int state;           //消息状态 ＝MessageState
    public long clientTid;
    public boolean isDataInvalid; //记录该消息是否不可用(达到最大重试次数)
    /**
     * Not persisted. It holds the sender last returned by getUser or passed to setUser, so
     * repeated reads skip the accessor.
     */
    @Ignore
    private RealmBaseUserInfo user;

    public String getId(){
        return realmGet$id();
    }

    public long getServerId(){
        return realmGet$serverId();
    }

    /**
     * Returns the cached sender when there is one; otherwise it reads innerUser through its
     * accessor and caches the result. A null innerUser leaves the cache null, so the next call
     * reads again. Calling realmSet$innerUser on its own does not touch the cache, so after a
     * sender has been cached getUser keeps returning the earlier object.
     */
    public RealmBaseUserInfo getUser(){
        if(user != null){
            return user;
        }
        else{
            user = getInnerUser();
            return user;
        }
    }

    public int getMessageType(){
        return realmGet$messageType();
    }

    public int getTimestampSecond(){
        return realmGet$timestampSecond();
    }

    public long getLocalModifyTimestampSecond() {
        return realmGet$localModifyTimestampSecond();
    }

    public String getText(){
        return realmGet$text();
    }
    public String getImageUrl(){
        return realmGet$imageUrl();
    }
    public int getImageWidth(){
        return realmGet$imageWidth();
    }
    public int getImageHeight(){
        return  realmGet$imageHeight();
    }

    public int getAudioSeconds(){
        return realmGet$audioSeconds();
    }
    public int getAudioSize(){
        return realmGet$audioSize();
    }
    public String getAudioFileId(){
        return realmGet$audioFileId();
    }

    public byte[] getShareMsgByte(){
        return realmGet$shareMsgByte();
    }
    public byte[] getInvitePlayerMsgBytes(){
        return realmGet$invitePlayerMsgBytes();
    }

    public long getGroupId(){
        return realmGet$groupId();
    }

    public long getClientTid() {
        return realmGet$clientTid();
    }

    public boolean isSelfSend(){
        return realmGet$isSelfSend();
    }

    public int getState(){
        return realmGet$state();
    }

    public RealmMessage(){
        // proxy instances need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults go through realmSet$ rather than the fields, so a proxy stores them too.
        // They must come after the context injection above, because the proxy setters need that
        // context.
        realmSet$isSelfSend(false);
        realmSet$isDataInvalid(false);
    }


    /**
     * Writes both the cache and the persisted link, so a following getUser returns realmUser
     * without reading the store.
     */
    public void setUser(RealmBaseUserInfo realmUser){
        setInnerUser(realmUser);
    }


    private RealmBaseUserInfo getInnerUser(){
        return realmGet$innerUser();
    }
    /**
     * The cache is set before the link. After both writes the two hold the same reference.
     */
    private void setInnerUser(RealmBaseUserInfo realmUser){
        user = realmUser;
        realmSet$innerUser(realmUser);
    }

    public boolean isDataInvalid() {
        return realmGet$isDataInvalid();
    }

    /**
     * Base accessors for every persisted field: each getter returns its matching Java field and
     * each setter assigns it, with no checks or copying. The public getters call these instead of
     * the fields, so a proxy that overrides them supplies stored values; on an unmanaged object
     * these fields are the only storage.
     */
    @Override
    public String realmGet$audioFileId() {
        return audioFileId;
    }

    @Override
    public int realmGet$audioSeconds() {
        return audioSeconds;
    }

    @Override
    public int realmGet$audioSize() {
        return audioSize;
    }

    @Override
    public long realmGet$clientTid() {
        return clientTid;
    }

    @Override
    public long realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$id() {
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

    /**
     * Raw read of the sender link that bypasses the cache; getUser calls it only when the cache is
     * null.
     */
    @Override
    public RealmBaseUserInfo realmGet$innerUser() {
        return innerUser;
    }

    @Override
    public byte[] realmGet$invitePlayerMsgBytes() {
        return invitePlayerMsgBytes;
    }

    @Override
    public boolean realmGet$isDataInvalid() {
        return isDataInvalid;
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
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public byte[] realmGet$shareMsgByte() {
        return shareMsgByte;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public int realmGet$timestampSecond() {
        return timestampSecond;
    }

    @Override
    public void realmSet$audioFileId(String audioFileId) {
        this.audioFileId = audioFileId;
    }

    @Override
    public void realmSet$audioSeconds(int audioSeconds) {
        this.audioSeconds = audioSeconds;
    }

    @Override
    public void realmSet$audioSize(int audioSize) {
        this.audioSize = audioSize;
    }

    @Override
    public void realmSet$clientTid(long clientTid) {
        this.clientTid = clientTid;
    }

    @Override
    public void realmSet$groupId(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$id(String id) {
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
     * Sets only the persisted link and leaves the ignored user cache as it was; setUser updates
     * both.
     */
    @Override
    public void realmSet$innerUser(RealmBaseUserInfo innerUser) {
        this.innerUser = innerUser;
    }

    @Override
    public void realmSet$invitePlayerMsgBytes(byte[] invitePlayerMsgBytes) {
        this.invitePlayerMsgBytes = invitePlayerMsgBytes;
    }

    @Override
    public void realmSet$isDataInvalid(boolean isDataInvalid) {
        this.isDataInvalid = isDataInvalid;
    }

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
    public void realmSet$serverId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public void realmSet$shareMsgByte(byte[] shareMsgByte) {
        this.shareMsgByte = shareMsgByte;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$timestampSecond(int timestampSecond) {
        this.timestampSecond = timestampSecond;
    }

}

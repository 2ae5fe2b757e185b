package com.tencent.cxpk.social.module.team.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmTeamMessage extends RealmObject {
    @PrimaryKey
    public String id;
    //服务端真实消息id
    public long serverId;
    public int messageType;
    @Ignore
    private RealmBaseUserInfo user;
    public int timestampSecond;
    public long localModifyTimestampSecond;
    public String text;
    public String imageUrl;
    public int imageWidth;
    public int imageHeight;
    public int audioSeconds;
    public int audioSize;
    public String audioFileId;
    public byte[] shareMsgByte;
    public long teamId;
    @Ignore
    private RealmTeamInfo realmTeamInfo;
    public byte[] teamSystemMessage;
    public byte[] teamNotifyMessage;

    public long clientTid;

    /**
     * Defaults to false, so a message counts as received unless the code building it sets this.
     */
    public boolean isSelfSend = false;
    //消息状态
    public int state;

    private RealmBaseUserInfo innerUser;
    private RealmTeamInfo innerRealmTeamInfo;

    public String getId() {
        return id;
    }

    public long getServerId() {
        return serverId;
    }

    public RealmBaseUserInfo getUser() {
        // Once a non-null user is cached, later calls return it without reading innerUser again.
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

    public RealmTeamInfo getRealmTeamInfo() {
        // Same caching rule as getUser: innerRealmTeamInfo is read only while the cache is empty.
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

    public void setRealmTeamInfo(RealmTeamInfo realmTeamInfo) {
        setInnerRealmTeamInfo(realmTeamInfo);
    }

    public void setUser(RealmBaseUserInfo user) {
        setInnerUser(user);
    }

    private RealmBaseUserInfo getInnerUser() {
        return innerUser;
    }

    private void setInnerUser(RealmBaseUserInfo innerUser) {
        // One chained assignment keeps the cache and the stored link equal. Passing null clears
        // both, so later getter calls fall back to the stored link, which is also null.
        this.user = this.innerUser = innerUser;
    }

    private RealmTeamInfo getInnerRealmTeamInfo() {
        return innerRealmTeamInfo;
    }

    private void setInnerRealmTeamInfo(RealmTeamInfo innerRealmTeamInfo) {
        this.realmTeamInfo = this.innerRealmTeamInfo = innerRealmTeamInfo;
    }
}

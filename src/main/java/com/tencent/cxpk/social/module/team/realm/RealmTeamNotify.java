/*
 * Realm-stored team notification record keyed by id. It holds the team id, timestamps, the uids
 * involved in an apply or invite, text or image content, and two raw byte payloads. Public getters
 * read through the realmGet$ accessors instead of the fields. On a managed Realm proxy, whose
 * subclass overrides those accessors, the values therefore come from the database, while on an
 * unmanaged instance they are the plain fields. The sender user is stored as a link in innerUser
 * and mirrored in an ignored, unpersisted cache field; setUser writes both, and getUser fills the
 * cache lazily.
 */
package com.tencent.cxpk.social.module.team.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmObject;
import io.realm.RealmTeamNotifyRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("unused")
public class RealmTeamNotify extends RealmObject implements RealmTeamNotifyRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored record per id value.
     */
    @PrimaryKey
    public long    id;                         //ID

    public long    teamId;
    public long    localModifyTimestampSecond; //本地修改该条消息的时间

    public long    clientTid;
    /**
     * Held as an int count of seconds, unlike the long localModifyTimestampSecond above.
     */
    public int     timestampSecond;            //时间戳

    /**
     * Not persisted, so on a loaded record it starts null until getUser copies the stored link
     * into it.
     */
    @Ignore private RealmBaseUserInfo    user;
    /**
     * Persisted link to the user record. It is read and written only through getInnerUser and
     * setInnerUser, so the cache in user is updated in the same step.
     */
    private RealmBaseUserInfo            innerUser;
    public  int    messageType;

    public long    applyUid; //入群申请人
    public long    inviteUid; //邀请人
    public long    invitedUid; //被邀请人

    public String   text;   //文本
    public String   imageUrl;   //图片
    public int      imageWidth;
    public int      imageHeight;

    //消息数据
    public byte[]   teamNotifyMessage;
    /**
     * Stored as raw bytes with no parsing in this class; on an unmanaged instance the getters
     * return this same array, not a copy.
     */
    public byte[]   teamSystemMessage;

    public boolean isSelfSend;
    public int status;

    /**
     * The context injection runs before the default writes, so a proxy instance already has its
     * context when realmSet$ is called. Each record starts with isSelfSend false and status 0.
     */
    public RealmTeamNotify() {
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
     * Returns the cached user if set; otherwise reads the stored link and caches it. If the link
     * is null, null is returned and the lookup repeats on the next call, because a null cache is
     * never treated as filled.
     */
    public RealmBaseUserInfo getUser() {
        if (user != null) {
            return user;
        }
        user = getInnerUser();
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

    public byte[] getTeamNotifyMessage() {
        return realmGet$teamNotifyMessage();
    }

    public long getApplyUid()
    {
        return realmGet$applyUid();
    }
    public long getInviteUid()
    {
        return realmGet$inviteUid();
    }
    public long getInvitedUid()
    {
        return realmGet$invitedUid();
    }

    public byte[] getTeamSystemMessage() {
        return realmGet$teamSystemMessage();
    }

    public long getTeamId() {
        return realmGet$teamId();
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
     * Writes both the persisted link and the ignored cache, so a later getUser returns this user
     * without reading the link again.
     */
    public void setUser(RealmBaseUserInfo user) {
        setInnerUser(user);
    }


    private RealmBaseUserInfo getInnerUser() {
        return realmGet$innerUser();
    }

    private void setInnerUser(RealmBaseUserInfo user) {
        this.user = user;
        realmSet$innerUser(user);
    }

    /**
     * The realmGet$ and realmSet$ pairs below are plain field accessors here. Each accessor of a
     * stored field in this class goes through them rather than the fields, so a proxy subclass
     * that overrides them can redirect every read and write.
     */
    @Override
    public long realmGet$applyUid() {
        return applyUid;
    }

    @Override
    public long realmGet$clientTid() {
        return clientTid;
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
    public long realmGet$inviteUid() {
        return inviteUid;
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
    public int realmGet$status() {
        return status;
    }

    @Override
    public long realmGet$teamId() {
        return teamId;
    }

    @Override
    public byte[] realmGet$teamNotifyMessage() {
        return teamNotifyMessage;
    }

    @Override
    public byte[] realmGet$teamSystemMessage() {
        return teamSystemMessage;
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
    public void realmSet$applyUid(long applyUid) {
        this.applyUid = applyUid;
    }

    @Override
    public void realmSet$clientTid(long clientTid) {
        this.clientTid = clientTid;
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

    @Override
    public void realmSet$innerUser(RealmBaseUserInfo innerUser) {
        this.innerUser = innerUser;
    }

    @Override
    public void realmSet$inviteUid(long inviteUid) {
        this.inviteUid = inviteUid;
    }

    @Override
    public void realmSet$invitedUid(long invitedUid) {
        this.invitedUid = invitedUid;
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
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$teamId(long teamId) {
        this.teamId = teamId;
    }

    @Override
    public void realmSet$teamNotifyMessage(byte[] teamNotifyMessage) {
        this.teamNotifyMessage = teamNotifyMessage;
    }

    @Override
    public void realmSet$teamSystemMessage(byte[] teamSystemMessage) {
        this.teamSystemMessage = teamSystemMessage;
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

/*
 * Declares the accessor pairs for one message record keyed by a String id. It stores type and time
 * fields, image and audio details, text, and several payloads kept as raw byte arrays. It links to
 * the sender's RealmBaseUserInfo and to the RealmGroupInfo. serverId, clientTid, state and
 * isSelfSend sit beside these.
 */
package io.realm;

import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmGroupMessageRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$messageType();
    public void realmSet$messageType(int value);
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
    /**
     * shareMsgByte holds raw bytes, and turning them into structured data is left to the caller.
     */
    public byte[] realmGet$shareMsgByte();
    public void realmSet$shareMsgByte(byte[] value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    /**
     * Image height and width are ints stored beside imageUrl. The next two int fields hold the
     * audio size and length.
     */
    public int realmGet$imageHeight();
    public void realmSet$imageHeight(int value);
    public int realmGet$imageWidth();
    public void realmSet$imageWidth(int value);
    public int realmGet$audioSize();
    public void realmSet$audioSize(int value);
    public int realmGet$audioSeconds();
    public void realmSet$audioSeconds(int value);
    /**
     * isDataInvalid is a plain boolean.
     */
    public boolean realmGet$isDataInvalid();
    public void realmSet$isDataInvalid(boolean value);
    /**
     * invitePlayerMsgBytes, groupSystemMessage and groupNotifyMessage are three more independent
     * byte-array payloads. The last two are not in RealmMessage.
     */
    public byte[] realmGet$invitePlayerMsgBytes();
    public void realmSet$invitePlayerMsgBytes(byte[] value);
    public byte[] realmGet$groupSystemMessage();
    public void realmSet$groupSystemMessage(byte[] value);
    public byte[] realmGet$groupNotifyMessage();
    public void realmSet$groupNotifyMessage(byte[] value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$audioFileId();
    public void realmSet$audioFileId(String value);
    /**
     * These two getters return linked objects: the sender's RealmBaseUserInfo and the
     * RealmGroupInfo.
     */
    public RealmBaseUserInfo realmGet$innerUser();
    public void realmSet$innerUser(RealmBaseUserInfo value);
    public RealmGroupInfo realmGet$innerRealmGroupInfo();
    public void realmSet$innerRealmGroupInfo(RealmGroupInfo value);
    public boolean realmGet$isSelfSend();
    public void realmSet$isSelfSend(boolean value);
    public int realmGet$state();
    public void realmSet$state(int value);
    /**
     * serverId and clientTid are separate longs, so a record can carry one id without the other.
     */
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public long realmGet$clientTid();
    public void realmSet$clientTid(long value);
    /**
     * groupId duplicates the group's id as a plain long beside the RealmGroupInfo link.
     */
    public long realmGet$groupId();
    public void realmSet$groupId(long value);
}

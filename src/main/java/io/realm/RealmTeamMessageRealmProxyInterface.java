/*
 * Declares realmGet$ and realmSet$ accessor pairs for one team message record, and each setter
 * takes the same type its getter returns. Unlike the long ids of the list interfaces, this
 * record's id is a String. Its fields cover text, an image URL with its width and height, and an
 * audio file id with its length and size. It also holds byte-array payloads, an int message type
 * and an int state, and links to a RealmBaseUserInfo object and a RealmTeamInfo object.
 */
package io.realm;

public interface RealmTeamMessageRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
    public long realmGet$teamId();
    public void realmSet$teamId(long value);
    public boolean realmGet$isSelfSend();
    public void realmSet$isSelfSend(boolean value);
    public byte[] realmGet$teamSystemMessage();
    public void realmSet$teamSystemMessage(byte[] value);
    /**
     * This is an int, whereas localModifyTimestampSecond is a long, so the two can't be assigned
     * to each other without a conversion.
     */
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    public com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo realmGet$innerUser();
    public void realmSet$innerUser(com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo value);
    public String realmGet$audioFileId();
    public void realmSet$audioFileId(String value);
    public int realmGet$audioSeconds();
    public void realmSet$audioSeconds(int value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public int realmGet$imageHeight();
    public void realmSet$imageHeight(int value);
    public int realmGet$imageWidth();
    public void realmSet$imageWidth(int value);
    public int realmGet$messageType();
    public void realmSet$messageType(int value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public long realmGet$clientTid();
    public void realmSet$clientTid(long value);
    /**
     * This is the same RealmTeamInfo link type that the conversation list interface uses.
     */
    public com.tencent.cxpk.social.module.user.realm.RealmTeamInfo realmGet$innerRealmTeamInfo();
    public void realmSet$innerRealmTeamInfo(com.tencent.cxpk.social.module.user.realm.RealmTeamInfo value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public byte[] realmGet$shareMsgByte();
    public void realmSet$shareMsgByte(byte[] value);
    public int realmGet$audioSize();
    public void realmSet$audioSize(int value);
    public byte[] realmGet$teamNotifyMessage();
    public void realmSet$teamNotifyMessage(byte[] value);
    public int realmGet$state();
    public void realmSet$state(int value);
}

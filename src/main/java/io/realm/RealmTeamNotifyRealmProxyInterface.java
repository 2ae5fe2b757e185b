/*
 * Declares realmGet$ and realmSet$ accessor pairs for one team notification record with a long id,
 * and each setter takes the same type its getter returns. It shares several fields with the team
 * message interface: text, image fields, a message type, byte-array payloads and a
 * RealmBaseUserInfo link. On top of those, it adds three long user ids and an int status.
 */
package io.realm;

public interface RealmTeamNotifyRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
    public long realmGet$teamId();
    public void realmSet$teamId(long value);
    /**
     * These are three separate long user ids, and the interface sets no rule on which of them hold
     * a value for a given status or message type.
     */
    public long realmGet$applyUid();
    public void realmSet$applyUid(long value);
    public boolean realmGet$isSelfSend();
    public void realmSet$isSelfSend(boolean value);
    public byte[] realmGet$teamSystemMessage();
    public void realmSet$teamSystemMessage(byte[] value);
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    public com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo realmGet$innerUser();
    public void realmSet$innerUser(com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public long realmGet$clientTid();
    public void realmSet$clientTid(long value);
    public long realmGet$inviteUid();
    public void realmSet$inviteUid(long value);
    public long realmGet$invitedUid();
    public void realmSet$invitedUid(long value);
    public int realmGet$messageType();
    public void realmSet$messageType(int value);
    public byte[] realmGet$teamNotifyMessage();
    public void realmSet$teamNotifyMessage(byte[] value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public int realmGet$imageWidth();
    public void realmSet$imageWidth(int value);
    public int realmGet$imageHeight();
    public void realmSet$imageHeight(int value);
}

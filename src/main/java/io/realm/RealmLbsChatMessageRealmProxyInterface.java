/*
 * Declares the accessor pairs for one chat message record keyed by a String id. It stores type,
 * time, image, text, state and id fields, and links to a RealmBaseUserInfo for the sender. zoneId
 * and roomId sit beside groupId.
 */
package io.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmLbsChatMessageRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$messageType();
    public void realmSet$messageType(int value);
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public int realmGet$imageHeight();
    public void realmSet$imageHeight(int value);
    public int realmGet$imageWidth();
    public void realmSet$imageWidth(int value);
    public long realmGet$groupId();
    public void realmSet$groupId(long value);
    /**
     * The sender is held as a link to a stored RealmBaseUserInfo object.
     */
    public RealmBaseUserInfo realmGet$innerUser();
    public void realmSet$innerUser(RealmBaseUserInfo value);
    public boolean realmGet$isSelfSend();
    public void realmSet$isSelfSend(boolean value);
    public int realmGet$state();
    public void realmSet$state(int value);
    /**
     * serverId and clientTid are separate longs.
     */
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public long realmGet$clientTid();
    public void realmSet$clientTid(long value);
    public String realmGet$text();
    public void realmSet$text(String value);
    /**
     * zoneId and roomId are ints, while groupId above is a long.
     */
    public int realmGet$zoneId();
    public void realmSet$zoneId(int value);
    public int realmGet$roomId();
    public void realmSet$roomId(int value);
}

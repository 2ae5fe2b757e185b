/*
 * Declares the accessor pairs for one notification record keyed by a long id. For the inviting,
 * applying, invited, deleted and quitting users it stores both a linked RealmBaseUserInfo and a
 * long uid. It also links to the group's RealmGroupInfo and to an innerUser. Status codes, text,
 * an image and two raw byte payloads complete the record.
 */
package io.realm;

import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmGroupNotifyRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$timestampSecond();
    public void realmSet$timestampSecond(int value);
    public long realmGet$localModifyTimestampSecond();
    public void realmSet$localModifyTimestampSecond(long value);
    public int realmGet$messageType();
    public void realmSet$messageType(int value);
    public int realmGet$imageWidth();
    public void realmSet$imageWidth(int value);
    public int realmGet$imageHeight();
    public void realmSet$imageHeight(int value);
    public long realmGet$groupId();
    public void realmSet$groupId(long value);
    public boolean realmGet$isSelfSend();
    public void realmSet$isSelfSend(boolean value);
    /**
     * Each of the five user links from here down has a matching long uid field declared further
     * on, such as inviteUid for inviteBaseUserInfo. The two are separate fields, so setting one
     * leaves the other unchanged.
     */
    public RealmBaseUserInfo realmGet$inviteBaseUserInfo();
    public void realmSet$inviteBaseUserInfo(RealmBaseUserInfo value);
    /**
     * Unlike the other group interfaces, which use innerRealmGroupInfo, this link is named
     * realmGroupInfo.
     */
    public RealmGroupInfo realmGet$realmGroupInfo();
    public void realmSet$realmGroupInfo(RealmGroupInfo value);
    public RealmBaseUserInfo realmGet$applyBaseUserInfo();
    public void realmSet$applyBaseUserInfo(RealmBaseUserInfo value);
    public RealmBaseUserInfo realmGet$invitedBaseUserInfo();
    public void realmSet$invitedBaseUserInfo(RealmBaseUserInfo value);
    public RealmBaseUserInfo realmGet$deletedBaseUserInfo();
    public void realmSet$deletedBaseUserInfo(RealmBaseUserInfo value);
    public RealmBaseUserInfo realmGet$quitedBaseUserInfo();
    public void realmSet$quitedBaseUserInfo(RealmBaseUserInfo value);
    /**
     * acceptStatus, status and subType are three separate int fields.
     */
    public int realmGet$acceptStatus();
    public void realmSet$acceptStatus(int value);
    public RealmBaseUserInfo realmGet$innerUser();
    public void realmSet$innerUser(RealmBaseUserInfo value);
    /**
     * These five longs hold the same users' ids beside the links declared above.
     */
    public long realmGet$inviteUid();
    public void realmSet$inviteUid(long value);
    public long realmGet$applyUid();
    public void realmSet$applyUid(long value);
    public long realmGet$invitedUid();
    public void realmSet$invitedUid(long value);
    public long realmGet$deletedUid();
    public void realmSet$deletedUid(long value);
    public long realmGet$quitedUid();
    public void realmSet$quitedUid(long value);
    public int realmGet$subType();
    public void realmSet$subType(int value);
    /**
     * code is a String here, while RealmIsdCodeReport declares code as an int.
     */
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public long realmGet$clientTid();
    public void realmSet$clientTid(long value);
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * groupSystemMessage and groupNotifyMessage are byte arrays with the same names and types as
     * in RealmGroupMessage.
     */
    public byte[] realmGet$groupSystemMessage();
    public void realmSet$groupSystemMessage(byte[] value);
    public byte[] realmGet$groupNotifyMessage();
    public void realmSet$groupNotifyMessage(byte[] value);
}

/*
 * Declares accessors for a received gift record: receiver uid, a link to the sender's base info,
 * gift count, gift id and a long timestamp.
 */
package io.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmCharmRecvInfoRealmProxyInterface {
    public long realmGet$recvUid();
    public void realmSet$recvUid(long value);
    public RealmBaseUserInfo realmGet$senderUserInfo();
    public void realmSet$senderUserInfo(RealmBaseUserInfo value);
    public int realmGet$giftNum();
    public void realmSet$giftNum(int value);
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
    public int realmGet$giftId();
    public void realmSet$giftId(int value);
}

/*
 * Realm model for one received-gift record counted toward charm: when it came, who received it,
 * which gift, how many, and the sender's user info. The realmGet$ and realmSet$ accessors read and
 * write the public fields directly. The constructor injects the object context only when the
 * instance is a RealmObjectProxy.
 */
package com.tencent.cxpk.social.module.gift.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmCharmRecvInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 魅力值收到的礼物详情
 */
public class RealmCharmRecvInfo extends RealmObject implements RealmCharmRecvInfoRealmProxyInterface {

    public long timeStamp;

    public long recvUid;

    //礼物的id
    public int giftId;

    //送礼数量
    public int giftNum;

    //赠送人的信息
    public RealmBaseUserInfo senderUserInfo;

    /**
     * Only a Realm proxy subclass takes the injection branch; a plain new RealmCharmRecvInfo()
     * skips it.
     */
    public RealmCharmRecvInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$giftId() {
        return giftId;
    }

    @Override
    public int realmGet$giftNum() {
        return giftNum;
    }

    @Override
    public long realmGet$recvUid() {
        return recvUid;
    }

    @Override
    public RealmBaseUserInfo realmGet$senderUserInfo() {
        return senderUserInfo;
    }

    @Override
    public long realmGet$timeStamp() {
        return timeStamp;
    }

    @Override
    public void realmSet$giftId(int giftId) {
        this.giftId = giftId;
    }

    @Override
    public void realmSet$giftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    @Override
    public void realmSet$recvUid(long recvUid) {
        this.recvUid = recvUid;
    }

    @Override
    public void realmSet$senderUserInfo(RealmBaseUserInfo senderUserInfo) {
        this.senderUserInfo = senderUserInfo;
    }

    @Override
    public void realmSet$timeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}

/*
 * Realm model holding a single flag that says whether a new gift has arrived; isHaveNewGift and
 * setHaveNewGift route through the realmGet$ and realmSet$ accessors instead of the private field,
 * so a managed proxy reads and writes Realm storage.
 */
package com.tencent.cxpk.social.module.gift.realm;

import io.realm.RealmNewGiftInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 新礼物标志位
 *
 */
public class RealmNewGiftInfo extends RealmObject implements RealmNewGiftInfoRealmProxyInterface {

    /**
     * 是否有新礼物
     */
    private boolean haveNewGift;

    public RealmNewGiftInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isHaveNewGift() {
        return realmGet$haveNewGift();
    }

    public void setHaveNewGift(boolean haveNewGift) {
        realmSet$haveNewGift(haveNewGift);
    }

    @Override
    public boolean realmGet$haveNewGift() {
        return haveNewGift;
    }

    @Override
    public void realmSet$haveNewGift(boolean haveNewGift) {
        this.haveNewGift = haveNewGift;
    }
}

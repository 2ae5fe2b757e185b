/*
 * Stores one backpack item as a Realm record keyed by propsId, holding its count, group, in-use
 * flag, expiry and update times. Each public getter reads through the matching realmGet$ accessor
 * rather than the field. A Realm proxy subclass can override those accessors to read the database,
 * while an unmanaged instance simply returns its own fields. isExpired combines the stored expiry
 * with the current server time from TimeUtils.
 */
package com.tencent.cxpk.social.module.shop.realm;

import com.tencent.cxpk.BaseApp;
import com.zennoren.lib.utils.TimeUtils;

import io.realm.RealmBackpackPropsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * 背包中的道具
 */
public class RealmBackpackProps extends RealmObject implements RealmBackpackPropsRealmProxyInterface {

    /**
     * 道具ID
     */
    @PrimaryKey
    public int propsId;
    /**
     * 道具数量
     */
    public int amount;
    /**
     * 道具同组ID
     */
    public int propsGroupId;
    /**
     * 道具是否在使用
     */
    public boolean isUsing;
    /**
     * 道具到期时间
     */
    public long expireTime;
    /**
     * 道具更新时间
     */
    public long updateTime;

    /**
     * When the instance is a Realm proxy subclass, the proxy's object context is injected at
     * construction; a plain instance skips this step.
     */
    public RealmBackpackProps() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getPropsId() {
        return realmGet$propsId();
    }

    public int getAmount() {
        return realmGet$amount();
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public boolean isUsing() {
        return realmGet$isUsing();
    }

    public int getPropsGroupId() {
        return realmGet$propsGroupId();
    }

    public long getExpireTime() {
        return realmGet$expireTime();
    }

    /**
     * 判断道具是否过期
     */
    public boolean isExpired() {
        // An expiry of 0 counts as expired, as does any expiry strictly before the server time.
        // For example, expireTime 1000 with server time 1500 returns true, while an expireTime
        // equal to the server time returns false.
        if (realmGet$expireTime() == 0
                || realmGet$expireTime() < TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * These default accessors read and write the public fields directly; they are the hooks a
     * Realm proxy overrides, which is why the getters above go through them.
     */
    @Override
    public int realmGet$amount() {
        return amount;
    }

    @Override
    public long realmGet$expireTime() {
        return expireTime;
    }

    @Override
    public boolean realmGet$isUsing() {
        return isUsing;
    }

    @Override
    public int realmGet$propsGroupId() {
        return propsGroupId;
    }

    @Override
    public int realmGet$propsId() {
        return propsId;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public void realmSet$amount(int amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$expireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public void realmSet$isUsing(boolean isUsing) {
        this.isUsing = isUsing;
    }

    @Override
    public void realmSet$propsGroupId(int propsGroupId) {
        this.propsGroupId = propsGroupId;
    }

    @Override
    public void realmSet$propsId(int propsId) {
        this.propsId = propsId;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}

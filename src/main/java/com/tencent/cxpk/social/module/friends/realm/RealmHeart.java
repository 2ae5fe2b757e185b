/*
 * Keeps one stored row per userId and no other data, so the only thing a row records is that it
 * exists.
 */
package com.tencent.cxpk.social.module.friends.realm;

import io.realm.RealmHeartRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmHeart extends RealmObject implements RealmHeartRealmProxyInterface {

    /**
     * Primary key; it is written through the public field or realmSet$userId.
     */
    @PrimaryKey
    public long userId;   //user id

    public long getUserId() {
        return userId;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }
}

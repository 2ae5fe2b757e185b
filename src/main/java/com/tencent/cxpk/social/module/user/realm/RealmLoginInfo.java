/*
 * Realm object holding one account id, read and written only through realmGet$/realmSet$ so a
 * managed proxy can serve them; no field is a primary key, so Realm allows several such rows.
 */
package com.tencent.cxpk.social.module.user.realm;

import io.realm.RealmLoginInfoRealmProxyInterface;
import io.realm.RealmObject;

public class RealmLoginInfo extends RealmObject implements RealmLoginInfoRealmProxyInterface {
    private long userId;       //帐号ID

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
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

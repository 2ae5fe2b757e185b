/*
 * Realm model that stores one game profile per user as raw JSON text, keyed by uid as primary key,
 * so the bridge's findFirst matches at most one row. The public getters read through the realmGet$
 * accessors of the proxy interface rather than the fields directly.
 */
package com.tencent.cxpk.social.core.reactnative.module.game;

import io.realm.RealmGameProfileRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmGameProfile extends RealmObject implements RealmGameProfileRealmProxyInterface {

    @PrimaryKey
    public long uid;
    public String gameProfileJsonData;

    public long getUid() {
        return realmGet$uid();
    }

    public String getGameProfileJsonData() {
        return realmGet$gameProfileJsonData();
    }

    @Override
    public String realmGet$gameProfileJsonData() {
        return gameProfileJsonData;
    }

    @Override
    public long realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$gameProfileJsonData(String gameProfileJsonData) {
        this.gameProfileJsonData = gameProfileJsonData;
    }

    @Override
    public void realmSet$uid(long uid) {
        this.uid = uid;
    }
}

/*
 * Defines a stored zone with its id, name and online user count, with plain getters and the
 * realmGet$/realmSet$ pairs Realm uses for each field.
 */
package com.tencent.cxpk.social.module.lbschats.realm;

import io.realm.RealmZoneInfoRealmProxyInterface;
import io.realm.RealmObject;

public class RealmZoneInfo extends RealmObject implements RealmZoneInfoRealmProxyInterface {

    /**
     * No field is a primary key, so Realm does not stop two records from sharing a zoneId.
     */
    public int zoneId;
    public String name;
    public int onlineUserNum;

    public int getZoneId() {
        return zoneId;
    }

    public String getName() {
        return name;
    }

    public int getOnlineUserNum() {
        return onlineUserNum;
    }

    @Override
    public int realmGet$zoneId() {
        return zoneId;
    }

    @Override
    public void realmSet$zoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public int realmGet$onlineUserNum() {
        return onlineUserNum;
    }

    @Override
    public void realmSet$onlineUserNum(int onlineUserNum) {
        this.onlineUserNum = onlineUserNum;
    }
}

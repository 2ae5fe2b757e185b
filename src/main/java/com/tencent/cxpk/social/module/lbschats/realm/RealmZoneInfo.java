package com.tencent.cxpk.social.module.lbschats.realm;

import io.realm.RealmObject;

/**
 * With no primary key, rows with the same zoneId can coexist.
 */
public class RealmZoneInfo extends RealmObject {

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

}

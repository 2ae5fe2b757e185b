/*
 * Realm-persisted record with a single flag, haveNewFans. The public getter and setter go through
 * the realmGet$ and realmSet$ accessors, so a Realm proxy class that overrides them can redirect
 * reads and writes to the database.
 */
package com.tencent.cxpk.social.module.social.realm;

import io.realm.RealmObject;
import io.realm.RealmUnreadContactInfoRealmProxyInterface;

public class RealmUnreadContactInfo extends RealmObject implements RealmUnreadContactInfoRealmProxyInterface {

    private boolean haveNewFans;

    public RealmUnreadContactInfo(){
        super();
    }

    public boolean isHaveNewFans() {
        return realmGet$haveNewFans();
    }

    public void setHaveNewFans(boolean haveNewFans) {
        realmSet$haveNewFans(haveNewFans);
    }

    @Override
    public boolean realmGet$haveNewFans() {
        return haveNewFans;
    }

    @Override
    public void realmSet$haveNewFans(boolean haveNewFans) {
        this.haveNewFans = haveNewFans;
    }
}

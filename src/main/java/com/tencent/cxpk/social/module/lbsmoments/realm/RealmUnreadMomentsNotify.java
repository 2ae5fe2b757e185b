/*
 * Realm model holding a single integer count of unread moments notifications. The getter and
 * setter go through the realmGet$/realmSet$ accessors, so a managed proxy reads and writes the
 * stored value while an unmanaged instance uses the field.
 */
package com.tencent.cxpk.social.module.lbsmoments.realm;

import io.realm.RealmObject;
import io.realm.RealmUnreadMomentsNotifyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmUnreadMomentsNotify extends RealmObject implements RealmUnreadMomentsNotifyRealmProxyInterface
{
    private int unreadNotify;

    public RealmUnreadMomentsNotify() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getUnreadNotify() {
        return realmGet$unreadNotify();
    }

    public void setUnreadNotify(int unreadNotify) {
        this.realmSet$unreadNotify(unreadNotify);
    }

    @Override
    public int realmGet$unreadNotify() {
        return unreadNotify;
    }

    @Override
    public void realmSet$unreadNotify(int unreadNotify) {
        this.unreadNotify = unreadNotify;
    }
}

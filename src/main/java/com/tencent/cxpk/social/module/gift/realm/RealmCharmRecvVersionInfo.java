/*
 * Realm model that keeps one client version number per receiving user for the charm gift records;
 * recvUid is the primary key, so each receiver has at most one row. The public getters go through
 * realmGet$ rather than the fields, so a managed proxy, which overrides those accessors, returns
 * the stored values.
 */
package com.tencent.cxpk.social.module.gift.realm;

import io.realm.RealmCharmRecvVersionInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * 魅力值收到的礼物的版本号
 *
 */
public class RealmCharmRecvVersionInfo extends RealmObject implements RealmCharmRecvVersionInfoRealmProxyInterface {

    @PrimaryKey
    public long recvUid;

    public long clientVersion;

    public RealmCharmRecvVersionInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getRecvUid() {
        return realmGet$recvUid();
    }

    public long getClientVersion() {
        return realmGet$clientVersion();
    }

    @Override
    public long realmGet$clientVersion() {
        return clientVersion;
    }

    @Override
    public long realmGet$recvUid() {
        return recvUid;
    }

    @Override
    public void realmSet$clientVersion(long clientVersion) {
        this.clientVersion = clientVersion;
    }

    @Override
    public void realmSet$recvUid(long recvUid) {
        this.recvUid = recvUid;
    }
}

/*
 * Realm object pairing a user id and a role type with played and won counts for that role. It has
 * no getters of its own: callers use the public fields on unmanaged copies or the
 * realmGet$/realmSet$ accessors, which a managed proxy overrides.
 */
package com.tencent.cxpk.social.module.user.realm;

import io.realm.RealmRoleItemInfoRealmProxyInterface;
import io.realm.RealmObject;

public class RealmRoleItemInfo extends RealmObject implements RealmRoleItemInfoRealmProxyInterface {
    public long userId;
    public int roleType;
    public int playedNum;
    public int winnedNum;

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    @Override
    public int realmGet$roleType() {
        return roleType;
    }

    @Override
    public void realmSet$roleType(int roleType) {
        this.roleType = roleType;
    }

    @Override
    public int realmGet$playedNum() {
        return playedNum;
    }

    @Override
    public void realmSet$playedNum(int playedNum) {
        this.playedNum = playedNum;
    }

    @Override
    public int realmGet$winnedNum() {
        return winnedNum;
    }

    @Override
    public void realmSet$winnedNum(int winnedNum) {
        this.winnedNum = winnedNum;
    }
}

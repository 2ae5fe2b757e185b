package com.tencent.cxpk.social.module.user.realm;

import io.realm.RealmGroupInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 群组信息realm
 */
public class RealmGroupInfo extends RealmObject implements RealmGroupInfoRealmProxyInterface {
    /**
     * The primary key: no two stored groups can share a groupId.
     */
    @PrimaryKey
    public long        groupId;        /** 群id */
    public String      groupName;      /** 群名 */
    public String      groupNotice;    /** 群公告 */
    public int         groupHeadId;    /** 群默认头像 */

    /**
     * Getters go through the realmGet$ accessors, not the fields, so a managed proxy can return
     * the stored values. A direct field read would see only this instance's own copy.
     */
    public long getGroupId() {
        return realmGet$groupId();
    }

    public String getGroupName() {
        return realmGet$groupName();
    }

    public String getGroupNotice() {
        return realmGet$groupNotice();
    }

    public int getGroupHeadId() {
        return realmGet$groupHeadId();
    }

    /**
     * These accessors touch only the plain fields, which covers unmanaged instances.
     */
    @Override
    public int realmGet$groupHeadId() {
        return groupHeadId;
    }

    @Override
    public long realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$groupName() {
        return groupName;
    }

    @Override
    public String realmGet$groupNotice() {
        return groupNotice;
    }

    @Override
    public void realmSet$groupHeadId(int groupHeadId) {
        this.groupHeadId = groupHeadId;
    }

    @Override
    public void realmSet$groupId(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public void realmSet$groupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }
}

/*
 * Stores one chat group as a Realm object: its id, name, notice, default head id, owner uid,
 * creation time, flag, member list and two version numbers. The public getters and setters cover
 * only some fields, and each one calls the matching realmGet$ or realmSet$ method of the proxy
 * interface; the overrides below read and write the plain fields. createTime, flag and
 * memberListVersion have no public getter or setter, so code reaches them through their
 * realmGet$/realmSet$ pair or the public field.
 */
package com.tencent.cxpk.social.module.group.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmGroupInfoRealmProxyInterface;
import io.realm.RealmList;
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
    public long        groupOwnerUid;
    public long        createTime;     // milliseconds
    /**
     * Read and written only through realmGet$flag, realmSet$flag or the field itself; nothing here
     * gives its values a meaning.
     */
    public int         flag;
    /**
     * Starts as null on a new unmanaged instance, since nothing here creates the list, so it must
     * be set before members are added.
     */
    public RealmList<RealmBaseUserInfo> memberList;
    /**
     * A counter separate from baseVersion; only baseVersion has a public setter, so this one is
     * written through realmSet$memberListVersion.
     */
    public long        memberListVersion;
    public long        baseVersion;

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

    public long getGroupOwnerUid() {
        return realmGet$groupOwnerUid();
    }

    /**
     * On an unmanaged instance this returns the very list held in memberList, so changes to it
     * change the group, and it can be null.
     */
    public RealmList<RealmBaseUserInfo> getMemberList() {
        return realmGet$memberList();
    }

    /**
     * Writing through realmSet$ rather than the field mirrors the getters, so a managed proxy can
     * store the new value.
     */
    public void setGroupName(String groupName) {
        realmSet$groupName(groupName);
    }

    public void setGroupNotice(String groupNotice) {
        realmSet$groupNotice(groupNotice);
    }

    /**
     * Only name, notice and baseVersion have public setters; id, owner, head id, flag, creation
     * time and member list are set through realmSet$ calls or the fields.
     */
    public void setBaseVersion(long baseVersion) {
        realmSet$baseVersion(baseVersion);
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

    @Override
    public long realmGet$groupOwnerUid() {
        return groupOwnerUid;
    }

    @Override
    public void realmSet$groupOwnerUid(long groupOwnerUid) {
        this.groupOwnerUid = groupOwnerUid;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int realmGet$flag() {
        return flag;
    }

    @Override
    public void realmSet$flag(int flag) {
        this.flag = flag;
    }

    @Override
    public RealmList<RealmBaseUserInfo> realmGet$memberList() {
        return memberList;
    }

    @Override
    public void realmSet$memberList(RealmList<RealmBaseUserInfo> memberList) {
        // Keeps the given reference as is, with no copy and no null check.
        this.memberList = memberList;
    }

    @Override
    public long realmGet$memberListVersion() {
        return memberListVersion;
    }

    @Override
    public void realmSet$memberListVersion(long memberListVersion) {
        this.memberListVersion = memberListVersion;
    }

    @Override
    public long realmGet$baseVersion() {
        return baseVersion;
    }

    @Override
    public void realmSet$baseVersion(long baseVersion) {
        this.baseVersion = baseVersion;
    }
}

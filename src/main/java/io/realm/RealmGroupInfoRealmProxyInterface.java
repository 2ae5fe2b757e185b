/*
 * Declares the accessor pairs for a record keyed by a long groupId. It holds the group's name,
 * owner, creation time, notice and head id. Its members are held as a RealmList of linked
 * RealmBaseUserInfo objects.
 */
package io.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmGroupInfoRealmProxyInterface {
    public long realmGet$groupId();
    public void realmSet$groupId(long value);
    public String realmGet$groupName();
    public void realmSet$groupName(String value);
    public long realmGet$groupOwnerUid();
    public void realmSet$groupOwnerUid(long value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public int realmGet$flag();
    public void realmSet$flag(int value);
    /**
     * The members are a RealmList of links rather than copied user fields.
     */
    public RealmList<RealmBaseUserInfo> realmGet$memberList();
    public void realmSet$memberList(RealmList<RealmBaseUserInfo> value);
    /**
     * memberListVersion and baseVersion are separate long counters, so the member list and the
     * base fields can change version independently.
     */
    public long realmGet$memberListVersion();
    public void realmSet$memberListVersion(long value);
    public String realmGet$groupNotice();
    public void realmSet$groupNotice(String value);
    public long realmGet$baseVersion();
    public void realmSet$baseVersion(long value);
    public int realmGet$groupHeadId();
    public void realmSet$groupHeadId(int value);
}

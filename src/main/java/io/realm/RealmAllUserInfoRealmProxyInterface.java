/*
 * Declares a realmGet$/realmSet$ pair for each stored field of a user record; Realm's proxy for
 * the matching model implements them, so reads and writes go to the database. The record holds
 * links to a base info object and an extra info object, three RealmLists of role, team and group
 * objects, version numbers, a binary field, int counters, int times and int flags.
 */
package io.realm;

import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmExtraUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmRoleItemInfo;
import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;

public interface RealmAllUserInfoRealmProxyInterface {
    public long realmGet$userId();
    public void realmSet$userId(long value);
    /**
     * Single-object links: the getter returns the linked Realm object, or null when none is set.
     */
    public RealmBaseUserInfo realmGet$innerBaseUserInfo();
    public void realmSet$innerBaseUserInfo(RealmBaseUserInfo value);
    public RealmExtraUserInfo realmGet$innerExtraUserInfo();
    public void realmSet$innerExtraUserInfo(RealmExtraUserInfo value);
    /**
     * List links hold Realm objects of the named type. On a managed record, the setter makes the
     * stored list match the given one.
     */
    public RealmList<RealmRoleItemInfo> realmGet$innerRoleItemInfoList();
    public void realmSet$innerRoleItemInfoList(RealmList<RealmRoleItemInfo> value);
    public RealmList<RealmTeamInfo> realmGet$innerTeamIdInfoList();
    public void realmSet$innerTeamIdInfoList(RealmList<RealmTeamInfo> value);
    public RealmList<RealmGroupInfo> realmGet$innerGroupIdInfoList();
    public void realmSet$innerGroupIdInfoList(RealmList<RealmGroupInfo> value);
    public long realmGet$gameRecordVersion();
    public void realmSet$gameRecordVersion(long value);
    public int realmGet$friendRelation();
    public void realmSet$friendRelation(int value);
    public long realmGet$groupListVersion();
    public void realmSet$groupListVersion(long value);
    /**
     * Stored as a raw binary value; its layout is decided by the code that writes it, not here.
     */
    public byte[] realmGet$groupDisturbStatusData();
    public void realmSet$groupDisturbStatusData(byte[] value);
    public int realmGet$creditScore();
    public void realmSet$creditScore(int value);
    public int realmGet$playedGameNum();
    public void realmSet$playedGameNum(int value);
    public int realmGet$winnedGameNum();
    public void realmSet$winnedGameNum(int value);
    public int realmGet$escapedGameNum();
    public void realmSet$escapedGameNum(int value);
    /**
     * These time fields are int, while the version fields above are long.
     */
    public int realmGet$registerTime();
    public void realmSet$registerTime(int value);
    public int realmGet$banSocialTime();
    public void realmSet$banSocialTime(int value);
    public int realmGet$banLoginTime();
    public void realmSet$banLoginTime(int value);
    public int realmGet$banPostTime();
    public void realmSet$banPostTime(int value);
    public int realmGet$banModifyTime();
    public void realmSet$banModifyTime(int value);
    public int realmGet$modifyUserNickFlag();
    public void realmSet$modifyUserNickFlag(int value);
    public int realmGet$modifyUserSexFlag();
    public void realmSet$modifyUserSexFlag(int value);
}

/*
 * Holds one user's full profile as a Realm model keyed by user id: base and extra profile objects,
 * team, group and role lists, two version numbers, game counts, modify flags, ban times and a
 * serialized group disturb status list. Every public accessor goes through a realmGet$/realmSet$
 * method of the proxy interface, and on a plain instance those only read or write the matching
 * field. Each nested object and list is stored in an inner field and mirrored in an @Ignore field.
 * The getters fill that mirror lazily and the setters refresh it, so reading through a public
 * getter after a set returns the value just set.
 */
package com.tencent.cxpk.social.module.user.realm;

import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.GroupDisturbStatus;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;

import io.realm.RealmAllUserInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class RealmAllUserInfo extends RealmObject implements RealmAllUserInfoRealmProxyInterface {
    /**
     * Primary key, so each stored object has a distinct userId.
     */
    @PrimaryKey
    private long userId;
    /**
     * Stored half of the base-info pair; it is reached only through getInnerBaseUserInfo and
     * setInnerBaseUserInfo.
     */
    private RealmBaseUserInfo innerBaseUserInfo;
    @Ignore
    private RealmBaseUserInfo baseUserInfo;
    private RealmExtraUserInfo innerExtraUserInfo;
    @Ignore
    private RealmExtraUserInfo extraUserInfo;
    private int friendRelation;
    private int registerTime;
    private long groupListVersion;
    private long gameRecordVersion;
    @Ignore
    private RealmList<RealmTeamInfo> teamIdInfoList;
    private RealmList<RealmTeamInfo> innerTeamIdInfoList;
    @Ignore
    private RealmList<RealmGroupInfo> groupIdInfoList;
    private RealmList<RealmGroupInfo> innerGroupIdInfoList;
    /**
     * Serialized form of a List<GroupDisturbStatus>, written by setGroupDisturbStatusList and
     * decoded by getGroupDisturbStatusList; null or zero length means no list.
     */
    private byte[] groupDisturbStatusData;
    private int modifyUserNickFlag;
    private int modifyUserSexFlag;
    private int creditScore;
    private int playedGameNum;
    private int winnedGameNum;
    private int escapedGameNum;
    private int banLoginTime;
    private int banPostTime;
    private int banModifyTime;
    private int banSocialTime;
    private RealmList<RealmRoleItemInfo> innerRoleItemInfoList;
    @Ignore
    private RealmList<RealmRoleItemInfo> roleItemInfoList;


    /**
     * When this object is a Realm proxy subclass, its object context is injected here; a plain
     * instance skips the call and keeps its values in the Java fields.
     */
    public RealmAllUserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    // Cached in an ignored field, loaded from the stored inner field on first access
    public RealmBaseUserInfo getBaseUserInfo() {
        // A null inner value is not cached, so each call reads the stored field again until a
        // non-null value is found or set.
        if (baseUserInfo != null) {
            return baseUserInfo;
        } else {
            baseUserInfo = getInnerBaseUserInfo();
            return baseUserInfo;
        }
    }

    /**
     * Sets both the stored field and the cache, so a later getBaseUserInfo returns this exact
     * object; passing null clears both.
     */
    public void setBaseUserInfo(RealmBaseUserInfo baseUserInfo) {
        setInnerBaseUserInfo(baseUserInfo);
    }

    /**
     * Same lazy cache as getBaseUserInfo: once filled, later calls return the cached object
     * without reading the stored field.
     */
    public RealmExtraUserInfo getExtraUserInfo() {
        if(extraUserInfo != null) {
            return extraUserInfo;
        } else {
            extraUserInfo = getInnerExtraUserInfo();
            return extraUserInfo;
        }
    }

    public void setExtraUserInfo(RealmExtraUserInfo extraUserInfo) {
        setInnerExtraUserInfo(extraUserInfo);
    }

    public int getFriendRelation() {
        return realmGet$friendRelation();
    }

    public void setFriendRelation(int friendRelation) {
        realmSet$friendRelation(friendRelation);
    }

    public int getRegisterTime() {
        return realmGet$registerTime();
    }

    public void setRegisterTime(int registerTime) {
        realmSet$registerTime(registerTime);
    }

    public long getGroupListVersion() {
        return realmGet$groupListVersion();
    }

    public void setGroupListVersion(long groupListVersion) {
        realmSet$groupListVersion(groupListVersion);
    }

    /**
     * After setGroupIdInfoList the cache and the stored field are separate lists, so adding to the
     * list returned here does not change what is persisted.
     */
    public RealmList<RealmGroupInfo> getGroupInfoList() {
        if(groupIdInfoList != null) {
            return groupIdInfoList;
        } else {
            groupIdInfoList = getInnerGroupIdInfoList();
            return groupIdInfoList;
        }
    }

    public void setGroupIdInfoList(RealmList<RealmGroupInfo> groupIdInfoList) {
        setInnerGroupIdInfoList(groupIdInfoList);
    }

    /**
     * After setTeamIdInfoList the cache and the stored field are the same list object, unlike the
     * group list, which is copied.
     */
    public RealmList<RealmTeamInfo> getTeamInfoList() {
        if(teamIdInfoList != null) {
            return teamIdInfoList;
        } else {
            teamIdInfoList = getInnerTeamIdInfoList();
            return teamIdInfoList;
        }
    }

    public void setTeamIdInfoList(RealmList<RealmTeamInfo> teamIdInfoList) {
        setInnerTeamIdInfoList(teamIdInfoList);
    }

    public byte[] getGroupDisturbStatusData() {
        return realmGet$groupDisturbStatusData();
    }

    public void setGroupDisturbStatusData(byte[] groupDisturbStatusData) {
        realmSet$groupDisturbStatusData(groupDisturbStatusData);
    }

    /**
     * Decodes the stored bytes on every call; nothing is cached.
     */
    @SuppressWarnings("unchecked")
    private List<GroupDisturbStatus> getGroupDisturbStatusList() {
        List<GroupDisturbStatus> result = new ArrayList<GroupDisturbStatus>();
        byte[] byteData = getGroupDisturbStatusData();
        // Null or zero-length data yields an empty ArrayList rather than null, so callers can
        // iterate without a null check.
        if (byteData != null && byteData.length > 0) {
            // The cast is unchecked in the element type, so it relies on the bytes having been
            // written from a List<GroupDisturbStatus> by setGroupDisturbStatusList.
            result = (List<GroupDisturbStatus>) SerializableUtil.toObject(byteData);
        }
        return result;
    }

    /**
     * A null list is ignored and leaves the previously stored bytes in place; any other list
     * replaces them with its serialized form.
     */
    public void setGroupDisturbStatusList(List<GroupDisturbStatus> groupDisturbStatusList) {
        if (groupDisturbStatusList != null) {
            byte[] byteData = SerializableUtil.toByteArray(groupDisturbStatusList);
            setGroupDisturbStatusData(byteData);
        }
    }

    public void setBanLoginTime(int time) {
        realmSet$banLoginTime(time);
    }

    public void setBanPostTime(int time) {
        realmSet$banPostTime(time);
    }

    public void setBanModifyTime(int time) {
        realmSet$banModifyTime(time);
    }

    public void setBanSocialTime(int time) {
        realmSet$banSocialTime(time);
    }

    public int getBanLoginTime() {
        return realmGet$banLoginTime();
    }

    public int getBanPostTime() {
        return realmGet$banPostTime();
    }

    public int getBanModifyTime() {
        return realmGet$banModifyTime();
    }

    public int getBanSocialTime() {
        return realmGet$banSocialTime();
    }

    private RealmBaseUserInfo getInnerBaseUserInfo() {
        return realmGet$innerBaseUserInfo();
    }

    /**
     * The cache and the stored field end up pointing at the same object.
     */
    private void setInnerBaseUserInfo(RealmBaseUserInfo baseUserInfo) {
        this.baseUserInfo = baseUserInfo;
        realmSet$innerBaseUserInfo(baseUserInfo);
    }

    private RealmExtraUserInfo getInnerExtraUserInfo() {
        return realmGet$innerExtraUserInfo();
    }

    private void setInnerExtraUserInfo(RealmExtraUserInfo extraUserInfo) {
        this.extraUserInfo = extraUserInfo;
        realmSet$innerExtraUserInfo(extraUserInfo);
    }

    private RealmList<RealmGroupInfo> getInnerGroupIdInfoList() {
        return realmGet$innerGroupIdInfoList();
    }

    /**
     * Builds two independent copies of the caller's list: one is stored and one becomes the cache,
     * and neither is the caller's list. groupIdInfoList must not be null, because both addAll
     * calls iterate it. Example: passing [g1, g2] leaves innerGroupIdInfoList and groupIdInfoList
     * as two different lists that each hold g1 and g2.
     */
    private void setInnerGroupIdInfoList(RealmList<RealmGroupInfo> groupIdInfoList) {
        RealmList<RealmGroupInfo> taget = new RealmList<>();
        taget.addAll(groupIdInfoList);
        this.groupIdInfoList = new RealmList<>();
        this.groupIdInfoList.addAll(groupIdInfoList);
        realmSet$innerGroupIdInfoList(taget);
    }

    private RealmList<RealmTeamInfo> getInnerTeamIdInfoList() {
        return realmGet$innerTeamIdInfoList();
    }

    /**
     * No copy is made: the caller's list, the cache and the stored field are one object, so later
     * changes the caller makes show through getTeamInfoList.
     */
    private void setInnerTeamIdInfoList(RealmList<RealmTeamInfo> teamIdInfoList) {
        this.teamIdInfoList = teamIdInfoList;
        realmSet$innerTeamIdInfoList(teamIdInfoList);
    }


    public int getModifyUserNickFlag() {
        return realmGet$modifyUserNickFlag();
    }

    public void setModifyUserNickFlag(int modifyUserNickFlag) {
        realmSet$modifyUserNickFlag(modifyUserNickFlag);
    }

    public int getModifyUserSexFlag() {
        return realmGet$modifyUserSexFlag();
    }

    public void setModifyUserSexFlag(int modifyUserSexFlag) {
        realmSet$modifyUserSexFlag(modifyUserSexFlag);
    }

    public int getCreditScore() {return realmGet$creditScore();}

    public void setCreditScore(int creditScore) {
        realmSet$creditScore(creditScore);
    }

    public int getPlayedGameNum() {return realmGet$playedGameNum();}

    public void setPlayedGameNum(int number) {
        realmSet$playedGameNum(number);
    }

    public int getWinnedGameNum() {return realmGet$winnedGameNum();}

    public void setWinnedGameNum(int number) {
        realmSet$winnedGameNum(number);
    }

    public int getEscapedGameNum() {return realmGet$escapedGameNum();}

    public void setEscapedGameNum(int number) {
        realmSet$escapedGameNum(number);
    }

    public long getGameRecordVersion() {return realmGet$gameRecordVersion();}

    public void setGameRecordVersion(long dataVersion) {
        realmSet$gameRecordVersion(dataVersion);
    }

    /**
     * Same lazy cache as the other getters; a null stored list is re-read on each call.
     */
    public RealmList<RealmRoleItemInfo> getRoleItemInfoList() {
        if(roleItemInfoList != null) {
            return roleItemInfoList;
        } else {
            roleItemInfoList = getInnerRoleItemInfoList();
            return roleItemInfoList;
        }
    }

    private RealmList<RealmRoleItemInfo> getInnerRoleItemInfoList() {
        return realmGet$innerRoleItemInfoList();
    }

    public void setRoleItemInfoList(RealmList<RealmRoleItemInfo> roleList) {
        setInnerRoleItemInfoList(roleList);
    }


    /**
     * The cache gets a fresh list with the same elements, built through the intermediate
     * realmRoleList. The stored field receives the caller's roleList itself, so it shares that
     * list while the cache does not. roleList must not be null, since addAll iterates it.
     */
    private void setInnerRoleItemInfoList(RealmList<RealmRoleItemInfo> roleList) {
        RealmList<RealmRoleItemInfo> realmRoleList = new RealmList<RealmRoleItemInfo>();
        realmRoleList.addAll(roleList);
        roleItemInfoList = new RealmList<RealmRoleItemInfo>();
        roleItemInfoList.addAll(realmRoleList);

        realmSet$innerRoleItemInfoList(roleList);
    }

    /**
     * The realmGet$/realmSet$ pairs below implement the proxy interface; on an unmanaged instance
     * each only returns or assigns its field. The public accessors above call them instead of
     * touching the fields directly.
     */
    @Override
    public int realmGet$banLoginTime() {
        return banLoginTime;
    }

    @Override
    public int realmGet$banModifyTime() {
        return banModifyTime;
    }

    @Override
    public int realmGet$banPostTime() {
        return banPostTime;
    }

    @Override
    public int realmGet$banSocialTime() {
        return banSocialTime;
    }

    @Override
    public int realmGet$creditScore() {
        return creditScore;
    }

    @Override
    public int realmGet$escapedGameNum() {
        return escapedGameNum;
    }

    @Override
    public int realmGet$friendRelation() {
        return friendRelation;
    }

    @Override
    public long realmGet$gameRecordVersion() {
        return gameRecordVersion;
    }

    @Override
    public byte[] realmGet$groupDisturbStatusData() {
        return groupDisturbStatusData;
    }

    @Override
    public long realmGet$groupListVersion() {
        return groupListVersion;
    }

    @Override
    public RealmBaseUserInfo realmGet$innerBaseUserInfo() {
        return innerBaseUserInfo;
    }

    @Override
    public RealmExtraUserInfo realmGet$innerExtraUserInfo() {
        return innerExtraUserInfo;
    }

    @Override
    public RealmList<RealmGroupInfo> realmGet$innerGroupIdInfoList() {
        return innerGroupIdInfoList;
    }

    @Override
    public RealmList<RealmRoleItemInfo> realmGet$innerRoleItemInfoList() {
        return innerRoleItemInfoList;
    }

    @Override
    public RealmList<RealmTeamInfo> realmGet$innerTeamIdInfoList() {
        return innerTeamIdInfoList;
    }

    @Override
    public int realmGet$modifyUserNickFlag() {
        return modifyUserNickFlag;
    }

    @Override
    public int realmGet$modifyUserSexFlag() {
        return modifyUserSexFlag;
    }

    @Override
    public int realmGet$playedGameNum() {
        return playedGameNum;
    }

    @Override
    public int realmGet$registerTime() {
        return registerTime;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public int realmGet$winnedGameNum() {
        return winnedGameNum;
    }

    @Override
    public void realmSet$banLoginTime(int banLoginTime) {
        this.banLoginTime = banLoginTime;
    }

    @Override
    public void realmSet$banModifyTime(int banModifyTime) {
        this.banModifyTime = banModifyTime;
    }

    @Override
    public void realmSet$banPostTime(int banPostTime) {
        this.banPostTime = banPostTime;
    }

    @Override
    public void realmSet$banSocialTime(int banSocialTime) {
        this.banSocialTime = banSocialTime;
    }

    @Override
    public void realmSet$creditScore(int creditScore) {
        this.creditScore = creditScore;
    }

    @Override
    public void realmSet$escapedGameNum(int escapedGameNum) {
        this.escapedGameNum = escapedGameNum;
    }

    @Override
    public void realmSet$friendRelation(int friendRelation) {
        this.friendRelation = friendRelation;
    }

    @Override
    public void realmSet$gameRecordVersion(long gameRecordVersion) {
        this.gameRecordVersion = gameRecordVersion;
    }

    @Override
    public void realmSet$groupDisturbStatusData(byte[] groupDisturbStatusData) {
        this.groupDisturbStatusData = groupDisturbStatusData;
    }

    @Override
    public void realmSet$groupListVersion(long groupListVersion) {
        this.groupListVersion = groupListVersion;
    }

    @Override
    public void realmSet$innerBaseUserInfo(RealmBaseUserInfo innerBaseUserInfo) {
        this.innerBaseUserInfo = innerBaseUserInfo;
    }

    @Override
    public void realmSet$innerExtraUserInfo(RealmExtraUserInfo innerExtraUserInfo) {
        this.innerExtraUserInfo = innerExtraUserInfo;
    }

    @Override
    public void realmSet$innerGroupIdInfoList(RealmList<RealmGroupInfo> innerGroupIdInfoList) {
        this.innerGroupIdInfoList = innerGroupIdInfoList;
    }

    @Override
    public void realmSet$innerRoleItemInfoList(RealmList<RealmRoleItemInfo> innerRoleItemInfoList) {
        this.innerRoleItemInfoList = innerRoleItemInfoList;
    }

    @Override
    public void realmSet$innerTeamIdInfoList(RealmList<RealmTeamInfo> innerTeamIdInfoList) {
        this.innerTeamIdInfoList = innerTeamIdInfoList;
    }

    @Override
    public void realmSet$modifyUserNickFlag(int modifyUserNickFlag) {
        this.modifyUserNickFlag = modifyUserNickFlag;
    }

    @Override
    public void realmSet$modifyUserSexFlag(int modifyUserSexFlag) {
        this.modifyUserSexFlag = modifyUserSexFlag;
    }

    @Override
    public void realmSet$playedGameNum(int playedGameNum) {
        this.playedGameNum = playedGameNum;
    }

    @Override
    public void realmSet$registerTime(int registerTime) {
        this.registerTime = registerTime;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$winnedGameNum(int winnedGameNum) {
        this.winnedGameNum = winnedGameNum;
    }
}

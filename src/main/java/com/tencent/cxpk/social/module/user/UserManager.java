/*
 * Keeps the logged-in user id and other users' profile data in Realm, and refreshes that data from
 * the profile server. setUserId stores a single login row in the global Realm, then initWithUid
 * points preferences, the per-user Realm and crash reports at that id; getUserId reads the
 * in-memory id first and the row second. The full-profile getters return live query results at
 * once while a version-tagged request runs in the background, and an async transaction replaces
 * the stored record when the answer differs. Base-info lookups first make sure a row exists for
 * every uid, then request the stale ones in batches and write the answers asynchronously.
 * getBaseUserInfo adds an in-memory LRU of unmanaged copies, plus a set of waiting uids that the
 * batch write fills in. The static id and both caches are shared by every caller.
 */
package com.tencent.cxpk.social.module.user;

import android.text.TextUtils;

import com.tencent.bugly.msdk.crashreport.CrashReport;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.manager.SocialCacheManager;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.AllUserInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.BaseUserInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.GroupDisturbStatus;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.RetAllUserInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.RoleItem;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UidBaseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UidFlag;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UserVersion;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.profile.BatchGetBaseUserInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.profile.GetUserInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.util.ProfileProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.module.friends.realm.RealmFansInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.gift.realm.RealmNewGiftInfo;
import com.tencent.cxpk.social.module.group.GroupDataManager;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.lbsuser.realm.RealmLbsUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmExtraUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmLoginInfo;
import com.tencent.cxpk.social.module.user.realm.RealmRoleItemInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so the login id and both caches are process-wide and shared by every
 * caller of this class.
 */
public class UserManager {
    private static final String TAG = "abc_UserManager";
    /**
     * Largest number of uids sent in one batch request. For example, 120 stale uids become (120 +
     * 49) / 50 = 3 requests of 50, 50 and 20.
     */
    public static final int BATCH_GET_MAX_NUM = 50;

    public static boolean sNeedUpdateProfile = false;
    /**
     * In-memory id of the current user; it stays 0 until initWithUid sets it, and it returns to 0
     * after logout.
     */
    private static long sUserId = 0;
    /**
     * LRU of unmanaged RealmBaseUserInfo copies keyed by uid, built with capacity 100.
     * getBaseUserInfo fills it with valid rows, and the batch write fills it for uids that were
     * waiting. Unmanaged copies do not follow later database changes.
     */
    private static SocialCacheManager.CustomLruCache sBaseUserInfoMap = new SocialCacheManager.CustomLruCache(100);

    /**
     * Uids whose stored base info was not yet valid when it was read. Only the key matters (the
     * value is an empty string); a later batch answer with new data moves the uid into
     * sBaseUserInfoMap.
     */
    private static SocialCacheManager.CustomLruCache sWaitingMap = new SocialCacheManager.CustomLruCache(100);  //等待缓存的用户 id

    // refresh interval of base user info: 8 hours
    private static final long UPDATE_DURATION_USERINFO = 1000 * 60 * 60 * 8;

    /************************************ userId begin *************************************/

    public static void setUserId(long userId) {
        Logger.i(TAG, "setUserId: " + userId);
        // The global Realm holds the login row, so the id is stored apart from any per-user
        // database.
        Realm globalRealm = RealmUtils.getGlobalRealm();
        globalRealm.beginTransaction();
        // All existing login rows are deleted before one is created, so at most one row remains
        // and getUserId can read it with first().
        globalRealm.where(RealmLoginInfo.class).findAll().deleteAllFromRealm();
        RealmLoginInfo loginInfo = globalRealm.createObject(RealmLoginInfo.class);
        loginInfo.setUserId(userId);
        // The id is committed to the database before the in-memory and per-user state is switched.
        globalRealm.commitTransaction();
        // initWithUid does nothing if the in-memory id already equals userId, so calling setUserId
        // twice with the same id only rewrites the row.
        initWithUid(userId);
    }

    // 如果未被设置或者当前内存值为0，返回 0
    public static long getInnerUserId() {
        // Reads only memory, with no database fallback. This returns 0 before login or after
        // logout; getUserId instead reads the stored row.
        return sUserId;
    }

    // 如果未被设置，返回 -1
    /**
     * 获取用户ID，先取内存，再取存储
     */
    public static long getUserId() {
        long ret = 0;
        // A positive in-memory id wins, so once logged in this method never touches the database.
        if (sUserId > 0) {
            ret = sUserId;
        }
        else {
            // Fallback when memory holds 0 or less, for example before initWithUid has run in this
            // process.
            RealmQuery<RealmLoginInfo> query = RealmUtils.where(RealmLoginInfo.class);
            RealmResults<RealmLoginInfo> retList = query.findAll();
            // -1 means no login row exists. If the row exists but holds 0 (written by
            // clearWhenLogout), the result is 0 instead.
            ret = -1;
            if (retList != null && retList.size() > 0) {
                RealmLoginInfo loginInfo = retList.first();
                ret = loginInfo.getUserId();
            }
            // Both -1 (no row) and 0 (logged-out row) are logged as errors, but they are still
            // returned to the caller.
            if (ret <= 0) {
                Logger.e("UserManager", "getUserId, but return wrong! - " + ret);
            }
        }
        return ret;
    }

    // 初始化与用户相关的东西，如crashReport、SharePreference、Realm
    public static void initWithUid(final long userId) {
        // The guard makes repeated calls with the same id cheap and keeps the Realm, preferences
        // and crash id from being re-pointed needlessly.
        if (sUserId != userId) {
            sUserId = userId;
            // An id of 0 or less only clears memory; the preference, Realm and crash-report ids
            // set by the last positive id are left as they were.
            if (userId > 0) {
                UserSharePreference.setUserId(BaseApp.getGlobalContext(), userId);
                // Opens the per-user Realm for this id and server type. RealmUtils.where and
                // getUserRealm in the methods below read from it.
                RealmUtils.setUserId(BaseApp.getGlobalContext(), userId, SocialUtil.getServerType());
                // init crashReport
                CrashReport.setUserId("" + userId);
            }
        }
    }

    public static void clearWhenLogout() {
        // Writes a login row holding 0 and sets memory to 0, so afterwards getUserId returns 0
        // rather than -1.
        setUserId(0);
    }

    /************************************ userId end *************************************/

    /************************************ AllUserInfo begin *************************************/

    /**
     * 从DB中获取 AllUserInfo，并更新
     */
    public static RealmResults<RealmAllUserInfo> getAllUserInfoLastest(Long userId) {
        // Returns live results at once, taken from the per-user Realm. The refresh started below
        // writes asynchronously, and the returned results show the new record once Realm updates
        // them.
        RealmQuery<RealmAllUserInfo> query = RealmUtils.where(RealmAllUserInfo.class);
        query.equalTo("userId", userId);
        RealmResults<RealmAllUserInfo> retList = query.findAll();
        RealmAllUserInfo allUserInfo = retList.where().findFirst();
        // -1 marks a missing stored record. Because -1 is not positive, the inner method queries
        // the database again, finds nothing, and sends the -1 values unchanged.
        long baseVersion = -1;
        long extraVersion = -1;
        long groupListVersion = -1;
        long gameRecordVersion = -1;
        if (allUserInfo != null) {
            baseVersion = allUserInfo.getBaseUserInfo().getVersion();
            extraVersion = allUserInfo.getExtraUserInfo().getVersion();
            groupListVersion = allUserInfo.getGroupListVersion();
            gameRecordVersion = allUserInfo.getGameRecordVersion();
        }
        // No callback is passed; callers of this method see the update only through the returned
        // live results.
        getAllUserInfoFromNetInner(userId, baseVersion, extraVersion, groupListVersion, gameRecordVersion, null);
        return retList;
    }

    /**
     * 从DB中获取 AllUserInfo，不更新
     */
    public static RealmResults<RealmAllUserInfo> getAllUserInfoFromDBOnly(Long userId) {
        // Same query as getAllUserInfoLastest, but no request is made, so the results change only
        // if some other code writes the record.
        RealmQuery<RealmAllUserInfo> query = RealmUtils.where(RealmAllUserInfo.class);
        query.equalTo("userId", userId);
        return query.findAll();
    }

    /**
     * 从网络获取 AllUserInfo，并保存之
     */
    public static void getAllUserInfoFromNetWithCallBack(Long userId, IResultListener<RealmAllUserInfo> callback) {
        // Zero versions make the inner method load the stored versions itself. So this still sends
        // the real cached versions, or zeros when nothing is stored.
        getAllUserInfoFromNetInner(userId, 0, 0, 0, 0, callback);
    }

    /**
     * Sends the user's known versions to the server. If the answer differs, or the user is not the
     * logged-in one, the whole record is rebuilt in an async transaction and the callback receives
     * a fresh UI-thread copy. Otherwise the callback receives the stored row.
     */
    private static void getAllUserInfoFromNetInner(final Long userId, long baseVersion, long extraVersion, long groupListVersion, long gameRecordVersion, final IResultListener<RealmAllUserInfo> callback) {
        // The game-record version is not part of this test. For example, versions 5, 7, 0, 3
        // trigger a reload, and all four are then replaced by the stored values.
        if (baseVersion <= 0 || extraVersion <= 0 || groupListVersion <= 0) {
            RealmQuery<RealmAllUserInfo> query = RealmUtils.where(RealmAllUserInfo.class);
            query.equalTo("userId", userId);
            RealmResults<RealmAllUserInfo> retList = query.findAll();
            RealmAllUserInfo allUserInfo = retList.where().findFirst();
            if (allUserInfo != null) {
                baseVersion = allUserInfo.getBaseUserInfo().getVersion();
                extraVersion = allUserInfo.getExtraUserInfo().getVersion();
                groupListVersion = allUserInfo.getGroupListVersion();
                gameRecordVersion = allUserInfo.getGameRecordVersion();
            }
        }
        // Built from the versions actually sent, so it can be compared with the version block in
        // the response.
        final UserVersion requestVersion = new UserVersion.Builder()
                .base_version(baseVersion)
                .extra_version(extraVersion)
                .group_list_version(groupListVersion)
                .game_record_version(gameRecordVersion)
                .build();
        ProfileProtocolUtil.getUserInfo(userId, baseVersion, extraVersion, groupListVersion, gameRecordVersion, new IResultListener<GetUserInfoRequest.ResponseInfo>() {
            @Override
            public void onSuccess(final GetUserInfoRequest.ResponseInfo result) {
                // If the result or response is null, nothing is written and the callback is not
                // called.
                if (result != null && result.response != null) {
                    final long systemTime = System.currentTimeMillis();
                    final AllUserInfo allUserInfoTmp = result.response.user_info;
                    // The logged-in user's record is rewritten only when the server versions
                    // differ from the ones sent. For any other user it is rewritten on every
                    // successful answer, even if the versions match.
                    if (allUserInfoTmp != null && (!requestVersion.equals(allUserInfoTmp.user_version) || userId.longValue() != getUserId())) {
                        // Response fields are copied into finals so the transaction closure can
                        // read them.
                        final int friendRelationShip = result.response.friend_relation;
                        final int registerTime = result.response.register_time;
                        final List<GroupDisturbStatus> groupDisturbStatusList = result.response.disturb_status;
                        // The write runs in the background on its own Realm instance; OnSuccess
                        // below runs only after it commits.
                        RealmUtils.executeTransactionAsync(
                                new Realm.Transaction() {
                                    public void execute(Realm realm) {
                                        // Reads the stored record in the transaction's Realm, to
                                        // reuse its pinyin and area text and to compare charm
                                        // versions.
                                        RealmResults<RealmAllUserInfo> tmpResult = realm.where(RealmAllUserInfo.class).equalTo("userId", userId).findAll();
                                        RealmAllUserInfo originalAllUserInfo = null;
                                        RealmBaseUserInfo originalBaseUserInfo = null;
                                        if (tmpResult != null && tmpResult.size() > 0) {
                                            originalAllUserInfo = tmpResult.first();
                                            if (originalAllUserInfo != null) {
                                                originalBaseUserInfo = originalAllUserInfo.getBaseUserInfo();
                                            }
                                        }
                                        // save BaseUserInfo
                                        RealmBaseUserInfo realmBaseUserInfo = new RealmBaseUserInfo();
                                        // A new unmanaged object is filled field by field. At the
                                        // end, copyToRealmOrUpdate replaces the stored object that
                                        // has the same primary key.
                                        realmBaseUserInfo.realmSet$userId(allUserInfoTmp.uid);
                                        realmBaseUserInfo.realmSet$version(allUserInfoTmp.user_version.base_version);
                                        realmBaseUserInfo.realmSet$lastUpdateTime(systemTime);
                                        realmBaseUserInfo.realmSet$nick(allUserInfoTmp.base_user_info.nick);
                                        // Pinyin is kept only if the nick is identical and stored
                                        // pinyin exists. A new nick, or a first fetch, computes it
                                        // through SocialCacheManager.
                                        if (originalBaseUserInfo != null && allUserInfoTmp.base_user_info.nick.equals(originalBaseUserInfo.getNick())
                                                && !TextUtils.isEmpty(originalBaseUserInfo.getNickPinYin())) {
                                            // 昵称未变时沿用已有的拼音
                                            realmBaseUserInfo.realmSet$nickPinYin(originalBaseUserInfo.getNickPinYin());
                                        }
                                        else {
                                            String pinyinNick = SocialCacheManager.getInstance().getPinyinOfValue(allUserInfoTmp.base_user_info.nick);
                                            realmBaseUserInfo.realmSet$nickPinYin(pinyinNick);
                                        }
                                        realmBaseUserInfo.realmSet$sex(allUserInfoTmp.base_user_info.sex);
                                        realmBaseUserInfo.realmSet$areAcode(allUserInfoTmp.base_user_info.area_code);
                                        // Same rule as the pinyin: an unchanged area code with
                                        // stored text keeps that text, and anything else looks the
                                        // code up again.
                                        if (originalBaseUserInfo != null && allUserInfoTmp.base_user_info.area_code == originalBaseUserInfo.getAreAcode()
                                                && !TextUtils.isEmpty(originalBaseUserInfo.getAreaStrings())) {
                                            // 地区未变时沿用已有的地区名
                                            realmBaseUserInfo.setAreaStrings(originalBaseUserInfo.getAreaStrings());
                                        }
                                        else {
                                            String areaString = SocialCacheManager.getInstance().getAreaString(allUserInfoTmp.base_user_info.area_code);
                                            realmBaseUserInfo.setAreaStrings(areaString);
                                        }
                                        realmBaseUserInfo.realmSet$headUrl(allUserInfoTmp.base_user_info.head_url);
                                        realmBaseUserInfo.realmSet$userNotes(allUserInfoTmp.base_user_info.user_notes);
                                        realmBaseUserInfo.realmSet$userLevel(allUserInfoTmp.base_user_info.user_level);
                                        // save ExtraUserInfo
                                        RealmExtraUserInfo realmExtraUserInfo = new RealmExtraUserInfo();
                                        realmExtraUserInfo.realmSet$userId(allUserInfoTmp.uid);
                                        realmExtraUserInfo.realmSet$version(allUserInfoTmp.user_version.extra_version);
                                        realmExtraUserInfo.realmSet$lastUpdateTime(systemTime);
                                        realmExtraUserInfo.realmSet$followNum(allUserInfoTmp.extra_user_info.follow_num);
                                        realmExtraUserInfo.realmSet$fansNum(allUserInfoTmp.extra_user_info.fans_num);
                                        realmExtraUserInfo.realmSet$expValue(allUserInfoTmp.extra_user_info.exp_value);
                                        realmExtraUserInfo.realmSet$charmValue(allUserInfoTmp.extra_user_info.charm_value);
                                        realmExtraUserInfo.realmSet$charmVersion(allUserInfoTmp.extra_user_info.charm_value_version);
                                        realmExtraUserInfo.realmSet$mvpTimes(allUserInfoTmp.extra_user_info.mvp_times);
                                        // 判断是否有新魅力值
                                        if (userId.longValue() == getUserId() && originalAllUserInfo != null && originalAllUserInfo.getExtraUserInfo() != null
                                                && allUserInfoTmp.extra_user_info.charm_value_version > originalAllUserInfo.getExtraUserInfo().getCharmVersion()) {
                                            // A single RealmNewGiftInfo row is used, created if
                                            // missing. This code only ever sets the flag to true
                                            // and never clears it.
                                            RealmNewGiftInfo newGiftInfo = realm.where(RealmNewGiftInfo.class).findFirst();
                                            if (newGiftInfo == null) {
                                                newGiftInfo = realm.createObject(RealmNewGiftInfo.class);
                                            }
                                            if (!newGiftInfo.isHaveNewGift()) {
                                                newGiftInfo.setHaveNewGift(true);
                                            }
                                        }
                                        // save AllUserInfo
                                        RealmAllUserInfo realmAllUserInfo = new RealmAllUserInfo();
                                        realmAllUserInfo.setUserId(allUserInfoTmp.uid);
                                        realmAllUserInfo.setBaseUserInfo(realmBaseUserInfo);
                                        realmAllUserInfo.setExtraUserInfo(realmExtraUserInfo);
                                        realmAllUserInfo.setFriendRelation(friendRelationShip);
                                        realmAllUserInfo.setRegisterTime(registerTime);
                                        realmAllUserInfo.setGroupDisturbStatusList(groupDisturbStatusList);
                                        realmAllUserInfo.setGroupListVersion(allUserInfoTmp.user_version.group_list_version);
                                        // The nick and sex modify flags and the credit score come
                                        // from the top-level response, not from the user_info
                                        // block.
                                        realmAllUserInfo.setModifyUserNickFlag(result.response.modify_nick_flag);
                                        realmAllUserInfo.setModifyUserSexFlag(result.response.modify_sex_flag);
                                        realmAllUserInfo.setCreditScore(result.response.credit_score);
                                        Logger.i("sam_credit", "### 000 credit_score == " + result.response.credit_score + " allUserInfoTmp.uid == " + allUserInfoTmp.uid + " UserManager.getUserId() == " + getUserId());
                                        List<Long> groupList = allUserInfoTmp.group_id_list;
                                        // Group entries are resolved through GroupDataManager in
                                        // the order of the server's id list; an empty or missing
                                        // list leaves the group list empty.
                                        RealmList<RealmGroupInfo> groupIdInfoList = new RealmList<>();
                                        if (groupList != null && groupList.size() > 0) {
                                            for (Long groupId : groupList) {
                                                RealmGroupInfo realmGroupInfo = GroupDataManager.getInstance().getGroupInfo(groupId).first();
                                                groupIdInfoList.add(realmGroupInfo);
                                            }
                                        }
                                        realmAllUserInfo.setGroupIdInfoList(groupIdInfoList);
                                        realmAllUserInfo.setGameRecordVersion(allUserInfoTmp.user_version.game_record_version);
                                        // When the game-record block is absent, these counts are
                                        // not copied from the old record, because the whole record
                                        // is replaced.
                                        if (allUserInfoTmp.game_record_user_info != null) {
                                            realmAllUserInfo.setPlayedGameNum(allUserInfoTmp.game_record_user_info.played_game_num);
                                            realmAllUserInfo.setWinnedGameNum(allUserInfoTmp.game_record_user_info.winned_game_num);
                                            realmAllUserInfo.setEscapedGameNum(allUserInfoTmp.game_record_user_info.escaped_game_num);
                                        }
                                        // 游戏角色信息
                                        realm.where(RealmRoleItemInfo.class).equalTo("userId", userId).findAll().deleteAllFromRealm();
                                        // The user's stored role rows were deleted just above, so
                                        // roles missing from this answer do not survive the
                                        // rebuild.
                                        RealmList<RealmRoleItemInfo> roleItemInfoRealmList = new RealmList<>();
                                        if (allUserInfoTmp.game_record_user_info != null && allUserInfoTmp.game_record_user_info.role_info != null
                                                && allUserInfoTmp.game_record_user_info.role_info.role_list != null && allUserInfoTmp.game_record_user_info.role_info.role_list.size() > 0) {
                                            for (RoleItem roleItem : allUserInfoTmp.game_record_user_info.role_info.role_list) {
                                                RealmRoleItemInfo realmRoleItemInfo = new RealmRoleItemInfo();
                                                // Each role row is tagged with the requested userId,
                                                // which lets the next fetch delete exactly this
                                                // user's roles.
                                                realmRoleItemInfo.realmSet$userId(userId);
                                                realmRoleItemInfo.realmSet$roleType(roleItem.role_type);
                                                realmRoleItemInfo.realmSet$playedNum(roleItem.played_num);
                                                realmRoleItemInfo.realmSet$winnedNum(roleItem.winned_num);
                                                roleItemInfoRealmList.add(realmRoleItemInfo);
                                            }
                                        }
                                        realmAllUserInfo.setRoleItemInfoList(roleItemInfoRealmList);
                                        // 封号信息
                                        if (result.response.baninfo_list != null) {
                                            realmAllUserInfo.setBanLoginTime(result.response.baninfo_list.ban_login_time);
                                            realmAllUserInfo.setBanModifyTime(result.response.baninfo_list.ban_modify_time);
                                            realmAllUserInfo.setBanPostTime(result.response.baninfo_list.ban_post_time);
                                            realmAllUserInfo.setBanSocialTime(result.response.baninfo_list.ban_social_time);
                                        }
                                        // One upsert stores the record and the base, extra and
                                        // role objects it links to.
                                        realm.copyToRealmOrUpdate(realmAllUserInfo);
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        // The callback is posted to the "thread_ui" handler and
                                        // reads the record again there, because Realm objects from
                                        // the background transaction cannot be used on another
                                        // thread.
                                        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                                            @Override
                                            public void run() {
                                                RealmAllUserInfo result = RealmUtils.where(RealmAllUserInfo.class).equalTo("userId", userId).findFirst();
                                                if (callback != null) {
                                                    callback.onSuccess(result);
                                                }
                                            }
                                        });
                                        // The pinyin and location helpers are released after every
                                        // successful write, on the thread that runs OnSuccess.
                                        SocialCacheManager.getInstance().releasePinyin();
                                        SocialCacheManager.getInstance().releaseLocation();
                                    }
                                });
                    }
                    else {
                        // Path taken when the logged-in user's versions are unchanged, or when the
                        // response has no user_info. The callback receives the stored row, which
                        // may be null.
                        Logger.e(TAG, "getUserInfo SUCCESS, but no changed - " + String.valueOf(userId));
                        if (callback != null) {
                            RealmQuery<RealmAllUserInfo> query = RealmUtils.where(RealmAllUserInfo.class);
                            query.equalTo("userId", userId);
                            RealmAllUserInfo allUserInfo = query.findFirst();
                            callback.onSuccess(allUserInfo);
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Errors are only forwarded; nothing is written, so the stored record and its
                // versions stay as they were.
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    /************************************ AllUserInfo end *************************************/

    /************************************ BaseUserInfo begin *************************************/
    //   RealmBaseUserInfo 使用 Copy-Mode ，即：
    //  从 SQL 中取出 RealmBaseUserInfo，并复制给 unmanaged 对象；有效时缓存在 sBaseUserInfoMap，否则将 uid 记入 sWaitingMap

    // return unmanaged
    public static RealmBaseUserInfo getBaseUserInfo(long uid) {
        // A cache hit returns straight away, with no database read and no network request, even if
        // the cached copy is old.
        RealmBaseUserInfo unmanagedBaseInfo = (RealmBaseUserInfo) sBaseUserInfoMap.get(uid);
        if (unmanagedBaseInfo == null) {
            // On a miss, the single-uid batch call creates a placeholder row if none exists and
            // starts a refresh when the row is stale.
            RealmBaseUserInfo baseUserInfo = batchGetBaseUserInfo(uid).first();
            // Detached copy: later writes to the database do not change it, which is why a fresher
            // copy is cached when the uid is waiting.
            unmanagedBaseInfo = RealmUtils.getUserRealm().copyFromRealm(baseUserInfo);
            // Validity is checked on the managed row. An invalid row is returned as it is but not
            // cached, and its uid is marked as waiting, so the batch answer fills the cache
            // instead.
            if (isBaseUserInfoValid(baseUserInfo)) {
                sBaseUserInfoMap.put(uid, unmanagedBaseInfo);
            }
            else {
                sWaitingMap.put(uid, "");
            }
        }
        return unmanagedBaseInfo;
    }

    /**
     * Empties both the cached copies and the waiting set; later lookups read the database again.
     */
    public static void clearInnerBaseUserInfoMap() {
        sBaseUserInfoMap.clear();
        sWaitingMap.clear();
    }

    /**
     * Valid means a positive uid with a non-empty head URL and nick, or any admin uid. For
     * example, a fresh placeholder row holding only a uid is invalid unless the uid is an admin.
     */
    private static boolean isBaseUserInfoValid(RealmBaseUserInfo tmpBaseUserInfo) {
        return (tmpBaseUserInfo != null && tmpBaseUserInfo.getUserId() > 0 && !TextUtils.isEmpty(tmpBaseUserInfo.getHeadUrl()) && !TextUtils.isEmpty(tmpBaseUserInfo.getNick()))
                || (tmpBaseUserInfo != null && AvatarRoundImageView.isAdminUser(tmpBaseUserInfo.getUserId()));
    }


    /**
     * 获取 BaseUserInfo - 同步本地+更新
     */
    public static RealmResults<RealmBaseUserInfo> batchGetBaseUserInfo(long uid) {
        // Wraps the uid in a list and takes the full path: placeholder creation plus a network
        // refresh of stale rows.
        ArrayList<Long> uidList = new ArrayList<>();
        uidList.add(uid);
        return batchGetBaseUserInfo(uidList);
    }

    public static RealmResults<RealmBaseUserInfo> batchGetBaseUserInfoFromDBOnly(List<Long> uidList) {
        // An empty list becomes a query for uid -1. A query with no conditions would return every
        // row, so this returns an empty result instead.
        if (uidList == null || uidList.size() == 0) {
            uidList = new ArrayList<>();
            uidList.add(-1L);
        }
        // Unlike the network path, duplicates are not removed and no placeholder rows are created
        // here.
        List<Long> finalUserIdList = new ArrayList<>();
        finalUserIdList.addAll(uidList);
        RealmQuery<RealmBaseUserInfo> query = RealmUtils.where(RealmBaseUserInfo.class);
        // Builds uid1 OR uid2 OR ..., one equalTo per list entry.
        for (int i = 0; i < finalUserIdList.size(); i++) {
            if (i > 0) {
                query = query.or();
            }
            query = query.equalTo("userId", finalUserIdList.get(i));
        }
        return query.findAll();
    }

    /**
     * 获取 BaseUserInfo - 只同步本地
     */
    public static RealmResults<RealmBaseUserInfo> batchGetBaseUserInfoLocal(long uid) {
        ArrayList<Long> uidList = new ArrayList<>();
        uidList.add(uid);
        return batchGetBaseUserInfoLocal(uidList);
    }

    /**
     * 获取 BaseUserInfo 列表 - 只同步本地
     */
    public static RealmResults<RealmBaseUserInfo> batchGetBaseUserInfoLocal(List<Long> uidList) {
        // Passes isNeedRequest = false. Missing rows still get placeholders, but no request is
        // sent and a listener would be answered at once.
        return batchGetBaseUserInfoFromNet(uidList, false);
    }

    /**
     * 获取 BaseUserInfo 列表 - 同步本地+更新
     */
    public static RealmResults<RealmBaseUserInfo> batchGetBaseUserInfo(List<Long> uidList) {
        // Passes isNeedRequest = true, so stale rows are also sent to the server.
        return batchGetBaseUserInfoFromNet(uidList, true);
    }

    /**
     * 获取 BaseUserInfo 列表 - 需要时从net更新base，然后返回最新的所有DB base数据
     */
    public static RealmResults<RealmBaseUserInfo> batchGetBaseUserInfoFromNet(List<Long> uidList, boolean isNeedRequest) {
        // Passes no listener; the caller watches the returned live results for updates.
        return batchGetBaseUserInfoFromNet(uidList, isNeedRequest, null);
    }

    /**
     * 同上；listener（可为null）在请求到的数据写入DB后收到最新的DB base数据，无需请求时立即收到，请求失败时收到错误
     */
    public static RealmResults<RealmBaseUserInfo> batchGetBaseUserInfoFromNet(List<Long> uidList, boolean isNeedRequest,
                                                                             final IResultListener<RealmResults<RealmBaseUserInfo>> listener) {
        // Empty input becomes uid -1, which from here on is handled like any other uid, including
        // placeholder creation.
        if (uidList == null || uidList.size() == 0) {
            uidList = new ArrayList<>();
            uidList.add(-1L);
        }
        // Duplicates are removed while order is kept. For example, [7, 3, 7] becomes [7, 3], so no
        // uid is queried or requested twice.
        List<Long> finalUserIdList = new ArrayList<>();
        for (Long tmpUid : uidList) {
            if (!finalUserIdList.contains(tmpUid)) {
                finalUserIdList.add(tmpUid);
            }
        }
        RealmQuery<RealmBaseUserInfo> query = RealmUtils.where(RealmBaseUserInfo.class);
        for (int i = 0; i < finalUserIdList.size(); i++) {
            if (i > 0) {
                query = query.or();
            }
            query = query.equalTo("userId", finalUserIdList.get(i));
        }
        RealmResults<RealmBaseUserInfo> retList = query.findAll();
        // Collects the uids that have no row yet, by scanning the results for each uid in turn.
        List<Long> needCreateList = new ArrayList<>();
        for (int i = 0; i < finalUserIdList.size(); i++) {
            long tmpUid = finalUserIdList.get(i);
            RealmBaseUserInfo tmpBaseInfo = null;
            for (RealmBaseUserInfo realmBaseUserInfo : retList) {
                if (realmBaseUserInfo.getUserId() == tmpUid) {
                    tmpBaseInfo = realmBaseUserInfo;
                    break;
                }
            }
            if (tmpBaseInfo == null) {
                needCreateList.add(tmpUid);
            }
        }
        // Placeholder rows make sure the returned live results hold an entry for every uid, which
        // fills in when the batch answer is written.
        if (needCreateList.size() > 0) {
            boolean isNeedCommit = false;
            // If a transaction is already open, the placeholders join it, and committing it is
            // left to the code that opened it.
            if (!RealmUtils.isInTransaction()) {
                RealmUtils.beginTransaction();
                isNeedCommit = true;
            }
            for (Long tmpUserId : needCreateList) {
                // Each creation is tried on its own, so one failure is logged and the remaining
                // uids still get rows.
                try {
                    RealmUtils.createObject(RealmBaseUserInfo.class, tmpUserId);
                } catch (Exception e) {
                    Logger.e(TAG, "!createTmpBaseUserInfo Err ", e);
                }
            }
            if (isNeedCommit) {
                RealmUtils.commitTransaction();
            }
            // The query is run again so the new placeholders appear in the returned and checked
            // results.
            retList = query.findAll();
        }

        // Kept so the listener can run a fresh findAll after the final batch is written.
        final RealmQuery<RealmBaseUserInfo> finalQuery = query;
        // Batches still to answer; the listener hears once, when the last is written or the first fails.
        final int[] pendingBatches = {0};
        // Stays 0 when nothing is requested; the listener is then answered synchronously just
        // before returning.
        int batches = 0;
        if (isNeedRequest) {
            // 将需要更新的从 Realm 提取出来
            List<UidBaseInfo> needUpdateBaseInfoList = new ArrayList<>();
            final long currentTime = System.currentTimeMillis();
            for (int i = 0; i < finalUserIdList.size(); i++) {
                long uid = finalUserIdList.get(i);
                // Admin uids are never requested, so their rows are only ever placeholders or
                // earlier data.
                if (AvatarRoundImageView.isAdminUser(uid)) {
                    continue;
                }
                // A row is stale once eight hours have passed. For example, fetched 9 hours ago it
                // is sent with its stored version; fetched 2 hours ago it is skipped. Placeholders
                // have lastUpdateTime 0, so they are always sent.
                RealmBaseUserInfo baseUserInfo = retList.where().equalTo("userId", uid).findFirst();
                if (baseUserInfo != null) {
                    long lastUpdateTime = baseUserInfo.getLastUpdateTime();
                    if (currentTime - lastUpdateTime >= UPDATE_DURATION_USERINFO) {
                        needUpdateBaseInfoList.add(new UidBaseInfo(uid, baseUserInfo.getVersion()));
                    }
                }
                else {
                    // Reached only when no row exists (for example, creation failed); version 0
                    // asks for full data.
                    needUpdateBaseInfoList.add(new UidBaseInfo(uid, 0L));
                }
            }
            if (needUpdateBaseInfoList.size() > 0) {
                // Ceiling division. For example, 101 uids give (101 + 49) / 50 = 3 batches, and
                // the shared counter starts at that number.
                batches = (needUpdateBaseInfoList.size() + BATCH_GET_MAX_NUM - 1) / BATCH_GET_MAX_NUM;
                pendingBatches[0] = batches;
                List<UidBaseInfo> tmpRequestUids = new ArrayList<>();
                for (int i = 0; i < needUpdateBaseInfoList.size(); i++) {
                    tmpRequestUids.add(needUpdateBaseInfoList.get(i));
                    // A batch is sent when it reaches 50 entries, or at the last entry when a
                    // shorter batch remains.
                    if (tmpRequestUids.size() >= BATCH_GET_MAX_NUM || i == needUpdateBaseInfoList.size() - 1) {
                        if (tmpRequestUids.size() > 0) {
                            // A copy is needed because tmpRequestUids is cleared and refilled
                            // while this batch's callbacks still read the list.
                            final List<UidBaseInfo> finalRequestUids = new ArrayList<>();
                            finalRequestUids.addAll(tmpRequestUids);
                            tmpRequestUids.clear();
                            // Each batch is its own request; their answers may arrive in any
                            // order.
                            ProfileProtocolUtil.batchGetUserInfo(finalRequestUids, new IResultListener<BatchGetBaseUserInfoRequest.ResponseInfo>() {
                                @Override
                                public void onSuccess(final BatchGetBaseUserInfoRequest.ResponseInfo result) {
                                    RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                                                public void execute(Realm realm) {
                                                    // Every uid in this batch gets lastUpdateTime
                                                    // set to now before the response is checked, so an
                                                    // empty answer still holds off new requests for
                                                    // eight hours. onError does not do this, so a failed
                                                    // request is retried on the next call.
                                                    for (UidBaseInfo uidBaseInfo : finalRequestUids) {
                                                        RealmBaseUserInfo baseUserInfo = realm.where(RealmBaseUserInfo.class).equalTo("userId", uidBaseInfo.uid).findFirst();
                                                        if (baseUserInfo != null) {
                                                            baseUserInfo.realmSet$lastUpdateTime(currentTime);
                                                        }
                                                    }
                                                    // Returning here still commits the transaction, so
                                                    // the timestamps written above are saved even when
                                                    // the answer is empty.
                                                    if (result == null || result.response == null || result.response.all_user_infos == null || result.response.all_user_infos.size() <= 0) {
                                                        return;
                                                    }
                                                    List<RetAllUserInfo> retAllUserInfoList = result.response.all_user_infos;
                                                    // Rows rebuilt from the answer get the response
                                                    // time, while rows only stamped above keep the
                                                    // request start time.
                                                    final long systemTime = System.currentTimeMillis();
                                                    List<RealmBaseUserInfo> realmBaseUserInfoList = new ArrayList<>();
                                                    for (RetAllUserInfo retAllUserInfo : retAllUserInfoList) {
                                                        int flag = retAllUserInfo.flag;
                                                        // New data is rebuilt into an unmanaged object, in
                                                        // the same way as the base part of the full-profile
                                                        // write.
                                                        if (flag == UidFlag.kUidFlagValidAndHasUpdate.getValue()) {
                                                            // Each user is wrapped on its own, so one malformed
                                                            // entry is logged and the rest of the batch is still
                                                            // saved.
                                                            try {
                                                                BaseUserInfo baseUserInfo = retAllUserInfo.user_info.base_user_info;
                                                                long baseVersion = retAllUserInfo.user_info.user_version.base_version;
                                                                RealmBaseUserInfo realmBaseUserInfo = new RealmBaseUserInfo();
                                                                realmBaseUserInfo.realmSet$userId(retAllUserInfo.uid);
                                                                realmBaseUserInfo.realmSet$version(baseVersion);
                                                                realmBaseUserInfo.realmSet$lastUpdateTime(systemTime);
                                                                realmBaseUserInfo.realmSet$nick(baseUserInfo.nick);

                                                                // The stored row is read inside this transaction to
                                                                // decide whether its pinyin and area text can be
                                                                // reused.
                                                                RealmBaseUserInfo originalBaseUserInfo = realm.where(RealmBaseUserInfo.class).equalTo("userId", retAllUserInfo.uid).findFirst();
                                                                if (originalBaseUserInfo != null && baseUserInfo.nick.equals(originalBaseUserInfo.getNick())
                                                                        && !TextUtils.isEmpty(originalBaseUserInfo.getNickPinYin())) {
                                                                    // 昵称未变时沿用已有的拼音
                                                                    realmBaseUserInfo.realmSet$nickPinYin(originalBaseUserInfo.getNickPinYin());
                                                                }
                                                                else {
                                                                    String pinyinNick = SocialCacheManager.getInstance().getPinyinOfValue(baseUserInfo.nick);
                                                                    realmBaseUserInfo.realmSet$nickPinYin(pinyinNick);
                                                                }
                                                                realmBaseUserInfo.realmSet$sex(baseUserInfo.sex);
                                                                realmBaseUserInfo.realmSet$areAcode(baseUserInfo.area_code);

                                                                if (originalBaseUserInfo != null && baseUserInfo.area_code == originalBaseUserInfo.getAreAcode()
                                                                        && !TextUtils.isEmpty(originalBaseUserInfo.getAreaStrings())) {
                                                                    // 地区未变时沿用已有的地区名
                                                                    realmBaseUserInfo.setAreaStrings(originalBaseUserInfo.getAreaStrings());
                                                                }
                                                                else {
                                                                    String areaString = SocialCacheManager.getInstance().getAreaString(baseUserInfo.area_code);
                                                                    realmBaseUserInfo.setAreaStrings(areaString);
                                                                }

                                                                realmBaseUserInfo.realmSet$headUrl(baseUserInfo.head_url);

                                                                realmBaseUserInfo.realmSet$userNotes(baseUserInfo.user_notes);
                                                                realmBaseUserInfo.realmSet$userLevel(baseUserInfo.user_level);

                                                                realmBaseUserInfoList.add(realmBaseUserInfo);

                                                                // For a waiting uid, the unmanaged object built here
                                                                // goes straight into the cache. It stays unmanaged
                                                                // after copyToRealmOrUpdate, because that call
                                                                // stores copies.
                                                                if (sWaitingMap.get(retAllUserInfo.uid) != null) {
                                                                    sBaseUserInfoMap.put(retAllUserInfo.uid, realmBaseUserInfo);
                                                                    sWaitingMap.remove(retAllUserInfo.uid);
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        else if (flag == UidFlag.kUidFlagValideAndNoUpdate.getValue()) {
                                                            // 不用处理
                                                        }
                                                        else if (flag == UidFlag.kUidFlagValidButForbidden.getValue() || flag == UidFlag.kUidFlagSysError.getValue()) {
                                                            // 本地无有效信息时，删除该用户的关注、粉丝和附近的人数据
                                                            RealmBaseUserInfo baseUserInfo = realm.where(RealmBaseUserInfo.class).equalTo("userId", retAllUserInfo.uid).findFirst();
                                                            // Follows, fans and nearby-user rows are removed
                                                            // only when the local row is missing or holds
                                                            // neither a nick nor an update time; admin uids are
                                                            // never cleared.
                                                            if (baseUserInfo == null || (TextUtils.isEmpty(baseUserInfo.getNick()) && baseUserInfo.getLastUpdateTime() == 0)) {
                                                                if (!AvatarRoundImageView.isAdminUser(retAllUserInfo.uid)) {
                                                                    realm.where(RealmFollowsInfo.class).equalTo("userId", retAllUserInfo.uid).findAll().deleteAllFromRealm();
                                                                    realm.where(RealmFansInfo.class).equalTo("userId", retAllUserInfo.uid).findAll().deleteAllFromRealm();
                                                                    realm.where(RealmLbsUserInfo.class).equalTo("uId", retAllUserInfo.uid).findAll().deleteAllFromRealm();
                                                                }
                                                            }
                                                        }
                                                        else if (flag == UidFlag.kUidFlagNotValid.getValue()) {
                                                            // 账号不存在，清除此账号的数据
                                                            if (!AvatarRoundImageView.isAdminUser(retAllUserInfo.uid)) {
                                                                // For an account reported as not valid, its follow,
                                                                // fan and nearby rows are removed whatever the base
                                                                // row holds, except for admin uids.
                                                                realm.where(RealmFollowsInfo.class).equalTo("userId", retAllUserInfo.uid).findAll().deleteAllFromRealm();
                                                                realm.where(RealmFansInfo.class).equalTo("userId", retAllUserInfo.uid).findAll().deleteAllFromRealm();
                                                                realm.where(RealmLbsUserInfo.class).equalTo("uId", retAllUserInfo.uid).findAll().deleteAllFromRealm();
                                                            }
                                                        }
                                                    }
                                                    // All rebuilt rows are upserted at once; with no new
                                                    // data, only the timestamps and deletions are
                                                    // committed.
                                                    if (realmBaseUserInfoList.size() > 0) {
                                                        realm.copyToRealmOrUpdate(realmBaseUserInfoList);
                                                    }
                                                }
                                            }, new Realm.Transaction.OnSuccess() {
                                                @Override
                                                public void onSuccess() {
                                                    SocialCacheManager.getInstance().releasePinyin();
                                                    SocialCacheManager.getInstance().releaseLocation();
                                                    // Counts finished batches down. For example, with 3
                                                    // batches the listener runs on the third commit and
                                                    // receives a fresh findAll. The check for a positive
                                                    // count stops any call after an error has reset it
                                                    // to 0.
                                                    if (listener != null && pendingBatches[0] > 0 && --pendingBatches[0] == 0) {
                                                        listener.onSuccess(finalQuery.findAll());
                                                    }
                                                }
                                            }
                                    );
                                }

                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    // The first failure resets the counter to 0, so the listener
                                    // hears exactly one error and no later success from the other
                                    // batches.
                                    if (listener != null && pendingBatches[0] > 0) {
                                        pendingBatches[0] = 0;
                                        listener.onError(errorCode, errorMessage);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
        // No request was made, because none was asked for or no row was stale, so the listener
        // receives the current results before this method returns.
        if (listener != null && batches == 0) {
            listener.onSuccess(retList);
        }
        // Live results: placeholders appear now and fill in once the batch transactions commit.
        return retList;
    }

    /************************************ BaseUserInfo end *************************************/
}

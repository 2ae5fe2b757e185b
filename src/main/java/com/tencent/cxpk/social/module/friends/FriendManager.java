/*
 * Keeps a local Realm copy of the user's follow and fan lists in step with the server and answers
 * friend lookups from that copy. Readers such as getFollowList and getFansList return async Realm
 * results at once and also start a network refresh, whose handler writes rows into
 * RealmFollowsInfo or RealmFansInfo. A single RealmFriendRequestInfo row is the shared sync state:
 * it holds the last server version for follows and fans plus the fan paging cursor, and each
 * request sends the stored value. Search, rank and friend-list queries read only local rows and
 * merge the two tables, treating a user as a friend if either table marks them so.
 */
package com.tencent.cxpk.social.module.friends;

import android.text.TextUtils;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.FriendInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.FriendRelation;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.friend.GetFansListRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.GetFollowListRequest;
import com.tencent.cxpk.social.core.protocol.request.util.FriendProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.friends.fans.FansListFragment;
import com.tencent.cxpk.social.module.friends.realm.RealmFansInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFriendRequestInfo;
import com.tencent.cxpk.social.module.social.realm.RealmUnreadContactInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmExtraUserInfo;
import com.zennoren.lib.sharepreference.UserSharePreference;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class FriendManager {
    /**
     * Field names used in Realm queries; RELATION_KEY is the column that stores one of the TYPE_
     * values below.
     */
    public static final String UID_KEY = "userId";
    public static final String RELATION_KEY = "relationType";

    /**
     * Local relation codes written to relationType; convertType maps server FriendRelation values
     * onto them.
     */
    public static final int TYPE_NO_RELATION = 1;
    public static final int TYPE_FOLLOWING = 2;
    public static final int TYPE_FRIENDS = 3;
    public static final int TYPE_FANS = 4;

    /**
     * Request modes for the fan list: the first page replaces the stored fans, and load-more
     * appends using the saved cursor.
     */
    public static final int GETFANS_TYPE_FIRSTPAGE = 1;
    public static final int GETFANS_TYPE_LOADMORE = 2;

    /**
     * The request info table is used as a single row, so the first match is the whole sync state;
     * null means no sync has yet been stored, and callers then send -1 as the version.
     */
    public static RealmFriendRequestInfo getFriendRequestInfo() {
        RealmQuery<RealmFriendRequestInfo> query = RealmUtils.queryRealm(RealmFriendRequestInfo.class);
        RealmResults<RealmFriendRequestInfo> retList = query.findAll();
        if (retList != null && retList.size() > 0) {
            return retList.first();
        }
        return null;
    }

    // 将服务器的好友关系转换为本地的关系类型
    public static int convertType(int friendRelation) {
        // Checks kNoRelation, kFollowing and kFriends in turn; any other value, including unknown
        // ones, falls through to TYPE_FANS.
        if (friendRelation == FriendRelation.kNoRelation.getValue()) {
            return TYPE_NO_RELATION;
        }
        if (friendRelation == FriendRelation.kFollowing.getValue()) {
            return TYPE_FOLLOWING;
        }
        if (friendRelation == FriendRelation.kFriends.getValue()) {
            return TYPE_FRIENDS;
        }
        return TYPE_FANS;
    }

    /**
     * Returns live async results, so they start empty and fill in once the query ends and again
     * after the refresh below writes new rows.
     */
    public static RealmResults<RealmFollowsInfo> getFollowList(List<Integer> relationTypeList, String[] fieldNames, Sort[] sortOrders) {
        RealmQuery<RealmFollowsInfo> query = RealmUtils.queryRealm(RealmFollowsInfo.class);
        int index = 0;
        // Joins one equalTo per relation type with or(); for example [TYPE_FRIENDS,
        // TYPE_FOLLOWING] matches relationType 3 or 2. An empty list adds no condition and so
        // matches every row.
        for (Integer relationType : relationTypeList) {
            if (index > 0) {
                query = query.or();
            }
            query = query.equalTo(RELATION_KEY, relationType);
            index++;
        }
        RealmResults<RealmFollowsInfo> retList;
        // Sorting is used only when both arrays are non-null, non-empty and of equal length; any
        // other input gives unsorted results and no error.
        if (fieldNames != null && sortOrders != null && fieldNames.length > 0 && (fieldNames.length == sortOrders.length)) {
            retList = query.findAllSortedAsync(fieldNames, sortOrders);
        } else {
            retList = query.findAllAsync();
        }

        // Called with a null callback, so the caller learns of new data only through the live
        // results returned above.
        getFollowListFromNet(null);
        return retList;
    }

    /**
     * Makes a delta request that sends the stored follow version (-1 if none) and applies the
     * reply to the local follow table in an async transaction. The callback gets the raw reply
     * before any local write starts.
     */
    public static void getFollowListFromNet(final IResultListener<GetFollowListRequest.ResponseInfo> callback) {
        RealmFriendRequestInfo friendRequestInfo = getFriendRequestInfo();
        long reqClientVersion = -1;
        if (friendRequestInfo != null) {
            reqClientVersion = friendRequestInfo.getReqFollowClientVersion();
        }
        final long finalReqClientVersion = reqClientVersion;
        final long selfUserId = UserManager.getUserId();

        FriendProtocolUtil.getFollowList(finalReqClientVersion, new IResultListener<GetFollowListRequest.ResponseInfo>() {
            @Override
            public void onSuccess(final GetFollowListRequest.ResponseInfo result) {
                // 转发回调
                if (callback != null) {
                    callback.onSuccess(result);
                }

                if (result != null && result.response != null) {
                    final long serverVersion = result.response.server_version;

                    // An equal version means nothing changed since the last sync, so the local
                    // rows and the stored version stay as they are.
                    if (serverVersion == finalReqClientVersion) {
                        return;
                    }

                    final int dataType = result.response.data_type;
                    final List<FriendInfo> addFollowList = result.response.add_follow_list;
                    final List<FriendInfo> delFollowList = result.response.del_follow_list;

                    // Prefetches base user info in chunks of at most 50 uids; for 120 uids the
                    // calls carry 50, 50 and then the last 20, the final chunk being flushed when
                    // i reaches the last index.
                    if (addFollowList != null && addFollowList.size() > 0) {
                        List<Long> requestUserId = new ArrayList<>();
                        for (int i = 0; i < addFollowList.size(); i++) {
                            FriendInfo friendInfo = addFollowList.get(i);

                            requestUserId.add(friendInfo.uid);
                            // 50个用户批量拉取一次
                            if ((requestUserId.size() >= 50 || i == addFollowList.size() - 1) && (requestUserId.size() > 0)) {
                                List<Long> tmpList = new ArrayList<>();
                                tmpList.addAll(requestUserId);
                                requestUserId.clear();
                                UserManager.batchGetBaseUserInfo(tmpList);
                            }
                        }
                    }

                    RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // data_type 1 is a full list: every stored follow row is deleted and
                            // rebuilt from add_follow_list. data_type 2 is a delta that deletes
                            // del_follow_list and then upserts add_follow_list. Any other value
                            // changes no rows and only stores the new version.
                            if (dataType == 1) {
                                // 全量更新
                                realm.where(RealmFollowsInfo.class).findAll().deleteAllFromRealm();

                                if (addFollowList != null && addFollowList.size() > 0) {
                                    for (FriendInfo friendInfo : addFollowList) {
                                        // Skips the current user's own uid so the user never
                                        // appears in their own follow list.
                                        if (selfUserId == friendInfo.uid) {
                                            continue;
                                        }
                                        // createObject takes uid as the primary key, which is safe
                                        // here only because the table was emptied just above.
                                        RealmFollowsInfo realmFollowFriendInfo = realm.createObject(RealmFollowsInfo.class, friendInfo.uid);
                                        realmFollowFriendInfo.setRelationType(convertType(friendInfo.friend_relation));
                                        realmFollowFriendInfo.setSourceType(friendInfo.source_type);
                                        realmFollowFriendInfo.setTimeStamp(friendInfo.timestamp);
                                        realmFollowFriendInfo.setDisturb(friendInfo.disturb);

                                        // Links the cached base user row when one exists, and
                                        // otherwise uses the first row of the per-uid fetch
                                        // result.
                                        RealmBaseUserInfo baseUserInfo = realm.where(RealmBaseUserInfo.class).equalTo("userId", friendInfo.uid).findFirst();
                                        if (baseUserInfo == null) {
                                            baseUserInfo = UserManager.batchGetBaseUserInfo(friendInfo.uid).first();
                                        }
                                        realmFollowFriendInfo.setBaseUserInfo(baseUserInfo);
                                    }
                                }
                            } else if (dataType == 2) {
                                // 增量更新
                                RealmQuery<RealmFollowsInfo> delQuery = realm.where(RealmFollowsInfo.class);
                                // Builds one OR query over all removed uids so they are deleted in
                                // a single call; it is skipped when the list is empty, because an
                                // unfiltered query would match every row.
                                if (delFollowList != null && delFollowList.size() > 0) {
                                    int index = 0;
                                    for (FriendInfo friendInfo : delFollowList) {
                                        if (index > 0) {
                                            delQuery = delQuery.or();
                                        }
                                        delQuery = delQuery.equalTo("userId", friendInfo.uid);
                                        index++;
                                    }
                                    delQuery.findAll().deleteAllFromRealm();
                                }

                                if (addFollowList != null && addFollowList.size() > 0) {
                                    for (FriendInfo friendInfo : addFollowList) {
                                        if (selfUserId == friendInfo.uid) {
                                            continue;
                                        }
                                        RealmFollowsInfo realmFollowFriendInfo = new RealmFollowsInfo();
                                        realmFollowFriendInfo.setUserId(friendInfo.uid);
                                        realmFollowFriendInfo.setRelationType(convertType(friendInfo.friend_relation));
                                        realmFollowFriendInfo.setSourceType(friendInfo.source_type);
                                        realmFollowFriendInfo.setTimeStamp(friendInfo.timestamp);
                                        realmFollowFriendInfo.setDisturb(friendInfo.disturb);

                                        RealmBaseUserInfo baseUserInfo = realm.where(RealmBaseUserInfo.class).equalTo("userId", friendInfo.uid).findFirst();
                                        if (baseUserInfo == null) {
                                            baseUserInfo = UserManager.batchGetBaseUserInfo(friendInfo.uid).first();
                                        }
                                        realmFollowFriendInfo.setBaseUserInfo(baseUserInfo);

                                        // Upserts by primary key, so a uid that is already stored
                                        // gets its relation, source, time and disturb fields
                                        // overwritten and is not added twice.
                                        realm.copyToRealmOrUpdate(realmFollowFriendInfo);
                                    }
                                }
                            }

                            // The new version is written in the same transaction as the rows, so
                            // the stored version advances together with the data it describes.
                            RealmFriendRequestInfo friendRequestInfo = realm.where(RealmFriendRequestInfo.class).findFirst();
                            if (friendRequestInfo == null) {
                                friendRequestInfo = realm.createObject(RealmFriendRequestInfo.class);
                            }
                            friendRequestInfo.setReqFollowClientVersion(serverVersion);
                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    /**
     * 获取粉丝列表
     */
    public static RealmResults<RealmFansInfo> getFansList(int reqType, String[] fieldNames, Sort[] sortOrders) {
        // Unlike getFollowList there is no relation filter, so every stored fan row is returned,
        // using the same rule for when sorting applies.
        RealmQuery<RealmFansInfo> query = RealmUtils.queryRealm(RealmFansInfo.class);
        RealmResults<RealmFansInfo> retList;
        if (fieldNames != null && sortOrders != null && fieldNames.length > 0 && (fieldNames.length == sortOrders.length)) {
            retList = query.findAllSortedAsync(fieldNames, sortOrders);
        } else {
            retList = query.findAllAsync();
        }

        // reqType is passed on, so a load-more call here also fetches the next page, or does
        // nothing if the stored cursor says there is none.
        getFansListFromNet(reqType, null);
        return retList;
    }

    /**
     * 从网络上获取粉丝列表
     */
    public static void getFansListFromNet(final int reqType, final IResultListener<GetFansListRequest.ResponseInfo> callback) {
        // Reads the fan version, the next-fan cursor and the has-more flag; with no stored row
        // they default to -1, -1 and false.
        RealmFriendRequestInfo friendRequestInfo = getFriendRequestInfo();
        long reqFansClientVersion = -1;
        int reqFansNextFansId = -1;
        boolean reqFansHasMore = false;
        if (friendRequestInfo != null) {
            reqFansClientVersion = friendRequestInfo.getReqFansClientVersion();
            reqFansNextFansId = friendRequestInfo.getReqFansNextFansId();
            reqFansHasMore = friendRequestInfo.isReqFansHasMore();
        }
        // A load-more with no stored has-more returns before any request, so the callback is never
        // called in this case.
        if (reqType == GETFANS_TYPE_LOADMORE && !reqFansHasMore) {
            // 如果是拉取更多的情况，并且没有更多，直接返回即可
            return;
        }
        final long finalFansClientVersion = reqFansClientVersion;

        final long selfUserId = UserManager.getUserId();

        // Asks for pages of 50 fans, starting after the stored next-fan id.
        FriendProtocolUtil.getFansList(reqType, reqFansClientVersion, reqFansNextFansId, 50, new IResultListener<GetFansListRequest.ResponseInfo>() {
            @Override
            public void onSuccess(final GetFansListRequest.ResponseInfo result) {
                // 转发回调
                if (callback != null) {
                    callback.onSuccess(result);
                }

                if (result != null && result.response != null) {
                    final long serverVersion = result.response.server_version;

                    // The unchanged-version shortcut applies only to the first page; a load-more
                    // reply is always stored, because it carries a new cursor.
                    if (reqType == GETFANS_TYPE_FIRSTPAGE && serverVersion == finalFansClientVersion) {
                        return;
                    }

                    final int nextFansId = result.response.next_fans_id;
                    // The server sends has_more as an int, and only the value 1 counts as true.
                    final boolean hasMore = result.response.has_more == 1 ? true : false;

                    final List<FriendInfo> fansList = result.response.fans_list;

                    if (fansList != null && fansList.size() > 0) {
                        List<Long> requestUserId = new ArrayList<>();
                        for (int i = 0; i < fansList.size(); i++) {
                            FriendInfo friendInfo = fansList.get(i);

                            requestUserId.add(friendInfo.uid);
                            // 50个用户批量拉取一次
                            if ((requestUserId.size() >= 50 || i == fansList.size() - 1) && (requestUserId.size() > 0)) {
                                List<Long> tmpList = new ArrayList<>();
                                tmpList.addAll(requestUserId);
                                requestUserId.clear();
                                UserManager.batchGetBaseUserInfo(tmpList);
                            }
                        }
                    }

                    // All the writes below run in one synchronous transaction on the calling
                    // thread, opened here and committed at the end of the handler.
                    RealmUtils.beginTransaction();

                    RealmFriendRequestInfo friendRequestInfo = getFriendRequestInfo();
                    if (friendRequestInfo == null) {
                        friendRequestInfo = RealmUtils.createObject(RealmFriendRequestInfo.class);
                    }
                    // Saves the version and paging cursor that the next getFansListFromNet call
                    // will send.
                    friendRequestInfo.setReqFansClientVersion(serverVersion);
                    friendRequestInfo.setReqFansNextFansId(nextFansId);
                    friendRequestInfo.setReqFansHasMore(hasMore);

                    // fansNum字段也保存在用户的个人信息里面，这里单独更新一下
                    UserManager.sNeedUpdateProfile = true;
                    RealmAllUserInfo realmAllUserInfo = RealmUtils.queryRealm(RealmAllUserInfo.class).equalTo("userId", UserManager.getUserId()).findFirst();
                    if (realmAllUserInfo != null) {
                        RealmExtraUserInfo extraUserInfo = realmAllUserInfo.getExtraUserInfo();
                        if (extraUserInfo != null) {
                            // Clamps a negative fan count to zero, so -3 is stored as 0 and 12
                            // stays 12; the same own-user row also gets its relation reset to
                            // kNoRelation.
                            extraUserInfo.setFansNum(Math.max(0, result.response.fans_num));
                        }
                        realmAllUserInfo.setFriendRelation(FriendRelation.kNoRelation.getValue());
                    }

                    // 根据具体的请求类型来处理下
                    if (reqType == GETFANS_TYPE_FIRSTPAGE) {
                        // A first-page reply removes every stored fan before inserting, so after
                        // it the table holds only that page; later load-more pages are upserted on
                        // top of it.
                        RealmUtils.queryRealm(RealmFansInfo.class).findAll().deleteAllFromRealm();
                    }

                    if (fansList != null && fansList.size() > 0) {
                        boolean hasNewFans = false;
                        long lastTime = UserSharePreference.getLong(BaseApp.getGlobalContext(), "last_fans_timestamp", -1);
                        for (FriendInfo friendInfo : fansList) {
                            if (selfUserId == friendInfo.uid) {
                                continue;
                            }

                            // Fans are counted as new only when a last-seen time has ever been
                            // saved and a fan's timestamp is later than the time the fans screen
                            // last recorded.
                            if (lastTime > 0 && friendInfo.timestamp > FansListFragment.sLastFansTimeStamp) {
                                hasNewFans = true;
                            }

                            RealmFansInfo realmFansFriendInfo = new RealmFansInfo();
                            realmFansFriendInfo.setUserId(friendInfo.uid);
                            realmFansFriendInfo.setRelationType(convertType(friendInfo.friend_relation));
                            realmFansFriendInfo.setSourceType(friendInfo.source_type);
                            realmFansFriendInfo.setTimeStamp(friendInfo.timestamp);

                            RealmBaseUserInfo baseUserInfo = RealmUtils.queryRealm(RealmBaseUserInfo.class).equalTo("userId", friendInfo.uid).findFirst();
                            if (baseUserInfo == null) {
                                baseUserInfo = UserManager.batchGetBaseUserInfo(friendInfo.uid).first();
                            }
                            realmFansFriendInfo.setBaseUserInfo(baseUserInfo);

                            // Upsert by user id, so a fan that is already stored from an earlier
                            // page is updated in place and not added twice.
                            RealmUtils.copyToRealmOrUpdate(realmFansFriendInfo);
                        }

                        // The unread new-fans flag is set only when the fans screen is not open;
                        // the row is created first if it does not exist.
                        if (hasNewFans && !FriendListActivity.sIsInFansActivity) {
                            RealmUnreadContactInfo unreadContactInfo = RealmUtils.queryRealm(RealmUnreadContactInfo.class).findFirst();
                            if (unreadContactInfo == null) {
                                unreadContactInfo = RealmUtils.createObject(RealmUnreadContactInfo.class);
                            }
                            unreadContactInfo.setHaveNewFans(true);
                        }
                    }

                    RealmUtils.commitTransaction();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    /**
     * 搜索关注用户
     *
     * @param searchTxt     输入的搜索文字
     * @param isOnlyFriend 是否只搜索好友，如果为true的话则只搜索好友列表
     *                       如果为false的话，则搜索好友以及关注列表
     */
    public static List<RealmFollowsInfo> searchFollows(String searchTxt, boolean isOnlyFriend) {
        HashMap<Long, Boolean> hashKeyCheck = new HashMap<>();
        List<RealmFollowsInfo> result = new ArrayList<>();

        searchTxt = searchTxt.toLowerCase();

        RealmResults<RealmFansInfo> realmFansInfos = RealmUtils.queryRealm(RealmFansInfo.class).equalTo(RELATION_KEY, TYPE_FRIENDS).findAllSorted(new String[]{"timeStamp"}, new Sort[]{Sort.DESCENDING});

        for (RealmFansInfo realmFansInfo : realmFansInfos) {
            long curUid = realmFansInfo.getUserId();
            if (realmFansInfo.getBaseUserInfo() != null && !hashKeyCheck.containsKey(curUid)) {
                String nick = realmFansInfo.getBaseUserInfo().getNick();
                String pinyinNick = realmFansInfo.getBaseUserInfo().getNickPinYin();

                if (!TextUtils.isEmpty(nick)) {
                    nick = nick.toLowerCase();
                    if (nick.contains(searchTxt)) {
                        // Fan matches are returned as new unmanaged follow objects holding only
                        // the uid and TYPE_FRIENDS, not the stored fan row or its base user info.
                        RealmFollowsInfo tmpFollowInfo = new RealmFollowsInfo();
                        tmpFollowInfo.setUserId(curUid);
                        tmpFollowInfo.setRelationType(TYPE_FRIENDS);
                        result.add(tmpFollowInfo);

                        hashKeyCheck.put(curUid, true);
                        continue; // 如果nick中能找到结果就不再继续找拼音了
                    }
                }

                // Reached only when the nick is empty or did not match, so each user is added at
                // most once per pass.
                if (!TextUtils.isEmpty(pinyinNick)) {
                    pinyinNick = pinyinNick.toLowerCase();
                    if (pinyinNick.startsWith(searchTxt)) {
                        RealmFollowsInfo tmpFollowInfo = new RealmFollowsInfo();
                        tmpFollowInfo.setUserId(curUid);
                        tmpFollowInfo.setRelationType(TYPE_FRIENDS);
                        result.add(tmpFollowInfo);

                        hashKeyCheck.put(curUid, true);
                    }
                }
            }
        }

        RealmQuery<RealmFollowsInfo> query;
        if (isOnlyFriend) {
            query = RealmUtils.queryRealm(RealmFollowsInfo.class).equalTo(RELATION_KEY, TYPE_FRIENDS);
        } else {
            query = RealmUtils.queryRealm(RealmFollowsInfo.class).equalTo(RELATION_KEY, TYPE_FRIENDS).or().equalTo(RELATION_KEY, TYPE_FOLLOWING);
        }
        RealmResults<RealmFollowsInfo> retList = query.findAllSorted(new String[]{"timeStamp"}, new Sort[]{Sort.DESCENDING});

        for (RealmFollowsInfo realmFollowsInfo : retList) {
            long curUid = realmFollowsInfo.getUserId();
            if (realmFollowsInfo.getBaseUserInfo() != null && !hashKeyCheck.containsKey(curUid)) {
                String nick = realmFollowsInfo.getBaseUserInfo().getNick();
                String pinyinNick = realmFollowsInfo.getBaseUserInfo().getNickPinYin();

                if (!TextUtils.isEmpty(nick)) {
                    nick = nick.toLowerCase();
                    if (nick.contains(searchTxt)) {
                        // Follow matches are returned as the managed rows themselves, unlike the
                        // unmanaged copies made in the fan pass.
                        result.add(realmFollowsInfo);
                        hashKeyCheck.put(curUid, true);
                        continue; // 如果nick中能找到结果就不再继续找拼音了
                    }
                }

                if (!TextUtils.isEmpty(pinyinNick)) {
                    pinyinNick = pinyinNick.toLowerCase();
                    if (pinyinNick.startsWith(searchTxt)) {
                        result.add(realmFollowsInfo);
                        hashKeyCheck.put(curUid, true);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Looks up the given uids in both tables. Fan rows count only when they are friends and come
     * first as unmanaged copies; follow rows with any relation come after, unless the uid was
     * already added. An empty uid list adds no OR conditions, so both queries then match all rows.
     */
    public static List<RealmFollowsInfo> getFollowInfosFromDB(List<Long> userIdList) {
        HashMap<Long, Boolean> hashKeyCheck = new HashMap<>();
        List<RealmFollowsInfo> result = new ArrayList<>();

        RealmQuery<RealmFansInfo> queryFans = RealmUtils.queryRealm(RealmFansInfo.class);
        int indexFans = 0;
        for (Long uid : userIdList) {
            if (indexFans > 0) {
                queryFans = queryFans.or();
            }
            queryFans = queryFans.equalTo("userId", uid);
            indexFans++;
        }
        // Narrows the OR-matched fans to friend rows with a second query on the results.
        RealmResults<RealmFansInfo> fansList = queryFans.findAll().where().equalTo(RELATION_KEY, TYPE_FRIENDS).findAll();

        for (RealmFansInfo realmFansInfo : fansList) {
            long curUid = realmFansInfo.getUserId();

            if (!hashKeyCheck.containsKey(curUid)) {
                RealmFollowsInfo tmpFollowInfo = new RealmFollowsInfo();
                tmpFollowInfo.setUserId(curUid);
                tmpFollowInfo.setRelationType(TYPE_FRIENDS);
                result.add(tmpFollowInfo);

                hashKeyCheck.put(curUid, true);
            }
        }

        RealmQuery<RealmFollowsInfo> query = RealmUtils.queryRealm(RealmFollowsInfo.class);
        int index = 0;
        for (Long uid : userIdList) {
            if (index > 0) {
                query = query.or();
            }
            query = query.equalTo("userId", uid);
            index++;
        }
        RealmResults<RealmFollowsInfo> retList = query.findAll();

        for (RealmFollowsInfo realmFollowsInfo : retList) {
            long curUid = realmFollowsInfo.getUserId();
            if (!hashKeyCheck.containsKey(curUid)) {
                result.add(realmFollowsInfo);
                hashKeyCheck.put(curUid, true);
            }
        }

        return result;
    }

    /**
     * 得到用户在好友榜中的排名。
     * 1. 获取所有的好友
     * 2. 加上自己组成一个列表
     * 3. 按照等级和名字排序获得用户的排名
     */
    public static int getUserRank(long userId) {
        // The first call on a device sets the preference flag and starts a friends query with a
        // network refresh; the rank below still reads the local rows as they are now, because that
        // refresh runs async.
        int result = -1;
        boolean isQueried = UserSharePreference.getBoolean(BaseApp.getGlobalContext(), "isUserRankQueried", false);
        if (!isQueried) {
            UserSharePreference.putBoolean(BaseApp.getGlobalContext(), "isUserRankQueried", true);
            List<Integer> typeList = new ArrayList<>();
            typeList.add(TYPE_FRIENDS);
            FriendManager.getFollowList(typeList, null, null);
        }
        RealmResults<RealmFollowsInfo> followResult = RealmUtils.queryRealm(RealmFollowsInfo.class).equalTo(FriendManager.RELATION_KEY, FriendManager.TYPE_FRIENDS).findAll();
        RealmResults<RealmFansInfo> fansResult = RealmUtils.queryRealm(RealmFansInfo.class).equalTo(FriendManager.RELATION_KEY, FriendManager.TYPE_FRIENDS).findAll();
        // Merges friends from the follow and fan tables into one list, using the uid set so a
        // friend stored in both tables is counted once; rows without base user info are left out.
        HashSet<Long> userIdSet = new HashSet<>(followResult.size());
        ArrayList<RealmBaseUserInfo> userInfoList = new ArrayList<>();
        for (int i = 0; i < followResult.size(); i++) {
            if (followResult.get(i).getBaseUserInfo() != null) {
                userInfoList.add(followResult.get(i).getBaseUserInfo());
                userIdSet.add(followResult.get(i).getBaseUserInfo().getUserId()); //记录下userID，用于判断去重
            }
        }

        for (int i = 0; i < fansResult.size(); i++) {
            if (fansResult.get(i).getBaseUserInfo() != null && !userIdSet.contains(fansResult.get(i).getBaseUserInfo().getUserId())) {
                userInfoList.add(fansResult.get(i).getBaseUserInfo());
            }
        }
        // The current user is added from the first row of their own base-info fetch, so they are
        // ranked among their friends.
        userInfoList.add(UserManager.batchGetBaseUserInfo(UserManager.getUserId()).first()); //把自己也添加进去

        Collections.sort(userInfoList, new Comparator<RealmBaseUserInfo>() {
            @Override
            public int compare(RealmBaseUserInfo lhs, RealmBaseUserInfo rhs) {
                // Higher level sorts first: levels 10 and 8 give -1, so the level-10 user comes
                // first. At equal level, a user with an empty pinyin nick comes before one with a
                // non-empty one. Between two non-empty nicks, one starting with a letter A to Z
                // (ASCII 65 to 90, after uppercasing) comes before one starting with anything
                // else, for example "bob" before "_x". Two nicks of the same kind are ordered by
                // compareTo on the original strings.
                if (lhs.getUserLevel() != rhs.getUserLevel()) {
                    return lhs.getUserLevel() > rhs.getUserLevel() ? -1 : 1;
                } else {
                    String left = lhs.getNickPinYin();
                    String right = rhs.getNickPinYin();

                    if (!TextUtils.isEmpty(left)) {
                        if (TextUtils.isEmpty(right)) {
                            return 1;
                        }
                        int lhs_ascii = left.toUpperCase().charAt(0);
                        int rhs_ascii = right.toUpperCase().charAt(0);
                        if (!(lhs_ascii < 65 || lhs_ascii > 90)) {
                            if (rhs_ascii < 65 || rhs_ascii > 90) {
                                return -1;
                            } else {
                                return left.compareTo(right);
                            }
                        } else {
                            return (rhs_ascii < 65 || rhs_ascii > 90) ? left.compareTo(right) : 1;
                        }
                    }
                }

                // Reached only when the left pinyin nick is empty: two empty nicks tie, and an
                // empty left nick sorts before a non-empty right one.
                return TextUtils.isEmpty(rhs.getNickPinYin()) ? 0 : -1;
            }
        });
        // Rank is the 1-based position after sorting, for example index 0 gives rank 1; -1 means
        // the uid is not in the merged list.
        for (int i = 0; i < userInfoList.size(); i++) {
            RealmBaseUserInfo userInfo = userInfoList.get(i);
            if (userInfo.getUserId() == userId) {
                result = i + 1;
                break;
            }
        }
        return result;
    }

    /**
     * 查询所有好友的基础用户信息，没有好友时返回null
     */
    public static RealmResults<RealmBaseUserInfo> queryFriendList() {
        RealmResults<RealmFollowsInfo> realmFollowResults = RealmUtils.queryRealm(RealmFollowsInfo.class).equalTo(FriendManager.RELATION_KEY, FriendManager.TYPE_FRIENDS).findAll();
        RealmResults<RealmFansInfo> realmFanResult = RealmUtils.queryRealm(RealmFansInfo.class).equalTo(FriendManager.RELATION_KEY, FriendManager.TYPE_FRIENDS).findAll();
        HashMap<Long, Boolean> friendIdMap = new HashMap<>();

        for (RealmFollowsInfo followsInfo : realmFollowResults) {
            friendIdMap.put(followsInfo.getUserId(), true);
        }

        for (RealmFansInfo fansInfo : realmFanResult) {
            friendIdMap.put(fansInfo.getUserId(), true);
        }

        RealmResults<RealmBaseUserInfo> results;
        if (friendIdMap.size() == 0) {
            results = null;
        } else {
            Iterator<Long> iterator = friendIdMap.keySet().iterator();
            RealmQuery<RealmBaseUserInfo> baseUserInfoQuery = RealmUtils.queryRealm(RealmBaseUserInfo.class);
            while (iterator.hasNext()) {
                // Adds one equalTo per uid, with or() between each pair and none after the last,
                // so two uids give equalTo(a).or().equalTo(b).
                baseUserInfoQuery.equalTo("userId", iterator.next());
                if (iterator.hasNext()) {
                    baseUserInfoQuery.or();
                }
            }
            results = baseUserInfoQuery.findAll();
        }
        return results;
    }
}

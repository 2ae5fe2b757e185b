/*
 * Sends the app's friend-related socket requests and keeps the local Realm store in step with the
 * server's replies. These cover follows, unfollows, follow and fan lists, the black list, and sent
 * or received hearts. Each public static method builds a RequestInfo, wraps it in a RequestTask
 * with a listener, and hands it to the SocketRequest singleton, so every result arrives later
 * through that listener. On success, most listeners write the server's answer into Realm rows and
 * counters before or while relaying it to the caller's IResultListener. Error listeners either
 * pass the error on, turn known codes into user-facing text, or reconcile local rows when the
 * server reports the state already holds. Besides Realm, the methods share the FriendDataManager
 * and BlackDataManager singletons, the static UserManager.sNeedUpdateProfile flag, and version and
 * timestamp keys in UserSharePreference.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.FriendErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.BlackInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.FriendRelation;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.friend.AddBlackRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.FollowRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.GetBlackListRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.GetFansListRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.GetFollowListRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.GetHeartListRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.RemoveBlackRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.SendHeartRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.SendHeartShareRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.UnFollowRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.friends.BlackDataManager;
import com.tencent.cxpk.social.module.friends.FriendDataManager;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.friends.realm.RealmBlackInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFansInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmHeart;
import com.tencent.cxpk.social.module.game.config.GameConfig;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmExtraUserInfo;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.TimeUtils;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * A holder of static methods with no fields of its own; calls are independent except through the
 * shared singletons, preferences and Realm data they touch.
 */
public class FriendProtocolUtil {

    /**
     * Follows uid and, on success, records the follow locally and bumps both users' counters
     * inside one transaction. The callback may be null; every use of it is guarded.
     */
    public static void follow(final long uid, final IResultListener<FollowRequest.ResponseInfo> callback) {
        // A self-follow is rejected before any request is built: the callback gets code -1000 and
        // nothing is sent over the socket.
        if(uid == UserManager.getUserId()){
            if(callback != null){
                callback.onError(-1000, "不能关注自己!");
            }
            return;
        }
        FollowRequest.RequestInfo requestInfo = new FollowRequest.RequestInfo(uid);
        RequestTask<FollowRequest.RequestInfo, FollowRequest.ResponseInfo> requestTask = new
                RequestTask<FollowRequest.RequestInfo, FollowRequest.ResponseInfo>(FollowRequest.ResponseInfo.class
                .getName(), requestInfo, new SocketRequest.RequestListener<FollowRequest.ResponseInfo>() {
            // Runs when the server accepts the follow; followResponse.response may be null, and
            // each use of it is guarded.
            @Override
            public void onSuccess(FollowRequest.ResponseInfo followResponse) {
                // Both this success path and the error path below reset uid's status to
                // FRIEND_STATUS_NORMAL, so any status a caller set before sending is cleared
                // whatever the outcome.
                FriendDataManager.getInstance().setFriendStatus(uid, FriendDataManager.FRIEND_STATUS_NORMAL);
                // Static flag, also raised by unFollow, marking that the current profile data
                // changed after this call.
                UserManager.sNeedUpdateProfile = true;
                // relation type defaults to 2 when the server sends no relation
                int type = FriendManager.TYPE_FOLLOWING;
                // convertType maps the server's friend_relation onto the local type constants; the
                // result decides below whether the fan row is upgraded as well.
                if(followResponse.response != null){
                    type = FriendManager.convertType(followResponse.response.friend_relation);
                }
                // Everything up to commitTransaction is one transaction, so the follow row, the
                // fan row and both counters are committed together.
                RealmUtils.beginTransaction();
                RealmFollowsInfo follows = new RealmFollowsInfo();
                follows.setUserId(uid);
                // Seconds since the epoch, narrowed to int: for example 1,700,000,123,456 ms
                // becomes 1,700,000,123.
                follows.setTimeStamp((int)(System.currentTimeMillis()/1000));
                follows.setRelationType(type);
                // Attaches the base user info for uid, taking the first element that
                // batchGetBaseUserInfo returns.
                follows.setBaseUserInfo(UserManager.batchGetBaseUserInfo(uid).first());
                // Inserts or overwrites the follow row, so re-following a user refreshes its
                // timestamp and relation instead of adding a second row.
                RealmUtils.copyToRealmOrUpdate(follows);
                // A mutual follow: if uid already follows us, its existing fan row is promoted to
                // friends too; without a fan row nothing changes.
                if(type == FriendManager.TYPE_FRIENDS){
                    RealmFansInfo fans = RealmUtils.queryRealm(RealmFansInfo.class).equalTo("userId", uid).findFirst();
                    if(fans != null){
                        fans.setRelationType(FriendManager.TYPE_FRIENDS);
                    }
                }
                // The target user's cached fan count rises by one (for example 10 becomes 11), and
                // the server's relation is copied in only when the response carries one.
                RealmAllUserInfo allUserInfo = RealmUtils.queryRealm(RealmAllUserInfo.class).equalTo("userId", uid).findFirst();
                if(allUserInfo != null) {
                    RealmExtraUserInfo extraUserInfo = allUserInfo.getExtraUserInfo();
                    if (extraUserInfo != null) {
                        extraUserInfo.realmSet$fansNum(extraUserInfo.getFansNum() + 1);
                    }
                    if(followResponse.response != null) {
                        allUserInfo.setFriendRelation(followResponse.response.friend_relation);
                    }
                }

                // The current user's cached follow count rises by one, mirroring the target's fan
                // count above; a missing row or extra info is skipped.
                RealmAllUserInfo myUserInfo = RealmUtils.queryRealm(RealmAllUserInfo.class).equalTo("userId", UserManager.getUserId()).findFirst();
                if(myUserInfo != null) {
                    RealmExtraUserInfo extraUserInfo = myUserInfo.getExtraUserInfo();
                    if (extraUserInfo != null) {
                        extraUserInfo.realmSet$followNum(extraUserInfo.getFollowNum() + 1);
                    }
                }
                // The callback runs only after the commit, so listeners reading Realm see the new
                // follow row and counts.
                RealmUtils.commitTransaction();
                if(callback!=null){
                    callback.onSuccess(followResponse);
                }
            }

            // Resets the status as on success, then builds the message that is both shown as a
            // toast and passed to the callback.
            @Override
            public void onError(int errCode, String errMsg) {
                FriendDataManager.getInstance().setFriendStatus(uid, FriendDataManager.FRIEND_STATUS_NORMAL);
                // Default text embeds the numeric code and the server message; four codes replace
                // it with specific text: already following, follow limit (including
                // GameConfig.getMaxFollowUser()), blocked by me, and blocked by the other side.
                String errorMsg = "关注失败，请稍后重试(" + errCode + ","
                        + errMsg + ")";
                if (errCode == FriendErrCode.kErrCodeAlreadFollow.getValue()) {
                    errorMsg = "已经关注该用户";
                }else if(errCode == FriendErrCode.kErrCodeFollowReachLimit.getValue()){
                    errorMsg = "关注已达" + GameConfig.getMaxFollowUser() + "好友上限";
                }else if(errCode == CommonErrCode.kErrCodeInMyBlack.getValue()){
                    errorMsg = "关注失败，你已拉黑对方";
                }else if(errCode == CommonErrCode.kErrCodeInOtherSideBlack.getValue()){
                    errorMsg = "关注失败，你已被对方拉黑";
                }
                // The toast is shown even when callback is null; the callback receives errorMsg
                // rather than the raw server errMsg.
                CustomToastView.showToastView(errorMsg);
                if (callback != null) {
                    callback.onError(errCode, errorMsg);
                }

            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Unfollows uid and, on success, removes the follow row, downgrades a mutual relation and
     * decrements both counters in one transaction.
     */
    public static void unFollow(final long uid, final IResultListener<UnFollowRequest.ResponseInfo> callback) {
        // As in follow, targeting oneself returns -1000 to the callback without sending a request.
        if(uid == UserManager.getUserId()){
            if(callback!=null){
                callback.onError(-1000, "不能取消关注自己!");
            }
            return;
        }
        // Message deletion happens here, before the request is sent, so it takes effect even when
        // the server later rejects the unfollow.
        MessageProtocolUtil.deleteMessage(uid, true);
        UnFollowRequest.RequestInfo requestInfo = new UnFollowRequest.RequestInfo(uid);
        RequestTask<UnFollowRequest.RequestInfo, UnFollowRequest.ResponseInfo> requestTask = new
                RequestTask<UnFollowRequest.RequestInfo, UnFollowRequest.ResponseInfo>(UnFollowRequest.ResponseInfo.class
                .getName(), requestInfo, new SocketRequest.RequestListener<UnFollowRequest.ResponseInfo>() {
            // Success mirrors follow in reverse; the reset status and profile flag are set the
            // same way.
            @Override
            public void onSuccess(UnFollowRequest.ResponseInfo unfollowRsp) {
                FriendDataManager.getInstance().setFriendStatus(uid, FriendDataManager.FRIEND_STATUS_NORMAL);
                UserManager.sNeedUpdateProfile = true;
                RealmUtils.beginTransaction();
                // Removes every follow row for uid, not just the first match.
                RealmUtils.queryRealm(RealmFollowsInfo.class).equalTo("userId", uid).findAll().deleteAllFromRealm();
                RealmFansInfo fans = RealmUtils.queryRealm(RealmFansInfo.class).equalTo("userId", uid).findFirst();
                // Only a friends-level fan row drops back to TYPE_FANS; a row that is already
                // plain fans, or no row at all, is left as is.
                if(fans != null && fans.getRelationType() == FriendManager.TYPE_FRIENDS){
                    fans.setRelationType(FriendManager.TYPE_FANS);
                }
                RealmAllUserInfo allUserInfo = RealmUtils.queryRealm(RealmAllUserInfo.class).equalTo("userId", uid).findFirst();
                if(allUserInfo != null) {
                    RealmExtraUserInfo extraUserInfo = allUserInfo.getExtraUserInfo();
                    if (extraUserInfo != null) {
                        // Math.max keeps the count from going negative: 1 becomes 0, and 0 stays 0
                        // instead of becoming -1.
                        extraUserInfo.realmSet$fansNum(Math.max(0, extraUserInfo.getFansNum() - 1));
                    }
                    // The relation is set to kNoRelation unconditionally once the user row exists.
                    allUserInfo.setFriendRelation(FriendRelation.kNoRelation.getValue());
                }

                RealmAllUserInfo myUserInfo = RealmUtils.queryRealm(RealmAllUserInfo.class).equalTo("userId", UserManager.getUserId()).findFirst();
                if(myUserInfo != null) {
                    RealmExtraUserInfo extraUserInfo = myUserInfo.getExtraUserInfo();
                    if (extraUserInfo != null) {
                        // The current user's follow count is lowered with the same clamp at zero.
                        extraUserInfo.realmSet$followNum(Math.max(0, extraUserInfo.getFollowNum() - 1));
                    }
                }
                RealmUtils.commitTransaction();
                if(callback != null){
                    callback.onSuccess(unfollowRsp);
                }
            }

            // Besides the default text with code and server message, only kErrCodeNotFollow gets
            // its own message; the toast appears whether or not a callback was given.
            @Override
            public void onError(int errCode, String errMsg) {
                FriendDataManager.getInstance().setFriendStatus(uid, FriendDataManager.FRIEND_STATUS_NORMAL);
                String errorMsg = "取消关注失败，请稍后重试(" + errCode + ","
                        + errMsg + ")";
                if (errCode == FriendErrCode.kErrCodeNotFollow.getValue()) {
                    errorMsg = "未关注该用户";
                }
                CustomToastView.showToastView(errorMsg);
                if (callback != null) {
                    callback.onError(errCode, errorMsg);
                }
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Fetches the follow list for a client version and relays the raw response; nothing is written
     * to Realm here.
     */
    public static void getFollowList(final long version,
                                     final IResultListener<GetFollowListRequest.ResponseInfo> callback) {
        // With no callback there is no consumer for the result, so no request is sent at all.
        if(callback == null){
            return;
        }
        GetFollowListRequest.RequestInfo requestInfo = new GetFollowListRequest.RequestInfo(version);
        RequestTask<GetFollowListRequest.RequestInfo, GetFollowListRequest.ResponseInfo> requestTask = new
                RequestTask<GetFollowListRequest.RequestInfo, GetFollowListRequest.ResponseInfo>(GetFollowListRequest.ResponseInfo.class
                .getName(), requestInfo, new SocketRequest.RequestListener<GetFollowListRequest.ResponseInfo>() {
            @Override
            public void onSuccess(GetFollowListRequest.ResponseInfo response) {
                callback.onSuccess(response);

            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Fetches one page of fans; sample_type, client_version, index and want_num are passed to the
     * request unchanged and in that order.
     */
    public static void getFansList(final int sample_type, final long client_version, final int index, final int want_num,
                                   final IResultListener<GetFansListRequest.ResponseInfo> callback) {
        // Same early exit as getFollowList: a null callback means no request.
        if(callback == null){
            return;
        }
        GetFansListRequest.RequestInfo requestInfo = new GetFansListRequest.RequestInfo(sample_type, client_version, index, want_num);
        RequestTask<GetFansListRequest.RequestInfo, GetFansListRequest.ResponseInfo> requestTask = new
                RequestTask<GetFansListRequest.RequestInfo, GetFansListRequest.ResponseInfo>(GetFansListRequest.ResponseInfo.class
                .getName(), requestInfo, new SocketRequest.RequestListener<GetFansListRequest.ResponseInfo>() {
            @Override
            public void onSuccess(GetFansListRequest.ResponseInfo response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Adds uid to the black list. On success the callback and status update run at once, while the
     * Realm changes are posted to the handler named thread_db and applied later.
     */
    public static void addToBlackList(final long uid, final IResultListener<AddBlackRequest.ResponseInfo> callback) {
        AddBlackRequest.RequestInfo requestInfo = new AddBlackRequest.RequestInfo(uid);
        RequestTask<AddBlackRequest.RequestInfo, AddBlackRequest.ResponseInfo> requestTask = new
                RequestTask<AddBlackRequest.RequestInfo, AddBlackRequest.ResponseInfo>(AddBlackRequest.ResponseInfo.class
                .getName(), requestInfo, new SocketRequest.RequestListener<AddBlackRequest.ResponseInfo>() {
            @Override
            public void onSuccess(AddBlackRequest.ResponseInfo response) {
                // The callback is called before the local rows change, so listeners reading Realm
                // at this point may still see the old follow and fan rows.
                callback.onSuccess(response);
                BlackDataManager.getInstance().setBlackStatus(uid, BlackDataManager.BLACK_STATUS_NORMAL);
                HandlerFactory.getHandler("thread_db").post(new Runnable() {
                    @Override
                    public void run() {
                        // Opens the user realm on the db handler's thread and runs its own
                        // transaction there, separate from the listener's thread.
                        Realm realm = RealmUtils.getUserRealm();
                        realm.beginTransaction();
                        RealmBlackInfo realmBlackInfo = realm.where(RealmBlackInfo.class)
                                .equalTo("uid", uid).findFirst();
                        // Upsert: an existing black row is reused, otherwise a new one is created;
                        // either way its timestamp is set to now in seconds.
                        if (realmBlackInfo == null) {
                            realmBlackInfo = new RealmBlackInfo();
                        }
                        realmBlackInfo.setUid(uid);
                        realmBlackInfo.setTimestamp((int) (System.currentTimeMillis() / 1000));
                        realm.copyToRealmOrUpdate(realmBlackInfo);

                        // 删除所有的好友关系
                        realm.where(RealmFansInfo.class).equalTo("userId", uid).findAll()
                                .deleteAllFromRealm();
                        // Follow rows are removed as well as fan rows, so the blocked user leaves
                        // both lists.
                        realm.where(RealmFollowsInfo.class).equalTo("userId", uid).findAll()
                                .deleteAllFromRealm();
                        // The cached relation on the blocked user's row, if present, is reset to
                        // kNoRelation.
                        RealmAllUserInfo allUserInfo = realm.where(RealmAllUserInfo.class).
                                equalTo("userId", uid).findFirst();
                        if(allUserInfo != null){
                            allUserInfo.setFriendRelation(FriendRelation.kNoRelation.getValue());
                        }
                        // If deleteMessage throws, the fallback removes the RealmMessageList rows
                        // with id equal to uid directly, and the transaction still reaches its
                        // commit.
                        try{
                            MessageProtocolUtil.deleteMessage(uid, true);
                        }catch (Exception e){
                            realm.where(RealmMessageList.class).equalTo("id", uid).findAll().deleteAllFromRealm();
                        }
                        realm.commitTransaction();
                    }

                });
            }

            // The error callback is called for every code and is not null-checked here.
            @Override
            public void onError(int errCode, String errMsg) {
                // kErrCodeAlreadyInBlack means the server already holds the entry, so the same
                // black row upsert as the success path is done, but synchronously on this thread
                // and without touching friend rows or messages.
                if (errCode == FriendErrCode.kErrCodeAlreadyInBlack.getValue()) {
                    Realm realm = RealmUtils.getUserRealm();
                    realm.beginTransaction();
                    RealmBlackInfo realmBlackInfo = realm.where(RealmBlackInfo.class)
                            .equalTo("uid", uid).findFirst();
                    if (realmBlackInfo == null) {
                        realmBlackInfo = new RealmBlackInfo();
                    }
                    realmBlackInfo.setUid(uid);
                    realmBlackInfo.setTimestamp((int) (System.currentTimeMillis() / 1000));
                    realm.copyToRealmOrUpdate(realmBlackInfo);
                    realm.commitTransaction();
                }
                callback.onError(errCode, errMsg);
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Removes uid from the black list. The in-memory entry is dropped at once, the Realm row in an
     * async transaction, and the callback waits for that transaction's success.
     */
    public static void removeFromBlackList(final long uid, final IResultListener<RemoveBlackRequest.ResponseInfo> callback) {
        RemoveBlackRequest.RequestInfo requestInfo = new RemoveBlackRequest.RequestInfo(uid);
        RequestTask<RemoveBlackRequest.RequestInfo, RemoveBlackRequest.ResponseInfo> requestTask = new
                RequestTask<RemoveBlackRequest.RequestInfo, RemoveBlackRequest.ResponseInfo>(RemoveBlackRequest.ResponseInfo.class
                .getName(), requestInfo, new SocketRequest.RequestListener<RemoveBlackRequest.ResponseInfo>() {
            @Override
            public void onSuccess(final RemoveBlackRequest.ResponseInfo response) {
                // Clears the BlackDataManager entry before the async delete, so memory is updated
                // first and Realm follows.
                BlackDataManager.getInstance().removeBlackData(uid);
                RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmUtils.queryRealm(RealmBlackInfo.class).equalTo("uid", uid).findAll().deleteAllFromRealm();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    // The callback fires only after the async delete succeeds, so listeners see
                    // the row already gone.
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                });
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // kErrCodeNotInBlack is treated as already removed: memory and local rows are
                // cleared synchronously, yet the error is still passed to the callback.
                if (errCode == FriendErrCode.kErrCodeNotInBlack.getValue()){
                    BlackDataManager.getInstance().removeBlackData(uid);
                    Realm realm = RealmUtils.getUserRealm();
                    realm.beginTransaction();
                    realm.where(RealmBlackInfo.class).equalTo("uid", uid).findAll().deleteAllFromRealm();
                    realm.commitTransaction();
                }
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Syncs the black list by version: the stored client version goes to the server, and the local
     * table is rebuilt only when the server reports a different version.
     */
    public static void loadBlackList(final IResultListener<GetBlackListRequest.ResponseInfo> callback){
        // Version kept under the preference key black_list_client_version, defaulting to 0 when it
        // has never been stored.
        final long clientVersion = UserSharePreference.getLong(BaseApp.getGlobalContext(), "black_list_client_version", 0);
        GetBlackListRequest.RequestInfo requestInfo = new GetBlackListRequest.RequestInfo(clientVersion);
        RequestTask<GetBlackListRequest.RequestInfo, GetBlackListRequest.ResponseInfo> requestTask = new
                RequestTask<GetBlackListRequest.RequestInfo, GetBlackListRequest.ResponseInfo>(GetBlackListRequest.ResponseInfo.class
                .getName(), requestInfo, new SocketRequest.RequestListener<GetBlackListRequest.ResponseInfo>() {
            @Override
            public void onSuccess(final GetBlackListRequest.ResponseInfo response) {
                long serverClientVersion = response.response.server_version;
                // Equal versions mean the local rows are current, so only the callback runs. For
                // example, stored 5 and server 5 writes nothing, while stored 5 and server 7 saves
                // 7 and rebuilds the table.
                if(clientVersion == serverClientVersion){
                    if(callback != null){
                        callback.onSuccess(response);
                    }
                }else{
                    // The new version is stored before the async rebuild starts.
                    UserSharePreference.putLong(BaseApp.getGlobalContext(), "black_list_client_version", serverClientVersion);
                    RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Full replace: all black rows are deleted, then one row per server
                            // entry is added with its uid and timestamp; an empty server list
                            // leaves the table empty.
                            RealmUtils.queryRealm(RealmBlackInfo.class).findAll().deleteAllFromRealm();
                            ArrayList<RealmBlackInfo> blackInfos = new ArrayList<>();
                            for (BlackInfo  blackInfo : response.response.black_list) {
                                RealmBlackInfo realmBlackInfo = new RealmBlackInfo();
                                realmBlackInfo.setUid(blackInfo.uid);
                                realmBlackInfo.setTimestamp(blackInfo.timestamp);
                                blackInfos.add(realmBlackInfo);
                            }
                            RealmUtils.copyToRealmOrUpdate(blackInfos);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            if(callback != null){
                                callback.onSuccess(response);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Sends a heart to recv_uid and, on success, records that user in the local RealmHeart table
     * before calling back.
     */
    public static void sendHeart(final long recv_uid, final IResultListener<SendHeartRequest.ResponseInfo> callback) {
        SendHeartRequest.RequestInfo requestInfo = new SendHeartRequest.RequestInfo(recv_uid);
        RequestTask<SendHeartRequest.RequestInfo, SendHeartRequest.ResponseInfo> requestTask = new
                RequestTask<SendHeartRequest.RequestInfo, SendHeartRequest.ResponseInfo>(SendHeartRequest.ResponseInfo.class
                .getName(), requestInfo, new SocketRequest.RequestListener<SendHeartRequest.ResponseInfo>() {
            @Override
            public void onSuccess(SendHeartRequest.ResponseInfo response) {
                // The heart row holds only the recipient's user id, written inside its own
                // transaction.
                RealmUtils.beginTransaction();
                RealmHeart realmHeart = new RealmHeart();
                realmHeart.realmSet$userId(recv_uid);
                RealmUtils.copyToRealmOrUpdate(realmHeart);
                RealmUtils.commitTransaction();
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Fetches the heart list and replaces the local RealmHeart table with the returned uid_list in
     * an async transaction.
     */
    public static void getHeartList(final IResultListener<GetHeartListRequest.ResponseInfo> callback) {
        GetHeartListRequest.RequestInfo requestInfo = new GetHeartListRequest.RequestInfo();
        RequestTask<GetHeartListRequest.RequestInfo, GetHeartListRequest.ResponseInfo> requestTask = new
                RequestTask<GetHeartListRequest.RequestInfo, GetHeartListRequest.ResponseInfo>(GetHeartListRequest.ResponseInfo.class
                .getName(), requestInfo, new SocketRequest.RequestListener<GetHeartListRequest.ResponseInfo>() {
            @Override
            public void onSuccess(final GetHeartListRequest.ResponseInfo response) {
                // The callback below runs right after this async write is scheduled, not after it
                // completes; only the stored timestamp waits for completion.
                RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Old heart rows are always cleared first; a null uid_list therefore
                        // leaves the table empty.
                        realm.where(RealmHeart.class).findAll().deleteAllFromRealm();
                        if(response.response.uid_list != null){
                            // The list is sized to uid_list so each returned uid becomes exactly
                            // one RealmHeart row.
                            ArrayList<RealmHeart> hearts = new ArrayList<RealmHeart>(response.response.uid_list.size());
                            for(int i=0;i<response.response.uid_list.size();i++){
                                RealmHeart realmHeart = new RealmHeart();
                                realmHeart.realmSet$userId(response.response.uid_list.get(i));
                                hearts.add(realmHeart);
                            }
                            realm.copyToRealmOrUpdate(hearts);
                        }

                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The server time is saved under getHeartListTimestamp only after the
                        // table replacement commits.
                        UserSharePreference.putLong(BaseApp.getGlobalContext(), "getHeartListTimestamp",
                                TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext()));
                    }
                });
                if(callback != null){
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Sends a heart share for share_uid and relays the result unchanged; no local data is written.
     */
    public static void sendHeartShare(final long share_uid, final IResultListener<SendHeartShareRequest.ResponseInfo> callback) {
        SendHeartShareRequest.RequestInfo requestInfo = new SendHeartShareRequest.RequestInfo(share_uid);
        RequestTask<SendHeartShareRequest.RequestInfo, SendHeartShareRequest.ResponseInfo> requestTask = new
                RequestTask<SendHeartShareRequest.RequestInfo, SendHeartShareRequest.ResponseInfo>(SendHeartShareRequest.ResponseInfo.class
                .getName(), requestInfo, new SocketRequest.RequestListener<SendHeartShareRequest.ResponseInfo>() {
            @Override
            public void onSuccess(SendHeartShareRequest.ResponseInfo response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }
}

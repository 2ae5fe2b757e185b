/*
 * Fetches group details from the server over the socket connection, stores them as RealmGroupInfo
 * rows, and hands the stored rows back to the caller. Each method builds a request, sends it
 * through the shared SocketRequest instance, and on success runs an asynchronous Realm transaction
 * that creates or updates rows. Once that transaction commits, a runnable posted to the
 * "thread_ui" handler queries Realm again and passes the result to the listener. The batch method
 * also sends the locally stored base and member-list versions of each group with the request.
 * Request errors go straight to the listener.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import com.tencent.cxpk.social.core.network.socket.RequestCode;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GroupInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GroupVersion;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GroupidAllVersionInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.group.RetGroupAllInfo;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.group.BatchGetGroupInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.group.GetGroupInfoRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组相关协议访问，结果存储到数据库
 */
public class GroupProtocolUtil {

    /**
     * 批量获取群组详细信息
     */
    public static void batchGetGroupInfo(final List<Long> groupIdList, final IResultListener<RealmResults<RealmGroupInfo>> listener) {
        // A null or empty list is rejected before any query is built, because the OR chain below
        // would have no conditions. The listener gets the param-illegal code and no request is
        // sent.
        if (groupIdList == null || groupIdList.size() == 0) {
            if (listener != null) {
                listener.onError(RequestCode.NetWorkRequestParamIllegal, "请求参数不合法");
            }
            return;
        }
        RealmQuery<RealmGroupInfo> realmQuery = RealmUtils.queryRealm(RealmGroupInfo.class);
        // Builds one query that matches any of the ids. Conditions are joined by or(), with none
        // after the last one, so ids [5, 9] give groupId == 5 OR groupId == 9. A duplicate id just
        // repeats a condition.
        for(int i = 0; i < groupIdList.size(); i++) {
            realmQuery.equalTo("groupId", groupIdList.get(i));
            if(i != groupIdList.size() - 1) {
                realmQuery.or();
            }
        }
        // Only rows already stored locally are found, so this can hold fewer rows than there are
        // ids.
        final RealmResults<RealmGroupInfo> realmResults = realmQuery.findAll();
        ArrayList<GroupidAllVersionInfo> versionInfos = new ArrayList<>();
        // Builds one version entry per requested id, in list order and including duplicates. Each
        // entry looks up its row within the results above.
        for (int i = 0; i < groupIdList.size(); i++) {
            RealmGroupInfo realmGroupInfo = realmResults.where().equalTo("groupId", groupIdList.get(i)).findFirst();
            // A group with no stored row reports versions 0. For example, if id 9 is not stored,
            // its entry carries base 0 and member list 0.
            long baseVersion = 0;
            long memberListVisrion = 0;
            if(realmGroupInfo != null) {
                baseVersion = realmGroupInfo.baseVersion;
                memberListVisrion = realmGroupInfo.memberListVersion;
            }
            GroupVersion groupVersion = new GroupVersion.Builder()
                    .group_base_version(baseVersion)
                    .group_member_list_version(memberListVisrion)
                    .build();
            GroupidAllVersionInfo versionInfo = new GroupidAllVersionInfo.Builder()
                    .group_id(groupIdList.get(i))
                    .group_client_version(groupVersion)
                    .build();
            versionInfos.add(versionInfo);
        }
        BatchGetGroupInfoRequest.RequestInfo requestInfo = new BatchGetGroupInfoRequest.RequestInfo(versionInfos);
        // The response class name is the first argument to the task. The anonymous listener
        // receives the typed response or an error code.
        RequestTask<BatchGetGroupInfoRequest.RequestInfo, BatchGetGroupInfoRequest.ResponseInfo> requestTask = new RequestTask<>(BatchGetGroupInfoRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<BatchGetGroupInfoRequest.ResponseInfo>() {
            @Override
            public void onSuccess(final BatchGetGroupInfoRequest.ResponseInfo response) {
                // Writes happen in an asynchronous transaction, and the caller's listener is only
                // reached after it commits.
                RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // If rsp or its list is missing, nothing is written, but the OnSuccess
                        // below still runs. The listener then gets whatever is already stored for
                        // the ids.
                        if (response.rsp != null && response.rsp.all_group_infos != null) {
                            ArrayList<RealmGroupInfo> realmGroupInfoArrayList = new ArrayList<>();
                            for (RetGroupAllInfo retGroupAllInfo : response.rsp.all_group_infos) {
                                RealmGroupInfo realmGroupInfo = RealmUtils.queryRealm(RealmGroupInfo.class)
                                        .equalTo("groupId", retGroupAllInfo.group_id)
                                        .findFirst();
                                // A row is created only when none is stored for the group_id the
                                // server returned.
                                if (realmGroupInfo == null) {
                                    //数据库中还没有数据
                                    realmGroupInfo = RealmUtils.createObject(RealmGroupInfo.class, retGroupAllInfo.group_id);
                                }
                                // Each part of the row is updated only when the matching part of
                                // the response is present, so missing parts keep their stored
                                // values.
                                if (retGroupAllInfo.server_group_version != null) {
                                    realmGroupInfo.baseVersion = retGroupAllInfo.server_group_version.group_base_version;
                                    realmGroupInfo.memberListVersion = retGroupAllInfo.server_group_version.group_member_list_version;
                                }
                                if (retGroupAllInfo.group_info != null) {
                                    realmGroupInfo.groupNotice = retGroupAllInfo.group_info.group_notes;
                                    // create_time is scaled by 1000 before it is stored, so 1500
                                    // becomes 1500000. The long literal keeps the product in long
                                    // arithmetic.
                                    realmGroupInfo.createTime = retGroupAllInfo.group_info.create_time * 1000L;
                                    // The member list is replaced, not merged: a fresh RealmList
                                    // is filled from the base user info for the returned uid list.
                                    realmGroupInfo.memberList = new RealmList<>();
                                    realmGroupInfo.memberList.addAll(UserManager.batchGetBaseUserInfo(retGroupAllInfo.group_info.uid_list));
                                }
                                if (retGroupAllInfo.group_info != null && retGroupAllInfo.group_info.group_base_info != null) {
                                    realmGroupInfo.groupName = retGroupAllInfo.group_info.group_base_info.group_name;
                                    realmGroupInfo.groupHeadId = retGroupAllInfo.group_info.group_base_info.group_head_id;
                                    realmGroupInfo.groupOwnerUid = retGroupAllInfo.group_info.group_base_info.group_owner_uid;
                                }
                                // flag is overwritten for every returned group, unlike the fields
                                // guarded above.
                                realmGroupInfo.flag = retGroupAllInfo.flag;
                                realmGroupInfoArrayList.add(realmGroupInfo);
                            }
                            // All touched rows are written in one call after the loop. A response
                            // with an empty list writes nothing.
                            RealmUtils.copyToRealmOrUpdate(realmGroupInfoArrayList);
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The listener is called from a runnable on the "thread_ui" handler, not
                        // on the transaction callback directly.
                        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                            @Override
                            public void run() {
                                // The OR query is rebuilt inside the runnable so its results are
                                // created on the thread that reads them, since Realm results are
                                // confined to their thread. It is built the same way as the one
                                // above.
                                RealmQuery<RealmGroupInfo> realmQuery = RealmUtils.queryRealm(RealmGroupInfo.class);
                                for (int i = 0; i < groupIdList.size(); i++) {
                                    realmQuery.equalTo("groupId", groupIdList.get(i));
                                    if (i != groupIdList.size() - 1) {
                                        realmQuery.or();
                                    }
                                }
                                RealmResults<RealmGroupInfo> realmResults = realmQuery.findAll();
                                if (listener != null) {
                                    listener.onSuccess(realmResults);
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(int errorCode, String message) {
                // Only the batch path logs failures.
                Logger.e("GroupProtocol", "batchGetGroupInfo failed,errCode is " + errorCode);
                if (listener != null) {
                    listener.onError(errorCode, message);
                }
            }
        });
        // Sending is the last step. Every database write and listener call happens later, in the
        // callbacks.
        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Fetches one group and stores it. Unlike the batch method, it sends no version data and does
     * not check its input.
     */
    public static void getGroupInfo(final long groupId, final IResultListener<RealmGroupInfo> listener) {
        GetGroupInfoRequest.RequestInfo requestInfo = new GetGroupInfoRequest.RequestInfo(groupId);
        RequestTask<GetGroupInfoRequest.RequestInfo, GetGroupInfoRequest.ResponseInfo> requestTask = new RequestTask<>(GetGroupInfoRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<GetGroupInfoRequest.ResponseInfo>() {
            @Override
            public void onSuccess(final GetGroupInfoRequest.ResponseInfo response) {
                RealmUtils.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // With no group info in the response, nothing is written. The listener
                        // still receives whatever row is stored for groupId, which may be null.
                        if (response.getGroupInfo() != null) {
                            RealmGroupInfo realmGroupInfo = RealmUtils.queryRealm(RealmGroupInfo.class)
                                    .equalTo("groupId", groupId)
                                    .findFirst();
                            GroupInfo groupInfo = response.getGroupInfo();
                            if (realmGroupInfo == null) {
                                //数据库中还没有数据
                                realmGroupInfo = RealmUtils.createObject(RealmGroupInfo.class, groupInfo.group_id);
                            }
                            // Versions are updated only when the response carries them, so stored
                            // versions survive a response without them.
                            if (response.getGroupVersion() != null) {
                                realmGroupInfo.baseVersion = response.getGroupVersion().group_base_version;
                                realmGroupInfo.memberListVersion = response.getGroupVersion().group_member_list_version;
                            }
                            if (groupInfo.group_base_info != null) {
                                realmGroupInfo.groupName = groupInfo.group_base_info.group_name;
                                realmGroupInfo.groupHeadId = groupInfo.group_base_info.group_head_id;
                                realmGroupInfo.groupOwnerUid = groupInfo.group_base_info.group_owner_uid;
                            }
                            // Unlike the batch path, notes, flag, create time and members are set
                            // unconditionally once group info exists. A missing value therefore
                            // overwrites what was stored.
                            realmGroupInfo.groupNotice = groupInfo.group_notes;
                            realmGroupInfo.flag = response.getFlag();
                            // Scaled by 1000 as in the batch path, so 1500 is stored as 1500000.
                            realmGroupInfo.createTime = groupInfo.create_time * 1000L;
                            // The stored member list is replaced by one built from the response's
                            // uid list.
                            realmGroupInfo.memberList = new RealmList<>();
                            realmGroupInfo.memberList.addAll(UserManager.batchGetBaseUserInfo(groupInfo.uid_list));
                            RealmUtils.copyToRealmOrUpdate(realmGroupInfo);
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                            @Override
                            public void run() {
                                // The row is read again on the handler's thread after the commit.
                                // It is null if no row exists for groupId.
                                RealmGroupInfo realmGroupInfo = RealmUtils.queryRealm(RealmGroupInfo.class)
                                        .equalTo("groupId", groupId)
                                        .findFirst();
                                if (listener != null) {
                                    listener.onSuccess(realmGroupInfo);
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(int errorCode, String message) {
                // Errors are passed on without logging, unlike the batch method.
                if (listener != null) {
                    listener.onError(errorCode, message);
                }
            }
        });
        SocketRequest.getInstance().send(requestTask);
    }

}

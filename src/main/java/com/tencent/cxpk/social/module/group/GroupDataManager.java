/*
 * Reads group records from the local Realm store and starts server fetches for them.
 * getGroupInfoFromDBOnly returns the stored row, creating an empty one when none exists.
 * getGroupInfo returns a query result and, when the row is missing or lacks a name or head id,
 * writes a placeholder and calls batchGetGroupInfo. getGroupInfoEx sends one socket request and
 * hands the listener an unsaved RealmGroupInfo built from the reply. Two static helpers turn a
 * head id into a drawable name and resource id.
 */
package com.tencent.cxpk.social.module.group;

import android.content.Context;

import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GroupInfo;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.group.GetGroupInfoRequestInfo;
import com.tencent.cxpk.social.core.protocol.request.group.GetGroupInfoResponseInfo;
import com.tencent.cxpk.social.core.protocol.request.util.GroupProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.zennoren.lib.log.Logger;

import io.realm.RealmResults;

import java.util.ArrayList;

public class GroupDataManager {

    /**
     * Created on the first getInstance call and shared by every later call.
     */
    private static GroupDataManager instance;

    public static GroupDataManager getInstance() {
        if (instance == null) {
            instance = new GroupDataManager();
        }

        return instance;
    }

    private GroupDataManager() {

    }

    public RealmGroupInfo getGroupInfoFromDBOnly(long groupId) {
        // findFirst yields null when no row has this groupId, which leads to the creation branch
        // below.
        RealmGroupInfo realmGroupInfo = RealmUtils.queryRealm(RealmGroupInfo.class).equalTo("groupId", groupId).findFirst();
        if (realmGroupInfo == null) {
            final boolean isInTransaction = RealmUtils.isInTransaction();
            // An outer transaction is committed first so the new row gets its own transaction; the
            // caller's pending writes are committed early as a side effect.
            if (isInTransaction) {
                RealmUtils.commitTransaction();
            }
            RealmUtils.beginTransaction();
            // The row is created with groupId passed as the second argument and every other field
            // left at its default.
            realmGroupInfo = RealmUtils.createObject(RealmGroupInfo.class, groupId);
            RealmUtils.commitTransaction();
            // Reopens a transaction so the caller's later commit still has one to close.
            if (isInTransaction) {
                RealmUtils.beginTransaction();
            }
        }

        return realmGroupInfo;
    }

    /**
     * Returns live query results rather than one object, so callers see the row change after later
     * writes.
     */
    public RealmResults<RealmGroupInfo> getGroupInfo(long groupId) {
        RealmResults<RealmGroupInfo> result = RealmUtils.queryRealm(RealmGroupInfo.class).equalTo("groupId", groupId).findAll();
        // A row counts as incomplete when it is absent, has a null name or has head id 0; a
        // placeholder written earlier has no name, so each call refetches until the name arrives.
        if (result.size() == 0 || result.get(0).getGroupName() == null || result.get(0).getGroupHeadId() == 0) {
            //本地数据不存在， 进行拉取
            final boolean isInTransaction = RealmUtils.isInTransaction();
            // Joins the caller's open transaction if there is one; otherwise opens and commits its
            // own.
            if (!isInTransaction) {
                RealmUtils.beginTransaction();
            }
            RealmGroupInfo info = new RealmGroupInfo();
            info.realmSet$groupId(groupId);
            // copyToRealmOrUpdate writes all fields of the unmanaged object, so an existing
            // partial row has its other fields reset to defaults.
            RealmUtils.copyToRealmOrUpdate(info);
            if (!isInTransaction) {
                RealmUtils.commitTransaction();
            }


            // Queried again so the returned results include the placeholder just written.
            result = RealmUtils.queryRealm(RealmGroupInfo.class).equalTo("groupId", groupId).findAll();


            ArrayList<Long> groupIdList = new ArrayList<>();
            groupIdList.add(groupId);
            // No listener is passed, so this method returns at once with the placeholder and is
            // not told when the fetch ends.
            GroupProtocolUtil.batchGetGroupInfo(groupIdList, null);
        }
        return result;
    }

    public static String getGroupIconResName(int groupHeadId){
        String resName = "tongyongquanzi"; //兜底图

        // Head ids 1 to 12 map to quanzi_1 to quanzi_12, e.g. 5 gives quanzi_5; 0, negatives or 13
        // keep the fallback name.
        if(groupHeadId > 0 && groupHeadId <= 12){
            resName = "quanzi_" + groupHeadId;
        }

        return resName;
    }

    public static int getGroupIconResId(Context context, int groupHeadId){
        String resName = getGroupIconResName(groupHeadId);
        // getIdentifier looks the drawable up by name at run time and returns 0 when no resource
        // of that name exists.
        return context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
    }




    /**
     * 单个信息拉取Api
     *
     * @param groupId
     * @param resultListener
     */
    public void getGroupInfoEx(final long groupId, final IResultListener<RealmGroupInfo> resultListener) {
        Logger.d("dev_group", "@@@ getGroupInfoEx 001 groupId == " + groupId);
        GetGroupInfoRequestInfo info = new GetGroupInfoRequestInfo(groupId);
        // The task is keyed by the response class name, and the listener below receives either the
        // decoded response or an error.
        RequestTask<GetGroupInfoRequestInfo, GetGroupInfoResponseInfo> task = new RequestTask<>(
                GetGroupInfoResponseInfo.class.getName(), info,
                new SocketRequest.RequestListener<GetGroupInfoResponseInfo>() {
                    @Override
                    public void onSuccess(GetGroupInfoResponseInfo response) {
                        Logger.d("dev_group", "@@@ getGroupInfoEx 002 ");
                        GroupInfo group_info = response.rsp.group_info;
                        // The object built here is not written to Realm; it only goes to the
                        // listener.
                        RealmGroupInfo groupInfo = new RealmGroupInfo();
                        groupInfo.realmSet$groupId(group_info.group_id);
                        // When base info is absent, head id and name stay at their defaults while
                        // id and notice are still set.
                        if (group_info.group_base_info != null) {
                            groupInfo.realmSet$groupHeadId(group_info.group_base_info.group_head_id);
                            groupInfo.realmSet$groupName(group_info.group_base_info.group_name);
                        }
                        groupInfo.realmSet$groupNotice(group_info.group_notes);
                        if (resultListener != null) {
                            resultListener.onSuccess(groupInfo);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // The listener is optional; the failure is logged either way.
                        if (resultListener != null) {
                            resultListener.onError(errorCode, errorMsg);
                        }
                        Logger.d("setFriendDisturb", "set failed,errorCode is " + errorCode + ",message is " + errorMsg);
                    }
                });
        SocketRequest.getInstance().send(task);
    }
}

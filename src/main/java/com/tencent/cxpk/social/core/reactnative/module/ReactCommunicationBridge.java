/*
 * Lets React Native change two per-group chat settings, pinning and do-not-disturb, on the local
 * RealmGroupMessageList row found by matching innerLatestMessage.groupId. Both methods take the
 * group id as a decimal string and parse it to a long, which also becomes the row's id when
 * pinning creates a row. Pinning is purely local and creates a missing row. Do-not-disturb edits
 * only an existing row, but always queues a request through the Outbox so the server gets the
 * change too. Each method resolves its promise with an empty string once local work and queueing
 * are done.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.outbox.Outbox;
import com.tencent.cxpk.social.core.protocol.request.group.SetGroupDisturbRequestInfo;
import com.tencent.cxpk.social.core.protocol.request.group.SetGroupDisturbResponseInfo;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.group.GroupDataManager;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList;
import com.zennoren.lib.log.Logger;

/**
 * ReactNative与 native 数据传输的桥
 */

public class ReactCommunicationBridge extends ReactContextBaseJavaModule {
    public ReactCommunicationBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "CommunicationBridge";
    }

    @ReactMethod
    public void groupChatOnTop(String groupId, boolean onTop, Promise promise) {
        // A non-numeric id throws NumberFormatException here, before any transaction opens, and
        // the promise is then never resolved.
        long lGroupId = Long.parseLong(groupId);
        // The transaction opens before the lookup, so the read, the optional creation and the
        // write all share one transaction ended by commitTransaction.
        RealmUtils.beginTransaction();
        long timestamp = System.currentTimeMillis();

        RealmGroupMessageList realmGroupMessageList = RealmUtils.where(RealmGroupMessageList.class).
                equalTo("innerLatestMessage.groupId", lGroupId).findFirst();
        // With no row for this group, a new one gets id and groupId both set to the group id, the
        // first entry GroupDataManager returns for that group, and a creation time in seconds; for
        // example, 5500 ms becomes 5.
        if (realmGroupMessageList == null) {
            realmGroupMessageList = new RealmGroupMessageList();
            realmGroupMessageList.realmSet$id(lGroupId);
            realmGroupMessageList.realmSet$groupId(lGroupId);
            realmGroupMessageList.setRealmGroupInfo(GroupDataManager.getInstance().getGroupInfo(lGroupId).first());
            realmGroupMessageList.realmSet$timestampSecond((int) (timestamp / 1000));
        }
        // Applied to new and existing rows alike, and this field receives the millisecond value
        // unchanged.
        realmGroupMessageList.realmSet$localModifyTimestampSecond(timestamp);
        realmGroupMessageList.realmSet$sticky(onTop);
        // Inserts the newly built row, or updates the existing one by its primary key.
        RealmUtils.copyToRealmOrUpdate(realmGroupMessageList);
        RealmUtils.commitTransaction();
        promise.resolve("");
    }

    @ReactMethod
    public void groupChatDND(String groupId, boolean dnd, Promise promise) {
        long lGroupId = Long.parseLong(groupId);
        RealmGroupMessageList realmGroupMessageList = RealmUtils.where(RealmGroupMessageList.class).
                equalTo("innerLatestMessage.groupId", lGroupId).findFirst();
        // Without a local row, nothing is stored locally, but the server request below is still
        // queued.
        if (realmGroupMessageList != null) {
            RealmUtils.beginTransaction();
            realmGroupMessageList.realmSet$doNotDisturb(dnd);
            RealmUtils.copyToRealmOrUpdate(realmGroupMessageList);
            RealmUtils.commitTransaction();
        }

        SetGroupDisturbRequestInfo requestParams = new SetGroupDisturbRequestInfo(lGroupId,dnd);
        // The task is keyed by the response class name. Its listener only logs, so a server
        // failure neither rolls back the local flag nor reaches JavaScript.
        RequestTask<SetGroupDisturbRequestInfo,SetGroupDisturbResponseInfo> requestTask = new RequestTask<>(SetGroupDisturbResponseInfo.class.getName(), requestParams,
                new SocketRequest.RequestListener<SetGroupDisturbResponseInfo>() {
                    @Override
                    public void onSuccess(SetGroupDisturbResponseInfo response) {
                        Log.d("SetGroupDisturb", "set success");
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        Logger.e("SetGroupDisturb", "set failed,errorCode is " + errorCode + ",message is " + message);
                    }
                });
        Outbox.getInstance().putIn(requestTask);
        // Resolves right after queueing, without waiting for the server reply.
        promise.resolve("");
    }


}

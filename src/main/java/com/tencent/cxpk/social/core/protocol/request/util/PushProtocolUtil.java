/*
 * Fetches the list of currently online friends from the server at most once per 60 seconds and
 * mirrors it into the RealmOnlineUserInfo table. The time of the last reply is kept in user
 * preferences under last_update_online_time, whether the reply succeeded or failed, and is checked
 * before any request is built. On success the whole table is replaced inside a Realm transaction,
 * and then the raw response is forwarded to the caller.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.push.OnlineUserInfo;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.push.GetOnlineFriendListRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.online.RealmOnlineUserInfo;
import com.zennoren.lib.sharepreference.UserSharePreference;

import io.realm.Realm;

import java.util.List;

/**
 * 说明:  push相关协议工具类
 */
public class PushProtocolUtil {

    public static void getOnlineFriendList(final IResultListener<GetOnlineFriendListRequest.ResponseInfo> listener){
        // A missing preference reads as 0, so the very first call always passes the time check.
        long lastUpdateTime = UserSharePreference.getLong(BaseApp.getGlobalContext(), "last_update_online_time", 0L);
        long currentTime = System.currentTimeMillis();
        // Calls within 60 000 ms of the last reply get error -100 and nothing is sent. Example:
        // with a reply stored at 10 000 ms, a call at 50 000 ms gives a gap of 40 000, below the
        // limit, so it is refused; a call at 70 000 ms is sent.
        if(currentTime - lastUpdateTime  < 60000L){
            if(listener != null){
                listener.onError(-100, "wait for moments");
            }
            return;
        }
        GetOnlineFriendListRequest.RequestInfo requestInfo = new GetOnlineFriendListRequest.RequestInfo();

        RequestTask<GetOnlineFriendListRequest.RequestInfo, GetOnlineFriendListRequest.ResponseInfo> task =
                new RequestTask<>(GetOnlineFriendListRequest.ResponseInfo.class.getName(),
                        requestInfo, new SocketRequest.RequestListener<GetOnlineFriendListRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(GetOnlineFriendListRequest.ResponseInfo response) {
                        // The time is stamped before the body is handled, so even a reply without
                        // a body starts the next 60 second wait.
                        UserSharePreference.putLong(BaseApp.getGlobalContext(), "last_update_online_time", System.currentTimeMillis());
                        if(response != null && response.response != null){
                            final List<OnlineUserInfo> onlineFriendsList = response.response.online_friends;
                            RealmUtils.executeTransactionAsync( new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Deleting every row first makes the table an exact copy of
                                    // the latest list and keeps createObject from meeting a
                                    // primary key that already exists. An empty or null list
                                    // leaves the table empty.
                                    realm.where(RealmOnlineUserInfo.class).findAll().deleteAllFromRealm();
                                    if(onlineFriendsList != null && onlineFriendsList.size() > 0){
                                        for(OnlineUserInfo onlineUserInfo : onlineFriendsList){
                                            RealmOnlineUserInfo realmOnlineUserInfo = realm.createObject(RealmOnlineUserInfo.class, Long.valueOf(onlineUserInfo.uid));
                                            realmOnlineUserInfo.realmSet$mStatus(onlineUserInfo.status);
                                            realmOnlineUserInfo.setRouteInfo(onlineUserInfo.route_info);
                                        }
                                    }
                                }
                            });
                        }
                        if(listener != null){
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // Failures also update the timestamp, so a failed call still blocks
                        // retries for 60 seconds.
                        UserSharePreference.putLong(BaseApp.getGlobalContext(), "last_update_online_time", System.currentTimeMillis());
                        if(listener != null){
                            listener.onError(errorCode, errorMessage);
                        }
                    }
                });
        SocketRequest.getInstance().send(task);
    }
}

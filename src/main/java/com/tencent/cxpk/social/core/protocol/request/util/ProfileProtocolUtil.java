/*
 * Wraps each player-profile server call in a static method. The method builds the matching request
 * payload, packs it into a RequestTask keyed by the response class name, and hands it to the
 * shared SocketRequest singleton. Each task carries an anonymous RequestListener that forwards
 * onSuccess and onError to the caller's IResultListener, so results arrive later and none of these
 * methods return anything. The first four methods send nothing when the listener is null, while
 * reportUser and getRandUser always send and check the listener only when a reply arrives.
 * reportUser also reads stored chat messages from Realm and attaches recent text to the report.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import android.text.TextUtils;

import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ModifyInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ReportUserReason;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UidBaseInfo;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.profile.BatchGetBaseUserInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.profile.GetRandUserRequest;
import com.tencent.cxpk.social.core.protocol.request.profile.GetUserInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.profile.InvitePlayerRequest;
import com.tencent.cxpk.social.core.protocol.request.profile.ModifyUserInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.report.ReportUserRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 说明:  玩家相关协议工具类
 */
public class ProfileProtocolUtil {
    /**
     * Passes uid and the four version numbers through unchanged into the request. With a null
     * listener the method returns without sending anything, so the request cannot go out without a
     * callback.
     */
    public static void getUserInfo(long uid, long baseVersion, long extraVersion, long groupListVersion, long gameRecordVersion, final IResultListener<GetUserInfoRequest.ResponseInfo> listener) {
        if (listener != null) {
            GetUserInfoRequest.RequestInfo requestInfo = new GetUserInfoRequest.RequestInfo(uid, baseVersion, extraVersion, groupListVersion, gameRecordVersion);
            // The response class name serves as the task key, and the listener below only relays
            // both outcomes to the caller.
            RequestTask<GetUserInfoRequest.RequestInfo, GetUserInfoRequest.ResponseInfo> task = new RequestTask<>(GetUserInfoRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<GetUserInfoRequest.ResponseInfo>() {
                @Override
                public void onSuccess(GetUserInfoRequest.ResponseInfo response) {
                    listener.onSuccess(response);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    listener.onError(errorCode, errorMessage);
                }
            });
            SocketRequest.getInstance().send(task);
        }
    }

    /**
     * Asks for base info on every entry of uidList in one request. A list longer than 50 is only
     * logged as an error and is still sent whole, so 60 uids go out in a single request.
     */
    public static void batchGetUserInfo(List<UidBaseInfo> uidList, final IResultListener<BatchGetBaseUserInfoRequest.ResponseInfo> listener) {
        if (listener != null) {
            if(uidList.size() > 50){
                TraceLogger.e(TraceLogger.TYPE_NETWORK, "batchGetUserInfo too much request! ");
            }
            BatchGetBaseUserInfoRequest.RequestInfo requestInfo = new BatchGetBaseUserInfoRequest.RequestInfo(uidList);
            RequestTask<BatchGetBaseUserInfoRequest.RequestInfo, BatchGetBaseUserInfoRequest.ResponseInfo> task =
                    new RequestTask<>(BatchGetBaseUserInfoRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<BatchGetBaseUserInfoRequest.ResponseInfo>() {
                        @Override
                        public void onSuccess(BatchGetBaseUserInfoRequest.ResponseInfo response) {
                            // Any exception thrown by the caller's onSuccess is caught and printed
                            // here, so it does not travel back into the socket callback; onError
                            // has no such guard.
                            try {
                                listener.onSuccess(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            listener.onError(errorCode, errorMessage);
                        }
                    });
            SocketRequest.getInstance().send(task);
        }
    }


    /**
     * Sends the given ModifyInfo as is and delivers the result only to listener; nothing is sent
     * when listener is null.
     */
    public static void modifyUserInfo(ModifyInfo modifyInfo, final IResultListener<ModifyUserInfoRequest.ResponseInfo> listener) {
        if (listener != null) {
            ModifyUserInfoRequest.RequestInfo requestInfo = new ModifyUserInfoRequest.RequestInfo(modifyInfo);
            RequestTask<ModifyUserInfoRequest.RequestInfo, ModifyUserInfoRequest.ResponseInfo> task =
                    new RequestTask<>(ModifyUserInfoRequest.ResponseInfo.class.getName(), requestInfo,
                            new SocketRequest.RequestListener<ModifyUserInfoRequest.ResponseInfo>() {

                                @Override
                                public void onSuccess(ModifyUserInfoRequest.ResponseInfo response) {
                                    listener.onSuccess(response);
                                }

                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    listener.onError(errorCode, errorMessage);
                                }
                            });
            SocketRequest.getInstance().send(task);
        }
    }

    /**
     * Packs the route, room code, game mode, target id and type into one invite request without
     * checking any of them, and skips the whole call when listener is null.
     */
    public static void invitePlayer(RouteInfo routeInfo, String roomCode, int gameMode, long id, int type, final IResultListener<InvitePlayerRequest.ResponseInfo> listener) {
        if (listener != null) {
            InvitePlayerRequest.RequestInfo requestInfo = new InvitePlayerRequest.RequestInfo(routeInfo, roomCode, gameMode, id, type);
            RequestTask<InvitePlayerRequest.RequestInfo, InvitePlayerRequest.ResponseInfo> task =
                    new RequestTask<>(InvitePlayerRequest.ResponseInfo.class.getName(), requestInfo,
                            new SocketRequest.RequestListener<InvitePlayerRequest.ResponseInfo>() {

                                @Override
                                public void onSuccess(InvitePlayerRequest.ResponseInfo response) {
                                    listener.onSuccess(response);
                                }

                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    listener.onError(errorCode, errorMessage);
                                }
                            });
            SocketRequest.getInstance().send(task);
        }
    }

    /**
     * Builds a report that carries up to 10 of the most recent non-empty text messages received
     * from the reported user, oldest first. The Realm query runs on the calling thread before
     * anything is sent.
     */
    public static void reportUser(long userIdToReport, ReportUserReason reason, String content, final IResultListener<ReportUserRequest.ResponseInfo> listener){
        ArrayList<String> drawbackContent = new ArrayList<>();
        // Matches messages whose groupId equals the reported uid, that the local user did not send
        // and that are plain text. They are sorted ascending by local modify time, so the last
        // index holds the newest message.
        RealmResults<RealmMessage> messages = RealmUtils.where(RealmMessage.class).equalTo("groupId", userIdToReport)
                .equalTo("isSelfSend", false)
                .equalTo("messageType", MsgType.kMsgTypeText.getValue())
                .findAllSorted("localModifyTimestampSecond");
        // Walks from newest to oldest and skips empty or null texts. Example: with 15 text
        // messages where the newest two are empty, the loop scans 12 of them and collects the 10
        // before those two. With fewer than 10 usable messages it keeps them all, and with none
        // the list stays empty.
        for(int i = messages.size() - 1; i >= 0; i--){
            RealmMessage message = messages.get(i);
            String text = message.getText();
            if(!TextUtils.isEmpty(text)){
                drawbackContent.add(text);
                if(drawbackContent.size() >= 10){
                    break;
                }
            }
        }
        // The scan collected newest first, so reversing puts the messages back in chronological
        // order before they go into the request.
        Collections.reverse(drawbackContent);
        // The reason goes into the request as its numeric value.
        ReportUserRequest.RequestInfo requestInfo = new ReportUserRequest.RequestInfo(userIdToReport, reason.getValue(), content, drawbackContent);
        RequestTask<ReportUserRequest.RequestInfo, ReportUserRequest.ResponseInfo> task =
                new RequestTask<>(ReportUserRequest.ResponseInfo.class.getName(),
                        requestInfo, new SocketRequest.RequestListener<ReportUserRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(ReportUserRequest.ResponseInfo response) {
                        // Here the listener is optional, so a report can be sent without waiting
                        // for a result.
                        if(listener != null){
                            listener.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if(listener != null){
                            listener.onError(errorCode, errorMessage);
                        }
                    }
                }
                );
        SocketRequest.getInstance().send(task);
    }


    /**
     * Takes no request parameters. The request always goes out, and with a null listener the reply
     * is simply dropped.
     */
    public static void getRandUser(final IResultListener<GetRandUserRequest.ResponseInfo> listener) {
        GetRandUserRequest.RequestInfo requestInfo = new GetRandUserRequest.RequestInfo();

        RequestTask<GetRandUserRequest.RequestInfo, GetRandUserRequest.ResponseInfo> task =
                new RequestTask<>(GetRandUserRequest.ResponseInfo.class.getName(), requestInfo,
                        new SocketRequest.RequestListener<GetRandUserRequest.ResponseInfo>() {
                            @Override
                            public void onSuccess(GetRandUserRequest.ResponseInfo response) {
                                if (listener != null) {
                                    listener.onSuccess(response);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                if (listener != null) {
                                    listener.onError(errorCode, errorMessage);
                                }
                            }
                        }
                );
        SocketRequest.getInstance().send(task);
    }

}

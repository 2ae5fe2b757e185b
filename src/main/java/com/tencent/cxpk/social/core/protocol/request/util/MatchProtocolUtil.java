/*
 * Sends the match requests over SocketRequest and forwards each result to the caller: create room,
 * fetch route info, join room and match players. Create, join and match first check the ban list
 * saved at login. An active game ban shows a dialog and fails the callback with
 * kErrCodeUserBanGame without sending anything. joinRoom also maps server error codes to
 * user-facing messages and reports tap, success and error events through BeaconReporter.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import android.content.DialogInterface;
import android.util.Base64;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.MatchErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.common.BanInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.login.BanType;
import com.tencent.cxpk.social.core.protocol.protobuf.match.JoinFrom;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.match.CreateRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.match.GetRouteInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.match.JoinRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.match.MatchPlayerRequest;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.utils.TimeUtils;
import com.zennoren.lib.view.ReportErrorInformDialog;

import java.util.List;

public class MatchProtocolUtil {
    /**
     * 创建房间
     *
     * @param gameMode 游戏玩法
     * @param roomCode 房间密码
     */
    public static void createRoom(int gameMode, String roomCode, final IResultListener<CreateRoomRequest.ResponseInfo> callback) {
        // A null callback returns before the ban check, so no dialog is shown and no request is
        // sent.
        if (callback == null) {
            return;
        }

        // A blocked request ends with kErrCodeUserBanGame and an empty message, after
        // checkGameBanInfo has already shown its dialog.
        if (!checkGameBanInfo()) {
            if (null != callback) {
                callback.onError(CommonErrCode.kErrCodeUserBanGame.getValue(), "");
            }

            return;
        }

        CreateRoomRequest.RequestInfo requestInfo = new CreateRoomRequest.RequestInfo(gameMode, roomCode);
        RequestTask<CreateRoomRequest.RequestInfo, CreateRoomRequest.ResponseInfo> requestTask = new RequestTask<>(CreateRoomRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<CreateRoomRequest.ResponseInfo>() {
            @Override
            public void onSuccess(CreateRoomRequest.ResponseInfo response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errorCode, String message) {
                callback.onError(errorCode, message);
            }
        });

        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Route info is fetched without a ban check, so a banned user can still query it.
     */
    public static void getRouteInfo(final IResultListener<GetRouteInfoRequest.ResponseInfo> callback) {
        if (callback == null) {
            return;
        }

        GetRouteInfoRequest.RequestInfo requestInfo = new GetRouteInfoRequest.RequestInfo();
        RequestTask<GetRouteInfoRequest.RequestInfo, GetRouteInfoRequest.ResponseInfo> requestTask = new RequestTask<>(GetRouteInfoRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<GetRouteInfoRequest.ResponseInfo>() {
            @Override
            public void onSuccess(GetRouteInfoRequest.ResponseInfo response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errorCode, String message) {
                callback.onError(errorCode, message);
            }
        });

        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * 加入房间
     *
     * @param routeInfo route信息
     * @param roomNum   房间号
     * @param roomCode  房间密码(从输入房间密码加入房间)
     * @param joinFrom  加入来源
     */
    public static void joinRoom(RouteInfo routeInfo, final int roomNum, String roomCode, final int joinFrom, final IResultListener<JoinRoomRequest.ResponseInfo> callback) {
        if (callback == null) {
            return;
        }

        if (!checkGameBanInfo()) {
            if (null != callback) {
                callback.onError(CommonErrCode.kErrCodeUserBanGame.getValue(), "");
            }

            return;
        }

        // routeInfo and roomNum are passed as given; roomCode is used when joining from an entered
        // room password.
        JoinRoomRequest.RequestInfo requestInfo = new JoinRoomRequest.RequestInfo(routeInfo, roomNum, roomCode, joinFrom);

        RequestTask<JoinRoomRequest.RequestInfo, JoinRoomRequest.ResponseInfo> requestTask = new RequestTask<>(JoinRoomRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<JoinRoomRequest.ResponseInfo>() {
            @Override
            public void onSuccess(JoinRoomRequest.ResponseInfo response) {
                callback.onSuccess(response);

                // The event name is "joinroom_" + the source string + "success", matching the
                // "tap" and "error" names built with the same source.
                BeaconReporter.report("joinroom_" + BeaconConstants.getJoinRoomFromString(joinFrom) + "success");
            }

            @Override
            public void onError(int errorCode, String message) {

                // Known codes replace the server message; any other code keeps it.
                // kErrCodeRoomIdle depends on the source: a number the user typed reads "房间不存在",
                // any other source reads "房间已失效". Invalid route and request-parameter errors also
                // read "房间不存在".
                if (errorCode == MatchErrCode.kErrCodeLevelTooLow.getValue()) {
                    message = "您的等级过低";
                } else if (errorCode == MatchErrCode.kErrCodeRoomCodeInvalid.getValue()) {
                    message = "密码无效";
                } else if (errorCode == MatchErrCode.kErrCodeRoomIdle.getValue()) {
                    if (joinFrom == JoinFrom.kJoinFromUserInput.getValue()) {
                        message = "房间不存在";
                    } else {
                        message = "房间已失效";
                    }
                } else if (errorCode == MatchErrCode.kErrCodeRoomPlaying.getValue()) {
                    message = "游戏已开始";
                } else if (errorCode == MatchErrCode.kErrCodeRoomFull.getValue()) {
                    message = "房间已满";
                } else if (errorCode == MatchErrCode.kErrCodeRouteInvalid.getValue()) {
                    message = "房间不存在";
                } else if (errorCode == CommonErrCode.kErrCodeReqParamError.getValue()) {
                    message = "房间不存在";
                }

                // The caller is notified before the error event is reported, and the report
                // carries the original errorCode, not the rewritten message.
                callback.onError(errorCode, message);

                BeaconReporter.reportWithErrorCode("joinroom_" + BeaconConstants.getJoinRoomFromString(joinFrom) + "error", errorCode);
            }
        });

        SocketRequest.getInstance().send(requestTask);

        // "tap" is reported right after sending, for every attempt that passes the ban check. An
        // attempt blocked by a ban reports no event.
        BeaconReporter.report("joinroom_" + BeaconConstants.getJoinRoomFromString(joinFrom) + "tap");
    }

    /**
     * 匹配
     *
     * @param gameMode 游戏玩法
     */
    public static void matchPlayer(int gameMode, final IResultListener<MatchPlayerRequest.ResponseInfo> callback) {
        if (callback == null) {
            return;
        }

        if (!checkGameBanInfo()) {
            if (null != callback) {
                callback.onError(CommonErrCode.kErrCodeUserBanGame.getValue(), "");
            }

            return;
        }

        MatchPlayerRequest.RequestInfo requestInfo = new MatchPlayerRequest.RequestInfo(gameMode);
        RequestTask<MatchPlayerRequest.RequestInfo, MatchPlayerRequest.ResponseInfo> requestTask = new RequestTask<>(MatchPlayerRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<MatchPlayerRequest.ResponseInfo>() {
            @Override
            public void onSuccess(MatchPlayerRequest.ResponseInfo response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errorCode, String message) {
                callback.onError(errorCode, message);
            }
        });

        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Returns false at the first active kBanGame entry and shows only that ban's dialog on the
     * current activity. Login-limit bans are ignored here. Active means server time in whole
     * seconds is below ban_time: 1000000500 ms becomes 1000000 s, which is still before a ban_time
     * of 1000100.
     */
    private static boolean checkGameBanInfo(){
        String encodeStr = UserSharePreference.getString(BaseApp.getGlobalContext(), "banInfoList", "");
        // Reads back the list that login serialized and Base64-encoded under "banInfoList"; the
        // cast is unchecked.
        List<BanInfo> banInfoList = (List<BanInfo>) SerializableUtil.toObject(Base64.decode(encodeStr, Base64.DEFAULT));
        if (banInfoList != null && banInfoList.size() > 0) {
            for (int i = 0; i < banInfoList.size(); i++) {
                BanInfo banInfo = banInfoList.get(i);
                if (banInfo.ban_type == BanType.kBanGame.getValue() && TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext()) / 1000 < banInfo.ban_time) {
                    ReportErrorInformDialog.Builder builder = new ReportErrorInformDialog.Builder(ActivityManager.getInstance().currentActivity());
                    builder.setTitle("禁止游戏").setMessage(banInfo.ban_reason);
                    builder.setBanTimestamp(banInfo.ban_time);
                    builder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                    return false;
                }
            }
        }

        // True when the list is null, empty, or holds no game ban still in force.
        return true;
    }
}

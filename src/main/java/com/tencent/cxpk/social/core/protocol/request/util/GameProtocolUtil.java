/*
 * Sends game-room requests (fetch room data, run a room command, exit, set a room code) and
 * handles their replies. The *Proxy methods do not send anything themselves: they package the
 * command into a GameProtocolManager item for the manager obtained for the given route. The other
 * methods build a RequestTask and send it directly through SocketRequest. On failure, three of the
 * direct methods first run handleCommonError, which posts a kick event on the default EventBus for
 * certain error codes, and only then notify the caller. exitRoom also records any returned ban
 * info in user shared preferences.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import android.util.Base64;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.event.game.GameKickPlayerEvent;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.GameErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.common.BanInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.FrameNo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.SetRoomCodeReq;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.game.DoRoomCmdRequest;
import com.tencent.cxpk.social.core.protocol.request.game.ExitRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.game.GetRoomDataRequest;
import com.tencent.cxpk.social.core.protocol.request.game.SetRoomCodeRequest;
import com.tencent.cxpk.social.module.game.core.GameProtocolManager;
import com.zennoren.lib.sharepreference.UserSharePreference;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GameProtocolUtil {

    /**
     * Queues a room-data fetch with the GameProtocolManager instance for routeInfo; the second
     * argument is 0 and both request slots are null.
     */
    public static void requestRoomDataProxy(RouteInfo routeInfo, final IResultListener<GetRoomDataRequest.ResponseInfo> resultListener) {
        GameProtocolManager.GameProtocolItem item = new GameProtocolManager.GameProtocolItem(GetRoomDataRequest.RequestInfo.CMD_ID, 0, null, null, resultListener);
        GameProtocolManager.getInstance(routeInfo).addNewTask(item);
    }
    /**
     * The room command id and request go in the second and third slots of the item, which is
     * queued on the manager for the route.
     */
    public static void doRoomCommandProxy(RouteInfo routeInfo, int room_cmd, RoomCmdReq req, final IResultListener<DoRoomCmdRequest.ResponseInfo> resultListener) {
        GameProtocolManager.GameProtocolItem item = new GameProtocolManager.GameProtocolItem(DoRoomCmdRequest.RequestInfo.CMD_ID, room_cmd, req, null, resultListener);
        GameProtocolManager.getInstance(routeInfo).addNewTask(item);
    }

    /**
     * Builds the SetRoomCodeReq here, including the route, and passes it in the fourth slot;
     * doRoomCommandProxy uses the third slot instead.
     */
    public static void setRoomCodeProxy(RouteInfo routeInfo, int type, String code, final IResultListener<SetRoomCodeRequest.ResponseInfo> resultListener) {
        SetRoomCodeReq req = new SetRoomCodeReq.Builder().route_info(routeInfo).flag(type).room_code(code).build();
        GameProtocolManager.GameProtocolItem item = new GameProtocolManager.GameProtocolItem(SetRoomCodeRequest.RequestInfo.CMD_ID, 0, null, req, resultListener);
        GameProtocolManager.getInstance(routeInfo).addNewTask(item);
    }

    /**
     * The exit flag goes in the same integer slot that doRoomCommandProxy uses for the room
     * command.
     */
    public static void exitRoomProxy(RouteInfo routeInfo, int flag, final IResultListener<ExitRoomRequest.ResponseInfo> resultListener) {
        GameProtocolManager.GameProtocolItem item = new GameProtocolManager.GameProtocolItem(ExitRoomRequest.RequestInfo.CMD_ID, flag, null, null, resultListener);
        GameProtocolManager.getInstance(routeInfo).addNewTask(item);
    }

    /**
     * Fetches room data starting from the given frame and pages forward on its own as long as the
     * server reports more data.
     */
    public static void requestRoomData(RouteInfo routeInfo, FrameNo frame, final IResultListener<GetRoomDataRequest.ResponseInfo> resultListener) {
        final GetRoomDataRequest.RequestInfo requestInfo = new GetRoomDataRequest.RequestInfo(routeInfo, frame);
        RequestTask<GetRoomDataRequest.RequestInfo, GetRoomDataRequest.ResponseInfo> task = new RequestTask<GetRoomDataRequest.RequestInfo, GetRoomDataRequest.ResponseInfo>(GetRoomDataRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<GetRoomDataRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(GetRoomDataRequest.ResponseInfo response) {
                        if (response.response != null) {
                            // When has_more is positive, the next page is requested from the
                            // returned frame_no before this page is delivered. The listener
                            // therefore gets one onSuccess per page; for example, three pages
                            // produce three calls, each with its own response.
                            if (response.response.has_more > 0) {
                                requestRoomData(routeInfo, response.response.frame_no, resultListener);
                            }
                            if (resultListener != null) {
                                resultListener.onSuccess(response);
                            }
                        } else {
                            if (resultListener != null) {
                                // -999 is a locally chosen code for a reply with an empty body; no
                                // server error code is involved.
                                resultListener.onError(-999, "response is null");
                            }
                        }
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // The kick event is posted before the caller's onError runs, so
                        // subscribers may see the kick first.
                        handleCommonError(routeInfo, errorCode, errorMsg);
                        if (resultListener != null) {
                            resultListener.onError(errorCode, errorMsg);
                        }
                    }
                });
        SocketRequest.getInstance().send(task);
    }
    /**
     * Sends one room command for the given frame directly, reporting an empty body as error -999
     * in the same way requestRoomData does.
     */
    public static void doRoomCommand(RouteInfo routeInfo, FrameNo frame, int room_cmd, RoomCmdReq req, final IResultListener<DoRoomCmdRequest.ResponseInfo> resultListener) {
        final DoRoomCmdRequest.RequestInfo requestInfo = new DoRoomCmdRequest.RequestInfo(routeInfo, frame, room_cmd, req);
        RequestTask<DoRoomCmdRequest.RequestInfo, DoRoomCmdRequest.ResponseInfo> task = new RequestTask<>(DoRoomCmdRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<DoRoomCmdRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(DoRoomCmdRequest.ResponseInfo response) {
                        if (response.response != null) {
                            if (resultListener != null) {
                                resultListener.onSuccess(response);
                            }
                        } else {
                            if (resultListener != null) {
                                resultListener.onError(-999, "response is null");
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        handleCommonError(routeInfo, errorCode, errorMsg);
                        if (resultListener != null) {
                            resultListener.onError(errorCode, errorMsg);
                        }
                    }
                });
        SocketRequest.getInstance().send(task);
    }

    /**
     * Leaves the room with the given flag; on success it may also append a ban record to local
     * storage.
     */
    public static void exitRoom(RouteInfo routeInfo, int flag, final IResultListener<ExitRoomRequest.ResponseInfo> resultListener) {
        final ExitRoomRequest.RequestInfo requestInfo = new ExitRoomRequest.RequestInfo(routeInfo, flag);
        RequestTask<ExitRoomRequest.RequestInfo, ExitRoomRequest.ResponseInfo> task = new RequestTask<ExitRoomRequest.RequestInfo, ExitRoomRequest.ResponseInfo>(ExitRoomRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<ExitRoomRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(ExitRoomRequest.ResponseInfo response) {
                        if (response.response != null) {
                            // A ban is recorded only when need_ban is exactly 1 and ban_info is
                            // present.
                            if (response.response.need_ban == 1 && response.response.ban_info != null) {
                                // The stored list is a serialized object, Base64-encoded, under
                                // the preference key "banInfoList". It is read, copied, appended
                                // to, and written back as a whole.
                                List<BanInfo> bans = (List<BanInfo>) SerializableUtil.toObject(Base64.decode(UserSharePreference.getString(BaseApp.getGlobalContext(), "banInfoList", ""), Base64.DEFAULT));
                                // If deserialization yields null, a new list is started, so the
                                // first ban ever recorded produces a one-element list.
                                List<BanInfo> result = bans == null ? new ArrayList<BanInfo>() : new ArrayList<BanInfo>(bans);
                                result.add(response.response.ban_info);
                                UserSharePreference.putString(BaseApp.getGlobalContext(), "banInfoList", Base64.encodeToString(SerializableUtil.toByteArray(result), Base64.DEFAULT));
                            }
                        }
                        // Unlike requestRoomData and doRoomCommand, the listener gets onSuccess
                        // here even when response.response is null.
                        if(resultListener!=null){
                            resultListener.onSuccess(response);
                        }
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        handleCommonError(routeInfo, errorCode, errorMsg);
                        if(resultListener!=null){
                            resultListener.onError(errorCode, errorMsg);
                        }
                    }
                });
        SocketRequest.getInstance().send(task);
    }
    /**
     * Sends a room code directly, passing the reply through without a null-body check; errors skip
     * handleCommonError and go straight to the listener.
     */
    public static void setRoomCode(RouteInfo routeInfo, int flag, String room_code, final IResultListener<SetRoomCodeRequest.ResponseInfo> resultListener) {
        final SetRoomCodeRequest.RequestInfo requestInfo = new SetRoomCodeRequest.RequestInfo(routeInfo, flag, room_code);
        RequestTask<SetRoomCodeRequest.RequestInfo, SetRoomCodeRequest.ResponseInfo> task = new RequestTask<SetRoomCodeRequest.RequestInfo, SetRoomCodeRequest.ResponseInfo>(SetRoomCodeRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<SetRoomCodeRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(SetRoomCodeRequest.ResponseInfo response) {
                        if (resultListener != null) {
                            resultListener.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (resultListener != null) {
                            resultListener.onError(errorCode, errorMsg);
                        }
                    }
                });
        SocketRequest.getInstance().send(task);
    }
    //房间失效、不在房间、路由无效或被封游戏时发出踢出房间事件
    private static void handleCommonError(RouteInfo routeInfo, int errorCode, String errorMsg) {
        // Maps four error codes, two from GameErrCode and two from CommonErrCode, to a
        // GameKickPlayerEvent for the route, each with its own message; any other code posts
        // nothing.
        if (errorCode == GameErrCode.kErrCodeRoomNotExist.getValue()) {
            GameKickPlayerEvent event = new GameKickPlayerEvent(routeInfo, "房间不存在");
            EventBus.getDefault().post(event);
        } else if (errorCode == GameErrCode.kErrCodeUserNotInRoom.getValue()) {
            GameKickPlayerEvent event = new GameKickPlayerEvent(routeInfo, "你不属于此房间");
            EventBus.getDefault().post(event);
        } else if (errorCode == CommonErrCode.kErrCodeInvalidRouteInfo.getValue()) {
            GameKickPlayerEvent event = new GameKickPlayerEvent(routeInfo, "您已被踢出房间");
            EventBus.getDefault().post(event);
        } else if (errorCode == CommonErrCode.kErrCodeUserBanGame.getValue()) {//被封游戏
            // For the game-ban code, the event carries an empty message.
            GameKickPlayerEvent event = new GameKickPlayerEvent(routeInfo, "");
            EventBus.getDefault().post(event);
        }
    }



}

/*
 * Drives the client side of entering a matched game room by reacting to MatchStatusEvent posts on
 * the EventBus and posting further ones that come back into the same handler. A match success
 * starts a 5-second wait for a pushed route and falls back to a manual route request. A received
 * route is stored, stale frame counters are reset, the room data is fetched and checked, and the
 * voice room is entered before a finish event carries the route and room events onward. The finish
 * handler then opens the game page or, on failure, drops the stored route and shows the error. A
 * lazily created singleton holds the matching flag, the current route and the route-received flag
 * shared by these steps.
 */
package com.tencent.cxpk.social.module.room;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.cxpk.social.core.event.match.MatchStatusEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.GameErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game.FrameNo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomData;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.game.GetRoomDataRequest;
import com.tencent.cxpk.social.core.protocol.request.match.GetRouteInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.util.GameProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.MatchProtocolUtil;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.game.GamePageActivity;
import com.tencent.cxpk.social.module.game.core.GameProtocolManager;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.zennoren.audio.QAVManager;
import com.tencent.zennoren.audio.QAVRoomCallback;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.view.ReportErrorInformDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RoomManager {
    private static final String TAG = "RoomManager";

    /**
     * Created on the first getInstance call and dropped by destroy; while it exists it is
     * subscribed to the EventBus.
     */
    private static RoomManager sInstance = null;

    // 是否正在匹配中
    private boolean mIsMatching = false;

    // 当前对局路由
    private RouteInfo mCurRouteInfo;

    // 是否已获取到路由信息(手动获取或推送获取)
    private volatile boolean mHasGotRoute = false;

    /**
     * Lazy creation means the first call also subscribes the new instance to MatchStatusEvent
     * posts through the constructor.
     */
    public static RoomManager getInstance() {
        if (sInstance == null) {
            sInstance = new RoomManager();
        }
        return sInstance;
    }

    /**
     * Unsubscribes and forgets the instance, so a later getInstance builds and registers a fresh
     * one with no route and matching off.
     */
    public static void destroy() {
        if (sInstance != null) {
            sInstance.clear();
            sInstance = null;
        }
    }

    /**
     * Registration makes every MatchStatusEvent posted anywhere, including the ones this class
     * posts itself, reach onEventMainThread.
     */
    private RoomManager() {
        // registe event
        EventBus.getDefault().register(this);
    }

    private void clear() {
        // unregiste event
        EventBus.getDefault().unregister(this);
        mIsMatching = false;
        mCurRouteInfo = null;
    }

    public void setCurRouteInfo(RouteInfo routeInfo) {
        mCurRouteInfo = routeInfo;
    }

    public RouteInfo getCurRouteInfo() {
        return mCurRouteInfo;
    }

    public boolean isMatching() {
        return mIsMatching;
    }

    public void setIsMatching(boolean isMatching) {
        mIsMatching = isMatching;
    }

    /**
     * EventBus picks this method by its name and runs it on the main thread; null events are
     * dropped before dispatch.
     */
    public void onEventMainThread(MatchStatusEvent tmpEvent) {
        if (tmpEvent != null) {
            onMatchStatusEvent(tmpEvent);
        }
    }

    /**
     * Reads the foreground activity once; only a TitleBarActivity gets loading, hiding or
     * navigation calls, while route bookkeeping in the earlier branches happens regardless.
     */
    public void onMatchStatusEvent(MatchStatusEvent tmpEvent) {
        final int finalMatchType = tmpEvent.mMatchType;
        TitleBarActivity titleBarActivity = null;
        Activity curActivity = ActivityManager.getInstance().currentActivity();
        if (curActivity != null && curActivity instanceof TitleBarActivity) {
            titleBarActivity = (TitleBarActivity) curActivity;
        }
        switch (tmpEvent.mStatus) {
            case MatchStatusEvent.STATUS_BEGIN: {
                if (titleBarActivity != null) {
                    titleBarActivity.showFullScreenLoading();
                }
                // Clearing the route here lets the later got-route branch accept the new route
                // instead of treating it as a duplicate.
                getInstance().setCurRouteInfo(null);
                break;
            }
            case MatchStatusEvent.STATUS_MATCH_SUCCESS: {
                if (titleBarActivity != null) {
                    titleBarActivity.showFullScreenLoading();
                }
                CustomToastView.showToastView("正在进入房间...");
                // Reset so the delayed check only counts a route that arrives after this success.
                mHasGotRoute = false;
                // 5s后检测是否有拿到路由，没有的话手动拉取
                HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Three outcomes after 5 s: flag set means the push arrived and is only
                        // reported; no flag and no stored route triggers the manual request; no
                        // flag but a stored route (set through setCurRouteInfo) does nothing.
                        if (mHasGotRoute) { // 已经获取到路由信息，report push stat
                            BeaconReporter.report(BeaconConstants.match_route_push_get);
                        } else if (getInstance().getCurRouteInfo() == null) { // 需要手动拉路由
                            Logger.i(TAG, "requestRouteInfoManual START");
                            requestRouteInfoManual(finalMatchType);
                            BeaconReporter.report(BeaconConstants.match_route_timeout_request);
                        }
                    }
                }, 5000);
                break;
            }
            case MatchStatusEvent.STATUS_GOT_ROUTE: {
                // Set before the duplicate check, so even an ignored second route counts as
                // received for the delayed check.
                mHasGotRoute = true;
                // A second route for the same match is logged and ignored, so room data is
                // requested only once per stored route.
                if (getInstance().getCurRouteInfo() != null) {
                    Logger.e(TAG, "Got RouteInfo, but alaredy has one!");
                    TraceLogger.w(TraceLogger.TYPE_MATCH, "STATUS_GOT_ROUTE 已经有路由信息了！");
                } else {
                    final RouteInfo routeInfo = tmpEvent.mRouteInfo;
                    getInstance().setCurRouteInfo(routeInfo);

                    Logger.i(TAG, "Got RouteInfo, requestRoomData START");
                    // Any nonzero event, room or command sequence number means counters left from
                    // earlier play; they are replaced with a default-built FrameNo before the room
                    // data request starts.
                    FrameNo frameNoCur = GameProtocolManager.getInstance(routeInfo).getFrameNo();
                    if (frameNoCur.event_no > 0 || //
                            frameNoCur.room_seq_no > 0 || //
                            frameNoCur.cmd_seq_no > 0) {
                        TraceLogger.e(TraceLogger.TYPE_GAME, "requestRoomData init, but frameNo is not init status!");
                        Logger.e(TAG, "requestRoomData init, but frameNo is not init status! - " + routeInfo
                                + " frameNo = " + frameNoCur);
                        // frameNo不是初始状态，先清0
                        GameProtocolManager.getInstance(routeInfo).setFrameNo(
                                new FrameNo.Builder().build(), true);
                    }
                    // Every path of this request ends by posting PREPARE_FINISH and then FINISH,
                    // and that FINISH comes back into this handler to open the game page or report
                    // the failure.
                    GameProtocolUtil.requestRoomDataProxy(routeInfo,
                            new IResultListener<GetRoomDataRequest.ResponseInfo>() {
                                @Override
                                public void onError(final int errorCode, final String errorMessage) {
                                    // For example, when errorCode equals the room-not-exist value
                                    // the message shows the fixed room-not-exist text with the
                                    // code; any other code shows the server's errorMessage.
                                    final String errMsg = "进入房间失败\n(" + errorCode + ","
                                            + (errorCode == GameErrCode.kErrCodeRoomNotExist.getValue() ? "房间不存在" : errorMessage)
                                            + ")";
                                    EventBus.getDefault().post(
                                            new MatchStatusEvent(finalMatchType, MatchStatusEvent.STATUS_PREPARE_FINISH));
                                    EventBus.getDefault().post(
                                            new MatchStatusEvent(finalMatchType, MatchStatusEvent.STATUS_FINISH,
                                                    errorCode,
                                                    errMsg));
                                    BeaconReporter.report(BeaconConstants.match_getroomdata_fail);
                                }

                                @Override
                                public void onSuccess(
                                        GetRoomDataRequest.ResponseInfo info) {
                                    Logger.i(TAG, "requestRoomData SUCCESS");
                                    BeaconReporter.report(BeaconConstants.match_getroomdata_success);
                                    // Set as soon as a non-empty event list is found, before
                                    // validation, so the invalid-list branch below posts its own
                                    // failure and returns without the second failure post at the
                                    // end.
                                    boolean isEventValid = false;
                                    if (info.response != null) {
                                        final FrameNo frameNo = info.response.frame_no;
                                        final RoomData roomData = info.response.room_data;
                                        if (roomData != null && roomData.event_list != null
                                                && roomData.event_list.size() > 0) {
                                            isEventValid = true;
                                            // Posts status 5 and 6 with code -1 before returning, so the
                                            // request still finishes.
                                            if (!RoomManager.isEventValid(roomData.event_list)) {
                                                EventBus.getDefault().post(
                                                        new MatchStatusEvent(finalMatchType, MatchStatusEvent.STATUS_PREPARE_FINISH));
                                                EventBus.getDefault().post(
                                                        new MatchStatusEvent(finalMatchType, MatchStatusEvent.STATUS_FINISH,
                                                                -1, "房间信息获取失败"));
                                                return;
                                            }
                                            // Registered under the tag "enter_room" before
                                            // enterRoom is called so the completion is not missed;
                                            // the callback unregisters itself on its first
                                            // completion.
                                            QAVManager.registerCallback(new QAVRoomCallback() {
                                                @Override
                                                public void onEnterRoomCompleteV2(int relationId, int result,
                                                        String errInfo) {
                                                    QAVManager.unRegisterCallback(this, "enter_room");

                                                    // Result 0 means the voice room was entered; the
                                                    // finish event then carries the route, the frame
                                                    // numbers from the response and the room events
                                                    // needed to build the game page.
                                                    if (result == 0) {
                                                        EventBus.getDefault().post(
                                                                new MatchStatusEvent(finalMatchType, MatchStatusEvent.STATUS_PREPARE_FINISH));
                                                        EventBus.getDefault().post(
                                                                new MatchStatusEvent(finalMatchType,
                                                                        MatchStatusEvent.STATUS_FINISH, 0, routeInfo,
                                                                        frameNo,
                                                                        roomData.event_list));
                                                        BeaconReporter.report(BeaconConstants.match_enter_qav_room_success);
                                                    } else {
                                                        // The voice result code is shown in the message,
                                                        // used as the finish code and reported; besides the
                                                        // failure events, exitRoomProxy is called for this
                                                        // route.
                                                        String errMsg = "进入语音房间失败(" + result + ")";
                                                        EventBus.getDefault().post(
                                                                new MatchStatusEvent(finalMatchType, MatchStatusEvent.STATUS_PREPARE_FINISH));
                                                        EventBus.getDefault().post(
                                                                new MatchStatusEvent(finalMatchType,
                                                                        MatchStatusEvent.STATUS_FINISH, result,
                                                                        errMsg));
                                                        GameProtocolUtil.exitRoomProxy(routeInfo, 0, null);
                                                        BeaconReporter.reportWithErrorCode(BeaconConstants.match_enter_qav_room_fail, result);
                                                    }
                                                }
                                            }, "enter_room");

                                            // The voice room id is derived from the route's room
                                            // id and the server environment, see getRoomId.
                                            QAVManager.enterRoom(RoomManager.getRoomId(routeInfo));
                                        }
                                    }
                                    // Reached when the response or its room data is null or the
                                    // event list is empty.
                                    if (!isEventValid) {
                                        String errMsg = "房间信息获取失败";
                                        EventBus.getDefault().post(
                                                new MatchStatusEvent(finalMatchType, MatchStatusEvent.STATUS_PREPARE_FINISH));
                                        EventBus.getDefault().post(
                                                new MatchStatusEvent(finalMatchType, MatchStatusEvent.STATUS_FINISH,
                                                        -1, errMsg));
                                    }
                                }
                            });
                }
                break;
            }
            case MatchStatusEvent.STATUS_FINISH: {
                Logger.i(TAG, "MatchStatus_FINISH!  code= " + tmpEvent.mCode
                        + " matchType= " + tmpEvent.mMatchType + " routeInfo= "
                        + tmpEvent.mRouteInfo + " events= " + tmpEvent.mRoomEvents
                        + " titleBarActivity= " + titleBarActivity);
                // All finish handling needs the foreground activity to be a TitleBarActivity;
                // otherwise nothing happens here and any stored route stays in place.
                if (titleBarActivity != null) {
                    if (tmpEvent.mCode == 0) {
                        final RouteInfo finalRouteInfo = tmpEvent.mRouteInfo;
                        // Cast to ArrayList so the list can go into the Bundle through
                        // putSerializable.
                        final ArrayList<RoomEvent> roomEventList = (ArrayList<RoomEvent>) tmpEvent.mRoomEvents;
                        // Checked again because a code-0 finish may come from posters other than
                        // the room data callback; on failure only the loading view is hidden.
                        if (!isEventValid(roomEventList)) {
                            titleBarActivity.hideFullScreenLoading();
                            return;
                        }
                        Bundle arguments = new Bundle();
                        arguments.putSerializable("routeInfo", finalRouteInfo);
                        arguments.putSerializable("roomEvents", roomEventList);
                        // MainActivity shows the game fragment in place, while any other
                        // TitleBarActivity launches GamePageActivity; the loading view stays up
                        // until the game page-init status hides it.
                        if (titleBarActivity instanceof MainActivity) {
                            ((MainActivity) titleBarActivity).getFragmentManagerHelper()
                                    .showFragment("game", arguments);
                        } else {
                            GamePageActivity.launchSelf(titleBarActivity, arguments);
                        }
                    } else {
                        titleBarActivity.hideFullScreenLoading();
                        // The route is removed from GameProtocolManager before it is cleared here,
                        // so the next got-route event is accepted as new.
                        if (getInstance().getCurRouteInfo() != null) {
                            Logger.i(TAG, "clear routeInfo when match failed");
                            GameProtocolManager.removeRouteInfo(getInstance()
                                    .getCurRouteInfo()); // 先从GameProtocolManager中清掉对战信息
                            getInstance().setCurRouteInfo(null);
                        }
                        // The message depends on the match type: login resume prefixes a
                        // resume-failed text, server-error-code resume shows the message as is,
                        // and other types go on to the code checks below.
                        if (finalMatchType == MatchStatusEvent.TYPE_LOGIN_RESUME) {
                            CustomToastView.showToastView("恢复房间失败," + tmpEvent.mErrMsg);
                            TraceLogger.w(TraceLogger.TYPE_MATCH, "恢复房间失败:\n" + tmpEvent.mErrMsg);
                        } else if (finalMatchType == MatchStatusEvent.TYPE_SERVER_ERR_CODE_RESUME) {
                            CustomToastView.showToastView(tmpEvent.mErrMsg);
                        } else {
                            // When the server says the user is already in a game, the flow retries
                            // through a manual route fetch with match type 6 after resetting the
                            // route flag; the resulting got-route event restarts room entry.
                            if (tmpEvent.mCode == CommonErrCode.kErrCodeUserInPlayingGame.getValue()) {
                                Logger.e(TAG, "kErrCodeUserInPlayingGame! Try to resume room... ");
                                CustomToastView
                                        .showToastView("正在进入房间...");
                                TraceLogger.w(TraceLogger.TYPE_MATCH, "匹配返回112错误码，正在恢复房间...");
                                mHasGotRoute = false;
                                requestRouteInfoManual(6);
                            } else {
                                // The toast is skipped while the error-report dialog is on screen.
                                if (!ReportErrorInformDialog.isDialogShowing()) {
                                    CustomToastView.showToastView(tmpEvent.mErrMsg);
                                }
                            }

                        }
                    }
                }
                break;
            }
            // The loading view shown at match begin or success is hidden here once the game page
            // reports its initialisation.
            case MatchStatusEvent.STATUS_GAME_PAGE_INIT: {
                if (titleBarActivity != null) {
                    titleBarActivity.hideFullScreenLoading();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /** 手动拿路由（推送没拿到的情况） */
    private void requestRouteInfoManual(final int matchType) {
        // A returned route is posted as a got-route event, which re-enters the normal room-entry
        // path; an empty route or a request error posts FINISH with code -1 and no PREPARE_FINISH;
        // the success report is sent even when the route is empty.
        MatchProtocolUtil.getRouteInfo(new IResultListener<GetRouteInfoRequest.ResponseInfo>() {
            @Override
            public void onSuccess(GetRouteInfoRequest.ResponseInfo info) {
                if (info.response != null && info.response.route_info != null) {
                    TraceLogger.i(TraceLogger.TYPE_MATCH, "手动获取路由信息成功");
                    EventBus.getDefault().post(
                            new MatchStatusEvent(matchType, MatchStatusEvent.STATUS_GOT_ROUTE, info.response.route_info));
                } else {
                    EventBus.getDefault().post(
                            new MatchStatusEvent(matchType, MatchStatusEvent.STATUS_FINISH, -1,
                                    "进入房间失败，获取路由信息为空!"));
                }
                // report
                BeaconReporter.report(BeaconConstants.match_route_timeout_request_success);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                EventBus.getDefault().post(
                        new MatchStatusEvent(matchType, MatchStatusEvent.STATUS_FINISH, -1,
                                "进入房间失败，获取路由信息失败!\n(" + errorCode + "," + errorMessage + ")"));
                // report
                BeaconReporter.reportWithErrorCode(BeaconConstants.match_route_timeout_request_fail, errorCode);
            }
        });
    }

    /**
     * 环境id << 28 | 房间id(低24位) << 8
     */
    public static int getRoomId(RouteInfo routeInfo) {
        // Keeps only the low 24 bits of room_id. Example: room_id 0x000123 gives 0x00012300 after
        // the shift, and environment id 2 adds 0x20000000, giving 0x20012300.
        int actualRoomId = routeInfo.room_id & 0x00FFFFFF;
        int evnId = getEnvId();
        int actualQAVRoomId = evnId << 28 | actualRoomId << 8 | 0;
        return actualQAVRoomId;
    }

    /**
     * Same packing as getRoomId, but the caller's id is ORed into the low bits where getRoomId
     * puts 0.
     */
    public static int getLrRoomId(RouteInfo routeInfo, int id) {
        int actualRoomId = routeInfo.room_id & 0x00FFFFFF;
        int evnId = getEnvId();
        int actualQAVRoomId = evnId << 28 | actualRoomId << 8 | id;
        return actualQAVRoomId;
    }

    /** 获取环境id */
    private static int getEnvId() {
        // Server type "0" maps to 1, "1" to 2 and "3" to 3; "2" and any other string, including
        // null, map to 0.
        int evnId;
        String typeStr = SocialUtil.getServerType();
        if ("0".equals(typeStr)) {
            evnId = 1;
        } else if ("1".equals(typeStr)) {
            evnId = 2;
        } else if ("3".equals(typeStr)) {
            evnId = 3;
        } else if ("2".equals(typeStr)) {
            evnId = 0;
        } else {
            evnId = 0;
        }
        return evnId;

    }

    /**
     * Only the first event is examined: the list is valid when that event has an action whose type
     * is the init-room action and whose init_room_action is set; null or empty lists are invalid.
     */
    public static boolean isEventValid(List<RoomEvent> roomEventList) {
        boolean isValid = false;
        if (roomEventList != null && roomEventList.size() > 0) {
            RoomEvent tmpEvent = roomEventList.get(0);
            if (tmpEvent != null) {
                Action tmpAction = tmpEvent.action;
                if (tmpAction != null) {
                    if (tmpAction.action_type == ActionType.ACTION_TYPE_INIT_ROOM.getValue()
                            && tmpAction.init_room_action != null) {
                        isValid = true;
                    }
                }
            }
        }
        // Invalid lists are traced with their contents so both callers' failures can be followed.
        if (!isValid) {
            TraceLogger.e(TraceLogger.TYPE_MATCH, "ERR RoomEvent is invalid!!! - " + roomEventList);
        }
        return isValid;
    }
}

/*
 * Manages a single static voice-room session. enterRoom either joins the room for a relation id at
 * once, or stores an EnterRoomRequest and runs prepare. prepare chains getQavSig, checkTIMLogin,
 * doTIMLogin and doStartContext, and each step's failure or final success lands in
 * handleEnterRoomRequestIfNeeded. That method either re-enters or reports the error. Room events
 * from the AVContext listener update shared static state (current room, member, speaking members)
 * and are passed on to QAVRoomCallback listeners kept per event-type key in callbackMap. Mic and
 * speaker toggles go through busy flags so only one SDK toggle per device is in flight.
 */
package com.tencent.zennoren.audio;

import android.content.Context;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.TIMUser;
import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.av.sdk.AVCallback;
import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVRoomMulti;
import com.tencent.av.sdk.AVSDKLogSetting;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.util.QavProtocolUtil;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.sharepreference.UserSharePreference;

import java.util.ArrayList;
import java.util.HashMap;

public class QAVManager {

    /**
     * Value of currentMemberId whenever no room has been entered; onExitRoomComplete puts it back.
     */
    public static final String MEMBER_UNKNOW = "-1";
    /**
     * A relation id of 0 means no room; enter-room listeners also receive it as the relation id
     * when preparation fails.
     */
    public static final int RELATION_EMPTY = 0; // 退出房间

    /**
     * ACCOUNT_TYPE and SDK_APPID start at 0 and are read by doTIMLogin and start, so they must be
     * assigned before prepare runs.
     */
    public static int ACCOUNT_TYPE = 0;
    public static int SDK_APPID = 0;

    /**
     * Only a successful onEnterRoomComplete sets these two fields, a successful switch also moves
     * currentRelationId, and onExitRoomComplete resets both.
     */
    public static String currentMemberId = MEMBER_UNKNOW;
    public static int currentRelationId = RELATION_EMPTY;
    public static int currentVoiceType = 0; // 变声效果
    /**
     * Used as a set of member identifiers: the value is always 1, and getSpeakPlayerCount reports
     * its size.
     */
    private static HashMap<String, Integer> currentSpeakPlayer = new HashMap<>();

    /**
     * isTIMManagerLogined and isStartContext together form isPrepared; isPreparing blocks a second
     * prepare chain and is cleared on each path that ends the chain.
     */
    static boolean isTIMManagerLogined = false;
    static boolean isStartContext = false;
    static boolean isPreparing = false;

    private static AVContext avContext;
    /**
     * Holds at most one pending room entry; a later enterRoom overwrites it, and
     * handleEnterRoomRequestIfNeeded or exitRoom clear it.
     */
    static EnterRoomRequest enterRoomRequest;

    /**
     * Keys are the QAVRoomCallback type constants; listeners are called in registration order, and
     * nothing stops the same listener being added twice.
     */
    private static HashMap<String, ArrayList<QAVRoomCallback>> callbackMap = new HashMap<>();
    /**
     * True from an accepted enableMic call until its completion callback runs; while true, further
     * toggles are not sent to the SDK.
     */
    static boolean isOperatingMic;
    static boolean isOperatingSpeaker;
    /**
     * Latest requested mic state, recorded even when the request is not sent, so the completion
     * callback can replay it.
     */
    static boolean lastSetMic;
    /**
     * Latest requested speaker state, replayed by the speaker completion callback when it differs
     * from what just completed.
     */
    static boolean lastSetSpeaker;
    /**
     * Preference key under which setLoopback stores the loopback choice.
     */
    static String KEY_LOOP_BACK = "key_loop_back";
    /**
     * switchRoom stores the target here because onSwitchRoomComplete only receives a result and
     * message.
     */
    private static int switchPendingRelationId;

    static {
        // Runs on first use of the class, so avContext is created from the global context before
        // any static method executes.
        createInstance(BaseApp.getGlobalContext());
    }

    public static void createInstance(Context context) {
        avContext = AVContext.createInstance(context);
    }

    /**
     * Entry point of the preparation chain; the identifier is reused for the IM login and for
     * starting the AVContext.
     */
    public static void prepare(final String identifier) {
        if (isPreparing) {
            TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "prepare while is isPreparing");
            return;
        } else {
            TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "prepare:" + identifier);
            isPreparing = true;
        }
        // A signature error ends the chain here: isPreparing is cleared and a pending
        // enterRoomRequest is failed with the error code.
        QavProtocolUtil.getQavSig(new IResultListener<String>() {
            @Override
            public void onSuccess(String sig) {
                TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "getQavSig success");
                checkTIMLogin(identifier, sig);
            }

            @Override
            public void onError(int code, String msg) {
                TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "getQavSig error:" + code + " " + msg);
                isPreparing = false;
                handleEnterRoomRequestIfNeeded(enterRoomRequest, code, msg);
            }
        });
    }

    private static void checkTIMLogin(final String identifier, final String sig) {
        // The IM manager is initialised on every pass, before either the logout or the login call.
        TIMManager.getInstance().init(BaseApp.getApplication());
        // When already logged in, a logout is done first so the new login uses the current
        // identifier and signature; a logout error ends the chain.
        if (!isTIMManagerLogined) {
            doTIMLogin(identifier, sig);
        } else {
            TIMManager.getInstance().logout(new TIMCallBack() {
                @Override
                public void onError(int code, String msg) {
                    TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "TIMManager logout:" + code + " " + msg);
                    isPreparing = false;
                    handleEnterRoomRequestIfNeeded(enterRoomRequest, code, msg);
                }

                @Override
                public void onSuccess() {
                    isTIMManagerLogined = false;
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "TIMManager logout success");
                    doTIMLogin(identifier, sig);
                }
            });
        }
    }

    private static void doTIMLogin(final String identifier, final String sig) {
        TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "doTIMLogin:" + identifier);

        TIMUser user = new TIMUser();
        user.setAccountType(String.valueOf(ACCOUNT_TYPE));
        user.setAppIdAt3rd(String.valueOf(SDK_APPID));
        user.setIdentifier(identifier);

        TIMManager.getInstance().login(SDK_APPID, user, sig, new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "TIMManager login:" + code + " " + msg);
                isPreparing = false;
                handleEnterRoomRequestIfNeeded(enterRoomRequest, code, msg);
            }

            @Override
            public void onSuccess() {
                isTIMManagerLogined = true;
                TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "TIMManager login success");

                // An already started context is stopped and restarted with the new identifier; a
                // nonzero stop code ends the chain and is reported as the failure code.
                if (isStartContext) {
                    // stop start
                    int code = QAVManager.stop();
                    if (code == 0) {
                        TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "stopContext success:" + code);
                        isStartContext = false;
                        doStartContext(identifier);
                    } else {
                        TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "stopContext error:" + code);
                        isPreparing = false;
                        handleEnterRoomRequestIfNeeded(enterRoomRequest, code, "stopContext error:" + code);
                    }
                } else {
                    doStartContext(identifier);
                }
            }
        });
    }

    private static void doStartContext(final String identifier) {
        TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "doStartContext:" + identifier);
        QAVManager.start(identifier, new AVCallback() {
            @Override
            public void onComplete(int result, String message) {
                // Cleared before handling the request, so the enterRoom call made from
                // handleEnterRoomRequestIfNeeded passes its !isPreparing check.
                isPreparing = false;
                if (result == 0) {
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "doStartContext:" + result + " " + message);
                    // Only result 0 marks the context started, so isPrepared stays false after a
                    // failed start.
                    isStartContext = true;
                    handleEnterRoomRequestIfNeeded(enterRoomRequest, result, message);
                } else {
                    TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "doStartContext:" + result + " " + message);
                    handleEnterRoomRequestIfNeeded(enterRoomRequest, result, message);
                }
            }
        });
    }

    /**
     * Final step of every prepare path. Code 0 with a stored request calls enterRoom, which now
     * finds the session prepared. A nonzero code with a stored request tells ENTER_ROOM listeners
     * with RELATION_EMPTY and that code. Without a request it only logs. For example, enterRoom(7)
     * while unprepared stores 7; a later login error reaches here and listeners get
     * onEnterRoomCompleteV2(0, loginCode, msg).
     */
    private static void handleEnterRoomRequestIfNeeded(EnterRoomRequest request, int code, String msg) {
        TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "handleEnterRoomRequest start");
        if (code == 0) {
            if (request != null) {
                TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "handleEnterRoomRequest ok enterroom");
                enterRoom(request.relationId);
            } else {
                TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "handleEnterRoomRequest ok no request");
            }
        } else {
            if (request != null) {
                ArrayList<QAVRoomCallback> callbacks = callbackMap.get(QAVRoomCallback.ENTER_ROOM);
                if (callbacks != null) {
                    for (int i = 0; i < callbacks.size(); i++) {
                        callbacks.get(i).onEnterRoomCompleteV2(RELATION_EMPTY, code, msg);
                    }
                }
            }
        }
        // Cleared on every path, so each enterRoom made later starts from no pending request.
        QAVManager.enterRoomRequest = null;
    }

    private static boolean isPrepared() {
        return isTIMManagerLogined && isStartContext;
    }

    /**
     * Builds the start parameters from the static account values and the user id, with SDK logs
     * printed and written under the IM manager's log path; the callback result 0 is taken as
     * success.
     */
    private static void start(final String userId, AVCallback callback) {
        AVContext.StartParam startParam = new AVContext.StartParam();
        startParam.accountType = String.valueOf(ACCOUNT_TYPE);
        startParam.appIdAt3rd = String.valueOf(SDK_APPID);
        startParam.sdkAppId = SDK_APPID;
        startParam.identifier = userId;
        startParam.engineCtrlType = 1;

        TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "log dir:" + TIMManager.getInstance().getLogPath());
        AVSDKLogSetting logSetting = new AVSDKLogSetting.Builder()
                .isEnablePrintLog(true)
                .isEnableWriteLog(true)
                .logDir(TIMManager.getInstance().getLogPath())
                .build();

        avContext.start(startParam, logSetting, callback);
    }

    /**
     * Returns the AVContext stop code; doTIMLogin treats 0 as success.
     */
    private static int stop() {
        return avContext.stop();
    }

    /**
     * enableSpeaker and enableMic treat a null room from the context as not being in a room.
     */
    public static AVRoomMulti getRoom() {
        return avContext.getRoom();
    }

    /**
     * When ready, joins the room right away with HD audio and the "user" control role. Otherwise
     * it records the relation id and, unless a prepare is already running, starts one. That
     * prepare's completion will call back into this method.
     */
    public static void enterRoom(final int relationId) {
        // Both conditions are needed: during a re-prepare the old login and start flags can still
        // be true.
        if (isPrepared() && !isPreparing) {
            TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "enterRoom prepared");

            AVRoomMulti.EnterParam.Builder builder = new AVRoomMulti.EnterParam.Builder(relationId);
            builder.audioCategory(1);
            builder.isEnableHdAudio(true);
            builder.avControlRole("user");

            avContext.enterRoom(new AVRoomMulti.EventListener() {
                @Override
                public void onEnterRoomComplete(int result, String message) {
                    if (result == 0) {
                        TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "onEnterRoomComplete:" + result + " " + message);
                        // The member id is the current user id as a decimal string.
                        currentMemberId = UserManager.getUserId() + "";
                        currentRelationId = relationId;
                    } else {
                        TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "onEnterRoomComplete:" + result + " " + message);
                    }

                    // Result 10004 with a user id above zero starts a new prepare; no
                    // enterRoomRequest is stored here, and listeners below still receive this
                    // result.
                    if (result == 10004 && UserManager.getUserId() > 0) {
                        prepare(UserManager.getUserId() + "");
                    }
                    // Listeners get the requested relation id and the raw result on success and on
                    // failure alike.
                    ArrayList<QAVRoomCallback> callbacks = callbackMap.get(QAVRoomCallback.ENTER_ROOM);
                    if (callbacks != null) {
                        for (int i = 0; i < callbacks.size(); i++) {
                            callbacks.get(i).onEnterRoomCompleteV2(relationId, result, message);
                        }
                    }
                }

                @Override
                public void onExitRoomComplete() {
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "onExitRoomComplete");
                    // Room state is reset before EXIT_ROOM listeners run, so they already see
                    // currentRelationId as RELATION_EMPTY.
                    currentMemberId = MEMBER_UNKNOW;
                    currentRelationId = RELATION_EMPTY;
                    currentVoiceType = 0;
                    currentSpeakPlayer.clear();

                    ArrayList<QAVRoomCallback> callbacks = callbackMap.get(QAVRoomCallback.EXIT_ROOM);
                    if (callbacks != null) {
                        for (int i = 0; i < callbacks.size(); i++) {
                            callbacks.get(i).onExitRoomComplete();
                        }
                    }

                    // Mic and speaker tracking is reset so the next room starts with no toggle
                    // marked in flight and no state to replay.
                    isOperatingMic = false;
                    isOperatingSpeaker = false;
                    lastSetMic = false;
                    lastSetSpeaker = false;
                }

                @Override
                public void onRoomDisconnect(int result, String message) {
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "onRoomDisconnect:" + result + " " + message);
                    ArrayList<QAVRoomCallback> callbacks = callbackMap.get(QAVRoomCallback.ROOM_DISCONNECT);
                    if (callbacks != null) {
                        for (int i = 0; i < callbacks.size(); i++) {
                            callbacks.get(i).onRoomDisconnect(result, message);
                        }
                    }
                }

                @Override
                public void onSwitchRoomComplete(int result, String message) {
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "onSwitchRoomComplete:" + result + " " + message);
                    if (result == 0) {
                        // currentRelationId changes only on success; a failed switch keeps the
                        // previous room id.
                        currentRelationId = switchPendingRelationId;
                        TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "switchPendingRelationId:" + switchPendingRelationId);
                    }
                    ArrayList<QAVRoomCallback> callbacks = callbackMap.get(QAVRoomCallback.SWITCH_ROOM);
                    if (callbacks != null) {
                        for (int i = 0; i < callbacks.size(); i++) {
                            // Listeners receive the stored target id even when the switch failed,
                            // so they must check result.
                            callbacks.get(i).onSwitchRoomCompleteV2(switchPendingRelationId, result, message);
                        }
                    }
                }

                @Override
                public void onEndpointsUpdateInfo(int status, String[] updateList) {
                    StringBuilder builder = new StringBuilder();
                    // Joins the ids with single spaces for the log, e.g. ["a","b","c"] gives "a b
                    // c"; an empty list logs "size is zero".
                    if (updateList.length > 0) {
                        for (int i = 0; i < updateList.length; i++) {
                            builder.append(updateList[i]).append(i < updateList.length - 1 ? " " : "");
                        }
                    } else {
                        builder.append("size is zero");
                    }
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "onEndpointsUpdateInfo:" + status + " " + builder);

                    // Other status values leave the speaking set untouched; a repeated status 5
                    // for an id just overwrites the same entry.
                    for (int i = 0; i < updateList.length; i++) {
                        String id = updateList[i];
                        if (status == 5) { // 成员进入麦上
                            currentSpeakPlayer.put(id, 1);
                        } else if (status == 6) { // 成员退出麦上
                            currentSpeakPlayer.remove(id);
                        }
                    }

                    ArrayList<QAVRoomCallback> callbacks = callbackMap.get(QAVRoomCallback.END_POINTS_UPDATE_INFO);
                    if (callbacks != null) {
                        for (int i = 0; i < callbacks.size(); i++) {
                            callbacks.get(i).onEndpointsUpdateInfo(status, updateList);
                        }
                    }
                }

                @Override
                public void onPrivilegeDiffNotify(int privilege) {
                    // These remaining events are only logged and never forwarded to registered
                    // listeners.
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "onPrivilegeDiffNotify:" + privilege);
                }

                @Override
                public void onSemiAutoRecvCameraVideo(String[] identifierList) {
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "onSemiAutoRecvCameraVideo:" + identifierList.length);
                }

                @Override
                public void onSemiAutoRecvScreenVideo(String[] identifierList) {
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "onSemiAutoRecvScreenVideo:" + identifierList.length);
                }

                @Override
                public void onSemiAutoRecvMediaFileVideo(String[] identifierList) {
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "onSemiAutoRecvMediaFileVideo:" + identifierList.length);
                }

                @Override
                public void onCameraSettingNotify(int width, int height, int fps) {
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "onCameraSettingNotify:" + width + " " + height + " " + fps);
                }

                @Override
                public void onRoomEvent(int type, int subtype, Object eventObj) {
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "onRoomEvent:" + type + " " + subtype + " " + eventObj);
                }

                @Override
                public void onDisableAudioIssue() {
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "onDisableAudioIssue");
                }

                @Override
                public void onHwStateChangeNotify(boolean isEncoder, boolean isMainVideo, boolean switchToSoft, String identifier) {
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "onHwStateChangeNotify:" + isEncoder + " " + isMainVideo + " " + switchToSoft + " " + identifier);
                }
            }, builder.build());
        } else {
            // Not ready: the relation id is kept so the running or new prepare can enter it when
            // it finishes.
            TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "enterRoom not prepared");
            enterRoomRequest = new EnterRoomRequest();
            enterRoomRequest.relationId = relationId;
            // While a prepare is already running, none is started; its callbacks read
            // enterRoomRequest when they fire, so they pick up this newer request.
            if (!isPreparing) {
                prepare(UserManager.getUserId() + "");
            }
        }
    }

    public static void switchRoom(int relationId) {
        // Must be stored before the SDK call so onSwitchRoomComplete can read it.
        switchPendingRelationId = relationId;
        avContext.switchRoom(relationId);
    }

    /**
     * Drops any pending request so a prepare that finishes later does not enter a room, then
     * returns the AVContext exit code; room state is reset in onExitRoomComplete.
     */
    public static int exitRoom() {
        TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "exitRoom");
        if (enterRoomRequest != null) {
            enterRoomRequest = null;
        }
        return avContext.exitRoom();
    }

    /**
     * The list for a type is created on first registration.
     */
    public static void registerCallback(QAVRoomCallback callback, String type) {
        if (!callbackMap.containsKey(type))
            callbackMap.put(type, new ArrayList<>());
        callbackMap.get(type).add(callback);
    }

    /**
     * An unknown type or unregistered listener is a no-op; ArrayList.remove drops only the first
     * occurrence of a listener added twice.
     */
    public static void unRegisterCallback(QAVRoomCallback callback, String type) {
        if (callbackMap.containsKey(type) && callbackMap.get(type).contains(callback)) {
            callbackMap.get(type).remove(callback);
        }
    }

    public static int getDynamicVolume() {
        // Returns 0 when the context or its audio control is not available.
        int volume = 0;
        if (avContext == null) {
            TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "avContext not ready");
        } else {
            if (avContext.getAudioCtrl() == null) {
                TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "AudioCtrl not ready");
            } else {
                volume = avContext.getAudioCtrl().getDynamicVolume();
            }
        }
        return volume;
    }

    public static int getDynamicVolumeById(String memberId) {
        // Same fallback of 0 as getDynamicVolume; otherwise the SDK volume for the given member.
        int volume = 0;
        if (avContext == null) {
            TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "avContext not ready");
        } else {
            if (avContext.getAudioCtrl() == null) {
                TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "AudioCtrl not ready");
            } else {
                volume = avContext.getAudioCtrl().getDynamicVolumeById(memberId);
            }
        }
        return volume;
    }

    /**
     * 是否打开扬声器
     *
     * @param enable 打开
     */
    public static void enableSpeaker(final boolean enable) {
        // Needs a context, an audio control and a room. If the speaker already matches it does
        // nothing, and while a toggle is in flight the request is only recorded. Example:
        // enableSpeaker(true) is in flight and enableSpeaker(false) arrives. lastSetSpeaker
        // becomes false and the call is skipped. onComplete(true) then sees false != true and
        // calls enableSpeaker(false).
        if (avContext == null) {
            TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "enableSpeaker avContext not ready");
        } else {
            if (avContext.getAudioCtrl() == null) {
                TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "enableSpeaker AudioCtrl not ready");
            } else {
                if (avContext.getRoom() == null) {
                    TraceLogger.i(TraceLogger.TYPE_GAME_VOICE, "enableSpeaker not in room");
                } else {
                    // Recorded before the same-state and busy checks so a skipped request can
                    // still be replayed by the completion callback.
                    lastSetSpeaker = enable;
                    // Speaker state 1 counts as on; && binds tighter than ||, so this reads as
                    // (enable and on) or (disable and not on).
                    if (enable && avContext.getAudioCtrl().getSpeakerState() == 1
                            || !enable && avContext.getAudioCtrl().getSpeakerState() != 1) {
                        TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "speaker state is same:" + enable);
                    } else {
                        if (isOperatingSpeaker) {
                            TraceLogger.w(TraceLogger.TYPE_GAME_VOICE, "enableSpeaker called when isOperatingSpeaker");
                        } else {
                            TraceLogger.i(TraceLogger.TYPE_GAME_VOICE, "enableSpeaker called:" + enable);
                            boolean accepted = avContext.getAudioCtrl().enableSpeaker(enable, new AVAudioCtrl.EnableSpeakerCompleteCallback() {
                                @Override
                                protected void onComplete(boolean enable, int result) {
                                    // Cleared before the replay so the recursive enableSpeaker
                                    // call is not rejected as busy.
                                    isOperatingSpeaker = false;
                                    if (result == 0) {
                                        TraceLogger.i(TraceLogger.TYPE_GAME_VOICE, "enableSpeaker:" + enable + " " + result);
                                    } else {
                                        TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "enableSpeaker error:" + enable + " " + result);
                                    }
                                    if (lastSetSpeaker != enable) {
                                        enableSpeaker(lastSetSpeaker);
                                    }
                                }
                            });

                            // When the SDK refuses the call the busy flag stays false, so the next
                            // request is sent normally.
                            if (accepted) {
                                isOperatingSpeaker = true;
                            } else {
                                TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "enableSpeaker error return false");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 是否打开麦克风
     *
     * @param enable 打开
     */
    public static void enableMic(final boolean enable) {
        // Same flow as enableSpeaker, driven by isOperatingMic and lastSetMic. A successful change
        // also re-applies loopback.
        if (avContext == null) {
            TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "enableMic avContext not ready");
        } else {
            if (avContext.getAudioCtrl() == null) {
                TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "enableMic AudioCtrl not ready");
            } else {
                if (avContext.getRoom() == null) {
                    TraceLogger.i(TraceLogger.TYPE_GAME_VOICE, "enableMic not in room");
                } else {
                    // Recorded before any check so a request made while a toggle is in flight is
                    // replayed on completion.
                    lastSetMic = enable;
                    if (enable && avContext.getAudioCtrl().getMicState() == 1
                            || !enable && avContext.getAudioCtrl().getMicState() != 1) {
                        TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "mic state is same:" + enable);
                    } else {
                        if (isOperatingMic) {
                            TraceLogger.w(TraceLogger.TYPE_GAME_VOICE, "enableMic called when isOperatingMic");
                        } else {
                            TraceLogger.i(TraceLogger.TYPE_GAME_VOICE, "enableMic called:" + enable);
                            boolean accepted = avContext.getAudioCtrl().enableMic(enable, new AVAudioCtrl.EnableMicCompleteCallback() {
                                @Override
                                protected void onComplete(boolean enable, int result) {
                                    isOperatingMic = false;
                                    if (result == 0) {
                                        TraceLogger.i(TraceLogger.TYPE_GAME_VOICE, "enableMic:" + enable + " " + result);
                                        // Loopback follows the mic: it is on only when the mic was
                                        // just enabled and the stored preference is true, and is
                                        // turned off in every other successful case.
                                        if (enable && isLoopback()) {
                                            enableLoopback(isLoopback());
                                        } else {
                                            enableLoopback(false);
                                        }
                                    } else {
                                        TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "enableMic error:" + enable + " " + result);
                                    }
                                    // Replays the latest requested state if it changed while this
                                    // toggle was in flight.
                                    if (lastSetMic != enable) {
                                        enableMic(lastSetMic);
                                    }
                                }
                            });

                            if (accepted) {
                                isOperatingMic = true;
                            } else {
                                TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "enableMic error return false");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 是否打开返听
     *
     * @param enable 打开
     */
    private static void enableLoopback(final boolean enable) {
        // Only reached from the mic completion callback; the SDK result is logged and not
        // returned.
        if (avContext == null) {
            TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "avContext not ready");
        } else {
            if (avContext.getAudioCtrl() == null) {
                TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "AudioCtrl not ready");
            } else {
                boolean succeeded = avContext.getAudioCtrl().enableLoopback(enable);
                if (succeeded) {
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "enableLoopback:" + succeeded);
                } else {
                    TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "enableLoopback:" + succeeded);
                }
            }
        }
    }

    public static void setLoopback(boolean enable) {
        // Only persists the choice; it is applied the next time a mic toggle completes
        // successfully.
        UserSharePreference.putBoolean(BaseApp.getGlobalContext(), KEY_LOOP_BACK, enable);
    }

    public static boolean isLoopback() {
        // Defaults to false when nothing has been stored.
        return UserSharePreference.getBoolean(BaseApp.getGlobalContext(), KEY_LOOP_BACK, false);
    }

    /**
     * 设置变声效果
     *
     * @param type 变声类型
     */
    public static int setVoiceType(int type) {
        // Returns -1 when the context or audio control is missing, otherwise the SDK code;
        // currentVoiceType changes only on code 0 and goes back to 0 on room exit.
        int code = -1;
        if (avContext == null) {
            TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "avContext not ready");
        } else {
            if (avContext.getAudioCtrl() == null) {
                TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "AudioCtrl not ready");
            } else {
                code = avContext.getAudioCtrl().setVoiceType(type);
                if (code == 0) {
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "setVoiceType:" + code);
                    currentVoiceType = type;
                } else {
                    TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "setVoiceType:" + code);
                }
            }
        }
        return code;
    }

    /**
     * 获取麦克风状态
     */
    public static int getMicState() {
        // Returns -1 when unavailable, otherwise the SDK mic state, where enableMic treats 1 as
        // on.
        int state = -1;
        if (avContext == null) {
            TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "avContext not ready");
        } else {
            if (avContext.getAudioCtrl() == null) {
                TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "AudioCtrl not ready");
            } else {
                state = avContext.getAudioCtrl().getMicState();
            }
        }
        return state;
    }

    /**
     * 获取扬声器状态
     */
    public static int getSpeakerState() {
        // Returns -1 when unavailable, otherwise the SDK speaker state, where enableSpeaker treats
        // 1 as on.
        int state = -1;
        if (avContext == null) {
            TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "avContext not ready");
        } else {
            if (avContext.getAudioCtrl() == null) {
                TraceLogger.e(TraceLogger.TYPE_GAME_VOICE, "AudioCtrl not ready");
            } else {
                state = avContext.getAudioCtrl().getSpeakerState();
            }
        }
        return state;
    }

    public static int getSpeakPlayerCount() {
        // Number of members added by status 5 updates and not yet removed by status 6;
        // onExitRoomComplete empties it.
        return currentSpeakPlayer.size();
    }

    /**
     * Holds only the relation id to enter once preparation succeeds.
     */
    private static class EnterRoomRequest {
        public int relationId;
    }
}

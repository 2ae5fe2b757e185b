/*
 * Stand-in for the QAV audio/video SDK: a voice-room session with no media server. start needs
 * the identifier logged in through the TIMManager stand-in; enterRoom, switchRoom and exitRoom
 * keep the one room the local member is in. Results go to the callbacks, posted to the main
 * looper. Result codes: 0 ok; ERR_NEED_LOGIN (10004, which QAVManager answers by preparing
 * again) when the IM login is missing; the other ERR_ codes for calls made in the wrong state.
 */
package com.tencent.av.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.TIMManager;

public class AVContext {
    public static final int ERR_NEED_LOGIN = 10004;
    public static final int ERR_ALREADY_STARTED = 1;
    public static final int ERR_NOT_STARTED = 2;
    public static final int ERR_ALREADY_IN_ROOM = 3;
    public static final int ERR_NOT_IN_ROOM = 4;

    public static class StartParam {
        public String accountType;
        public String appIdAt3rd;
        public int sdkAppId;
        public String identifier;
        public int engineCtrlType;
    }

    /** Posts to the main looper, where every result is delivered. */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
    private StartParam started;
    private AVSDKLogSetting logSetting;
    AVRoomMulti room;
    private AVAudioCtrl audioCtrl;

    private AVContext() {
    }

    public static AVContext createInstance(Context context) {
        return new AVContext();
    }

    public void start(final StartParam param, AVSDKLogSetting setting, final AVCallback callback) {
        logSetting = setting;
        post(new Runnable() {
            @Override
            public void run() {
                if (started != null) {
                    callback.onComplete(ERR_ALREADY_STARTED, "context already started");
                } else if (param == null || TextUtils.isEmpty(param.identifier)
                        || !param.identifier.equals(TIMManager.getInstance().getLoginUser())) {
                    callback.onComplete(ERR_NEED_LOGIN, "identifier not logged in");
                } else {
                    started = param;
                    audioCtrl = new AVAudioCtrl(AVContext.this);
                    callback.onComplete(0, "");
                }
            }
        });
    }

    public int stop() {
        if (started == null) {
            return ERR_NOT_STARTED;
        }
        started = null;
        room = null;
        audioCtrl = null;
        return 0;
    }

    public AVRoomMulti getRoom() {
        return room;
    }

    public AVAudioCtrl getAudioCtrl() {
        return audioCtrl;
    }

    public int enterRoom(final AVRoomMulti.EventListener listener, final AVRoomMulti.EnterParam param) {
        final int code;
        if (started == null) {
            code = ERR_NOT_STARTED;
        } else if (!started.identifier.equals(TIMManager.getInstance().getLoginUser())) {
            code = ERR_NEED_LOGIN;
        } else if (room != null) {
            code = ERR_ALREADY_IN_ROOM;
        } else {
            code = 0;
        }
        final String identifier = started != null ? started.identifier : null;
        post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    room = new AVRoomMulti(param.relationId, listener, identifier);
                    listener.onEnterRoomComplete(0, "");
                } else {
                    listener.onEnterRoomComplete(code, "enter room failed: " + code);
                }
            }
        });
        return code;
    }

    public int switchRoom(final int relationId) {
        final AVRoomMulti current = room;
        if (current == null) {
            return ERR_NOT_IN_ROOM;
        }
        post(new Runnable() {
            @Override
            public void run() {
                current.relationId = relationId;
                current.listener.onSwitchRoomComplete(0, "");
            }
        });
        return 0;
    }

    public int exitRoom() {
        final AVRoomMulti current = room;
        if (current == null) {
            return ERR_NOT_IN_ROOM;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (room == current) {
                    room = null;
                    if (audioCtrl != null) {
                        audioCtrl.reset();
                    }
                }
                current.listener.onExitRoomComplete();
            }
        });
        return 0;
    }
}

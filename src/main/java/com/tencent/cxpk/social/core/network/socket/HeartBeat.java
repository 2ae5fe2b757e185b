/*
 * Process-wide singleton that sends a heartbeat over the long-lived socket every 60 seconds.
 * start() first calls pause() to cancel any running timer, then builds a fresh Timer and task.
 * Each tick sends a type 0 request through SocketRequest with empty success and error callbacks,
 * so replies and failures change nothing here.
 */
package com.tencent.cxpk.social.core.network.socket;

import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.request.core.HeartBeatRequest;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.zennoren.lib.log.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 常连socket中的心跳
 */
public class HeartBeat {
    public static final String TAG = "NetService_HeartBeat";
    private boolean paused = false;
    //以下配置用于长连套接字
    private Timer heartBeatTimer = new Timer();
    private TimerTask heartBeatTimerTask;
    private static HeartBeat instance;
    /**
     * 60000 ms, so one heartbeat a minute.
     */
    private static final int heartBeatTimeoutLoopGap = 60000;	//实际的心跳发送间隔（毫秒）

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_CHECK_NETWORK = 1;

    private HeartBeat() { }

    public static HeartBeat getInstance() {
        if (instance == null)
            instance = new HeartBeat();
        return instance;
    }

    //发送心跳包
    public void start() {
        Logger.i(TAG, "HeartBeat start called");
        pause();

        // A cancelled java.util.Timer throws IllegalStateException on schedule, so start() needs a
        // new Timer after pause().
        heartBeatTimer = new Timer();
        heartBeatTimerTask = new TimerTask() {
            @Override
            public void run() {
                requestHeartBeat(TYPE_NORMAL);
            }
        };

        try {
            // Fixed-delay scheduling: the first heartbeat goes out only after 60000 ms, not at
            // once, and each later one 60000 ms after the previous run.
            heartBeatTimer.schedule(heartBeatTimerTask, heartBeatTimeoutLoopGap, heartBeatTimeoutLoopGap);
        } catch (Exception e) {
            e.printStackTrace();
            TraceLogger.e(TraceLogger.TYPE_NETWORK, "HeartBeat START error! " + e.getMessage());
        }
    }

    //停止心跳包
    public void pause() {
        Logger.i(TAG, "HeartBeat pause called");
        // Cancel stops future runs but lets a run already in progress finish; purge then drops the
        // cancelled tasks from the queue.
        heartBeatTimer.cancel();
        heartBeatTimer.purge();
    }

    /**
     * 发送心跳包
     */
    public static void requestHeartBeat(int type) {
        //type为0时为一般心跳包
        HeartBeatRequest.RequestInfo requestObj = new HeartBeatRequest.RequestInfo(type);
        // Static and separate from the timer, so a caller can send a single heartbeat of either
        // type without calling start().
        RequestTask<HeartBeatRequest.RequestInfo, HeartBeatRequest.ResponseInfo> task =
                new RequestTask<>(HeartBeatRequest.ResponseInfo.class.getName(), requestObj,
                        new SocketRequest.RequestListener<HeartBeatRequest.ResponseInfo>() {
                            @Override
                            public void onSuccess(HeartBeatRequest.ResponseInfo model) {

                            }

                            @Override
                            public void onError(int code, String reason) {

                            }
                        });
        SocketRequest.getInstance().send(task);
    }
}

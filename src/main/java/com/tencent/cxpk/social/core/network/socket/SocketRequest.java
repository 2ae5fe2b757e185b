/*
 * Routes request tasks from the app process to a separate network service process over an AIDL
 * binder and delivers the replies back to each task's listener and hook on the "thread_ui"
 * handler. A lazily created singleton binds and starts NetService. Tasks sent before the binder is
 * available wait in a static queue that is drained once the service connects. In-flight tasks are
 * held in a static map keyed by their sequence number, and the remote callback looks them up there
 * by that number. When the service disconnects or the singleton is destroyed, both collections are
 * emptied. Some error codes also open a ban dialog built from ban records kept in user
 * preferences.
 */
package com.tencent.cxpk.social.core.network.socket;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.event.ApolloInitCompleteEvent;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.network.socket.aidl.IRemoteNetService;
import com.tencent.cxpk.social.core.network.socket.aidl.IRemoteNetServiceCallback;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.network.socket.service.NetService;
import com.tencent.cxpk.social.core.outbox.Outbox;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.common.BanInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.login.BanType;
import com.tencent.cxpk.social.core.protocol.request.match.MatchPlayerRequest;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.zennoren.apollo.ApolloJniUtil;
import com.tencent.zennoren.apollo.ApolloManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.Utils;
import com.zennoren.lib.view.ReportErrorInformDialog;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Acts as its own ServiceConnection, so the same instance is passed to bindService and
 * unbindService and receives the connect and disconnect calls that set or clear the binder field.
 */
public class SocketRequest implements ServiceConnection {
    private static String TAG = SocketRequest.class.getSimpleName();
    /**
     * Set just before a bind is issued and cleared on connect, on disconnect or when bindService
     * throws. While it is set, further bind attempts are skipped, so a burst of sends made while
     * disconnected issues only one bind.
     */
    private volatile boolean isBindingService = false;
    /**
     * Commands in this set go to the Outbox instead of straight to the network service. Only the
     * keys are checked; the Boolean values are never read.
     */
    private static final HashMap<Integer, Boolean> OUTBOX_COMMAND_HASH = new HashMap<Integer, Boolean>() {{
        put(new Integer(CommandName.SEND_CHAT_MSG.getValue()), true);
        put(new Integer(CommandName.FOLLOW.getValue()), true);
        put(new Integer(CommandName.UNFOLLOW.getValue()), true);
        put(new Integer(CommandName.REPORT_LBS_USER.getValue()), true);
    }};
    /**
     * Tasks waiting for the binder. They are added by sendIgnoreOutbox and request when the
     * service is null, and removed either when onServiceConnected drains them or when
     * notifyAllError fails them. It is static, so it outlives a destroyed instance unless
     * destroyInternal clears it.
     */
    private static final Vector<RequestTask> requestTaskQueue = new Vector<RequestTask>();
    /**
     * In-flight tasks keyed by their request sequence number. The remote callbacks need this map
     * because they only receive a serialized copy, and they use the sequence to find the original
     * task that holds the listener and hook.
     */
    private static final ConcurrentHashMap<Long, RequestTask> listenerMap = new ConcurrentHashMap<Long, RequestTask>();

    /**
     * Called by EventBus because the constructor registers this instance. It only logs; it does
     * not trigger a bind.
     */
    public void onEvent(ApolloInitCompleteEvent event) {
        Logger.i(TAG, "ApolloInitCompleteEvent called");
    }

    /**
     * Used only by the constructor, and only when ApolloManager reports it is already initialised;
     * otherwise binding waits until a send finds the binder missing.
     */
    private void initApolloAndBindService() {
        Logger.i(TAG, "initApolloAndBindService called");
        bindService();
    }

    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected. Every caller
     * checks it before use.
     */
    private IRemoteNetService iRemoteNetService;
    /**
     * Runs on a binder thread in this process. Each reply arrives as bytes and is deserialized
     * into a fresh RequestTask that only carries data across. The result is copied onto the
     * original task from listenerMap because that is the instance whose listener and hook are
     * notified.
     */
    private IRemoteNetServiceCallback.Stub iRemoteNetServiceCallback = new IRemoteNetServiceCallback.Stub() {

        @Override
        public void onRequestSuccess(final byte[] taskByte) throws RemoteException {
            // A copy that fails to deserialize, or that has no request info, is dropped silently,
            // and any task waiting under that sequence stays in listenerMap.
            RequestTask task = (RequestTask) RequestTask.toObject(taskByte);
            if (task != null && null != task.getRequestInfo()) {
                long sequence = task.getRequestInfo().mSequence;
                final RequestTask requestTask = listenerMap.get(sequence);
                // The entry is removed before notifying, so each sequence is answered at most
                // once, and a later disconnect will not also report it as failed.
                listenerMap.remove(sequence);
                if (requestTask == null) {
                    Logger.e(TAG, "onRequestSuccess,but listener is null,mCommand is " + task.getCommand());
                } else {
                    // convert() runs only when raw response bytes are present, so an empty
                    // response is handed on unconverted or as null.
                    if (task.getResponseInfo() != null && task.getResponseInfo().mData != null) {
                        task.getResponseInfo().convert();
                    }
                    requestTask.setResponseInfo(task.getResponseInfo());
                    requestTask.setSendTime(task.getSendTime());
                    Logger.d(TAG, "onRequestSuccess called,mCommand is " + requestTask.getCommand() + ",mSequence is " + sequence + ",code is " + task.getCode());
                    notifySuccess(requestTask);
                }
            }
        }

        @Override
        public void onRequestError(final int code, final byte[] taskByte) throws RemoteException {
            Logger.e(TAG, "onRequestError called");
            final RequestTask task = (RequestTask) RequestTask.toObject(taskByte);
            long sequence = task.getRequestInfo().mSequence;
            final RequestTask requestTask = listenerMap.get(sequence);
            listenerMap.remove(sequence);
            if (requestTask == null) {
                Logger.e(TAG, "onRequestError,but listener is null,mCommand is " + task.getCommand() + "");
            } else {
                if (task.getResponseInfo() != null && task.getResponseInfo().mData != null) {
                    task.getResponseInfo().convert();
                }
                requestTask.setResponseInfo(task.getResponseInfo());
                requestTask.setCode(task.getCode());
                requestTask.setErrorMsg(task.getErrorMsg());
                requestTask.setSendTime(task.getSendTime());
                notifyError(requestTask, code);
            }
        }
    };

    /**
     * Private, so the only way to create an instance is through getInstance. The bind happens here
     * only if the network layer is already initialised.
     */
    private SocketRequest() {
        Logger.i(TAG, "SocketRequest class init");
        if (ApolloManager.getInstance().isApolloInited()) {
            initApolloAndBindService();
        }
        // The read timer is started on the "thread_normal" handler rather than on the calling
        // thread, with 30 passed straight to the native helper.
        HandlerFactory.getHandler("thread_normal").post(new Runnable() {
            @Override
            public void run() {
                ApolloJniUtil.startReadDataTimer(30);
            }
        });
        // Registration lets EventBus call onEvent; destroyInternal undoes it.
        EventBus.getDefault().register(this);
    }

    private static volatile SocketRequest instance;

    /**
     * Double-checked locking on the class monitor. Because the field is volatile, a thread that
     * sees a non-null instance also sees it fully constructed.
     */
    public static SocketRequest getInstance() {
        if (instance == null) {
            synchronized (SocketRequest.class) {
                if (instance == null) {
                    instance = new SocketRequest();
                }
            }
        }
        return instance;
    }

    /**
     * Entry point for callers. A null task is logged and ignored. Outbox commands are handed over
     * for queued delivery, and everything else goes to sendIgnoreOutbox.
     */
    public void send(final RequestTask task) {
        if (null == task) {
            Logger.e(TAG, "send task, task is null, return!");
            return;
        }

        final int command = task.getCommand();

        // 把需要冲box的消息放进outbox
        if (OUTBOX_COMMAND_HASH.containsKey(command)) {
            Outbox.getInstance().putIn(task);
        } else {
            sendIgnoreOutbox(task);
        }
    }

    /**
     * There are three outcomes. If initialisation is not finished, the task fails at once with
     * NetWorkApolloNotInited. If the binder is present, the request is posted to the
     * "thread_network" handler. Otherwise the task is queued and a bind is started. A null task
     * only produces a log line in the initialised branch and nothing at all in the other.
     */
    public void sendIgnoreOutbox(final RequestTask task) {
        if (!ApolloManager.getInstance().isApolloInited()) {
            if (task != null) {
                task.setErrorMsg("apollo还未初始化");
                notifyError(task, RequestCode.NetWorkApolloNotInited);
            }
        } else {
            if (task == null) {
                Logger.e(TAG, "info is null,return.");
            } else {
                Logger.i(TAG, "send called,mCommand is " + task.getCommand());
                if (iRemoteNetService != null) {
                    HandlerFactory.getHandler("thread_network").post(new Runnable() {
                        @Override
                        public void run() {
                            request(task);
                        }
                    });

                } else {
                    // The task is queued before the bind begins, so onServiceConnected, which
                    // drains the queue, cannot miss it.
                    requestTaskQueue.add(task);
                    Logger.e(TAG, "sendTask, but iRemoteNetService is null! need restart or rebind Service - command is " + task.getCommand());

                    try {
                        bindService();
                    } catch (Exception e) {
                        // Clearing the flag after a failed bind lets the next send try again,
                        // instead of being blocked by a bind that never started.
                        isBindingService = false;
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    // 主动logout
    public void logout() {
        Logger.d(TAG, "logout called");
        if (null != iRemoteNetService) {
            try {
                iRemoteNetService.logout();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    // kick
    public void kickOffline() {
        Logger.i(TAG, "kickOffline called");
        // Copying the binder into a local before posting means the runnable uses the service seen
        // at call time, even if a disconnect nulls the field before the runnable runs.
        final IRemoteNetService service = iRemoteNetService;
        if (null != service) {
            HandlerFactory.getHandler("thread_network").post(new Runnable() {
                @Override
                public void run() {
                    try {
                        service.kickOffline();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Only logs; connecting is driven by bindService.
     */
    public void startConnect() {
        Logger.i(TAG, "startConnect called");
    }

    /**
     * Runs on "thread_network". The task goes into listenerMap before the remote call so that a
     * reply arriving straight away can find it. If the binder has become null meanwhile, the task
     * goes back to the queue.
     */
    private void request(final RequestTask task) {
        try {
            if (null != iRemoteNetService) {
                //匹配玩家协议要求：不允许请求重复发送
                if (task.getCommand() == MatchPlayerRequest.RequestInfo.CMD_ID) {
                    if (checkIsSameCmdExist(task.getCommand())) {
                        TraceLogger.e(TraceLogger.TYPE_MATCH, "SocketRequest request ERROR: Match cmd exist!");
                    }
                }

                listenerMap.put(task.getRequestInfo().mSequence, task);
                iRemoteNetService.request(Utils.getMyProcessName(BaseApp.getGlobalContext()), task.toByteArray());
            } else {
                requestTaskQueue.add(task);
            }
        } catch (Exception e) {
            Logger.e(TAG, "request failed,message is " + e.getMessage());
            if (task != null && task.getRequestInfo() != null && listenerMap.remove(task.getRequestInfo().mSequence) != null) {
                task.setErrorMsg(e.getMessage());
                notifyError(task, RequestCode.NetWorkServiceBeenKilled);
            }
        }
    }

    /**
     * A linear scan of the in-flight tasks that stops at the first task with the same command. It
     * returns false when the map is empty.
     */
    private boolean checkIsSameCmdExist(int cmd) {
        boolean result = false;
        for (long key : listenerMap.keySet()) {
            RequestTask pendingTask = listenerMap.get(key);

            if (pendingTask != null) {
                if (pendingTask.getCommand() == cmd) {
                    return true;
                }
            }
        }
        return result;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Logger.i(TAG, "ServiceConnected");
        isBindingService = false;
        iRemoteNetService = IRemoteNetService.Stub.asInterface(service);
        try {
            iRemoteNetService.registerRemoteNetServiceCallback(Utils.getMyProcessName(BaseApp.getGlobalContext()), iRemoteNetServiceCallback);
        } catch (RemoteException e) {
            Logger.e(TAG, "registerRemoteNetServiceCallback failed", e);
        }

        HandlerFactory.getHandler("thread_network").post(new Runnable() {
            @Override
            public void run() {
                synchronized (requestTaskQueue) {
                    // The loop walks from the end so that remove(index) never shifts an item still
                    // to be visited; as a result, queued tasks are sent newest first. It holds the
                    // Vector's own monitor, the same lock notifyAllError uses, so the two cannot
                    // interleave.
                    for (int index = requestTaskQueue.size() - 1; index >= 0; index--) {
                        try {
                            RequestTask item = requestTaskQueue.get(index);
                            // If the binder disappears partway through, the remaining items stay
                            // queued for the next connection rather than being dropped.
                            if (iRemoteNetService != null) {
                                request(item);
                                requestTaskQueue.remove(index);
                            }
                        } catch (Exception e) {
                            Logger.e(TAG, e.toString(), e);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Logger.e(TAG, "ServiceDisConnected");
        isBindingService = false;
        iRemoteNetService = null;
        notifyAllError(RequestCode.NetWorkServiceBeenKilled, "NetService进程已经不存在");
        //服务不在，立即重连
        bindService();
    }

    /**
     * 通知回调成功
     *
     * @param task
     */
    private void notifySuccess(final RequestTask task) {
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (task.getListener() != null) {
                        task.getListener().onSuccess(task.getResponseInfo());
                    } else {
                        Logger.e(TAG, "listener is null,mCommand is " + task.getCommand());
                    }

                    if (task.getRequestHook() != null) {
                        task.getRequestHook().onSuccess(task);
                    }
                } catch (Exception e) {
                    TraceLogger.e(TraceLogger.TYPE_NETWORK, "SocketRequest notifySuccess ERR - " + e.getMessage());
                    Logger.e(TAG, "SocketRequest notifySuccess ERR ", e);
                }
            }
        });
    }

    /**
     * 通知回调错误
     *
     * @param task
     */
    private void notifyError(final RequestTask task, final int code) {
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                if (!ReportErrorInformDialog.isDialogShowing()) {
                    CommonErrCode errCode = EnumHelper.find(CommonErrCode.values(), code);
                    if (null != errCode) {
                        // The ban records are stored in user preferences under "banInfoList" as a
                        // Base64 string of a serialized list. A null result skips the search but
                        // still shows the dialog.
                        List<BanInfo> banInfos = (List<BanInfo>) SerializableUtil.toObject(Base64.decode(
                                UserSharePreference.getString(BaseApp.getGlobalContext(), "banInfoList", ""), Base64.DEFAULT));

                        switch (errCode) {
                            case kErrCodeUserBanSocial:
                                ReportErrorInformDialog.Builder socialReportBuilder =
                                        new ReportErrorInformDialog.Builder(ActivityManager.getInstance().currentActivity());
                                if (null != banInfos) {
                                    for (int index = 0; index < banInfos.size(); index++) {
                                        BanInfo banInfo = banInfos.get(index);
                                        if (banInfo.ban_type == BanType.kBanSocial.getValue()) {
                                            socialReportBuilder.setTitle("你已被禁止社交行为").
                                                    setMessage(banInfo.ban_reason);
                                            socialReportBuilder.setBanTimestamp(banInfo.ban_time);
                                            socialReportBuilder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            // This break leaves only the for loop, so the first
                                            // record of the matching ban type wins and the switch
                                            // case continues to show the dialog.
                                            break;
                                        }
                                    }
                                }
                                // The dialog is shown even when no matching record was found, in
                                // which case the builder has no title, message or button set.
                                socialReportBuilder.create().show();
                                break;
                            case kErrCodeUserBanPost:
                                ReportErrorInformDialog.Builder speakReportBuilder = new ReportErrorInformDialog.Builder(ActivityManager.getInstance().currentActivity());
                                if (null != banInfos) {
                                    for (int index = 0; index < banInfos.size(); index++) {
                                        BanInfo banInfo = banInfos.get(index);
                                        if (banInfo.ban_type == BanType.kBanPost.getValue()) {
                                            speakReportBuilder.setTitle("你已被禁言")
                                                    .setMessage(banInfo.ban_reason);
                                            speakReportBuilder.setBanTimestamp(banInfo.ban_time);
                                            speakReportBuilder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            break;
                                        }
                                    }
                                }
                                speakReportBuilder.create().show();
                                break;
                            case kErrCodeUserBanModify:
                                ReportErrorInformDialog.Builder modifyReportBuilder = new ReportErrorInformDialog.Builder(ActivityManager.getInstance().currentActivity());
                                if (null != banInfos) {
                                    for (int index = 0; index < banInfos.size(); index++) {
                                        BanInfo banInfo = banInfos.get(index);
                                        if (banInfo.ban_type == BanType.kBanModify.getValue()) {
                                            modifyReportBuilder.setTitle("你已被禁止修改资料")
                                                    .setMessage(banInfo.ban_reason);
                                            modifyReportBuilder.setBanTimestamp(banInfo.ban_time);
                                            modifyReportBuilder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            break;
                                        }
                                    }
                                }

                                modifyReportBuilder.create().show();
                                break;
                            case kErrCodeUserBanGame:
                                ReportErrorInformDialog.Builder matchReportBuilder = new ReportErrorInformDialog.Builder(ActivityManager.getInstance().currentActivity());
                                if (null != banInfos) {
                                    for (int index = 0; index < banInfos.size(); index++) {
                                        BanInfo banInfo = banInfos.get(index);
                                        if (banInfo.ban_type == BanType.kBanGame.getValue()) {
                                            matchReportBuilder.setTitle("禁止游戏")
                                                    .setMessage(banInfo.ban_reason);
                                            matchReportBuilder.setBanTimestamp(banInfo.ban_time);
                                            matchReportBuilder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            break;
                                        }
                                    }
                                }
                                matchReportBuilder.create().show();
                                break;
                            default:
                                break;
                        }
                    }
                }
                // The hook takes precedence over the listener: when a hook is present, the
                // listener's onError is not called. This differs from notifySuccess, which calls
                // both.
                if (task.getRequestHook() != null) {
                    task.getRequestHook().onError(task, code, task.getErrorMsg());
                } else if (task.getListener() != null) {
                    task.getListener().onError(code, task.getErrorMsg());
                } else {
                    Logger.e(TAG, "try to call onError,listener is null,mCommand is " + task.getCommand() + ",code is " + code);
                }
            }
        });
    }

    /**
     * Fails every in-flight task first, then every queued task, with the same code and message.
     * Each container is cleared after it has been walked. The callbacks themselves run later on
     * "thread_ui".
     */
    private void notifyAllError(int code, String errorMsg) {
        for (long key : listenerMap.keySet()) {
            RequestTask task = listenerMap.get(key);
            if (task != null) {
                task.setErrorMsg(errorMsg);
                notifyError(task, code);
            }
        }
        listenerMap.clear();

        synchronized (requestTaskQueue) {
            for (RequestTask task : requestTaskQueue) {
                task.setErrorMsg(errorMsg);
                notifyError(task, code);
            }
            requestTaskQueue.clear();
        }
    }

    /**
     * The service is started as well as bound, so it keeps running after an unbind until
     * destroyInternal stops it. BIND_AUTO_CREATE also lets the bind create the service if needed.
     * The connection result arrives through onServiceConnected.
     */
    private void bindService() {
        if (isBindingService) {
            Logger.d(TAG, "bindService,but service is binding,return");
        } else {
            isBindingService = true;
            Logger.i(TAG, "bindService START");
            Intent intent = new Intent(BaseApp.getGlobalContext(), NetService.class);
            BaseApp.getGlobalContext().startService(intent);
            BaseApp.getGlobalContext().bindService(intent, this, Context.BIND_AUTO_CREATE);
        }
    }


    /**
     * The callback contract attached to a task. onSuccess receives the converted response, and
     * onError receives either a service-side code or one of the local RequestCode values.
     */
    public interface RequestListener<T extends BaseResponseInfo> {
        void onSuccess(T info);

        void onError(int code, String errorMsg);
    }

    /**
     * Does nothing if getInstance was never called. Because destroyInternal clears the instance,
     * the next getInstance builds a fresh singleton that binds again.
     */
    public static void destroy() {
        if (instance != null) {
            instance.destroyInternal();
        }
    }

    /**
     * logout runs first, while the binder is still usable. unbindService throws
     * IllegalArgumentException when not bound, which is logged. Unbinding does not deliver
     * onServiceDisconnected, so pending tasks are dropped here without any error callback. The
     * service is then stopped explicitly because it was also started with startService.
     */
    private void destroyInternal() {
        logout();
        try {
            BaseApp.getGlobalContext().unbindService(this);
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, "unbindService failed", e);
        }

        //stop netservice
        Intent intent = new Intent(BaseApp.getGlobalContext(), NetService.class);
        BaseApp.getGlobalContext().stopService(intent);

        //关闭长链
        ApolloJniUtil.stopReadDataTimer();

        requestTaskQueue.clear();
        listenerMap.clear();
        EventBus.getDefault().unregister(this);
        // Clearing the static reference, together with the EventBus unregistration above, releases
        // this instance. Any runnable that is already posted still holds it.
        instance = null;
    }
}

/*
 * Runs as an Android Service that keeps two native connections through ApolloJniUtil: a directory
 * connection (type 1) that supplies a list of gateway nodes, and a main connection (type 0) that
 * carries request and response traffic. A fresh connect goes from startConnectApolloServer either
 * straight to a cached gateway or to the directory server. It then runs through connectMainServer,
 * which walks nodes and carriers via getNextMainUrl, and on success into doLogin and
 * TriggerRequest. Outgoing RequestTask objects wait in requestTaskQueue until login allows
 * sending, then sit in listenerMap keyed by sequence until handleResponse, a send failure or the
 * 3-second timeout loop completes them. Connection progress lives in the static netServiceFSM and
 * netServiceConnector, which EventBus handlers, the timer and handler-thread callbacks all read
 * and change.
 */
package com.tencent.cxpk.social.core.network.socket.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.squareup.wire.Wire;
import com.tencent.bugly.msdk.crashreport.CrashReport;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.event.ApolloInitCompleteEvent;
import com.tencent.cxpk.social.core.event.AppBecomeBackgroundEvent;
import com.tencent.cxpk.social.core.event.AppBecomeForegroundEvent;
import com.tencent.cxpk.social.core.event.LoginErrEvent;
import com.tencent.cxpk.social.core.event.account.ApolloAccountLoginEvent;
import com.tencent.cxpk.social.core.event.network.ApolloConnectErrorEvent;
import com.tencent.cxpk.social.core.event.network.ApolloConnectedEvent;
import com.tencent.cxpk.social.core.event.network.ApolloDataRecevdEvent;
import com.tencent.cxpk.social.core.event.network.ApolloDisConnectEvent;
import com.tencent.cxpk.social.core.event.network.ApolloReConnectEvent;
import com.tencent.cxpk.social.core.event.network.ApolloRouteChangedEvent;
import com.tencent.cxpk.social.core.event.network.ApolloUdpDataRecevdEvent;
import com.tencent.cxpk.social.core.event.network.SocketConnectEvent;
import com.tencent.cxpk.social.core.event.network.SocketDisconnectEvent;
import com.tencent.cxpk.social.core.network.NetworkChangedEvent;
import com.tencent.cxpk.social.core.network.socket.HeartBeat;
import com.tencent.cxpk.social.core.network.socket.RequestCode;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.network.socket.realm.RealmMainServerItem;
import com.tencent.cxpk.social.core.network.util.NetworkByteUtil;
import com.tencent.cxpk.social.core.network.util.NetworkChecker;
import com.tencent.cxpk.social.core.network.util.NetworkUtil;
import com.tencent.cxpk.social.core.network.util.ServerDnsUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ProfileErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.RspPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.DirClientRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.DirErrcode;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.NetworkCarrier;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.TgwCarrierNode;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.TgwNode;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.dir.DirClientRequest;
import com.tencent.cxpk.social.core.protocol.request.login.LoginRequest;
import com.tencent.cxpk.social.core.protocol.request.util.DirProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.LoginProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.report.custom.ReportUtil;
import com.tencent.cxpk.social.core.report.mta.MtaReporter;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.push.PushController;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.zennoren.apollo.ApolloJniUtil;
import com.tencent.zennoren.apollo.ApolloManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.GlobalSharePreference;
import com.zennoren.lib.thread.HandlerFactory;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class NetService extends Service {

	/**
	 * Number of connection attempts allowed on one gateway URL before getNextMainUrl moves on to
	 * the next node. Because connectMainServer counts from 1, each URL is tried three times.
	 */
	private static final int CONNECT_FAIL_MAX = 3;

	/**
	 * Passed to ApolloJniUtil.connect as the connect timeout for both connection types.
	 * connectMainServer also reuses it, times 1000 (so 10000 ms), to decide when a connect still
	 * in CONNECT_ING counts as stuck.
	 */
	public static final int CONNECT_SERVER_TIMEOUT_SECONDS = 10;
	/**
	 * Age limit for a cached gateway: 1000 * 60 * 60 * 24 * 2 = 172,800,000 ms, two days, still
	 * inside int range before widening to long. Past it, startConnectApolloServer asks the
	 * directory server again even if a last gateway is stored.
	 */
	private static final long DIR_SERVER_TIMEOUT = 1000 * 60 * 60 * 24 * 2;


	/**
	 * Delay before retrying a connection after handleApolloCommonError reports error code 2; used
	 * by both connectMainFailed and connectDirServerFailed.
	 */
	private static final long CONNECT_RETRY_DELAY_APOLLO_NETWORK_ERR = 1 * 1000;

	/**
	 * Window for the network-change handler. If the previous change was at least 10000 ms ago, the
	 * directory attempt count is reset to 0, so getDirServerDelay starts again without delay.
	 */
	private static final long NETWORK_CHANGE_DURATION = 10 * 1000;

	private static String TAG = NetService.class.getSimpleName();
	/**
	 * Period of loopTimerTask in ms, so a request is found overdue somewhere between 15 and about
	 * 18 seconds after its send time.
	 */
	private static final int timerLoopGap = 3 * 1000;

	/**
	 * 600,000 ms, ten minutes in background. After that the timer task drops both connections and
	 * parks the state machine in InactiveWhenBackgroundTooLong.
	 */
	private static final long BACKGROUND_AUTO_DISCONNECT_TIMEOUT = 10 * 60 * 1000;

	/**
	 * Time of the last connectMainServer call seen while the main status was CONNECT_ING, or of
	 * the last forced reconnect; 0 until first set.
	 */
	private long mLastConnectingTime ;

	/**
	 * Connection type codes passed to every ApolloJniUtil call and carried on events as mType: 1
	 * for the directory server, 0 for the main gateway.
	 */
	public static final int CONNECT_TYPE_DIRSERVER = 1;
	public static final int CONNECT_TYPE_NORMAL = 0;

	/**
	 * Drives loopTimerTask; replaced by startRequestTimeoutTimer and cancelled in onDestroy.
	 */
	private Timer loopTimer = new Timer();
	
	/**
	 * A request whose send time is more than 15000 ms old is failed with NetworkSendDataTimeout by
	 * the timer, whether it is still queued or already sent.
	 */
	public static final int REQUEST_TIMEOUT_DURATION = 15 * 1000;
	private volatile boolean needReadData = false;
	/**
	 * Requests waiting to be sent, in arrival order. Vector makes single calls atomic, and
	 * multi-step scans hold its monitor.
	 */
	private final Vector<RequestTask> requestTaskQueue = new Vector<>();
	/**
	 * Requests already written to a connection, keyed by their sequence number. Each waits here
	 * for the reply matched in handleResponse, for a timeout, or for a bulk failure.
	 */
	private final ConcurrentHashMap<Long, RequestTask> listenerMap = new ConcurrentHashMap<>();
	/**
	 * Whether the server accepted the login on the current main connection. While it is false,
	 * TriggerRequest sends only login and CUSTOM_CMD tasks. Guarded by hasLoginLock.
	 */
	private boolean mHasLogined = false;
	private final Object hasLoginLock = new Object();

	/**
	 * Results of sendData: success; refused because the data was null or empty; nothing written
	 * because not connected; or the native write failed.
	 */
	private static final int SEND_DATA_SUCCESS = 0;
	private static final int SEND_DATA_EMPTY = 1;
	private static final int SEND_DATA_RECONNECT = 2;
	private static final int SEND_DATA_EXCEPTION = 3;

	private volatile NetServiceBinder mNetServiceBinder;

	/**
	 * Static, so the objects outlive a single service instance. onCreate and onDestroy still
	 * replace both with fresh objects, and initApolloConnection replaces the connector again.
	 */
	private static NetServiceFSM netServiceFSM = new NetServiceFSM();
	private static NetServiceConnector netServiceConnector = new NetServiceConnector();

	@Override
	public void onCreate() {
		super.onCreate();
        EventBus.getDefault().register(this);
		mNetServiceBinder = new NetServiceBinder(this);
		netServiceFSM = new NetServiceFSM();
		netServiceConnector = new NetServiceConnector();

		// Native data must reach handleResponse before any connect happens. Connecting itself
		// waits for initialisation: it starts here if that is already done, otherwise in
		// onEvent(ApolloInitCompleteEvent).
		ApolloJniUtil.setNetDataHandleListener(mDataHandleListener);
		startRequestTimeoutTimer();

		if (ApolloManager.getInstance().isApolloInited()) {
			initApolloConnection();
		}
	}

	public void onEvent(ApolloInitCompleteEvent event) {
		// 初始化完成后才连，因此连接在这里连才有效
		initApolloConnection();
	}

	/**
	 * Starts from a fresh connector so earlier statuses, URLs and counts cannot block
	 * startConnectApolloServer, then sets the data listener again before connecting.
	 */
	private void initApolloConnection() {
		netServiceConnector = new NetServiceConnector();
		ApolloJniUtil.setNetDataHandleListener(mDataHandleListener);
		startConnect();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();

		// Shutdown order: the binder is dropped and events unregistered so no new work arrives,
		// and every waiting or sent request is failed. Then the timer stops, both connections are
		// logged out, the static state is replaced, and both native connection instances are
		// disconnected and destroyed.
		Logger.e(TAG, "NetService onDestroy - " + this);
		mNetServiceBinder = null;
		EventBus.getDefault().unregister(this);
		notifyAllError(RequestCode.NetWorkServiceBeenKilled, "NetService进程已经不存在");
		loopTimer.cancel();
		loopTimer.purge();
		logout();

		netServiceFSM = new NetServiceFSM();
		netServiceConnector = new NetServiceConnector();

		ApolloJniUtil.disconnect(CONNECT_TYPE_DIRSERVER);
		ApolloJniUtil.destroyConnectInstance(CONNECT_TYPE_DIRSERVER);

		ApolloJniUtil.disconnect(CONNECT_TYPE_NORMAL);
		ApolloJniUtil.destroyConnectInstance(CONNECT_TYPE_NORMAL);

	}

	@Override
	public IBinder onBind(Intent intent) {
		Logger.i(TAG, "NetService onBind called.");
		return mNetServiceBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		Logger.i(TAG, "NetService onUnbind called.");
		return super.onUnbind(intent);
	}
	
	
	/**
	 * Connects only when ApolloJniUtil reports a valid token; otherwise nothing happens until a
	 * later event or request calls again.
	 */
	public void startConnect() {
		Logger.i(TAG, "startConnect");
		boolean isLogined = ApolloJniUtil.isTokenValidate();
		if (isLogined) {
			startConnectApolloServer();
		} else {
			Logger.e(TAG, "checkApolloAccountAndConnect, NOT LOGIN YET!");
		}
	}

	/*-----------------定时任务-----------------*/
	private void startRequestTimeoutTimer() {
		// Runs on the thread_socket_loop handler. It cancels any previous Timer, then schedules
		// loopTimerTask every 3000 ms after a first 3000 ms delay. A scheduling failure is only
		// logged, and then no timeout checks run.
		Logger.i(TAG, "startRequestTimeoutTimer");
		HandlerFactory.getHandler("thread_socket_loop").post(new Runnable() {
			@Override
			public void run() {

				loopTimer.cancel();
				loopTimer = new Timer();
				try {
					loopTimer.schedule(loopTimerTask, timerLoopGap, timerLoopGap);
				} catch (Exception e) {
					Logger.e(TAG, "startRequestTimeoutTimer.schedule failed");
					e.printStackTrace();
				}
			}
		});

	}

	// 定时器，循环检测是否有超时请求
	private TimerTask loopTimerTask = new TimerTask() {




		// Each tick first handles the long-background case. It then fails overdue requests in
		// listenerMap and in requestTaskQueue, and finally reports when timeouts happen on a main
		// connection whose status is SUCCESS.
		public void run() {
			long curTime = System.currentTimeMillis();

			//判断应用自动断开
            if ((BaseApp.getAppBecomeBackgroundTime() != 0)
                    && ((curTime - BaseApp.getAppBecomeBackgroundTime()) > BACKGROUND_AUTO_DISCONNECT_TIMEOUT)) {
            	//进入这里，则一定是在后台，否则BackgroundTime不会为0
            	if (netServiceFSM.getState() != NetServiceFSM.NetServiceState.InactiveWhenBackgroundTooLong) {
					// The state check above makes this run once per background period. Setting the
					// main status to INIT lets a later connectMainServer start over instead of
					// being ignored as still connecting.
					Logger.e(TAG, "auto disconnect when background too long time!!! AUTO DISCONNECT!");
					showToast("应用切后台超过10分钟，自动断开连接!", true);
					NetService.this.logout();
					netServiceConnector.setMainStatus(NetServiceConnector.ConnectState.INIT);
					netServiceFSM.setState(NetServiceFSM.NetServiceState.InactiveWhenBackgroundTooLong);
				}
                // As long as the background time is set and older than the limit, every tick
                // returns here, so request timeouts are not checked in that period.
                return;
            }

			// 检测execute map中请求超时
			boolean hasTimeout = false;
			// ConcurrentHashMap iterators allow remove during iteration and do not throw when
			// sender threads put entries at the same time.
			Iterator<Map.Entry<Long, RequestTask>> iterator = listenerMap.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<Long, RequestTask> entry = iterator.next();
				RequestTask task = entry.getValue();
				// Example: a task sent at 1000 and checked at 16500 has waited 15500 ms, which is
				// over 15000, so it is failed and removed.
				if (task != null && curTime - task.getSendTime() > REQUEST_TIMEOUT_DURATION) {
					Logger.e(TAG,
							"request time out,remove from request map.mCommand="
									+ task.getCommand() + ",mSequence=" + entry.getKey());
					notifyError(task, RequestCode.NetworkSendDataTimeout, "网络请求超时");
					iterator.remove();
					hasTimeout = true;
				}
			}

			// 检查prequeue中是否有请求超时
			synchronized (requestTaskQueue) {
				Iterator<RequestTask> queueIterator = requestTaskQueue.iterator();
				// Timed-out tasks are first collected and removed through the iterator; their
				// listeners are called only after the scan ends.
				ArrayList<RequestTask> needRemoveTaskList = new ArrayList<>();

				while (queueIterator.hasNext()) {
					// 检查请求是否超时
					RequestTask requestTask = queueIterator.next();
					if (requestTask != null
							&& curTime - requestTask.getSendTime() > REQUEST_TIMEOUT_DURATION) {
						Logger.e(TAG, "PreQueue request TIMEOUT mCommand=" + requestTask.getCommand());
						needRemoveTaskList.add(requestTask);
						queueIterator.remove();
					}
				}

				// 不能在循环中更新UI，否则会卡
				for (RequestTask requestTask : needRemoveTaskList) {
					notifyError(requestTask, RequestCode.NetworkSendDataTimeout, "网络请求超时");
				}
			}

			// 如果当前网络已经连接，却一直请求超时，判断为网络异常，上报MTA
			if (hasTimeout && netServiceConnector.getMainStatus() == NetServiceConnector.ConnectState.SUCCESS) {
				// Reported only when the native layer also says the main link is up, that is,
				// timeouts on a link that looks healthy. The MtaReporter call is posted to the
				// thread_ui handler.
				if (ApolloJniUtil.isConnected(CONNECT_TYPE_NORMAL)) {
					TraceLogger.e(CONNECT_TYPE_NORMAL, "Network Timeout Error when network is connected");

					HandlerFactory.getHandler("thread_ui").post(new Runnable() {
						@Override
						public void run() {
							String errorMsg = UserManager.getUserId() + "_NetworkTimeout Error when connected";
							MtaReporter.reportError(errorMsg);
						}
					});

				}
			}

		}
	};


	/*-----------------网络事件监听-----------------*/

	@SuppressWarnings("unused")
	public void onEvent(AppBecomeBackgroundEvent event) {
		Logger.i(TAG, "BackgroundEvent called");
	}

	@SuppressWarnings("unused")
	public void onEvent(AppBecomeForegroundEvent event) {
		// Reconnects on return to foreground only when the main link is down, the account is
		// logged in and no login auth is running. InactiveWhenBackgroundTooLong is reset to
		// Initial because connectServerIfNecessary refuses to run in that state.
		Logger.i(TAG, "ForegroundEvent called");

		// 如果已经连上一条路，包括中国电信，则不主动重连（不管是什么错误了）
		if (ApolloJniUtil.isConnected(CONNECT_TYPE_NORMAL)) {
			return;
		}


		if (!ApolloManager.getInstance().isApolloLogined()) {
			Logger.i(TAG, "AppBecomeForegroundEvent, but Apollo has not logined!!!");
			return;
		}
		
 		if (netServiceFSM.getState() == NetServiceFSM.NetServiceState.LoginAuthing) {
 			Logger.i(TAG, "AppBecomeForegroundEvent called, but is LoginAuthing!!!");
 			return;
 		}

		Logger.i(TAG, "AppBecomeForegroundEvent called, need connect server");

		//需要解除假死状态，回到正常
		if (netServiceFSM.getState() == NetServiceFSM.NetServiceState.InactiveWhenBackgroundTooLong) {
			netServiceFSM.setState(NetServiceFSM.NetServiceState.Initial);
		}
		connectServerIfNecessary();
	}

	
	@SuppressWarnings("unused")
	public void onEvent(NetworkChangedEvent event) {
		// Network down: every request is failed and both links are dropped. A directory or main
		// connect in progress is also marked failed with isNetInvalidErr true, which makes the
		// failure handlers stop without retrying. Network up: the main gateway reconnects unless
		// it is already connected.
		Logger.i(TAG, "NetworkChangedEvent:: event.mIsNetAvaliable= " + event.mIsNetAvaliable);
 		if (netServiceFSM.getState() == NetServiceFSM.NetServiceState.LoginAuthing) {
 			Logger.i(TAG, "NetworkChangedEvent called, but is LoginAuthing!!!");
 			return;
 		}

		if (!event.mIsNetAvaliable) {
			// 这里不需要主动连接服务器，等待网络环境回调恢复会再联系
			Logger.e(TAG, "network invalid event called");
			// 这里一定要提示无网络，否则所有的请求都进不来，会一直报请求超时错误主动断开连接，从而导致不一致
			notifyAllError(RequestCode.NoNetwork, "无网络");
			logout();
			if (netServiceConnector.getDirStatus() == NetServiceConnector.ConnectState.CONNECT_ING) {
				ApolloJniUtil.disconnect(CONNECT_TYPE_DIRSERVER);
				connectDirServerFailed(true, false);
			}
			if (netServiceConnector.getMainStatus() == NetServiceConnector.ConnectState.CONNECT_ING) {
				ApolloJniUtil.disconnect(CONNECT_TYPE_NORMAL);
				connectMainFailed(true, false);
			}
		} else {
			// 防抖处理，当已经连接成功后不再重新连接
			if (ApolloJniUtil.isConnected(CONNECT_TYPE_NORMAL) &&
					netServiceConnector.getMainStatus() == NetServiceConnector.ConnectState.SUCCESS) {
				// 如果网络恢复后，还是原来的网络，那么网络连接不会抖动
				Logger.i(TAG, "NetworkChangedEvent called, and is available, network is normal!");
				return;
			}

			long curTime = System.currentTimeMillis();
			// Example: a change at 100000 after one at 95000 (5000 ms apart) keeps the directory
			// attempt count, so backoff goes on; one at 120000 resets it to 0. The stored time is
			// updated either way.
			if (curTime - GlobalSharePreference.getLong(BaseApp.getGlobalContext(), "last_network_change", 0) >= NETWORK_CHANGE_DURATION) {
				// 重置单机连接次数
				netServiceConnector.setConnectDirTimes(0);
			}

			GlobalSharePreference.putLong(BaseApp.getGlobalContext(), "last_network_change", curTime);
			// 如果网络可用，且应用位于前台，则主动连接服务器
			boolean isForeground = BaseApp.isApplicationForeground();
			Logger.e(TAG, "NetworkChangedEvent called, and is available, isForeground = " + isForeground);
			if (isForeground) {
				// Clearing the URL and server id makes getNextMainUrl start over at the first node
				// of the list, for the carrier of the current network.
				netServiceConnector.setMainServerCarrier(NetworkUtil.getNetEnvType());
				netServiceConnector.setMainServerUrl("");
				netServiceConnector.setMainServerId("");
				connectMainServer();
			}

		}
	}
	


	@SuppressWarnings("unused")
	public void onEvent(ApolloAccountLoginEvent apolloEvent) {
		Logger.e(TAG, "ERROR!!! - " + " :: " + apolloEvent.getName() + " result is "
				+ apolloEvent.mResult);
	}

	@SuppressWarnings("unused")
	public void onEvent(ApolloConnectedEvent apolloEvent) {
		Logger.i(TAG, "onEvent :: " + apolloEvent.getName() + " result is " +
				apolloEvent.mResult + " type = " + apolloEvent.mType);

		// mResult 0 means success, and mType picks the directory or main success or failure
		// handler. Either way, the report task started in connectDirInner or connectMainServer is
		// closed with the result code.
		if (apolloEvent.mResult == 0) {
			if (apolloEvent.mType == CONNECT_TYPE_DIRSERVER) {
				connectDirServerSuccess();
			}else{
				connectMainSuccess();
			}
		} else {
			boolean isApolloNetworkErr = handleApolloCommonError(apolloEvent.mResult, apolloEvent.mType);
			if (apolloEvent.mType == CONNECT_TYPE_DIRSERVER) {
				connectDirServerFailed(false, isApolloNetworkErr);
			}else{
				connectMainFailed(false, isApolloNetworkErr);
				
			}
		}
		if(apolloEvent.mType == CONNECT_TYPE_DIRSERVER) {
			ReportUtil.endTask("custom_103", apolloEvent.mResult);
		}
		else {
			ReportUtil.endTask("custom_104", apolloEvent.mResult);
		}
	}
	
	@SuppressWarnings("unused")
	public void onEvent(ApolloConnectErrorEvent apolloEvent) {
		Logger.i(TAG, "onEvent :: " + apolloEvent.getName() + " result is " +
				                              apolloEvent.mResult + " type is " + apolloEvent.mType);

		// 这个肯定是不行的，要另外请求IP才可以
		boolean isApolloNetworkErr = handleApolloCommonError(apolloEvent.mResult, apolloEvent.mType);
		// Error events go through the same failure handlers as a failed connect result, retrying
		// after a delay when the code is 2.
		if (apolloEvent.mType == CONNECT_TYPE_DIRSERVER) {
			connectDirServerFailed(false, isApolloNetworkErr);
		}else {
			connectMainFailed(false, isApolloNetworkErr);
		}
	}
	
	@SuppressWarnings("unused")
	public void onEvent(ApolloReConnectEvent apolloEvent) {
		Logger.e(TAG, "onEvent :: " + apolloEvent.getName() + " result is " +
				                              apolloEvent.mResult + " type is " + apolloEvent.mType);
	}
	
	@SuppressWarnings("unused")
	public void onEvent(ApolloDisConnectEvent apolloEvent) {
		Logger.i(TAG, "onEvent :: " + apolloEvent.getName() + " result is " +
				                              apolloEvent.mResult + " type is " + apolloEvent.mType);
	}

	@SuppressWarnings("unused")
	public void onEvent(ApolloDataRecevdEvent apolloEvent) {
		Logger.i(TAG, "onEvent :: " + apolloEvent.getName() + " result is " + apolloEvent.mResult);
		if (apolloEvent.mResult == 0) {
			// 这里数据没有读完没有关系
			needReadData = true;
		} else {
			Logger.e(TAG, "onError :: " + apolloEvent.getName() + " result = " + apolloEvent.mResult);
		}
	}
	
	@SuppressWarnings("unused")
	public void onEvent(ApolloUdpDataRecevdEvent apolloEvent) {
		Logger.i(TAG, "onEvent :: " + apolloEvent.getName() + " result is " + apolloEvent.mResult);
		needReadData = true;
	}
	
	@SuppressWarnings("unused")
	public void onEvent(ApolloRouteChangedEvent apolloEvent) {
		Logger.i(TAG, "onEvent :: " + apolloEvent.getName());
	}


	/**
	 * Turns a native error code into a log line and a debug-only toast request. Returns true only
	 * for code 2, which makes the failure handlers retry after
	 * CONNECT_RETRY_DELAY_APOLLO_NETWORK_ERR instead of at once. Code 3 and any other code return
	 * false.
	 */
	private boolean handleApolloCommonError(int errorCode, int type) {
		boolean isNetworkErr = false;
		String envType = type == CONNECT_TYPE_NORMAL ? "Main:" : "Dir:";
		// 2: 网络异常，3: 超时
		if (errorCode == 2) {
			isNetworkErr = true;
			Logger.e(TAG, envType + "handleApolloCommonError, NetworkException");
			showToast(envType + "网络异常", true);
		} else if (errorCode == 3) {
			Logger.e(TAG, envType + "handleApolloCommonError, TimeoutException");
			showToast(netServiceConnector.getMainServerUrl() + "\n" + envType + "Connect Apollo Timeout!", true);
		} else {
			Logger.e(TAG, envType + "handleApolloCommonError, errorCode:  " + errorCode);
			showToast(netServiceConnector.getMainServerUrl() + "\n" + envType + "Connect Apollo - " + errorCode, true);
		}
		return isNetworkErr;
	}

	/**
	 * Posts the toast to the thread_ui handler only when isDebugOnly is false; a true value drops
	 * the message.
	 */
	private void showToast(final String toast, final boolean isDebugOnly) {
		if (!isDebugOnly) {
			HandlerFactory.getHandler("thread_ui").post(
					new Runnable() {
						@Override
						public void run() {
							CustomToastView
									.showToastView("",
											(isDebugOnly ? "DebugOnly:\n\n"
													: "") + toast, isDebugOnly);
						}
					});
		}
	}
	//检查cli是否登录成功
	private void startConnectApolloServer() {
		// Entry point for a fresh connect. It returns early if the account is not logged in, if
		// either link is CONNECT_ING, if the main link is already up, or if the state machine is
		// Connected. Otherwise it resets login state and chooses between a cached gateway and the
		// directory server.
		if (!ApolloManager.getInstance().isApolloLogined()) {
			Logger.e(TAG, "startConnectApolloServer, but isApolloLogined is false");
			return;
		}

		if (netServiceConnector.getMainStatus() == NetServiceConnector.ConnectState.CONNECT_ING
			||	netServiceConnector.getDirStatus() == NetServiceConnector.ConnectState.CONNECT_ING
			|| (netServiceConnector.getMainStatus() == NetServiceConnector.ConnectState.SUCCESS &&
				ApolloJniUtil.isConnected(CONNECT_TYPE_NORMAL))
			|| netServiceFSM.getState() == NetServiceFSM.NetServiceState.Connected
			) {
			// 已经连上，或者正在连接
			Logger.e(TAG, "startConnectApolloServer, but already connecting or connected! Main:" +
					netServiceConnector.getMainStatus() + " Dir:" + netServiceConnector.getDirStatus()
					+ " ServiceState " + netServiceFSM.getState());
			return;
		}

		// 开始连接前重置状态
		resetNetState();

		final int loginPlatform = ApolloJniUtil.getLoginPlatform();
		// The cached gateway is the row whose id connectMainSuccess stored under last_mainserver.
		// An empty or unknown id finds no row and leads to the directory server.
		String lastMainServerId = GlobalSharePreference.getString(BaseApp.getGlobalContext(), "last_mainserver", "");
		RealmMainServerItem lastMainServer = RealmUtils.getGlobalRealm()
				.where(RealmMainServerItem.class).equalTo("mServerId", lastMainServerId).findFirst();

		// 超过一定时间后，即使有老gw，还是要拉一次单机
		long lastDirServerTime = GlobalSharePreference.getLong(BaseApp.getGlobalContext(), "last_dirserver_time", 0);

		// Example: with a cached row and a directory answer 1 day old, the gateway is used
		// directly. At 3 days, or with no stored time (0, so the difference is huge),
		// connectDirServer runs instead.
		if (lastMainServer != null && (System.currentTimeMillis() - lastDirServerTime) <= DIR_SERVER_TIMEOUT) {
			// 如果已经有成功连接过的GW节点，在一定时间内，则直接连接GW
			Logger.i(TAG, "lastMainServer exist!");
			// The carrier comes from the local network type, since this path uses no directory
			// answer.
			netServiceConnector.setMainServerCarrier(NetworkUtil.getNetEnvType());
			connectMainServer();

			// 仅仅检查单机DNS服务器
			HandlerFactory.getHandler("thread_network").post(new Runnable() {
				@Override
				public void run() {
					// 在子线程 - 检查一下DNS
					ServerDnsUtil.DirServerItem finalDirServerItem = NetworkUtil.getDirServerItem(loginPlatform);
					// Resolves the directory domain on the thread_network handler and maps the
					// returned IP to a carrier by searching each carrier's IP list. The first
					// carrier with a positive value and a matching IP wins.
					String ipResult = NetworkChecker.checkDnsSync(finalDirServerItem.mDomainUrl);

					int foundCarrier = -1;
					for (ServerDnsUtil.DirCarrierItem dirCarrierItem : finalDirServerItem.mCarrierList) {
						for (String url : dirCarrierItem.mIpList) {
							if (url.equals(ipResult)) {
								foundCarrier = dirCarrierItem.mCarrier;
								break;
							}
						}
						if (foundCarrier > 0) {
							break;
						}
					}
					NetworkCarrier foundNetworkCarrier =
							EnumHelper.find(NetworkCarrier.values(), foundCarrier);
					if (foundNetworkCarrier == null) {
						// 只检查一下，出错的话，不重连
						Logger.e(TAG, "check DNS when last mainserver exist, ip not match! - " + ipResult);
					} else {
						// 如果环境不一致，才进行重连
						NetworkCarrier mainServerCarrier = netServiceConnector.getMainServerCarrier();
						// The gateway reconnects only when the carrier found differs from the one
						// in use and the main link is not up on kChinaTelecom. The new carrier is
						// stored before connecting so getNextMainUrl picks nodes for it.
						if (mainServerCarrier == foundNetworkCarrier) {
							Logger.i(TAG, "check DNS only, envType is same! - mMainServerEnvType is "
									+ mainServerCarrier);
						} else if (ApolloJniUtil.isConnected(CONNECT_TYPE_NORMAL)
								&& (mainServerCarrier == NetworkCarrier.kChinaTelecom
								|| mainServerCarrier == foundNetworkCarrier)
								) {
							// 如果broker已经连上，且GW是电信或者和单机GW一致（这里不管哪一路都是可以的），则不重连
							Logger.i(TAG, "check DNS only, has connected! mMainServerEnvType is "
									+ mainServerCarrier);
						} else {
							mainServerCarrier = foundNetworkCarrier;
							netServiceConnector.setMainServerCarrier(mainServerCarrier);
							Logger.i(TAG, "check DNS only, need reconnect, new Type is " + mainServerCarrier);
							ApolloJniUtil.disconnect(CONNECT_TYPE_NORMAL);
							connectMainServer();
						}
					}
				}
			});
		} else {
			connectDirServer();
		}
	}
	
	//得到下一个IP
	public String getNextMainUrl(String lastServerId, String lastUrl, NetworkCarrier networkEnvType) {
		// 如果有一项不对，至少走默认电信好了
		if (networkEnvType == null) {
			// A null carrier falls back to kChinaTelecom so the carrier lookup below has a value
			// to compare.
			networkEnvType = NetworkCarrier.kChinaTelecom;
			Logger.e(TAG, "MainServer, getNextMainUrl: networkEnvType param is null!!! use telecom default");
		}

		// 如果上次连接地址存在，且没有达到上限，则再连一次
		if (!TextUtils.isEmpty(lastUrl)
				&& netServiceConnector.getMainUrlConnectTimes() < CONNECT_FAIL_MAX) {
			// Example: with CONNECT_FAIL_MAX 3 and a stored URL tried once or twice, the same URL
			// comes back. After three tries the search moves on to the node after lastServerId.
			Logger.i(TAG, "MainServer, try same url, cur times = " + netServiceConnector
					.getMainUrlConnectTimes());
			return lastUrl;
		}

		// The list comes from the connector, filled by a directory answer, or is built below from
		// the rows written by updateMainServerList. Building happens only when the list is null or
		// empty, and the result is stored back so later calls keep the same order.
		List<TgwNode> tgwNodeList = netServiceConnector.getMainServerList();
		int foundIndex = -1;

		// 当GW服务器列表为空时，才新建列表
		if (tgwNodeList == null || tgwNodeList.size() == 0) {
			RealmResults<RealmMainServerItem> mainServerItems = RealmUtils.getGlobalRealm()
					.where(RealmMainServerItem.class).findAll();

			tgwNodeList = new ArrayList<>();
			if (mainServerItems != null && mainServerItems.size() > 0) {
				String lastSuccessServerId = GlobalSharePreference.getString(BaseApp.getGlobalContext(), "last_mainserver", "");
				for (RealmMainServerItem mainServerItem : mainServerItems) {
					List<TgwCarrierNode> carrierNodeList = new ArrayList<>();
					// Each stored row becomes a TgwNode with one carrier node per column, in the
					// fixed order kChinaTelecom, kChinaMobile, kUnicom, kCap, kHongKong.
					carrierNodeList.add(new TgwCarrierNode(NetworkCarrier.kChinaTelecom.getValue(),
							mainServerItem.getTelecom()));
					carrierNodeList.add(new TgwCarrierNode(NetworkCarrier.kChinaMobile.getValue(),
							mainServerItem.getCM()));
					carrierNodeList.add(new TgwCarrierNode(NetworkCarrier.kUnicom.getValue(),
							mainServerItem.getUnicom()));
					carrierNodeList.add(new TgwCarrierNode(NetworkCarrier.kCap.getValue(),
							mainServerItem.getCap()));
					carrierNodeList.add(new TgwCarrierNode(NetworkCarrier.kHongKong.getValue(),
							mainServerItem.getHK()));

					TgwNode tgwNode = new TgwNode.Builder()
							.server_id(mainServerItem.getServerId())
							.carrier_nodes(carrierNodeList)
							.build();
					// 最优的服务器，应该放在列表第一个
					if (lastSuccessServerId.equals(mainServerItem.getServerId())) {
						tgwNodeList.add(0, tgwNode);
					} else {
						tgwNodeList.add(tgwNode);
					}

				}
			}
			netServiceConnector.setMainServerList(tgwNodeList);
		}

		//在这个列表中查找lastServerId，如果找到，查找他的位置
		if (!TextUtils.isEmpty(lastServerId)) {
			// If lastServerId is empty or not in the list, foundIndex stays -1, and the next step
			// turns that into 0.
			for (int i = 0; i < tgwNodeList.size(); i++) {
				//如果相等，则lastServerId位于当前列表的位置是 i
				if (lastServerId.equals(tgwNodeList.get(i).server_id)) {
					foundIndex = i;
					break;
				}
			}
		}

		// Example: list [A, B, C], lastServerId B and lastUrl set: index 1 becomes 2, so C is
		// tried. With an unknown lastServerId the first node A is used; with B known but lastUrl
		// empty, B itself is tried again.
		Logger.i(TAG, "MainServer, foundIndex = " + foundIndex);
		//如果找到了,说明 ip1, ip2属于同一个server_id下的不同路,就拿找到的这个下标+1赋值计算下一个服务器ip的位置
		if(foundIndex < 0){
			//即第一次进入或切换了其他主机id
			foundIndex = 0;
		}else if(!TextUtils.isEmpty(lastUrl)){
			//如果不为空则走其他路
			foundIndex++;
		}

		//遍历找到下一个
		if (foundIndex <= tgwNodeList.size() - 1) {
			// Only the node at foundIndex is checked. If the index ran past the end, or that node
			// has no carrier node for networkEnvType, the method returns an empty string without
			// looking at later nodes.
			TgwNode foundTgwNode = tgwNodeList.get(foundIndex);
		    
			for (TgwCarrierNode carrierNode : foundTgwNode.carrier_nodes) {
				if (carrierNode.carrier == networkEnvType.getValue()) {
					// 设置主主机的主机id(故障ip所在server_id)
					netServiceConnector.setMainServerId(foundTgwNode.server_id);
					// The node id is recorded so the next call can find its position and
					// connectMainSuccess can store it as last_mainserver.
					return "tcp://" + carrierNode.tgw_address;
				}
			}
		}

		// 这种情况下，所有的GW节点都已经连过了，这是失败，不返回任何IP
		return "";
	}


	/**
	 * Starts one main-gateway connect attempt. It needs an Apollo login and skips when already
	 * connected. While a connect is pending it ignores calls until one comes at least 10 s after
	 * the previous one; that call disconnects and forces a new attempt. The URL comes from
	 * getNextMainUrl with a fallback to kChinaTelecom nodes, and an empty result ends in
	 * connectAllMainFailed.
	 */
	private void connectMainServer() {
		if (!ApolloManager.getInstance().isApolloLogined()) {
			Logger.e(TAG, "connectMainServer, but isApolloLogined is false");
			return;
		}

		Logger.i(TAG, "connectMainServer START" );


		if (ApolloJniUtil.isConnected(CONNECT_TYPE_NORMAL) &&
				netServiceConnector.getMainStatus() == NetServiceConnector.ConnectState.SUCCESS) {
			Logger.e(TAG, "connectMainServer called, but network is normal!");
			return;
		}

		if (netServiceConnector.getMainStatus() == NetServiceConnector.ConnectState.CONNECT_ING) {


			// Each ignored call moves mLastConnectingTime forward, so the forced retry happens
			// only when two calls during CONNECT_ING are 10000 ms or more apart. Example: calls at
			// t, t+4000 and t+15000 ignore the first two and force a reconnect at the third.
			if (mLastConnectingTime <=0 || System.currentTimeMillis() - mLastConnectingTime< CONNECT_SERVER_TIMEOUT_SECONDS * 1000 ){
				mLastConnectingTime = System.currentTimeMillis();
				Logger.e(TAG, "connectMainServer, but already connecting!");
				return;
			}else{
				//重连自己
				Logger.e(TAG, "connectMainServer, no connect result when timeout! ReConnect Self" );
				ApolloJniUtil.disconnect(CONNECT_TYPE_NORMAL);
				netServiceConnector.setMainStatus(NetServiceConnector.ConnectState.FAILED);
				mLastConnectingTime = System.currentTimeMillis();
			}
		}

		// Status and state are set before a URL is chosen, so callers arriving from here on see
		// CONNECT_ING and Connecting.
		netServiceConnector.setMainStatus(NetServiceConnector.ConnectState.CONNECT_ING);
		netServiceFSM.setState(NetServiceFSM.NetServiceState.Connecting);

		String nextUrl = getNextMainUrl(netServiceConnector.getMainServerId(),
			netServiceConnector.getMainServerUrl(),
			netServiceConnector.getMainServerCarrier());
		Logger.i(TAG, "MainServer, try next nodes, ret is:" + nextUrl);

		// 当前线路的节点都连过后，改用电信线路重新开始
		if (TextUtils.isEmpty(nextUrl)
				&& netServiceConnector.getMainServerCarrier() != NetworkCarrier.kChinaTelecom) {
			// The fallback asks for the first kChinaTelecom node by passing an empty id and URL.
			// Once the carrier already is kChinaTelecom, an empty result is final.
			netServiceConnector.setMainServerCarrier(NetworkCarrier.kChinaTelecom);
			nextUrl = getNextMainUrl("", "", NetworkCarrier.kChinaTelecom);
			Logger.i(TAG, "MainServer, try telecom nodes, ret is " + nextUrl);
		}

		// 计算当前链路连接次数
		if (nextUrl.equals(netServiceConnector.getMainServerUrl())) {
			// Counts tries of the same URL: a repeat adds one and a new URL restarts at 1.
			// Example: tries 1, 2 and 3 on one URL, then getNextMainUrl sees 3 and moves on.
			netServiceConnector.setMainUrlConnectTimes(netServiceConnector.getMainUrlConnectTimes() + 1);
			Logger.i(TAG, "MainServer, try same ip, times is " +
					netServiceConnector.getMainUrlConnectTimes());
		} else {
			netServiceConnector.setMainUrlConnectTimes(1);
		}
		
		netServiceConnector.setMainServerUrl(nextUrl);
		if (TextUtils.isEmpty(nextUrl)) {
			Logger.i(TAG, "MainServer, try nextUrl is empty!!!");
			connectAllMainFailed();
		} else {
			// Any old main link is dropped before the new connect. The outcome arrives later as an
			// ApolloConnectedEvent or ApolloConnectErrorEvent with type 0.
			ApolloJniUtil.disconnect(CONNECT_TYPE_NORMAL);
			ReportUtil.startTask("custom_104");
			final int loginPlatform = ApolloJniUtil.getLoginPlatform();
			boolean result = ApolloJniUtil.connect(CONNECT_TYPE_NORMAL, loginPlatform,
					CONNECT_SERVER_TIMEOUT_SECONDS, nextUrl);
			Logger.i(TAG, "connectMainServer, loginPlatform is " + loginPlatform
					+ ", result is " + result);
		}
	}

	/**
	 * Saves the connected node id and moves that node to the front of the in-memory list so
	 * getNextMainUrl tries it first next time. Then it marks the main status SUCCESS and continues
	 * in doAfterConnected, which logs in.
	 */
	private void connectMainSuccess() {
		// 保存成功连接的master服务器的id
		String mainServerId = netServiceConnector.getMainServerId();
		GlobalSharePreference.putString(BaseApp.getGlobalContext(), "last_mainserver", mainServerId);

		// 将成功连接的master服务器调整到列表顶部，下次连接时会优先使用
		List<TgwNode> tgwNodeList = netServiceConnector.getMainServerList();
		if (tgwNodeList != null && tgwNodeList.size() > 0) {
			// If more than one node has the id, the last of them ends up at the front; the other
			// nodes keep their relative order.
			List<TgwNode> tmpList = new ArrayList<>();
			for (TgwNode tgwNode : tgwNodeList) {
				if (!TextUtils.isEmpty(tgwNode.server_id) && tgwNode.server_id.equals(mainServerId)) {
					// 把最成功连接的放在最前面
					tmpList.add(0, tgwNode);
				} else {
					tmpList.add(tgwNode);
				}
			}
			netServiceConnector.setMainServerList(tmpList);
		}

		netServiceConnector.setMainStatus(NetServiceConnector.ConnectState.SUCCESS);
		doAfterConnected();
		BeaconReporter.report(BeaconConstants.login_server_connected);
	}

	/**
	 * Marks the main link failed and logged out, then retries connectMainServer, which resumes the
	 * node walk from the stored id and URL. No retry happens when kicked off, inactive after long
	 * background, in background, or without network. Code 2 retries after 1000 ms on the
	 * thread_network handler; other errors retry at once.
	 */
	private void connectMainFailed(boolean isNetInvalidErr, boolean isApolloNetworkErr) {
		//这里我先修改状态为FAILED,这样每次检查消息的超时，就不会一直补发
		Logger.e(TAG, "connectMainFailed, isNetInvalidErr = " +
				isNetInvalidErr + "  isApolloNetworkErr = " + isApolloNetworkErr);
		netServiceConnector.setMainStatus(NetServiceConnector.ConnectState.FAILED);
		setHasLogin(false);
		//服务器踢了下线后，不尝试重连
		if (netServiceFSM.getState() == NetServiceFSM.NetServiceState.KickOffline
				|| netServiceFSM.getState() == NetServiceFSM.NetServiceState.InactiveWhenBackgroundTooLong ) {
			Logger.e(TAG, "connectMainFailed, but kickedOffline - " + netServiceFSM.getState());
			return;
		}

		// Comes after the kick-off check because resetNetState sets the state to Logout and would
		// hide KickOffline from it.
		resetNetState();
		//检查是不是在后台
		if (!BaseApp.isApplicationForeground()) {
			Logger.e(TAG, "connectMainFailed, but BACKGROUND!!!");
			return;
		}

		if (isNetInvalidErr || !NetworkUtil.isNetworkAvailable(BaseApp.getGlobalContext())) {
			// 这里不需要主动连接服务器，等待网络环境回调恢复会再联系
			return;
		}

		// 如果是apollo网络异常，说明尝试连接了一个错误的地址
		if (isApolloNetworkErr) {
			HandlerFactory.getHandler("thread_network").postDelayed(new Runnable() {
				@Override
				public void run() {
					// The network is checked again when the delayed task runs, since it may have
					// dropped in the meantime.
					if (NetworkUtil.isNetworkAvailable(BaseApp.getGlobalContext())) {
						NetService.this.connectMainServer();
					} else {
						Logger.e(TAG, "cancel delayed ConnectMainServer, network is not valid");
					}
				}
			}, CONNECT_RETRY_DELAY_APOLLO_NETWORK_ERR);
		} else {
			connectMainServer();
		}

	}

	/**
	 * Runs when no gateway URL is left. It clears the URL, the id and the stored last_mainserver
	 * so the next walk starts at the first node. It then falls back to the directory server,
	 * unless a directory connect is already running or the app is in background.
	 */
	private void connectAllMainFailed() {
		//清理旧连接的状态
		Logger.i(TAG, "connectAllMainFailed, has try all nodes, connectMainFailed");
		ApolloJniUtil.disconnect(CONNECT_TYPE_NORMAL);
		netServiceConnector.setMainStatus(NetServiceConnector.ConnectState.FAILED);
		netServiceConnector.setMainServerUrl("");
		netServiceConnector.setMainServerId("");

		// 保存成功连接的master服务器的id，重置为空字符串
		GlobalSharePreference.putString(BaseApp.getGlobalContext(), "last_mainserver", "");

		//当前主服务器一条可用的链路都没有了，开始对Dir中取得的节点重新连接
		if (netServiceConnector.getDirStatus() == NetServiceConnector.ConnectState.CONNECT_ING) {
			//这时如果Dir也还在连接，循环就停止了.Dir中的状态会告诉我们最好的IP，在Dir_connect函数的回调中会尝试重连Master.
			return;
		}
		//检查是不是在后台
		if (!BaseApp.isApplicationForeground()) {
			Logger.e(TAG, "connectAllMainFailed, but BACKGROUND!!!");
			return;
		}

		// Listeners and the user are told of the disconnect before the directory attempt starts.
		handleDisconnectEvent();
		connectDirServer();
	}

	/**
	 * Backoff in seconds by directory attempt count: 0, 1 and 2 give 0; 3, 4 and 5 give 5, 10 and
	 * 15; any count above 5, or a negative count, gives 60.
	 */
	private static long getDirServerDelay(int times) {
		long delay;
		if (times == 0) {
			delay = 0;
		} else if (times == 1) {
			delay = 0;
		} else if (times == 2) {
			delay = 0;
		} else if (times >= 3 && times <= 5) {
			delay = (times - 2) * 5;
		} else {
			delay = 60;
		}
		return delay;
	}

	/**
	 * Marks the directory status CONNECT_ING at once, so further calls return during the delay.
	 * Then, on the thread_network handler, it picks the directory IP and connects.
	 */
	private void connectDirServer() {
		if (netServiceConnector.getDirStatus() == NetServiceConnector.ConnectState.CONNECT_ING) {
			Logger.e(TAG, "connectDirServer, but already connecting!");
			return;
		}

		netServiceConnector.setDirStatus(NetServiceConnector.ConnectState.CONNECT_ING);
		//主连接断开的时候(比如因为网络原因而非程序自行将主连接断开),需要间隔一段时间再重连(Dir)
		long delayTime = getDirServerDelay(netServiceConnector.getConnectDirTimes()) * 1000L;

		// 需要重试本地运营商地址时，不延迟
		if (netServiceConnector.isNeedRetryLocalCarrier()) {
			delayTime = 0;
		}

		// Example: after four earlier attempts the delay is (4 - 2) * 5 = 10 s, so 10000 ms,
		// unless a local-carrier retry is pending.
		Logger.i(TAG, "connectDirServer : delayTime = " + delayTime);
		HandlerFactory.getHandler("thread_network").postDelayed(new Runnable() {
			@Override
			public void run() {

				final int loginPlatform = ApolloJniUtil.getLoginPlatform();
				ServerDnsUtil.DirServerItem finalDirServerItem = NetworkUtil.getDirServerItem(loginPlatform);
				// Normal path: resolve the directory domain and map the IP to a carrier. If no
				// carrier matches, the local network type is used. An empty DNS result then takes
				// a listed IP for that carrier, while an unknown non-empty IP is still used but
				// sets the flag so the next attempt uses a listed IP.
				if (!netServiceConnector.isNeedRetryLocalCarrier()) {
					String ipResult = NetworkChecker.checkDnsSync(finalDirServerItem.mDomainUrl);

					int foundCarrier = -1;
					for (ServerDnsUtil.DirCarrierItem dirCarrierItem : finalDirServerItem.mCarrierList) {
						for (String url : dirCarrierItem.mIpList) {
							if (url.equals(ipResult)) {
								foundCarrier = dirCarrierItem.mCarrier;
								break;
							}
						}
						if (foundCarrier > 0) {
							break;
						}
					}
					NetworkCarrier connectDirCarrier =
							EnumHelper.find(NetworkCarrier.values(), foundCarrier);

					// DNS检查IP失败的情况下，使用本地CarrierType取出IP
					if (connectDirCarrier == null) {
						connectDirCarrier = NetworkUtil.getNetEnvType();
						if (TextUtils.isEmpty(ipResult)) {
							ipResult = NetworkUtil.selectServerByCarrier(finalDirServerItem, connectDirCarrier);
						} else {
							// DNS解析出的IP不在已知列表中，记录一下，下次优先尝试本地存储IP
							netServiceConnector.setNeedRetryLocalCarrier(true);
						}
					}

					netServiceConnector.setConnectDirEnvType(connectDirCarrier);
					Logger.i(TAG, "connectDirServer : mConnectDirEnvType = " +
							connectDirCarrier + "  mNeedRetryLocalCarrier = " + netServiceConnector.isNeedRetryLocalCarrier());

					String finalDnsUrl = "tcp://" + ipResult + ":" + finalDirServerItem.mIpPort;
					connectDirInner(finalDnsUrl);
				} else {
					// 本地IP只尝试一次，之后优先用DNS检查
					NetworkCarrier connectDirCarrier = NetworkUtil.getNetEnvType();
					// Local-carrier path: the IP is picked from the list for the current network
					// type. connectDirInner runs before the flag is cleared, so this attempt does
					// not raise the attempt count.
					String ipResult = NetworkUtil.selectServerByCarrier(finalDirServerItem,
							connectDirCarrier);
					String finalDnsUrl = "tcp://" + ipResult + ":" + finalDirServerItem.mIpPort;
					connectDirInner(finalDnsUrl);
					netServiceConnector.setConnectDirEnvType(connectDirCarrier);
					netServiceConnector.setNeedRetryLocalCarrier(false);
				}
			}
		}, delayTime);

	}

	private void connectDirInner(String dirServerUrl) {
		// The attempt count feeds getDirServerDelay. It is reset by a successful login, or by a
		// network change after a quiet period.
		if (!netServiceConnector.isNeedRetryLocalCarrier()) {
			netServiceConnector.setConnectDirTimes(netServiceConnector.getConnectDirTimes() + 1);
		}
		ApolloJniUtil.disconnect(CONNECT_TYPE_DIRSERVER);
		ReportUtil.startTask("custom_103");
		final int loginPlatform = ApolloJniUtil.getLoginPlatform();
		boolean result = ApolloJniUtil.connect(CONNECT_TYPE_DIRSERVER, loginPlatform,
				CONNECT_SERVER_TIMEOUT_SECONDS, dirServerUrl);
		Logger.i(TAG, "connectDirInner, dirServerUrl is " + dirServerUrl
				+ ", result is " + result);
	}

	/**
	 * Runs once the directory link is up. It sends a directory request with country code 86 and
	 * the city code from LbsCache, using 0 when that code is missing or not a number.
	 */
	private void connectDirServerSuccess() {

		//添加单机服务器
		int countryCode = 86;
		int cityCode = 0;

		try {
			cityCode = Integer.parseInt(SocialUtil.LbsCache.getCityCode());
		} catch (Exception ex) {
		}

		final int loginPlatform = ApolloJniUtil.getLoginPlatform();
		String loginId = ApolloJniUtil.getOpenId();

		DirProtocolUtil.dirClientRequest( countryCode, cityCode, loginPlatform, loginId, new IResultListener<DirClientRequest.ResponseInfo>() {
			@Override
			public void onSuccess(DirClientRequest.ResponseInfo data) {
				Logger.i(TAG, "dirClientRequest success, null");

				// 如果TGW服务器列表为null，认为是错误
				if (data != null && data.response != null
						&& data.response.tgw_nodes != null
						&& data.response.tgw_nodes.size() > 0) {
					// 把请求到的GW服务器信息，更新到数据库，这样下次可以快速拿到数据库中的GW服务器
					updateMainServerList(data.response.tgw_nodes);

					// A non-empty node list is stored to Realm for later starts, and the fetch
					// time is saved for the two-day check. The list then replaces the connector's
					// list, and the directory link is disconnected.
					GlobalSharePreference.putLong(BaseApp.getGlobalContext(),
							"last_dirserver_time", System.currentTimeMillis());

					netServiceConnector.setDirStatus(NetServiceConnector.ConnectState.SUCCESS);
					netServiceConnector.setMainServerList(data.response.tgw_nodes);

					ApolloJniUtil.disconnect(CONNECT_TYPE_DIRSERVER);

					// 当前主服务器信息
					NetworkCarrier mainCarrier = netServiceConnector.getMainServerCarrier();
					NetworkCarrier dirCarrier = netServiceConnector.getConnectDirEnvType();
					// A live main link is kept if it uses kChinaTelecom or the same carrier as the
					// directory answer. Otherwise the carrier switches to the directory's, and the
					// main status is set to INIT so connectMainServer does not ignore the call as
					// still connecting.
					if (ApolloJniUtil.isConnected(CONNECT_TYPE_NORMAL) &&
							(mainCarrier == NetworkCarrier.kChinaTelecom || mainCarrier == dirCarrier)) {
						// 如果当前已经连上电信，或者与单机是同一条线路，则可以不重连
						Logger.i(TAG, "MainServer has connected, mMainServerEnvType is " +
								mainCarrier + ", mConnectDirEnvType is " + dirCarrier);
					} else {
                        //重连Master服务器
						netServiceConnector.setMainServerCarrier(dirCarrier);
						netServiceConnector.setMainStatus(NetServiceConnector.ConnectState.INIT);
						connectMainServer();
					}
				} else {
					Logger.e(TAG, "dirClientRequest success, but nodelist is null!");
					connectDirServerFailed(false, false);
				}
			}

			@Override
			public void onError(int errorCode,String errorMessage) {
				Logger.e(TAG, "dirClientRequest, onError: " + errorCode + " errorMessage:  " + errorMessage);
				// Server-busy and service-stopped codes go out as LoginErrEvent with no retry;
				// other errors go through connectDirServerFailed.
				if (errorCode == DirErrcode.kErrCodeServerBusy.getValue()
					|| errorCode == DirErrcode.kErrCodeServiceStop.getValue()) {
					EventBus.getDefault().post(new LoginErrEvent(errorCode));
				} else {
					connectDirServerFailed(false, false);
				}

			}
		} );

	}

	/**
	 * Marks the directory link failed, then retries connectDirServer unless the network is gone,
	 * the app is in background, or the state is KickOffline or InactiveWhenBackgroundTooLong. Code
	 * 2 retries after 1000 ms, and the retry itself waits as getDirServerDelay gives for the
	 * current count.
	 */
	private void connectDirServerFailed(boolean isNetInvalidErr, boolean isApolloNetworkErr) {
		Logger.e(TAG, "connectDirServerFailed, isNetInvalidErr = " +
				isNetInvalidErr + "  isApolloNetworkErr = " + isApolloNetworkErr);
		//这里我先修改状态为FAILED,这样每次检查消息的超时，就不会一直补发
		netServiceConnector.setDirStatus(NetServiceConnector.ConnectState.FAILED);

		if (isNetInvalidErr || !NetworkUtil.isNetworkAvailable(BaseApp.getGlobalContext())) {
			// 这里不需要主动连接服务器，等待网络环境回调恢复会再联系
			return;
		}

		//检查是不是在后台
		if (!BaseApp.isApplicationForeground()) {
			Logger.e(TAG, "connectDirServerFailed, but BACKGROUND!!!");
			return;
		} else if (netServiceFSM.getState() == NetServiceFSM.NetServiceState.KickOffline
				|| netServiceFSM.getState() == NetServiceFSM.NetServiceState.InactiveWhenBackgroundTooLong) {
			Logger.e(TAG, "ConnectDirFailed, but kickedOffline - " + netServiceFSM.getState());
			return;
		}

		// 如果是apollo网络异常，说明尝试连接了一个错误的地址
		if (isApolloNetworkErr) {
			HandlerFactory.getHandler("thread_network").postDelayed(new Runnable() {
				@Override
				public void run() {
					if (NetworkUtil.isNetworkAvailable(BaseApp.getGlobalContext())) {
						NetService.this.connectDirServer();
					} else {
						Logger.e(TAG, "cancel delayed ConnectDirServer, network is not valid");
					}
				}
			}, CONNECT_RETRY_DELAY_APOLLO_NETWORK_ERR);
		} else {
			connectDirServer();
		}
	}

	/**
	 * 更新主服务器数据库，用于下次连接的时候，可以优先访问这部分服务器
	 */
	private void updateMainServerList(final List<TgwNode> tgwNodeList) {
		// Runs as an async Realm transaction: all stored rows are deleted and one row is written
		// per node, so the table mirrors the latest directory answer. Carriers outside the five
		// known values are ignored, and a repeated carrier keeps its last address.
		RealmUtils.getGlobalRealm().executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				// 清空所有已经保存的服务器
				RealmResults<RealmMainServerItem> mainServerItems = realm.where(RealmMainServerItem.class).findAll();
				mainServerItems.deleteAllFromRealm();

				// 把请求到的服务器信息新建
				for (TgwNode tgwNode : tgwNodeList) {
					List<TgwCarrierNode> carrierNodeList = tgwNode.carrier_nodes;

					RealmMainServerItem realmMainServerItem = new RealmMainServerItem();
					realmMainServerItem.setServerId(tgwNode.server_id);

					for (TgwCarrierNode carrierNode : carrierNodeList) {
						if (carrierNode.carrier == NetworkCarrier.kChinaTelecom.getValue()) {
							realmMainServerItem.setTelecom(carrierNode.tgw_address);
						} else if (carrierNode.carrier == NetworkCarrier.kUnicom.getValue()) {
							realmMainServerItem.setUnicom(carrierNode.tgw_address);
						} else if (carrierNode.carrier == NetworkCarrier.kChinaMobile.getValue()) {
							realmMainServerItem.setCM(carrierNode.tgw_address);
						} else if (carrierNode.carrier == NetworkCarrier.kCap.getValue()) {
							realmMainServerItem.setCap(carrierNode.tgw_address);
						} else if (carrierNode.carrier == NetworkCarrier.kHongKong.getValue()) {
							realmMainServerItem.setHK(carrierNode.tgw_address);
						}
					}
					realm.copyToRealm(realmMainServerItem);
				}
			}
		});
	}

	/**
	 * 如果stus不是连接状态或者正在连接过程中,且需要时则尝试连接
	 */
	private boolean connectServerIfNecessary() {
		// Returns false when there is no network, after failing all requests and logging out. It
		// also returns false when the state is Connecting, Connected, CheckingNetwork, KickOffline
		// or InactiveWhenBackgroundTooLong. Otherwise it returns true: with an invalid token it
		// fails all requests and logs out, else it calls startConnectApolloServer.
		boolean isLogined = false;
		boolean isNetAvaliable = false;
		int networkState = NetworkUtil.getNetworkType(this);
		isNetAvaliable = networkState == NetworkUtil.NETWORK_NULL ? false : true;
		if (!isNetAvaliable) {
			Logger.e(TAG, "network invalid when connectServerIfNecessary");
			// 这里一定要提示无网络，否则所有的请求都进不来，会一直报请求超时错误主动断开连接，从而导致不一致
			notifyAllError(RequestCode.NoNetwork, "无网络");
			logout();
			return false;
		} else {
			// 状态校验，该连接才需要去连接，否则忽略后续连接
			if (netServiceFSM.getState() == NetServiceFSM.NetServiceState.Connecting
					|| netServiceFSM.getState() == NetServiceFSM.NetServiceState.Connected
					|| netServiceFSM.getState() == NetServiceFSM.NetServiceState.CheckingNetwork
					|| netServiceFSM.getState() == NetServiceFSM.NetServiceState.KickOffline
					|| netServiceFSM.getState() == NetServiceFSM.NetServiceState.InactiveWhenBackgroundTooLong) {
				Logger.e(TAG, "connectServerIfNecessary, but netServiceState is " +
								netServiceFSM.getState());
				return false;
			}

			isLogined = ApolloJniUtil.isTokenValidate();
			if (!isLogined) {
				Logger.e(TAG, "login status invalid when connectServerIfNecessary");
				notifyAllError(RequestCode.NetworkNoLoginStatus, "用户登录态无效");
				logout();
			} else {
				startConnectApolloServer();
			}
		}
		return true;
	}
	
	private void doAfterConnected() {
		// SocketConnectEvent is posted and the state set to Connected before the login starts.
		EventBus.getDefault().post(new SocketConnectEvent());
		netServiceFSM.setState(NetServiceFSM.NetServiceState.Connected);
		Logger.i(TAG, "socket connect success");
		doLogin();
	}

	/**
	 * Drops any login task left from earlier attempts without calling its listener, so only the
	 * new login's callback fires. It then records the open id in crash report user data and sends
	 * the login.
	 */
	private void doLogin() {
		// 登录时，需要先清除连接过程中的登录请求
		boolean isExist = notifyLoginError(RequestCode.NetWorkEnsureLoginSingle, "确保Login只有一个回调", false);
		Logger.i(TAG, "doLogin, clear pre added login request, result is " + isExist);

		String openId = ApolloJniUtil.getOpenId();
		// 崩溃上报增加用户信息记录
		CrashReport.putUserData(BaseApp.getGlobalContext(),"openId",openId);
		Logger.i(TAG, "openId = " + openId);
		LoginProtocolUtil.login(new IResultListener<LoginRequest.ResponseInfo>() {
			@Override
			public void onSuccess(LoginRequest.ResponseInfo request) {
				// On success the flag is set first so that TriggerRequest, posted to
				// thread_network, sends every queued task. The directory attempt count is reset so
				// a later directory connect starts without delay.
				setHasLogin(true);

				//确保清除多次登录的回调
				NetService.this.notifyLoginError(RequestCode.NetWorkEnsureLoginSingle, "确保Login只有一个回调", false);

				//登陆成功后，清空单机连接次数
				netServiceConnector.setConnectDirTimes(0);

				// 发送等待中的请求并开启心跳
				HandlerFactory.getHandler("thread_network").post(new Runnable() {

						@Override
						public void run() {
							TriggerRequest();
							HeartBeat.getInstance().start();
						}
					  });

				// 登录成功
				BeaconReporter.report(BeaconConstants.login_server_login_success);
			}

			@Override
			public void onError(int errorCode,String errorMessage) {
				Logger.i(TAG, "doLogin onError - errorCode:" + errorCode + "  errorMessage:" + errorMessage);
				// A duplicate login uploads logs and leaves the login flag as it is.
				// Registration-limit, whitelist and wrong-part codes reach the UI as LoginErrEvent
				// with no reconnect. A low version marks Apollo as not logged in, which makes the
				// connect methods return early. Any other code starts over from the directory
				// server via connectAllMainFailed.
				if (errorCode == ProfileErrCode.kErrCodeDuplicateLogin.getValue()) {
					Logger.e(TAG, "duplicateLogin!");

					MainActivity.uploadLogManual(System.currentTimeMillis(), "LoginDupErr_", 5000, null);
				} else {
					setHasLogin(false);
					if (errorCode == ProfileErrCode.kErrCodeProfileRegisterTotalLimit.getValue()
							|| errorCode == ProfileErrCode.kErrCodeProfileRegisterDayLimit.getValue()
							|| errorCode == ProfileErrCode.kErrCodeProfileLoginUserNotInWhite.getValue()
							|| errorCode == ProfileErrCode.kErrCodeProfileLoginWrongPart.getValue()) {
						// 注册人数达到上限或者不是白名单用户，不尝试重连，直接提示用户
						EventBus.getDefault().post(new LoginErrEvent(errorCode));

					} else if (errorCode == ProfileErrCode.kErrCodeProfileLoginVersionLow.getValue()) {
						ApolloManager.getInstance().setApolloLogined(false);
					}
					else {
						 connectAllMainFailed();
					}
				}

			}

		});
	}


	/**
	 * Entry point for every outgoing task. Tasks whose command equals DirClientRequest.CUSTOM_CMD
	 * are written at once on the directory link. All others are queued with their send time set;
	 * TriggerRequest sends them when the main link is Connected, otherwise a connect is tried.
	 */
	public void request(final RequestTask task) {
		// 心跳包命令为 -1000
		if (task.getCommand() == DirClientRequest.CUSTOM_CMD) {
			// 对于心跳包，放入requestTaskQueue队列中，便于后续判断是否丢包
			requestTaskQueue.add(task);
			// 得到的sequence作为hash的key
			final long sequence = task.getRequestInfo().mSequence;
			// 加入到监听列表
			listenerMap.put(sequence, task);
			// 直接发送
			int localResult = sendData(CONNECT_TYPE_DIRSERVER, task.getSerializableData());
			Logger.i(TAG, "sendCmd:" + task.getCommand()
					+ (localResult == SEND_DATA_SUCCESS ? " success" : " failed") + ",mSequence is " + sequence);
			//请求发送后,从队列中移除
			requestTaskQueue.remove(task);
			// The task enters listenerMap before the write so a fast reply can find it. On
			// SEND_DATA_RECONNECT it stays in listenerMap and is left for the timeout loop.
			if (localResult == SEND_DATA_SUCCESS) {
				Log.d(TAG, "remove request from PreQueue,mCommand = " + task.getRequestInfo().mCommand
						+ ",mSequence =" + sequence);
				task.setSendTime(System.currentTimeMillis());
			} else if(localResult == SEND_DATA_EXCEPTION || localResult == SEND_DATA_EMPTY) {
				// 取出该请求
				RequestTask cache = listenerMap.get(sequence);
				// 如果请求仍在监听列表中
				if (cache != null) {
					Logger.i(TAG, "request failed,notify listener,mCommand = "
							+ task.getRequestInfo().mCommand + ",uuid = " + sequence);
					// 通知该请求发送失败
					notifyError(task, localResult == SEND_DATA_EXCEPTION ? RequestCode.NetworkSendDataFail : RequestCode.NetworkSendDataEmpty,
							localResult == SEND_DATA_EXCEPTION ? "请求发送失败" : "请求发送失败，数据为空");
				} else {
					Logger.i(TAG, "request failed，notify listener，but listener missed.mCommand = "
							+ task.getRequestInfo().mCommand + ",uuid = " + sequence);
				}
				// 从监听列表中移除
				listenerMap.remove(Long.valueOf(sequence));
			}
		} else {
			// The send time is set on enqueue, so the 15000 ms limit covers both time waiting in
			// the queue and time waiting for the reply.
			task.setSendTime(System.currentTimeMillis());
			requestTaskQueue.add(task);
			// Commands of 0 or below are logged as invalid, then sent like any other request.
			if (task.getCommand() <= 0) {
				Logger.e(TAG, "command is invalid! - " + task.getCommand());
			}
			Log.d(TAG, "add request in PreQueue " +
							"mCommand = " + task.getRequestInfo().mCommand + ",mSequence = " + task
							.getRequestInfo().mSequence + ".current queue size is " + requestTaskQueue.size());
			
				//未连接连接状态,开启服务,防止未注册时，重复多个注册请求
				if ((netServiceFSM.getState() == NetServiceFSM.NetServiceState.Connected)
						&& (ApolloJniUtil.isConnected(CONNECT_TYPE_NORMAL))) {
					// The Connected state alone is not enough: the native main link must also be
					// up, or else the task waits and a reconnect is tried.
					TriggerRequest();
				}
				else {
					if (!ApolloJniUtil.isTokenValidate()) {
						// 不尝试连接
						Logger.e(TAG, "add request in PreQueue, need reConnect, but has not logined QQ/WeChat!!!");
					} else {
						if (netServiceFSM.getState() == NetServiceFSM.NetServiceState.KickOffline
							|| netServiceFSM.getState() == NetServiceFSM.NetServiceState.InactiveWhenBackgroundTooLong) {
							Logger.e(TAG, "add request in PreQueue, need reConnect, but kickoffline!!! - "
								+ netServiceFSM.getState());
						} else {
							Logger.e(TAG, "MainServer is not connected when send request, try to connect! Cmd is "
							+ task.getCommand());

							// Without network, every queued and sent request, this one included,
							// is failed with NoNetwork.
							if (NetworkUtil.isNetworkAvailable(BaseApp.getGlobalContext())) {
								startConnectApolloServer();
							} else {
								Logger.e(TAG, "Network is not valid, please wait");
								notifyAllError(RequestCode.NoNetwork, "无网络");
							}
						}
					}
				}
		}
	}

	/**
	 * Resets login and sets the state to Logout, then disconnects both native links; queued and
	 * sent requests are left as they are.
	 */
	public void logout() {
		resetNetState();

		ApolloJniUtil.disconnect(CONNECT_TYPE_DIRSERVER);
		ApolloJniUtil.disconnect(CONNECT_TYPE_NORMAL);
	}

	/**
	 * The state is set after logout because logout sets Logout. KickOffline then blocks reconnects
	 * in the failure handlers, TriggerRequest, request and connectServerIfNecessary.
	 */
	public void kickOffline() {
		Logger.e(TAG, "kickOffline");
		logout();
		netServiceFSM.setState(NetServiceFSM.NetServiceState.KickOffline);
	}

	private void resetNetState() {
		setHasLogin(false);
		netServiceFSM.setState(NetServiceFSM.NetServiceState.Logout);
		Logger.i(TAG, "resetNetState called");
	}

	/**
	 * The flag is written under hasLoginLock; the heartbeat pause on false happens outside the
	 * lock.
	 */
	public void setHasLogin(boolean hasLogin) {
		synchronized (hasLoginLock) {
			mHasLogined = hasLogin;
		}
		if (!hasLogin) {
			HeartBeat.getInstance().pause();
		}
	}

	public boolean hasLogin() {
		synchronized (hasLoginLock) {
			return mHasLogined;
		}
	}

	/**
	 * Sends queued tasks on the main link when the state is Connected or Connecting, holding the
	 * queue's monitor and scanning from the newest task to the oldest. Before login only login and
	 * CUSTOM_CMD tasks go out; the first other task stops the scan, so it and everything older
	 * wait for the post-login call.
	 */
	private void TriggerRequest() {
		Logger.i(TAG, "TriggerRequest  START");

		if (netServiceFSM.getState() == NetServiceFSM.NetServiceState.KickOffline
				|| netServiceFSM.getState() == NetServiceFSM.NetServiceState.InactiveWhenBackgroundTooLong) {
			Logger.e(TAG, "TriggerRequest, but kickedOffline - " + netServiceFSM.getState());
			return;
		}
		// if the main connect channel and service are ready.
		if ((netServiceFSM.getState() != NetServiceFSM.NetServiceState.Connected)
				&& (netServiceFSM.getState() != NetServiceFSM.NetServiceState.Connecting)) {
			Logger.i(TAG, "triggerRequest,but socket is disconnect,try to reconnect server");
			// 断线了就不再发送任何消息，等待连接成功后会triggerRequest
			return;
		}

		synchronized (requestTaskQueue) {
				for (int i = requestTaskQueue.size() - 1; i >= 0; i--) {
					if (i >= requestTaskQueue.size()) {
						Logger.i(TAG, "ERROR!! - requestTaskQueue.size() = " + requestTaskQueue.size() + " i = " + i);
						continue;
					}
					RequestTask task = requestTaskQueue.get(i);
					final long sequence = task.getRequestInfo().mSequence;
					// 如果未登录，并且当前命令不是登录或心跳协议，无论如何都不发送
					if (hasLogin() || task.getCommand() == LoginRequest.RequestInfo.CMD_ID
							|| task.getCommand() == DirClientRequest.CUSTOM_CMD) {
						// 放入请求列表
						listenerMap.put(sequence, task);
						// 如果发送失败
						int localResult = sendData(CONNECT_TYPE_NORMAL, task.getSerializableData());
						Logger.i(TAG, "sendCmd:" + task.getCommand()
								+ (localResult == SEND_DATA_SUCCESS ? " success" : " failed") + ",mSequence is " + sequence);
						// 从待发送队列中移除该请求
						if (requestTaskQueue.size() > i) {
							requestTaskQueue.remove(i);
						}
						// The task leaves the queue whatever the send result. On success it waits
						// in listenerMap for its reply. Otherwise its listener gets an error and
						// it leaves listenerMap: a failed write is reported as
						// NetworkSendDataFail, and any other result, SEND_DATA_RECONNECT included,
						// as NetworkSendDataEmpty.
						if (localResult == SEND_DATA_SUCCESS) {
							Log.d(TAG, "remove request from PreQueue,mCommand = "
									+ task.getRequestInfo().mCommand
									+ ",mSequence =" + sequence);
						} else {
							// 取出该请求
							RequestTask cache = listenerMap.get(sequence);
							// 如果请求仍在监听列表中
							if (cache != null) {
								Logger.i(TAG, "request failed,notify listener,mCommand = "
										+ task.getRequestInfo().mCommand + ",uuid = " + sequence);
								// 通知该请求发送失败
								notifyError(task,
										localResult == SEND_DATA_EXCEPTION ?
												RequestCode.NetworkSendDataFail
												: RequestCode.NetworkSendDataEmpty,
										localResult == SEND_DATA_EXCEPTION ? "请求发送失败"
												: "请求发送失败，数据为空");
							} else {
								Logger.i(TAG, "request failed，notify listener，but listener missed.mCommand = "
										+ task.getRequestInfo().mCommand + ",uuid = " + sequence);
							}
							// 从监听列表中移除
							listenerMap.remove(Long.valueOf(sequence));
						}
					} else {
						Logger.i(TAG, "HAS NOT LOGINED : current waiting command:" + task.getCommand());
						break;
					}
				}
		}
	}

	/**
	 * Returns SEND_DATA_EMPTY for null or empty data, and SEND_DATA_RECONNECT without writing when
	 * the link of that type is not connected. It returns SEND_DATA_EXCEPTION when the native write
	 * returns false or throws, else SEND_DATA_SUCCESS.
	 */
	private int sendData(int type, byte[] sendData) {
		if (sendData == null || sendData.length == 0) {
			// 发送的数据不能为空
			Logger.i(TAG, "data is empty,refuse to send");
			return SEND_DATA_EMPTY;
		}
		int sendResult;

		if (!ApolloJniUtil.isConnected(type)) {
			sendResult = SEND_DATA_RECONNECT;
			Logger.e(TAG, "try to sendData, but ApolloConector is disconnect,try to reconnect server.");

		} else {
			// 发包发生异常，终止发送
			try {
				boolean result = ApolloJniUtil.write(type, sendData, sendData.length);
				if (!result) {
					Logger.e(TAG, "ApolloJniUtil.write   FAIL!!!");
					throw new Exception("Apollo write date failed!!!");
				}
				sendResult = SEND_DATA_SUCCESS;
			} catch (Exception e) {
				e.printStackTrace();
				Logger.i(TAG, "clientSocketChannel.write failed!，message is " + e.getMessage());
				sendResult = SEND_DATA_EXCEPTION;
			}
		}
		return sendResult;
	}

	/**
	 * 通知连接已断开，并提示用户
	 */
	private void handleDisconnectEvent() {
		// Resets login state and posts SocketDisconnectEvent. Then it shows a toast saying the
		// network is reconnecting, or that there is no network when none is available.
		Logger.i(TAG, "handleDisconnectEvent");
		resetNetState();
		EventBus.getDefault().post(new SocketDisconnectEvent());

		final String finalErrorMsg;
		String errorMsg = "网络重新连接中...";
		if (!NetworkUtil.isNetworkAvailable(this)) {
			errorMsg = "无网络";
			Logger.e(TAG, "handleDisconnectEvent, network invalid event called");
		}

		finalErrorMsg = errorMsg;
		HandlerFactory.getHandler("thread_ui").post(new Runnable() {
			@Override
			public void run() {
				CustomToastView.showToastView(finalErrorMsg);
			}
		});
	}

	private void handlerRequestTimeout() {
	}

	/**
	 * Decodes a reply with Wire and completes the matching task from listenerMap by sequence.
	 * Directory replies are DirClientRsp keyed by client_seq and succeed when err_code is
	 * kDirSucc. Main replies are RspPackage: each is first offered to PushController, then keyed
	 * by base_header.client_seq. A reply with no waiting task is only logged.
	 */
	private void handleResponse(int type, byte[] responseData) {
		if (type == CONNECT_TYPE_DIRSERVER) {
			DirClientRsp response = null;
			// 防止线上收到空服务器数据时，APP Crash
			try {
				Wire wire = new Wire();
				response = wire.parseFrom(responseData, DirClientRsp.class);
			} catch (Exception e) {
				e.printStackTrace();
				Logger.e(TAG, "unpack dir error : " + e.getMessage());
				NetworkByteUtil.printBytesWithHex(TAG, responseData);
			}

			// A directory decode failure leaves response null; the bytes are only logged in hex.
			if (response != null) {
				final long sequence = response.client_seq;
				final RequestTask task = listenerMap.get(sequence);
				if (task != null) {
					task.initResponseInfoForDir(response);
					if (response.err_code == DirErrcode.kDirSucc.getValue()) {
						// 成功回调
						notifySuccess(task);
					} else {
						// 错误回调
						String errorMsg = "unknown error";
						notifyError(task, response.err_code, errorMsg);
					}
					listenerMap.remove(sequence);
				} else {
					Logger.i(TAG, "CONNECT_TYPE_DIRSERVER, listener is null, sequence = " + sequence);
				}
			}
		} else {
			final RspPackage rspPackage;
			// 防止线上收到空服务器数据时，APP Crash
			try {
				Wire wire = new Wire();
				rspPackage = wire.parseFrom(responseData, RspPackage.class);
				if (rspPackage == null) {
					throw new Exception("serializeable responseData toObject failed");
				}

			} catch (Exception e) {
				e.printStackTrace();
				Logger.e(TAG, "unpack error : " + e.getMessage());
				NetworkByteUtil.printBytesWithHex(TAG, responseData);
				return;
			}


			Logger.i(TAG, "response received,mCommand is "
					+ rspPackage.base_header.cmd
					+ ",code is "
					+ (rspPackage.rsp_header == null ? "rsp_header_null" : rspPackage.rsp_header.err_code)
					+ ",mSequence is " + rspPackage.base_header.client_seq);

			// 如果是主动推送消息，则直接过滤处理即可
			if (PushController.getInstance().filterPushCommand(rspPackage)) {
				return;
			}
			final long sequence = rspPackage.base_header.client_seq;

			// 在监听列表中找到该请求
			final RequestTask task = listenerMap.get(sequence);
			if (task != null) {
				// 将回包协议存入RequestTask中，使得上层调用时可以方便地拿到相应数据
				task.initResponseInfo(rspPackage);
				// task.getCode() is filled by initResponseInfo. A non-zero code is reported with
				// the server's err_code and err_msg, or with NetworkParseProtocolFail and "unknown
				// error" when there is no rsp_header.
				if (task.getCode() == 0) {// 优先以服务器返回的错误码为准
					// 成功回调
					notifySuccess(task);
				} else {
					// 错误回调
					String errorMsg = "unknown error";
					// 从回包将错误信息填充
					if (rspPackage.rsp_header != null &&
						!TextUtils.isEmpty(rspPackage.rsp_header.err_msg)) {
						errorMsg = rspPackage.rsp_header.err_msg;
					}
					//如果服务器返回为null 则 给一个预设值
					notifyError(task,
							rspPackage.rsp_header != null ? rspPackage.rsp_header.err_code : RequestCode.NetworkParseProtocolFail,
							errorMsg);
				}
				// 请求处理完毕，移出等待回调列表
				listenerMap.remove(sequence);
			} else {
				Logger.i(TAG, "listener is null.mCommand : " + rspPackage.base_header.cmd);
			}
		}
	}
	
	/**
	 * 调用当前请求自己的回调
	 * note: 不要尝试捕获错误，不需要的，上层会处理，而且由上层抛出
	 */
	private void notifySuccess(RequestTask task) {
		// Calls the task's listener with its response, then its request hook, then the network
		// report; a null task is only logged.
		if (task != null) {
			if (task.getListener() != null) {
				task.getListener().onSuccess(task.getResponseInfo());
				if(task.getRequestInfo()!=null){
					Log.d(TAG, "notify request success,cmd is " + task.getCommand()
							+ ",mSequence is " + task.getRequestInfo().mSequence);
			    }
			}
			// 调用额外的回调
			if (task.getRequestHook() != null) {
				task.getRequestHook().onSuccess(task);
			}
			ReportUtil.reportNetwork(task, true);
		} else {
			Logger.i(TAG, "task is null when notify success.cmd is ");
		}
	}

	/**
	 * 通知所有命令，连接已经断开
	 */
	private void notifyAllError(int errorCode, String message) {
		// 回调处理正在execute状态的请求列表，并移除该列表
		for (long key : listenerMap.keySet()) {
			// Fails every sent task, then every queued task, with the same code and message, then
			// empties both collections. A key removed in the meantime gives null, which
			// notifyError only logs.
			RequestTask task = listenerMap.get(key);
			notifyError(task, errorCode, message);
		}
		listenerMap.clear();
		
		// 回调处理等待发送的请求列表，并移除该列表
		synchronized (requestTaskQueue) {
			for (RequestTask requestTask : requestTaskQueue) {
				notifyError(requestTask, errorCode, message);
			}
		}
		requestTaskQueue.clear();
	}

	/**
	 * 业务错误回调
	 */
	private void notifyError(RequestTask task, int errorCode, String message) {
		
		//对服务器返回的错误信息提示，做一个统一干预
		String commonErrTips = RequestCode.getCommonErrorTips(errorCode);
		// A non-empty common tip from RequestCode replaces the message; the task and its listener
		// see the replaced text.
		if (!TextUtils.isEmpty(commonErrTips)) {
			message = commonErrTips;
		}
		
		if (task != null) {
			task.setErrorMsg(message);
			Logger.e(TAG, "notify error called.mCommand=" + task.getCommand()
					+ ",mSequence = "
					+ (task.getRequestInfo() != null ? task.getRequestInfo().mSequence : 0)
					+ ",errorCode="
					+ errorCode
					+ " ,message is "
					+ message
					);
		} else {
			Logger.e(TAG, "task is null when notify error,errorCode is " + errorCode
					+ ",message is " + message);
		}
		
		if (task != null) {
			task.setCode(errorCode);
		}
		
		//调用业务回调的错误
		if (task != null) {

			if (task.getListener() != null) {
				task.getListener().onError(errorCode, message);
			}
			// 调用额外的回调
			if (task.getRequestHook() != null) {
				task.getRequestHook().onError(task, errorCode, message);
			}
			ReportUtil.reportNetwork(task, false);
		}
		else {
			Logger.i(TAG, "task is null when notify error,errorCode is "
					+ errorCode
					+ ",message is "
					+ message
					);
		}
		
		//处理特殊回调
		if(task != null && task.getCommand() != DirClientRequest.CUSTOM_CMD) {
			// For tasks other than CUSTOM_CMD, kErrCodeNeedReconnect fails any pending login with
			// NetWorkIsKickedByNotLogin and logs out. Logging out sets the state to Logout, so
			// connectServerIfNecessary passes its state check and reconnects; then logs are
			// uploaded.
			if (errorCode == CommonErrCode.kErrCodeNeedReconnect.getValue()) {
				notifyLoginError(RequestCode.NetWorkIsKickedByNotLogin,"后台返回3需要客户端重连", true);
				logout();
				// 重连接服务器
				connectServerIfNecessary();
				HandlerFactory.getHandler("thread_ui").post(new Runnable() {
					@Override
					public void run() {
						TraceLogger.e(CONNECT_TYPE_NORMAL, "kErrCodeNeedReconnect Error, cmd = " + task.getCommand());
					}
				});
				MainActivity.uploadLogManual(System.currentTimeMillis(), "NetErr_" + task.getCommand(), 5000, null);
			} else if (errorCode == CommonErrCode.kErrCodeNeedLogout.getValue()) {
				// 需要登出,暂不处理
			}
		}
	}

	/**
	 * 快速查找，并且将Login的callback回调清除，有可能有动作，有可能直接删除
	 * @return 是否已经存在Login请求
	 */
	/*当connect成功开始login之前 需要调用一次此函数要把之前的login请求都去掉 避免出现多次调用login回调的情况
  和断线重连有区别*/
	private boolean notifyLoginError(int errorCode, String message, boolean isNotifyCallback) {
		// Removes at most one LOGIN task from listenerMap and at most one from requestTaskQueue.
		// It calls their listeners only when isNotifyCallback is true, and returns whether any was
		// found.
		Logger.i(TAG, "notifyLoginError: isNotifyCallback is "
				+ isNotifyCallback + "  errorCode = " + errorCode + " " + message);

		boolean isLoginExist = false;
		long foundSeq = -1;

		// 查找正在execute状态的请求列表中的Login请求
		for (long sequence : listenerMap.keySet()) {
			RequestTask task = listenerMap.get(sequence);
			if (task == null) {
				continue;
			}
			// 查找到第一个Login命令，退出循环
			if (task.getCommand() == CommandName.LOGIN.getValue()) {
				foundSeq = sequence;
				if (isNotifyCallback) {
					notifyError(task, errorCode, message);
				}
				break;
			}
		}
		
		// foundSeq starts at -1, and only a positive sequence counts as found.
		if (foundSeq > 0) {
			isLoginExist = true;
			listenerMap.remove(foundSeq);
		}

		RequestTask foundRequestTask = null;
		// 查找等待发送的请求列表中的Login请求
		synchronized (requestTaskQueue) {
			for (RequestTask requestTask : requestTaskQueue) {
				if (requestTask == null) {
					continue;
				}
				
				if (requestTask.getCommand() == CommandName.LOGIN.getValue()) {
					foundRequestTask = requestTask;
					if (isNotifyCallback) {
						notifyError(requestTask, errorCode, message);
					}
					break;
				}
			}
		}

		if (foundRequestTask != null) {
			isLoginExist = true;
			requestTaskQueue.remove(foundRequestTask);
		}

		return isLoginExist;
	}



	/**
	 * Receives data from the native layer for both connection types. Only a successful callback
	 * with non-empty data reaches handleResponse; anything else is logged.
	 */
	private ApolloJniUtil.NetDataHandleListener mDataHandleListener =
			new ApolloJniUtil.NetDataHandleListener() {

		@Override
		public void onDataReceived(int type, boolean result, byte[] data, int length) {
			if (result && (data != null) && (data.length > 0)) {
				NetService.this.handleResponse(type, data);
			} else {
				Logger.e(TAG, "onDataReceived ERROR: " + result + ", length: " + length
						+ ", data: " + data);
			}
		}
	};

	/**
	 * Binder that gives in-process clients, through getService, the NetService it was built with.
	 */
	public static class NetBinder extends Binder {
		private NetService mService;

		public NetBinder(NetService service) {
			this.mService = service;
		}

		public NetService getService() {
			return mService;
		}
	}

}

/*
 * Sends the login request and, on success, applies the server's response to local state in a fixed
 * order. It sets the user id, handles bans, prompts for updates, and wipes the user's data if the
 * stored register time disagrees with the server's. It then syncs the clock and saves the flags
 * and the Base64-serialized ban and cumulative info to preferences. Finally it posts the login
 * event and starts the outbox, user refresh, data reporting, match resume, asset and backpack
 * queries. The saved ban list is read again later by MatchProtocolUtil before match requests.
 * handleBanInfo kicks the socket offline on a login ban and ends in a logout.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Base64;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.event.match.MatchResumeEvent;
import com.tencent.cxpk.social.core.event.user.UserLoginEvent;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.midas.MidasUtils;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.outbox.Outbox;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ProfileErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.common.BanInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.login.BanType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.login.LoginRequest;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.selfreport.DataReportManager;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.tools.UpdateUtil;
import com.tencent.cxpk.social.core.tools.UserFlagUtils;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.shop.BackpackUtil;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.GlobalSharePreference;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.TimeUtils;
import com.zennoren.lib.view.ApolloDialog;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.List;

public class LoginProtocolUtil {

    /**
     * The callback is invoked without a null check on both paths, so callers must pass a non-null
     * listener.
     */
    public static void login(final IResultListener<LoginRequest.ResponseInfo> callback) {
        LoginRequest.RequestInfo requestInfo = new LoginRequest.RequestInfo();
        // The task is built with a null listener and given one afterwards because onError reads
        // requestTask itself, which an anonymous class cannot reference from inside the task's own
        // initializer.
        final RequestTask<LoginRequest.RequestInfo, LoginRequest.ResponseInfo>
                requestTask = new RequestTask<>(LoginRequest.ResponseInfo.class.getName(), requestInfo,null);

        requestTask.setListener(new SocketRequest.RequestListener<LoginRequest.ResponseInfo>() {
            @Override
            public void onSuccess(LoginRequest.ResponseInfo response) {
                if (response != null) {
                    long uid = response.response.uid;
                    // The server sends seconds; multiplying by 1000L in long arithmetic gives
                    // milliseconds without int overflow, so 1700000000 becomes 1700000000000.
                    long serverTime = response.response.server_time * 1000L;
                    long clientTime = System.currentTimeMillis();
                    boolean isGM = (response.response.is_gm == 1);
                    List<BanInfo> banInfos = response.response.ban_info_list;

                    UserManager.setUserId(uid);

                    // 处理封号
                    handleBanInfo(banInfos);

                    // 需要更新
                    if (response.response.need_update != 0) {
                        UpdateUtil.showUpdateDialog(false, response.response.jump_url);
                    }
                    // 判断是否存在数据异常情况
                    int iRegisterTime = response.response.register_time;

                    // The key prefixes the uid, so uid 10001 reads "10001user_register_time". It
                    // lives in global preferences, so it survives the user-data wipe below. The
                    // old value is read before the new one is written so the comparison sees the
                    // previous login's value; the default 0 means a first login on this device
                    // skips the check.
                    int iLastRecordTime = GlobalSharePreference.getInt(BaseApp.getGlobalContext(), uid + "user_register_time", 0);
                    GlobalSharePreference.putInt(BaseApp.getGlobalContext(), uid + "user_register_time", iRegisterTime);

                    // A stored, non-zero register time that differs from the server's clears the
                    // user preferences and the user Realm. This happens before the writes below,
                    // so the fresh values land in the emptied store.
                    if (iLastRecordTime > 0 && iRegisterTime != iLastRecordTime) {
                        // 数据异常
                        UserSharePreference.deleteAll();
                        RealmUtils.deleteUserRealm();
                    }

                    // 保存同步时间
                    TimeUtils.setServerTime(serverTime, clientTime);

                    // 保存游戏服务器时间（用于离线计算当前服务器时间）
                    GlobalSharePreference.putLong(BaseApp.getGlobalContext(), "server_time", serverTime);
                    // Server and client time are saved as a pair taken at the same moment; the two
                    // are only meaningful together.
                    GlobalSharePreference.putLong(BaseApp.getGlobalContext(), "client_time_when_save_time", clientTime);

                    // 保存管理员标识
                    UserSharePreference.putBoolean(BaseApp.getGlobalContext(), "isGM", isGM);

                    // 保存新注册标识（主界面据此开始新手教程）
                    UserSharePreference.putBoolean(BaseApp.getGlobalContext(), "isNewRegister", response.response.new_register == 1);

                    // 保存封号信息
                    UserSharePreference.putString(BaseApp.getGlobalContext(), "banInfoList", Base64.encodeToString(SerializableUtil.toByteArray(banInfos), Base64.DEFAULT));

                    // 保存累计信息
                    if (response.response.cumulative_info != null) {
                        // The ban list above is saved even when empty, replacing any older list.
                        // Cumulative info is saved only when present, and its key is cleaned
                        // otherwise, so a previous login's value is not left behind.
                        UserSharePreference.putString(BaseApp.getGlobalContext(), "cumulativeInfo", Base64.encodeToString(SerializableUtil.toByteArray(response.response.cumulative_info), Base64.DEFAULT));
                    } else {
                        UserSharePreference.cleanKey(BaseApp.getGlobalContext(), "cumulativeInfo");
                    }

                    // 抛出登陆成功事件
                    EventBus.getDefault().post(new UserLoginEvent());

                    // 启动发件箱
                    Outbox.getInstance().start();

                    // 获取用户的最新信息
                    UserManager.getAllUserInfoLastest(uid);

                    // 切到upload线程启动数据上报
                    HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                        @Override
                        public void run() {
                            // Posted to the "thread_upload" handler so data reporting starts on
                            // that thread rather than in the socket callback.
                            DataReportManager.getInstance().start();
                        }
                    });

                    // 通知恢复匹配
                    RouteInfo lastRouteInfo = response.response.route_info;
                    if (lastRouteInfo != null) {
                        // Posted sticky so a subscriber that registers after login still receives
                        // the route to resume.
                        EventBus.getDefault().postSticky(new MatchResumeEvent(lastRouteInfo));
                    }

                    // 保存用户特征信息
                    UserFlagUtils.setUserFrags(response.response.user_flags);

                    // 查询资产
                    MidasUtils.getAsset(null);

                    // 查询背包
                    BackpackUtil.getBackpackPropsList(true, true, null);
                }

                // Reached even when response is null, in which case none of the state above is
                // updated.
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errorCode, String message) {
                // A low-version error may still carry a decoded response; when it has one, the
                // update dialog is shown with its jump_url, and the error is forwarded either way.
                if (errorCode == ProfileErrCode.kErrCodeProfileLoginVersionLow.getValue()
                        && requestTask.getResponseInfo() != null
                        && requestTask.getResponseInfo().response != null) {
                    UpdateUtil.showUpdateDialog(true, requestTask.getResponseInfo().response.jump_url);
                }
                callback.onError(errorCode, message);
            }
        });

        SocketRequest.getInstance().send(requestTask);
    }

    /**
     * Only kBanLoginLimit entries are acted on; other ban types were only persisted by login. Each
     * matching entry kicks the socket offline and gets its own toast or dialog. The list must be
     * non-null, because size() is called on it directly.
     */
    private static void handleBanInfo(List<BanInfo> banInfos) {
        if (banInfos.size() > 0) {
            for (final BanInfo banInfo : banInfos) {
                if (banInfo.ban_type == BanType.kBanLoginLimit.getValue()) {
                    Logger.e("login", "你已被封号");

                    SocketRequest.getInstance().kickOffline();

                    // ban_time is in seconds; it is converted to epoch milliseconds and formatted
                    // in the device's default time zone.
                    long expireTime = banInfo.ban_time * 1000L;

                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    // If formatting throws, the date stays empty and the ban message is still
                    // shown.
                    String banTime = "";
                    try {
                        banTime = dateFormat.format(expireTime);
                    } catch (Exception e) {
                        TraceLogger.e(TraceLogger.TYPE_NETWORK, "封号时间解析失败 - " + e.getMessage());
                    }

                    String message = "你已被封号，封号截止日期为" + banTime + "\n原因：" + banInfo.ban_reason;

                    Activity activity = ActivityManager.getInstance().currentActivity();

                    // Without a live activity there is nowhere to show a dialog, so the message is
                    // toasted, the user is logged out at once, and the loop moves on to the next
                    // entry.
                    if (activity == null || activity.isFinishing()) {
                        CustomToastView.showToastView(message);
                        SocialUtil.doLogout();
                        continue;
                    }

                    ApolloDialog dialog = new ApolloDialog.Builder(activity).setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }).create();

                    // The dialog cannot be cancelled by back or by an outside touch, and the
                    // button's handler is empty. Logout is therefore tied to dismissal, not to the
                    // button itself.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // 登出登录服
                            SocialUtil.doLogout();
                        }
                    });

                    dialog.show();
                }
            }
        }
    }
}

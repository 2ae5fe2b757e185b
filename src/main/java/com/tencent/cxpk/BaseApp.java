/*
 * Application subclass that prepares the app process. attachBaseContext runs first: it stores the
 * static instance and, in the main process when the saved version differs from VERSION_NAME,
 * starts DexOptActivity and blocks until a temp-file handshake ends before installing MultiDex.
 * onCreate then sets up storage, logging, crash reporting, media, fonts and optional TssSdk, and
 * registers this object on the default EventBus so the onEvent handlers react to app-wide events.
 * The process named package + ":dexopt" skips both setup paths. Static helpers expose the
 * instance, its context and foreground checks.
 */
package com.tencent.cxpk;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.tencent.android.tpush.XGPushConfig;
import com.tencent.bugly.msdk.crashreport.CrashReport;
import com.tencent.cxpk.social.core.event.AppBecomeBackgroundEvent;
import com.tencent.cxpk.social.core.event.AppBecomeForegroundEvent;
import com.tencent.cxpk.social.core.event.multiprocess.InterProcessEventBus;
import com.tencent.cxpk.social.core.event.user.UserLoginEvent;
import com.tencent.cxpk.social.core.event.user.UserLogoutEvent;
import com.tencent.cxpk.social.core.log.BizService;
import com.tencent.cxpk.social.core.network.util.NetworkByteUtil;
import com.tencent.cxpk.social.core.network.util.NetworkUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.report.custom.ReportUtil;
import com.tencent.cxpk.social.core.safe.SafeDataSender;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.tools.GlobalConstants;
import com.tencent.cxpk.social.core.tools.ImageChooseManager;
import com.tencent.cxpk.social.core.tools.Notification;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseActivity;
import com.tencent.cxpk.social.module.dexopt.DexOptActivity;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.room.RoomManager;
import com.tencent.cxpk.social.module.update.ResErrorEvent;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.mars.xlog.XLogger;
import com.tencent.tp.TssSdk;
import com.tencent.tp.TssSdkGameStatusInfo;
import com.tencent.tp.TssSdkInitInfo;
import com.tencent.zennoren.apollo.ApolloJniUtil;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.global.ImageViewerGlobalAppFacade;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.log.crashlog.CrashLogger;
import com.zennoren.lib.safe.SendDataToServerImpl;
import com.zennoren.lib.sharepreference.GlobalSharePreference;
import com.zennoren.lib.sharepreference.GlobalStaticSP;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.AppUtils;
import com.zennoren.lib.utils.DeviceUtils;
import com.zennoren.lib.utils.EnvironmentUtil;
import com.zennoren.lib.utils.MediaPlayerUtils;
import com.zennoren.lib.utils.SoundPoolUtils;
import com.zennoren.lib.utils.Utils;
import com.zennoren.lib.view.ApolloDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class BaseApp extends Application {
    private static final String TAG = "BaseApp";
    /**
     * Set to the current millis on a background event and reset to 0 on a foreground event. A
     * value of 0 therefore means foreground, or no background event received yet.
     */
    private static long appBecomeBackgroundTime = 0;
    /**
     * Assigned in attachBaseContext, which runs before onCreate. getApplication and
     * getGlobalContext depend on it being set.
     */
    private static BaseApp instance;
    private static final boolean ENABLE_LEAK_CANARY = false;
    private static final boolean ENABLE_STETHO = false;
    /**
     * Filled only by initQCloud from onCreate, so it stays null in the dexopt process.
     */
    private static BizService sQCloudService;

    private static final String BUGLY_APPID = "YOUR_BUGLY_APPID";

    /**
     * Gates both the TssSdk init in onCreate and the game status updates in the background and
     * foreground handlers.
     */
    public static boolean TssSdkEnable = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Only a process other than the dexopt one runs this setup. The dexopt process just hosts
        // DexOptActivity.
        if (!isDexOptProcess()) {
            XGPushConfig.enableDebug(getGlobalContext(), true);
            TickProfiler.StartTick("Init");

            // The server type is used as a string for Realm and parsed as an int for the game
            // server call. A non-numeric value makes parseInt throw out of onCreate.
            String serverType = SocialUtil.getServerType();

            RealmUtils.init(this.getGlobalContext(), serverType);
            SocialUtil.selectGameServerNotify(Integer.parseInt(serverType));

            Logger.setContext(this.getGlobalContext());
            XLogger.openXLog(this.getGlobalContext());

            CrashLogger.setContext(this.getGlobalContext());
            InterProcessEventBus.init();

            // Creates the RoomManager singleton up front. The logout handler destroys it.
            RoomManager.getInstance();

            initBugly(this);
            initQCloud(this);

            ImageViewerGlobalAppFacade.initOnApplicationStart(this.getGlobalContext());
            ImageCommonUtil.initDefaultSize(ScreenManager.getInstance().getDensity());

            ImageChooseManager.init(this);

            SoundPoolUtils.init(this);
            MediaPlayerUtils.init(this);

            TickProfiler.Tick("Init", "ImageLoadManager Init");

            // With EventBus 2 conventions, registering makes onEvent methods run on the posting
            // thread and onEventMainThread methods run on the main thread. Each is picked by its
            // parameter's event type.
            EventBus.getDefault().register(this);

            //Init Calligraphy.
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath("fonts/fz4jw.ttf")
                    .setFontAttrId(R.attr.fontPath)
                    .disableCustomViewInflation()
                    .build()
            );

            TickProfiler.Tick("Init", "App onCreate");

            // Creates a .nomedia marker in the apollo parent directory so the Android media
            // scanner skips it. An IOException is only printed and setup continues.
            try {
                File file = new File(EnvironmentUtil.getApolloParentPath() + File.separator + ".nomedia");
                if (!file.exists()) {
                    file.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            BeaconReporter.initUserAction(this);
            // TssSdk runs only in the main process when enabled. The send-data callback is
            // attached right after init.
            if (TssSdkEnable && NetworkByteUtil.isMainProcess(this)) {
                SafeDataSender.getInstance();
                TssSdkInitInfo initInfo = new TssSdkInitInfo();
                initInfo.game_id = 2112;
                TssSdk.init(initInfo);
                TssSdk.setsenddatatosvrcb(new SendDataToServerImpl());
            }

            Logger.d(TAG, this.getClass().getSimpleName() + " onCreate");
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before any other step so the static accessors work during the rest of
        // attachBaseContext, even in the dexopt process.
        instance = this;
        if (!isDexOptProcess()) {
            // The last version for which MultiDex was installed. When no value is stored, the
            // default never matches the current version name, so the dexopt path runs.
            String lastDexInstallVersion = GlobalSharePreference.getString(this, "LAST_MULTI_DEX_INSTALL_VERSION", "");
            Logger.d(TAG, "lastDexInstallVersion is " + lastDexInstallVersion + ",current version is " + BuildConfig.VERSION_NAME);

            if (!lastDexInstallVersion.equals(BuildConfig.VERSION_NAME)
                    && NetworkByteUtil.isMainProcess(this)) {
                Logger.d(TAG, "need opt dex,start DexOptActivity");
                // NEW_TASK is required to start an activity from a non-activity context.
                // NO_ANIMATION hides the transition.
                Intent intent = new Intent(this, DexOptActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.startActivity(intent);
                Logger.d(TAG, "start DexOptActivity has bean called");
                String filePath = EnvironmentUtil.getUserDirectoryExternal(this) + "/dexopt.tempfile";
                Logger.d(TAG, "dexopt filePath is " + filePath);
                // The temp file is the handshake with DexOptActivity. Any leftover copy is deleted
                // and a new one created, and the wait below ends once the file is gone.
                File f = new File(filePath);
                try {
                    if (f.exists()) {
                        f.delete();
                    }
                    f.getParentFile().mkdirs();
                    f.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Logger.e(TAG, "dexopt.tempfile exists:" + f.exists());
                // Wait until DexOptActivity removes the temp file, or give up after 10 seconds
                long startTimestamp = System.currentTimeMillis();
                try {
                    // Polls every 100 ms. The loop ends when the file disappears or 10 000 ms have
                    // passed, which is about 100 polls. An interrupt also leaves the loop. This
                    // blocks the thread running attachBaseContext.
                    while (true) {
                        Thread.sleep(100);
                        boolean findFile = f.exists();
                        Log.e(TAG, "looping,dexopt.tempfile exists:" + findFile);
                        if (!findFile) {
                            Logger.d(TAG, "dexopt finished");
                            break;
                        } else if (System.currentTimeMillis() - startTimestamp >= 10 * 1000) {
                            Logger.e(TAG, "dexopt timeout");
                            break;
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Runs whether the wait finished or timed out. The version is then saved on the
            // "thread_normal" handler, so a later launch of the same version skips DexOptActivity.
            MultiDex.install(this);
            HandlerFactory.getHandler("thread_normal").post(new Runnable() {
                @Override
                public void run() {
                    GlobalSharePreference.putString(BaseApp.this, "LAST_MULTI_DEX_INSTALL_VERSION", BuildConfig.VERSION_NAME);
                }
            });
        }
    }

    public static BaseApp getApplication() {
        return instance;
    }

    /**
     * Returns the base context, not the Application object. It throws if called before
     * attachBaseContext has set instance.
     */
    public static Context getGlobalContext() {
        return instance.getBaseContext();
    }

    /**
     * On a resource error the process is always ended. With no live current activity, a toast is
     * shown and the process is killed 800 ms later on the "thread_ui" handler. Otherwise a
     * non-cancelable dialog is shown, and the kill happens when the dialog is dismissed, since the
     * button's own handler is empty.
     */
    public void onEventMainThread(ResErrorEvent e) {
        Logger.e(TAG, "ResErrorEvent");
        Activity curAct = ActivityManager.getInstance().currentActivity();
        if (curAct == null || curAct.isFinishing()) {
            CustomToastView.showToastView("\u6570\u636e\u8d44\u6e90\u635f\u574f\uff01\u60a8\u9700\u8981\u9000\u51fa\u5ba2\u6237\u7aef\u91cd\u65b0\u542f\u52a8\uff01");
            HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppUtils.killSelf();
                }
            }, 800);
        } else {
            ApolloDialog dialog = new ApolloDialog.Builder(curAct)
                    .setMessage("\u6570\u636e\u8d44\u6e90\u5f02\u5e38\uff0c\u8bf7\u9000\u51fa\u5ba2\u6237\u7aef\u91cd\u65b0\u542f\u52a8")
                    .setPositiveButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .create();
            dialog.setCancelable(false);
            dialog.show();

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AppUtils.killSelf();
                }
            });
        }
    }

    public void onEvent(AppBecomeBackgroundEvent event) {
        // The timestamp is read through getAppBecomeBackgroundTime. Sound and media are paused,
        // and TssSdk gets status 2 when enabled.
        appBecomeBackgroundTime = System.currentTimeMillis();
        SoundPoolUtils.onBackground();
        MediaPlayerUtils.onBackground(this.getGlobalContext());
        if (TssSdkEnable) {
            TssSdkGameStatusInfo statusInfo = new TssSdkGameStatusInfo();
            statusInfo.game_status = 2;
            TssSdk.setgamestatus(statusInfo);
        }
    }

    public void onEvent(AppBecomeForegroundEvent event) {
        // Mirrors the background handler: the timestamp is reset to 0, notifications are cleared,
        // sound and media resume, and TssSdk gets status 1.
        appBecomeBackgroundTime = 0;
        Notification.getInstance().clearAllNotification();
        SoundPoolUtils.onForeground();
        MediaPlayerUtils.onForeground(this.getGlobalContext());
        if (TssSdkEnable) {
            TssSdkGameStatusInfo statusInfo = new TssSdkGameStatusInfo();
            statusInfo.game_status = 1;
            TssSdk.setgamestatus(statusInfo);
        }
    }

    public void onEventMainThread(UserLoginEvent event) {
    }

    /**
     * On logout, every tracked activity except MainActivity instances is finished, then the room
     * singleton is torn down.
     */
    public void onEventMainThread(UserLogoutEvent event) {
        finishOtherActivity();
        RoomManager.destroy();
    }

    private void finishOtherActivity() {
        ArrayList<Activity> activityLineUp = ActivityManager.getInstance().getActivityList();
        for (int i = 0; i < activityLineUp.size(); i++) {
            Activity at = activityLineUp.get(i);
            // Null entries are skipped. Every MainActivity instance survives and all other
            // activities are finished.
            if (at != null && !(at instanceof MainActivity)) {
                at.finish();
            }
        }
    }

    /**
     * Relies on the activity-lifecycle flag in BaseActivity, not on querying the system.
     */
    public static boolean isApplicationForeground() {
        return BaseActivity.isForeground();
    }

    public static boolean checkIsApplicationForegroundByProcess() {
        // From Android L on, running app processes are checked. Earlier versions compare the
        // package of the top activity in the single most recent running task.
        if (DeviceUtils.isAboveAndroidL()) {
            return checkIsSelfForegroundAboveAndroidL();
        } else {
            android.app.ActivityManager am = (android.app.ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            // get the info from the currently running task
            List<android.app.ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            if (taskInfo != null && !taskInfo.isEmpty()) {
                ComponentName componentName = taskInfo.get(0).topActivity;
                if (componentName.getPackageName().equals(getApplication().getPackageName())) {
                    return true;
                }
            }
            return false;
        }
    }

    public static boolean checkIsSelfForegroundAboveAndroidL() {
        // Returns true if any foreground-importance process lists this package. A null package
        // array gives false.
        String[] activePackages = getActivePackages();
        boolean isForeground = false;
        if (activePackages != null) {
            for (String activePackage : activePackages) {
                if (activePackage.equals(getApplication().getPackageName())) {
                    isForeground = true;
                    break;
                }
            }
        }
        return isForeground;
    }

    private static String[] getActivePackages() {
        final android.app.ActivityManager activityManager = (android.app.ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // A set removes packages repeated across processes. The method returns null when the
        // system gives no process list, and an empty array when no process is foreground.
        final Set<String> activePackages = new HashSet<>();
        final List<android.app.ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        if (processInfos == null) {
            return null;
        }
        for (android.app.ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            if (processInfo.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                activePackages.addAll(Arrays.asList(processInfo.pkgList));
            }
        }
        return activePackages.toArray(new String[activePackages.size()]);
    }


    // Init Bugly.
    public static void initBugly(Context context) {
        // A null context skips crash reporting setup entirely.
        if (context == null) {
            return;
        }

        String keyServerType = SocialUtil.getCurServerName();
        Logger.i(TAG, keyServerType + ", initBugly, clientVersion " + GlobalConstants.getClientVersionWithBuildNo());

        // The app version carries the build number and the device ID is the Android ID. ANR and
        // native crash monitoring are enabled.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppVersion(GlobalConstants.getClientVersionWithBuildNo());
        strategy.setDeviceID(GlobalConstants.getAndroidId());
        strategy.setEnableANRCrashMonitor(true);
        strategy.setEnableNativeCrashMonitor(true);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public synchronized byte[] onCrashHandleStart2GetExtraDatas(int i, String crashType, String crashTitle, String crashContent) {
                // The crash details are written to the local log first. The default extra data
                // from the superclass is then returned unchanged.
                saveCrashLogToFile(i, crashType, crashTitle, crashContent);
                return super.onCrashHandleStart2GetExtraDatas(i, crashType, crashTitle, crashContent);
            }
        });

        CrashReport.initCrashReport(context, BUGLY_APPID, false, strategy);
    }

    // Init QCloud
    private static void initQCloud(Context context) {
        // Stores the BizService singleton so getQCloudService can return it after init.
        sQCloudService = BizService.instance();
        sQCloudService.init(context);
    }

    public static BizService getQCloudService() {
        return sQCloudService;
    }

    private static void saveCrashLogToFile(int i, String crashType, String crashTitle, String crashContent) {
        // Builds one text block with user and open IDs, device, network, server environment and
        // version, followed by the raw crash parameters and a separator line.
        StringBuilder sb = new StringBuilder();
        sb.append("\n");
        sb.append("UserId = ").append(UserManager.getUserId());
        sb.append(" OpenId = ").append(ApolloJniUtil.getOpenId());
        sb.append("\nDevice = ").append(Build.MANUFACTURER).append("_").append(Build.MODEL);
        sb.append("\nNetwork = ").append(NetworkUtil.getNetworkType(BaseApp.getGlobalContext()));
        sb.append(" Env = ").append(SocialUtil.getCurServerName());
        sb.append("\nVersion = ").append(GlobalConstants.getDeviceInfo()).append("_").append(GlobalConstants.getClientVersionWithBuildNo());
        sb.append("\n\n");
        sb.append("i = ").append(i).append("\n").append(crashType).append("\n").append(crashTitle).append("\n").append(crashContent);
        sb.append("\n");
        sb.append("----------------------\n");
        sb.append("   ");
        CrashLogger.logToFile(sb.toString());
        // Passes the crash title to ReportUtil after the local log write.
        ReportUtil.handleCrashForVIP(crashTitle);

        Logger.e("CrashLog", "saveCrashLogToFile, store crash info & upload logs at next time!");
        // Stores the prefix "CRASH_" plus the user ID and the crash time in GlobalStaticSP, so a
        // later launch can find this crash's log data.
        GlobalStaticSP.putString(BaseApp.getGlobalContext(),
                "crash_file_prefix", "CRASH_" +
                        UserManager.getUserId());
        GlobalStaticSP.putLong(BaseApp.getGlobalContext(), "crash_last_time",
                System.currentTimeMillis());
    }

    public static long getAppBecomeBackgroundTime() {
        return appBecomeBackgroundTime;
    }

    private boolean isDexOptProcess() {
        String processName = Utils.getMyProcessName(this);
        Log.d(TAG, "processName is " + processName);
        // For example, with package com.tencent.cxpk this matches only the process named
        // "com.tencent.cxpk:dexopt". attachBaseContext and onCreate both call it.
        return (BaseApp.this.getPackageName() + ":dexopt").equals(processName);
    }
}

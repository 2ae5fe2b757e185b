/*
 * Static entry points for reporting. startTask and endTask build ReportTaskItems and hand them to
 * ReportManager for timing. reportNetwork turns a finished request into speed and return-code
 * reports. handleErrorCode decides how a failure is escalated. Users whose ids appear in an
 * underscore-separated config property have every failure tracked at once; for other users,
 * failures are counted per event in shared preferences and only every third one is sent. The id
 * list is loaded lazily by initSvipUser and kept in a static map.
 */
package com.tencent.cxpk.social.core.report.custom;

import android.text.TextUtils;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.report.isdhabo.IsdReturnCodeReporter;
import com.tencent.cxpk.social.core.report.isdhabo.IsdSpeedReporter;
import com.tencent.cxpk.social.core.report.mta.MtaReporter;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.GlobalSharePreference;

import java.util.HashMap;
import java.util.Properties;

public class ReportUtil {

    /**
     * handleErrorCode returns immediately for this code.
     */
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_TIMEOUT = 10086;
    /**
     * 60000 ms, used when no timeout is given.
     */
    public static final long DEFAULT_TIME_LIMIT = 1000 * 60;

    private static final String SVIP_UID = "svip_uid";
    private static final int ERROR_COUNT = 3;
    private static final String ERROR_SVIP = "ERROR_SVIP";
    private static final String ERROR_SVIP_CRASH = "ERROR_SVIP_CRASH";
    /**
     * Filled by initSvipUser; while it stays empty, each lookup tries to load it again.
     */
    private static HashMap<Long, Boolean> sVipUidMap = new HashMap<>();

    public static void startTask(String eventName) {
        startTask(eventName, "");
    }

    public static void startTask(String eventName, long timeout) {
        startTask(eventName, "", timeout);
    }

    public static void startTask(String eventName, String customId) {
        startTask(eventName, customId, DEFAULT_TIME_LIMIT);
    }

    /**
     * Logs a begin event, then passes a new item stamped with the current time to ReportManager,
     * which checks for a timeout after the given number of milliseconds. A second call with the
     * same event and custom id restarts the timing.
     */
    public static void startTask(String eventName, String customId, long timeout) {
        MtaReporter.trackCustomBeginKVEvent(BaseApp.getGlobalContext(), eventName, new Properties());
        ReportTaskItem reportTaskItem = new ReportTaskItem();
        reportTaskItem.mEventName = eventName;
        reportTaskItem.mCustomId = customId;
        reportTaskItem.mLimitTime = timeout;
        reportTaskItem.mStartTime = System.currentTimeMillis();
        ReportManager.getInstance().startTask(reportTaskItem);
    }

    public static void endTask(String eventName, int returnCode) {
        endTask(eventName, "", returnCode);
    }

    /**
     * Only the key fields and the return code are set here. ReportManager takes the start time
     * from the item saved by startTask, so the event name and custom id must match that call
     * exactly.
     */
    public static void endTask(String eventName, String customId, int returnCode) {
        MtaReporter.trackCustomEndKVEvent(BaseApp.getGlobalContext(), eventName, new Properties());
        ReportTaskItem reportTaskItem = new ReportTaskItem();
        reportTaskItem.mEventName = eventName;
        reportTaskItem.mCustomId = customId;
        reportTaskItem.mReturnCode = returnCode;
        ReportManager.getInstance().endTask(reportTaskItem);
    }

    /**
     * Appends the current millisecond time to the tag; two calls with the same tag in the same
     * millisecond return the same id.
     */
    public static String generateCustomId(String tag) {
        return tag + "_" + System.currentTimeMillis();
    }

    public static void reportNetwork(RequestTask task, boolean isSuc) {
        // Cost runs from the task's send time up to this call.
        long costTime = System.currentTimeMillis() - task.getSendTime();

        int returnCode = task.getCode();
        int command = task.getCommand();

        // The REPORT_TSS_DATA command is skipped entirely. Other commands are reported under
        // "network_" plus the command number, so command 12 gives "network_12".
        if (command != CommandName.REPORT_TSS_DATA.getValue()) {
            String eventName = "network_" + command;

            IsdSpeedReporter.reportNetworkCost(command, costTime, 1);
            IsdReturnCodeReporter.report(eventName, returnCode, costTime, 1);

            // Passing fromNetwork as true means a threshold report goes out as a tracked event,
            // not as an error string.
            if (!isSuc) {
                handleErrorCode(eventName, returnCode, true);
            }
        }
    }

    /**
     * Only users in the config id list get a crash event; the call does nothing for everyone else.
     */
    public static void handleCrashForVIP(String crashSummary) {

        initSvipUser();
        long userId = UserManager.getUserId();
        if (sVipUidMap.containsKey(userId)) {
            Properties prop = new Properties();
            prop.put("eventName", "crash");
            prop.put("userId", userId);
            prop.put("crash", crashSummary);
            MtaReporter.trackCustomEvent(ERROR_SVIP_CRASH, prop);
            Logger.e("ReportUtil", "handleCrashForVIP: " + userId + "\n crashSummary=" + crashSummary);
        }
    }

    public static void handleErrorCode(String eventName, int returnCode, boolean fromNetwork) {
        if (returnCode == RETURN_CODE_SUCCESS) {
            return;
        }

        initSvipUser();

        long userId = UserManager.getUserId();
        if (sVipUidMap.containsKey(userId)) {
            Properties prop = new Properties();

            prop.put("eventName", eventName);
            prop.put("code", returnCode);
            prop.put("userId", userId);

            MtaReporter.trackCustomEvent(ERROR_SVIP, prop);
            Logger.e("ReportUtil", "handleErrorCode:SVIP!!!\n eventName=" + eventName + " code=" + returnCode + " userId=" + userId);
        } else {
            // The counter is stored in shared preferences under "error_" plus the event name, so
            // it survives restarts.
            String saveEventName = "error_" + eventName;

            Logger.e("ReportUtil", "handleErrorCode:Normal!! \n eventName=" + saveEventName + " code=" + returnCode + " userId=" + userId);

            int count = GlobalSharePreference.getInt(BaseApp.getGlobalContext(), saveEventName, 0);

            // The count goes 0 to 1 to 2 over the first two failures. The third failure sees 2,
            // reports and resets to 0, giving one report per three failures.
            if (count >= 2) {
                Logger.e("ReportUtil", "handleErrorCode:超过指定次数，上报监控统计");

                // Network failures and event names containing UPDATE_RESOURCE go out as tracked
                // events. Others become an error string; for example, code 5 for user 42 on
                // custom_102 gives "error_custom_102_5_uid_42".
                if (fromNetwork || saveEventName.contains(Constants.UPDATE_RESOURCE)) {
                    Properties properties = new Properties();
                    properties.put("code", returnCode);
                    properties.put("userId", userId);

                    MtaReporter.trackCustomEvent(saveEventName, properties);
                } else {
                    String errorMsg = saveEventName + "_" + returnCode;
                    errorMsg = errorMsg + "_uid_" + userId;
                    MtaReporter.reportError(errorMsg);
                }

                GlobalSharePreference.putInt(BaseApp.getGlobalContext(), saveEventName, 0);
            } else {
                GlobalSharePreference.putInt(BaseApp.getGlobalContext(), saveEventName, ++count);
            }
        }
    }

    public static void initSvipUser() {
        // Loading happens only while the map is empty. If the property has no parseable ids, every
        // call reads the property again.
        if (sVipUidMap.size() <= 0) {
            String uids = MtaReporter.getCustomConfigProperty(SVIP_UID);
            if (!TextUtils.isEmpty(uids)) {
                sVipUidMap.clear();
                // "1001_1002" yields two ids. Parts that Long.parseLong rejects are skipped after
                // their stack trace is printed.
                String[] tempUids = uids.split("_");
                if (tempUids != null && tempUids.length > 0) {
                    for (String str : tempUids) {
                        try {
                            Long value = Long.parseLong(str);
                            sVipUidMap.put(value, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Logger.i("ReportUtil", "sVipUidMap:" + sVipUidMap);
            }
        }
    }

    /**
     * Event names passed to startTask and endTask. handleErrorCode matches UPDATE_RESOURCE as a
     * substring.
     */
    public static class Constants {
        public static final String LOGIN_LAUNCH_TO_LOGIN = "custom_100";                // 启动到登录界面响应时间
        public static final String LOGIN_AUTO_LOGIN = "custom_101";                     // 自动登录过程时间
        public static final String LOGIN_QQLOGIN = "custom_102";                        // qq登录过程
        public static final String LOGIN_CONNECT_DIR_SERVER = "custom_103";             // 连接目录服务器过程
        public static final String LOGIN_CONNECT_MAIN_SERVER = "custom_104";            // 连接主服务器过程

        public static final String UPDATE_RESOURCE = "update_resource";
    }
}

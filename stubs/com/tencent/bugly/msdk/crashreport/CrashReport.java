/*
 * Stand-in for the Bugly crash report library (com.tencent.bugly.msdk.crashreport): nothing is
 * sent anywhere. initCrashReport installs an uncaught-exception handler that hands each Java crash
 * to the strategy's CrashHandleCallback (then to the handler that was there before) and keeps the
 * report, the user id and the user data in memory. Written from the app's calls.
 */
package com.tencent.bugly.msdk.crashreport;

import android.content.Context;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrashReport {
    private static final String TAG = "CrashReportStub";
    public static final int CRASH_TYPE_JAVA = 0;

    private static String sAppId;
    private static UserStrategy sStrategy;
    private static String sUserId;
    private static final Map<String, String> sUserData = Collections.synchronizedMap(new HashMap<String, String>());
    /** Each handled crash as "type|title|content|extra bytes". */
    public static final List<String> REPORTS = Collections.synchronizedList(new ArrayList<String>());

    public static class CrashHandleCallback {
        /** Extra data to keep with the report; none by default. */
        public synchronized byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType,
                                                                     String errorMessage, String errorStack) {
            return null;
        }
    }

    public static class UserStrategy {
        private String appVersion;
        private String deviceID;
        private boolean anrCrashMonitor;
        private boolean nativeCrashMonitor;
        private CrashHandleCallback crashHandleCallback;

        public UserStrategy(Context context) {
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public void setEnableANRCrashMonitor(boolean enable) {
            this.anrCrashMonitor = enable;
        }

        public void setEnableNativeCrashMonitor(boolean enable) {
            this.nativeCrashMonitor = enable;
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            this.crashHandleCallback = callback;
        }

        public CrashHandleCallback getCrashHandleCallback() {
            return crashHandleCallback;
        }
    }

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        boolean installed = sStrategy != null;
        sAppId = appId;
        sStrategy = strategy;
        Log.i(TAG, "initCrashReport appId=" + appId + " version=" + (strategy == null ? null : strategy.getAppVersion()));
        if (installed) {
            return;
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                handleCrash(throwable);
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }

    /** Reports a Java crash as the installed handler does, without ending anything. */
    public static void handleCrash(Throwable throwable) {
        StringWriter stack = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stack));
        String errorType = throwable.getClass().getName();
        String errorMessage = String.valueOf(throwable.getMessage());
        byte[] extra = null;
        UserStrategy strategy = sStrategy;
        if (strategy != null && strategy.getCrashHandleCallback() != null) {
            extra = strategy.getCrashHandleCallback().onCrashHandleStart2GetExtraDatas(
                    CRASH_TYPE_JAVA, errorType, errorMessage, stack.toString());
        }
        REPORTS.add(errorType + "|" + errorMessage + "|" + stack + "|" + (extra == null ? 0 : extra.length));
        Log.e(TAG, "crash reported for user " + sUserId + ": " + errorType + ": " + errorMessage);
    }

    public static void setUserId(String userId) {
        sUserId = userId;
    }

    public static String getUserId() {
        return sUserId;
    }

    public static void putUserData(Context context, String key, String value) {
        sUserData.put(key, value);
    }

    public static String getUserData(String key) {
        return sUserData.get(key);
    }
}

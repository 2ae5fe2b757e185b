/*
 * Stand-in for the XG push library (com.tencent.android.tpush): the app's push settings, kept in
 * memory. Written from the app's calls.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    private static boolean sDebug;
    private static long sAccessId;
    private static String sAccessKey;

    public static void enableDebug(Context context, boolean debug) {
        sDebug = debug;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setAccessId(Context context, long accessId) {
        sAccessId = accessId;
    }

    public static long getAccessId() {
        return sAccessId;
    }

    public static void setAccessKey(Context context, String accessKey) {
        sAccessKey = accessKey;
    }

    public static String getAccessKey() {
        return sAccessKey;
    }
}

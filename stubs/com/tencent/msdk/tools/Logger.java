/*
 * Stand-in for MSDK's Logger: writes to Android's log under the tag "MSDK".
 */
package com.tencent.msdk.tools;

import android.util.Log;

public class Logger {
    private static final String TAG = "MSDK";

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}

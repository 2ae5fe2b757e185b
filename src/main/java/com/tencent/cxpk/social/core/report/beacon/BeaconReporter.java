/*
 * Sends events to the Beacon SDK's UserAction and logs each one. Every convenience method builds
 * its parameters and success flag and funnels into the four-argument report. initUserAction and
 * setUserID pass straight through to UserAction.
 */
package com.tencent.cxpk.social.core.report.beacon;

import android.content.Context;

import com.tencent.beacon.event.UserAction;
import com.zennoren.lib.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class BeaconReporter {
    private static String TAG = "BeaconReporter";

    public static void initUserAction(Context context) {
        UserAction.initUserAction(context);
    }

    public static void setUserID(long uid) {
        UserAction.setUserID(String.valueOf(uid));
    }

    // log with cmd and error code. (include network and login)
    // @param cmd: operationcode
    // @param code: error code (0 means success, and others means failure)
    public static void reportNetwork(String cmd, int code, long costTime) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", "" + code);
        params.put("cmd", cmd);
        // Success comes from CODE_OK, so only code 0 is marked successful.
        report(BeaconConstants.EVENT_NETWORK_REQUEST, params, code == BeaconConstants.CODE_OK, costTime);
    }

    public static void report(String eventName) {
        // Reports with no parameters, success true and zero cost.
        report(eventName, null, true, 0);
    }

    public static void reportWithErrorCode(String eventName, int errorCode) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(BeaconConstants.key_param_error_code, "" + errorCode);
        // Unlike reportNetwork, the code goes under the errorcode key, not code.
        report(eventName, params, errorCode == BeaconConstants.CODE_OK, 0);
    }

    public static void report(String eventName, long costTime) {
        report(eventName, null, true, costTime);
    }

    public static void report(String eventName, HashMap<String, String> params, boolean success, long costTime) {
        StringBuilder logStr = new StringBuilder();
        logStr.append("reportEvent:").append(eventName).append(" called");
        // Null params are allowed: they skip the log loop and go to UserAction as null.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry != null) {
                    logStr.append(",").append(entry.getKey()).append(" is ").append(entry.getValue());
                }
            }
        }
        logStr.append(",cost is ").append(costTime).append("ms");
        // The log text is built before this call but written after it, so it appears only if
        // onUserAction returns normally.
        UserAction.onUserAction(eventName, success, costTime, -1, params, true, true);
        Logger.d(TAG, logStr.toString());
    }
}

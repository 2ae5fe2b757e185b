/*
 * Stand-in for the Beacon statistics library (com.tencent.beacon.event): nothing is sent; each
 * event is kept in memory (EVENTS) and logged. Written from the app's calls.
 */
package com.tencent.beacon.event;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UserAction {
    private static final String TAG = "BeaconStub";
    private static boolean sInitialized;
    private static String sUserId;
    /** Each event as "name|success|costMs|size|params|userId". */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    public static void initUserAction(Context context) {
        sInitialized = context != null;
    }

    public static void setUserID(String userId) {
        sUserId = userId;
    }

    /** False, and nothing kept, before initUserAction or without an event name. */
    public static boolean onUserAction(String eventName, boolean isSuccess, long elapse, long size,
                                       Map<String, String> params, boolean isRealTime, boolean isImmediate) {
        if (!sInitialized || eventName == null || eventName.length() == 0) {
            return false;
        }
        String event = eventName + "|" + isSuccess + "|" + elapse + "|" + size + "|" + params + "|" + sUserId;
        EVENTS.add(event);
        Log.d(TAG, event);
        return true;
    }
}

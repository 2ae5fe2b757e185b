/*
 * Stand-in for the MTA statistics library (com.tencent.stat): nothing is sent; each event is kept
 * in memory (EVENTS) and logged. Page ends carry the time since the matching begin.
 * Written from the app's calls.
 */
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class StatService {
    private static final String TAG = "MtaStub";
    private static String sAppKey;
    private static final Map<String, Long> sBegun = new HashMap<String, Long>();
    /** Each event as "kind|name|details". */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    /** False for an empty app key, as nothing could be counted under it. */
    public static boolean startStatService(Context context, String appKey, String requiredVersion) {
        if (context == null || appKey == null || appKey.trim().length() == 0) {
            return false;
        }
        sAppKey = appKey;
        record("start", appKey, requiredVersion);
        return true;
    }

    public static void trackBeginPage(Context context, String pageName) {
        begin("page:" + pageName);
        record("pageBegin", pageName, "");
    }

    public static void trackEndPage(Context context, String pageName) {
        record("pageEnd", pageName, "durationMs=" + end("page:" + pageName));
    }

    public static void trackCustomEvent(Context context, String eventId, String... args) {
        record("event", eventId, args == null ? "[]" : Arrays.toString(args));
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
        record("kvEvent", eventId, String.valueOf(properties));
    }

    public static void trackCustomBeginKVEvent(Context context, String eventId, Properties properties) {
        begin("kv:" + eventId + properties);
        record("kvBegin", eventId, String.valueOf(properties));
    }

    public static void trackCustomEndKVEvent(Context context, String eventId, Properties properties) {
        record("kvEnd", eventId, properties + " durationMs=" + end("kv:" + eventId + properties));
    }

    public static void reportError(Context context, String error) {
        record("error", "", error);
    }

    private static synchronized void begin(String key) {
        sBegun.put(key, System.currentTimeMillis());
    }

    /** Milliseconds since the matching begin, or -1 when there was none. */
    private static synchronized long end(String key) {
        Long start = sBegun.remove(key);
        return start == null ? -1 : System.currentTimeMillis() - start;
    }

    private static void record(String kind, String name, String details) {
        String event = kind + "|" + name + "|" + details;
        EVENTS.add(event);
        if (StatConfig.isDebugEnable()) {
            Log.d(TAG, event + " (appKey " + sAppKey + ")");
        }
    }
}

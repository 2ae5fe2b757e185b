/*
 * Stand-in for the MTA statistics library (com.tencent.stat): its settings. The online custom
 * properties come from system properties named "mta.custom.<key>" (empty when unset).
 * Written from the app's calls.
 */
package com.tencent.stat;

public class StatConfig {
    private static boolean sDebugEnable;

    public static void setDebugEnable(boolean enable) {
        sDebugEnable = enable;
    }

    public static boolean isDebugEnable() {
        return sDebugEnable;
    }

    public static String getCustomProperty(String key) {
        return System.getProperty("mta.custom." + key, "");
    }
}

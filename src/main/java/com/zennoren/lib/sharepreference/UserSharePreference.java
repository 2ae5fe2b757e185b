/*
 * Per-user preferences: setUserId opens a file named shareKey + "_" + id and caches its
 * SharedPreferences and Editor. Every getter and putter then uses that cache and ignores its ctx
 * argument. Calls work only when userId is above zero: before that, getters return the default and
 * putters, cleanKey and deleteAll do nothing.
 */
package com.zennoren.lib.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennoren.lib.log.Logger;

/**
 * 
 * this class is to storage something :it's to storage keys which are associated
 * with user information
 */
public class UserSharePreference {

    public final static String TAG = "UserSharePreference";

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    /**
     * Starts at 0, which checkValid treats as not set.
     */
    private static long userId;

    private static String shareKey = "gwgo_0";

    public static void setServerType(int serverType) {

        shareKey = "gwgo_" + serverType;
    }

    /** userId must be set */
    public static void setUserId(Context context, long id) {
        // Logged at error level on every change, including the first.
        Logger.e(TAG, "user change from " + userId + " to " + id);
        userId = id;
        try {
            // Example: server type 0 and id 42 open "gwgo_0_42". A later setServerType has no
            // effect until setUserId runs again.
            preferences = context.getSharedPreferences(shareKey + "_" + id, Context.MODE_PRIVATE);
            editor = preferences.edit();
        } catch (Exception e) {
            Logger.e(TAG, e.toString(), e);
        }
    }

    public static String getString(Context ctx, String key, String deftValue) {
        // ctx is unused; the cached preferences are read.
        return checkValid() ? preferences.getString(key, deftValue) : deftValue;
    }

    public static void putString(Context ctx, String key, String value) {
        if (checkValid()) {
            // The shared editor commits synchronously after each put.
            editor.putString(key, value).commit();
        }
    }

    public static boolean getBoolean(Context ctx, String key, boolean deftValue) {
        return checkValid() ? preferences.getBoolean(key, deftValue) : deftValue;
    }

    public static void putBoolean(Context ctx, String key, boolean value) {
        if (checkValid()) {
            editor.putBoolean(key, value).commit();
        }
    }

    public static int getInt(Context ctx, String key, int deftValue) {
        return checkValid() ? preferences.getInt(key, deftValue) : deftValue;
    }

    public static long getLong(Context ctx, String key, long deftValue) {
        return checkValid() ? preferences.getLong(key, deftValue) : deftValue;
    }

    public static void putInt(Context ctx, String key, int value) {
        if (checkValid()) {
            editor.putInt(key, value).commit();
        }
    }

    public static void putLong(Context ctx, String key, long value) {
        if (checkValid()) {
            editor.putLong(key, value).commit();
        }
    }

    public static void cleanKey(Context ctx, String key) {
        if (checkValid()) {
            editor.remove(key).commit();
        }
    }

    private static boolean checkValid() {
        // Zero logs a message; a negative id fails silently.
        if (userId == 0) {
            Logger.e(TAG, "userId not initialize");
        }
        return userId > 0;
    }

    /**
     * delete all settings
     */
    @Deprecated
    public static void deleteAll() {
        // clear empties the current user's file only.
        if (checkValid())
            editor.clear().commit();
    }

}

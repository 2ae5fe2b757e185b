/*
 * Same static get, put and remove wrappers as GlobalSharePreference, but over a fixed file
 * "gwgo_global" that setServerType never changes, so values here stay put across server switches.
 * A null ctx logs and yields the default or skips the write, and each write commits at once.
 */
package com.zennoren.lib.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennoren.lib.log.Logger;

public class GlobalStaticSP {

    /**
     * Same tag string as GlobalSharePreference, so log lines from the two classes cannot be told
     * apart by tag.
     */
    public final static String TAG = "GlobalSharePreference";

    /**
     * Never reassigned in this class.
     */
    private static String shareKey = "gwgo_global";

    public static String getString(Context ctx, String key, String deftValue) {
        if (ctx == null) {
            Logger.e(TAG, "getString context is null");
        } else {
            try {
                // A key holding another type throws ClassCastException, caught here so the default
                // is returned.
                SharedPreferences prefs = ctx.getSharedPreferences(shareKey, Context.MODE_PRIVATE);
                return prefs.getString(key, deftValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deftValue;
    }

    public static void putString(Context ctx, String key, String value) {
        if (ctx == null) {
            Logger.e(TAG, "putString context is null");
        } else {
            try {
                SharedPreferences prefs = ctx.getSharedPreferences(shareKey, Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = prefs.edit();
                prefsEditor.putString(key, value);
                // Synchronous commit; the result is not checked.
                prefsEditor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean getBoolean(Context ctx, String key, boolean deftValue) {
        if (ctx == null) {
            Logger.e(TAG, "getBoolean context is null");
        } else {
            try {
                SharedPreferences prefs = ctx.getSharedPreferences(shareKey, Context.MODE_PRIVATE);
                return prefs.getBoolean(key, deftValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deftValue;
    }

    public static void putBoolean(Context ctx, String key, boolean value) {
        if (ctx == null) {
            Logger.e(TAG, "putBoolean context is null");
        } else {
            try {
                SharedPreferences prefs = ctx.getSharedPreferences(shareKey, Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = prefs.edit();
                prefsEditor.putBoolean(key, value);
                prefsEditor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int getInt(Context ctx, String key, int deftValue) {
        if (ctx == null) {
            Logger.e(TAG, "getInt context is null");
        } else {
            // No try/catch here, so a type mismatch reaches the caller.
            SharedPreferences myPrefs = ctx.getSharedPreferences(shareKey, Context.MODE_PRIVATE);
            return myPrefs.getInt(key, deftValue);
        }
        return deftValue;
    }

    public static long getLong(Context ctx, String key, long deftValue) {
        if (ctx == null) {
            Logger.e(TAG, "getLong context is null");
        } else {
            try {
                SharedPreferences prefs = ctx.getSharedPreferences(shareKey, Context.MODE_PRIVATE);
                return prefs.getLong(key, deftValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deftValue;
    }

    public static void putInt(Context ctx, String key, int value) {
        if (ctx == null) {
            Logger.e(TAG, "putInt context is null");
        } else {
            try {
                SharedPreferences prefs = ctx.getSharedPreferences(shareKey, Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = prefs.edit();
                prefsEditor.putInt(key, value);
                prefsEditor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void putLong(Context ctx, String key, long value) {
        if (ctx == null) {
            Logger.e(TAG, "putLong context is null");
        } else {
            try {
                SharedPreferences prefs = ctx.getSharedPreferences(shareKey, Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = prefs.edit();
                prefsEditor.putLong(key, value);
                prefsEditor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removing a key that is absent leaves the file unchanged.
     */
    public static void cleanKey(Context ctx, String key) {
        if (ctx == null) {
            Logger.e(TAG, "cleanKey context is null");
        } else {
            try {
                SharedPreferences prefs = ctx.getSharedPreferences(shareKey, Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = prefs.edit();
                prefsEditor.remove(key);
                prefsEditor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

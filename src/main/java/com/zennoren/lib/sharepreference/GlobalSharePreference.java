/*
 * Static wrappers over one SharedPreferences file named by shareKey, which is "gwgo_0" until
 * setServerType changes it. Each getter returns the caller's default when ctx is null or the read
 * throws, and each putter commits at once and only logs on a null ctx. shareKey is read again on
 * every call, so setServerType redirects all later reads and writes to another file, and values
 * written before stay in the old one.
 */
package com.zennoren.lib.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennoren.lib.log.Logger;

/**
 * 
 * this class is to storage something :it's to
 * storage keys which are not associated with user information
 */
public class GlobalSharePreference {

    public final static String TAG = "GlobalSharePreference";

    /**
     * Example: setServerType(3) makes this "gwgo_3".
     */
    private static String shareKey = "gwgo_0";

    /**
     * Must run before reads that expect the chosen server's values; earlier writes are not moved.
     */
    public static void setServerType(int serverType) {

        shareKey = "gwgo_" + serverType;
    }

    public static String getString(Context ctx, String key, String deftValue) {
        if (ctx == null) {
            Logger.e(TAG, "getString context is null");
        } else {
            try {
                // getString throws ClassCastException when the key holds another type; the catch
                // turns that into the default.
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
                // commit writes synchronously; its boolean result is ignored.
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
            // Unlike the other getters, this has no try/catch, so a type mismatch on the key
            // throws to the caller.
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
     * Removing an absent key just commits an unchanged file.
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

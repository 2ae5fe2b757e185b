/*
 * Stand-in for the XG push library (com.tencent.android.tpush): no push server. registerPush gives
 * this install's device token (made once, kept in the app's preferences) through the callback on
 * the main thread; unregisterPush forgets the account. deliverTextMessage is the server/test
 * side's way to push: it broadcasts the message to the app's XGPushBaseReceiver, which must be
 * declared in the manifest with an intent filter for XGPushBaseReceiver.ACTION_TEXT_MESSAGE.
 * Written from the app's calls.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {
    public static final int ERROR_NO_CONTEXT = -1;
    private static final String PREFS = "xg_push_stub";
    private static final Handler sMain = new Handler(Looper.getMainLooper());
    private static String sAccount;

    public static void registerPush(final Context context, final String account, final XGIOperateCallback callback) {
        sMain.post(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    callback.onFail(null, ERROR_NO_CONTEXT, "context is null");
                    return;
                }
                sAccount = account;
                callback.onSuccess(getToken(context), 0);
            }
        });
    }

    public static void unregisterPush(final Context context, final XGIOperateCallback callback) {
        sMain.post(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    callback.onFail(null, ERROR_NO_CONTEXT, "context is null");
                    return;
                }
                sAccount = null;
                callback.onSuccess(null, 0);
            }
        });
    }

    /** The account last registered, null when none is. */
    public static String getRegisteredAccount() {
        return sAccount;
    }

    public static synchronized String getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).commit();
        }
        return token;
    }

    /** Pushes a text message to the app's receiver (delivered when the main looper runs). */
    public static void deliverTextMessage(Context context, String title, String content, String customContent) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_TEXT_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(XGPushBaseReceiver.EXTRA_TITLE, title);
        intent.putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content);
        intent.putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent);
        context.sendBroadcast(intent);
    }
}

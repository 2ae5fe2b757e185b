/*
 * Stand-in for the TIM instant-messaging SDK: a local session with no IM server. login succeeds
 * for a user with an identifier and a non-empty sig once init has run, logout succeeds while
 * logged in; other calls report an error. Results are posted to the main looper.
 */
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

public class TIMManager {
    public static final int ERR_NOT_INIT = 1;
    public static final int ERR_INVALID_PARAM = 2;
    public static final int ERR_NOT_LOGGED_IN = 3;

    private static final TIMManager instance = new TIMManager();

    private Context context;
    private String loginUser;

    public static TIMManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public String getLogPath() {
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        return new File(base, "timlog").getPath();
    }

    public void login(int sdkAppId, final TIMUser user, final String sig, final TIMCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    callBack.onError(ERR_NOT_INIT, "not initialized");
                } else if (user == null || TextUtils.isEmpty(user.getIdentifier()) || TextUtils.isEmpty(sig)) {
                    callBack.onError(ERR_INVALID_PARAM, "identifier and sig are required");
                } else {
                    loginUser = user.getIdentifier();
                    callBack.onSuccess();
                }
            }
        });
    }

    public void logout(final TIMCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loginUser == null) {
                    callBack.onError(ERR_NOT_LOGGED_IN, "not logged in");
                } else {
                    loginUser = null;
                    callBack.onSuccess();
                }
            }
        });
    }

    /** The identifier logged in, or null. */
    public String getLoginUser() {
        return loginUser;
    }
}

/*
 * Stand-in for the QQ open SDK: shares to QQ and QZone. There is no QQ app here, so a share is
 * checked the way the app fills it in (req_type 1 needs title and targetUrl, req_type 5 an existing
 * imageLocalUrl) and then reported at once to the given listener: onComplete with {"ret":0}, or
 * onError with a parameter error.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class Tencent {
    public static final int ERROR_PARAM = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(params, listener);
    }

    private void share(Bundle params, IUiListener listener) {
        String error = check(params);
        if (listener == null) {
            return;
        }
        if (error != null) {
            listener.onError(new UiError(ERROR_PARAM, error, "appId " + appId));
            return;
        }
        JSONObject ret = new JSONObject();
        try {
            ret.put("ret", 0);
        } catch (JSONException e) {
            // cannot happen for a plain int
        }
        listener.onComplete(ret);
    }

    private static String check(Bundle params) {
        if (params == null) {
            return "no share params";
        }
        int type = params.getInt("req_type", 0);
        if (type == 1) {
            if (TextUtils.isEmpty(params.getString("title")) || TextUtils.isEmpty(params.getString("targetUrl"))) {
                return "title and targetUrl are required";
            }
            return null;
        }
        if (type == 5) {
            String image = params.getString("imageLocalUrl");
            if (TextUtils.isEmpty(image) || !new File(image).isFile()) {
                return "imageLocalUrl is not a local image";
            }
            return null;
        }
        return "unsupported req_type " + type;
    }
}

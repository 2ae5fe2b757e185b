/*
 * Wraps the push SDK for the app: registering the device under an account string with the
 * configured access id and key, unregistering, and turning received text messages into local
 * notifications. registerXGPush reports the device token through RegisterPushCallback and then
 * starts the push service itself. handlePush, called from the push receiver, reads a landing URL
 * from the message's custom JSON and takes its page parameter. It then builds an intent to
 * SplashActivity that carries the message-list page key when that page is named. Notifications are
 * shown only while the app is not in the foreground.
 */
package com.tencent.cxpk.social.core.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushTextMessage;
import com.tencent.android.tpush.service.XGPushServiceV3;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.tools.Notification;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.module.splash.SplashActivity;
import com.zennoren.lib.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class XGPushUtils {

    private static final long XGAccessId_Test = 0L; // placeholder
    private static final String XGAccessKey_Test = "YOUR_XG_ACCESS_KEY_TEST";

    private static final long XGAccessId_Online = 0L; // placeholder
    private static final String XGAccessKey_Online = "YOUR_XG_ACCESS_KEY_ONLINE";

    public static final String SCHEME = "cxpk";
    public static final String PAGE_DEFAULT = "default";
    public static final String PAGE_MESSAGE_LIST = "messageList";
    public static final String PAGE_FRIEND_REQUEST = "friendRequest";

    /**
     * Extra name under which the target page is put on the SplashActivity intent.
     */
    public static final String PAGE_KEY = "page_key";
    /**
     * Query parameter of the landing URL that names the page, e.g. a landing URL ending in
     * ?P=messageList selects PAGE_MESSAGE_LIST.
     */
    public static final String PAGE_PARAM_KEY = "P";
    /**
     * JSON field of the custom content that holds the landing URL.
     */
    public static final String LANDING_PARAM_KEY = "L";
    public static final String SOCIAL_PAGE_SUB_INDEX_KEY = "SubIndex";

    public static final String TAG = XGPushUtils.class.getSimpleName();

    /**
     * errorCode is the SDK's flag on success and its error code on failure; deviceToken is empty
     * on failure or when the token is not a String.
     */
    public interface RegisterPushCallback {
        void onFinish(String deviceToken, int errorCode);
    }

    public static void registerXGPush(String innerIdStr, final RegisterPushCallback callback) {
        Context context = BaseApp.getGlobalContext();
        SocialUtil.getServerType();
        // The id and key are set before registerPush so that the registration below uses this
        // pair.
        XGPushConfig.setAccessId(context, XGAccessId_Online);
        XGPushConfig.setAccessKey(context, XGAccessKey_Online);
        XGPushManager.registerPush(context, innerIdStr, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object token, int flag) {
                Log.d(TAG, "register xgpush onSuccess,deviceToken is " + token);
                String deviceToken = "";
                if (token instanceof String) {
                    deviceToken = (String) token;
                }
                callback.onFinish(deviceToken, flag);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Logger.e(TAG, "register xgpush failed,errorCode is " + errCode + ",errorMsg is " + msg);
                callback.onFinish("", errCode);
            }
        });
        // 手动启动推送service
        Intent service = new Intent(context, XGPushServiceV3.class);
        // Started right after registerPush is issued, without waiting for either callback.
        Utils.startService(context, service);
    }

    public static void unregisterXGPush() {
        Context context = BaseApp.getGlobalContext();
        // The outcome is only logged; no caller is notified.
        XGPushManager.unregisterPush(context, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object token, int flag) {
                Log.d(TAG, "unregister xgpush success");
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Logger.d(TAG, "unregister xgpush failed,errorCode is " + errCode + ",errorMsg is " + msg);
            }
        });
    }

    public static void handlePush(XGPushTextMessage xgPushTextMessage) {
        // A null message, or any message arriving while the app is in the foreground, is ignored
        // entirely.
        if (null != xgPushTextMessage && !BaseApp.isApplicationForeground()) {
            String pageName = PAGE_DEFAULT;
            try {
                if (null != xgPushTextMessage.getCustomContent()) {
                    JSONObject jsonObject = new JSONObject(xgPushTextMessage.getCustomContent());
                    String landingUrl = jsonObject.optString(LANDING_PARAM_KEY);
                    // optString yields an empty string when the field is absent; parsing that
                    // gives no P parameter, so pageName becomes null and the default intent is
                    // used below.
                    pageName = Uri.parse(landingUrl).getQueryParameter(PAGE_PARAM_KEY);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed custom content falls back to the default page instead of dropping the
                // notification.
                pageName = PAGE_DEFAULT;
                Logger.e(TAG, "xgpush received,but parse failed,customContent : " + xgPushTextMessage.getCustomContent()
                        + ",content is " + xgPushTextMessage.getContent());
            }
            Logger.d(TAG, "xg push received,pageName is " + pageName);
            Intent intent = new Intent(BaseApp.getGlobalContext(), SplashActivity.class);
            // Only the message-list page is forwarded as an extra; any other page name, including
            // friendRequest, opens SplashActivity with no page extra.
            if (PAGE_MESSAGE_LIST.equals(pageName)) {
                intent.putExtra(PAGE_KEY, PAGE_MESSAGE_LIST);
            }
            //通知显示
            //防止应用处于前台时多显示一条通知栏
            if (!BaseApp.isApplicationForeground()) {
                Notification.getInstance().notification(xgPushTextMessage.getTitle(), xgPushTextMessage.getContent(), intent);
            }
        }
    }

    public static void jumpActivityWhenNecessary(Context context, Intent intent) {
    }
}

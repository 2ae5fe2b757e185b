/*
 * Receives push SDK callbacks by extending XGPushBaseReceiver. Registration, tag, click and shown
 * events are only logged, while text messages are logged with title, content and custom content
 * and then handed to XGPushUtils.handlePush, which decides whether to show a notification.
 */
package com.tencent.cxpk.social.core.push;

import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

public class CustomXGPushReceiver extends XGPushBaseReceiver {
    /**
     * Used only by onUnregisterResult; the other callbacks log under XGPushUtils.TAG.
     */
    private static final String TAG = "CustomPushReceiver";

    public static final String BROADCAST_NAME = "com.wecosial.apollo.intent.BroadCast";

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult xgPushRegisterResult) {
        // The error code and result object are not inspected, so a failed registration is logged
        // the same way as a successful one.
        Log.d(XGPushUtils.TAG, "onRegisterResult====>");
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        Log.d(TAG, "onUnregisterResult====>");
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String errorMsg) {
        Log.d(XGPushUtils.TAG, "onSetTagResult=====>");
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String errorMsg) {
        Log.d(XGPushUtils.TAG, "onDeleteTagResult===>");
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        Log.d(XGPushUtils.TAG, "onTextMessage====>");
        Log.d(XGPushUtils.TAG, "title is " + xgPushTextMessage.getTitle()
                + ",content is " + xgPushTextMessage.getContent()
                + ",customContent is " + xgPushTextMessage.getCustomContent());
        // All routing and notification decisions, including the foreground check, happen in
        // handlePush.
        XGPushUtils.handlePush(xgPushTextMessage);
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        Log.d(XGPushUtils.TAG, "onNotificationClickedResult====>");
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        Log.d(XGPushUtils.TAG, "onNotificationShowedResult=====>");
    }
}

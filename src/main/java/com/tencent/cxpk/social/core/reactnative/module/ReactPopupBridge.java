/*
 * Exposes popup control to JS as PopupBridge. It shows a React Native module inside a
 * ReactOrderDialog on the current activity and dismisses it again through that activity's
 * OrderDialogManager. Each method resolves its promise with a fixed value rather than the outcome.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import android.app.Activity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.tencent.cxpk.social.core.reactnative.view.ReactOrderDialog;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.tools.BundleJSONConverter;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.core.widget.BaseOrderDialog;
import com.tencent.cxpk.social.core.widget.OrderDialogManager;
import com.tencent.cxpk.social.module.base.BaseActivity;

import org.json.JSONException;

public class ReactPopupBridge extends ReactContextBaseJavaModule {
    @Override
    public String getName() {
        return "PopupBridge";
    }

    public ReactPopupBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public static final int ACTION_TYPE_OK = 0;
    public static final int ACTION_TYPE_CANCEL = 1;
    public static final int ACTION_TYPE_WARNING = 2;

    /**
     * The promise resolves with 0 right after scheduling, so JS learns neither whether the dialog
     * was built nor when it appears. initialProperties travels from ReadableMap to JSONObject to
     * Bundle for the dialog; a JSONException during that conversion is only printed, and no dialog
     * is shown.
     */
    @ReactMethod
    public void showFramelessPopup(ReadableMap reactInfo, Promise promise) {
        final String moduleName = ReactUtils.getStringFromReadableMap(reactInfo, "moduleName");
        final ReadableMap props = ReactUtils.getMapFromReadableMap(reactInfo, "initialProperties");

        // 不在主线程的情况，需要调用runOnUiThread
        UiThreadUtil.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    ReactOrderDialog reactOrderDialog = new ReactOrderDialog.Builder(ActivityManager.getInstance().currentActivity(), moduleName,
                            BundleJSONConverter.convertToBundle(Utils.readableMap2JsonObject(props))).create();
                    reactOrderDialog.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        promise.resolve(0);
    }

    /**
     * Dismisses the showing dialog only when it is a ReactOrderDialog, so a native dialog in front
     * is left alone. A current activity that is not a BaseActivity, or that has no manager or no
     * showing dialog, makes this a no-op. The promise resolves with success in all these cases.
     */
    @ReactMethod
    public void closePopup(boolean animated, Promise promise) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity != null && activity instanceof BaseActivity) {
            OrderDialogManager orderDialogManager = ((BaseActivity) activity).getOrderDialogManager();
            if (null != orderDialogManager) {
                BaseOrderDialog dialog = orderDialogManager.getShowingDialog();
                if (dialog != null) {
                    if (dialog instanceof ReactOrderDialog) {
                        dialog.dismiss();
                    }
                }
            }
        }
        promise.resolve("success");
    }

    @ReactMethod
    public void checkPopup(Promise promise) {
        promise.resolve("success");
    }
}

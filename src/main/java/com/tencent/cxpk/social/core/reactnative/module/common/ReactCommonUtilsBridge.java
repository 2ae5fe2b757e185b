/*
 * Exposes small UI helpers to React Native JavaScript under the module name CommonUtilsBridge: a
 * toast with an icon and a message, a full-screen viewer for a user's avatar, and showing or
 * hiding loading indicators on the current activity. The toast and loading calls post their work
 * to the handler named thread_ui and resolve their promise at once with "success", so JavaScript
 * learns only that the request was queued. The avatar call works in the calling method instead. It
 * turns the uid into a head URL, opens the image viewer on the activity that ActivityManager
 * reports as current, and resolves with a result map or an error map.
 */
package com.tencent.cxpk.social.core.reactnative.module.common;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.reactnative.common.TitleBarReactActivity;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.ImageViewerActivity;
import com.zennoren.lib.imageviewer.bean.ImageDataBean;
import com.zennoren.lib.thread.HandlerFactory;

import java.util.ArrayList;

public class ReactCommonUtilsBridge extends ReactContextBaseJavaModule {

    public ReactCommonUtilsBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "CommonUtilsBridge";
    }

    @ReactMethod
    public void showTipsMessage(ReadableMap reactInfo, Promise promise) {
        // Both values are copied into final locals because the anonymous Runnable below can only
        // capture effectively final variables.
        final String icon = ReactUtils.getStringFromReadableMap(reactInfo, "icon");
        final String message = ReactUtils.getStringFromReadableMap(reactInfo, "message");

        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                CustomToastView.showToastView(icon, message);
            }
        });
        // The promise resolves right after posting, so JavaScript does not wait for the toast to
        // appear.
        promise.resolve("success");
    }

    @ReactMethod
    public void showFullScreen(int reactTag, String uId, Promise promise) {
        Activity activity = ActivityManager.getInstance().currentActivity();

        // Without a current activity there is nothing to launch the viewer from, so the promise
        // resolves with an empty string rather than a map.
        if (activity == null) {
            promise.resolve("");
            return;
        }

        String avatarUrl = "";
        // A non-numeric uId makes Long.parseLong throw. This catch also covers any exception from
        // the user lookup, and in both cases avatarUrl stays empty and the error branch below
        // runs.
        try {
            long uid = Long.parseLong(uId);
            RealmBaseUserInfo baseUserInfo = UserManager.batchGetBaseUserInfo(uid).first();
            if (baseUserInfo != null) {
                avatarUrl = baseUserInfo.getHeadUrl();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The error map with code -1000 is passed to resolve, not reject, so JavaScript must
        // inspect the result to tell failure from success.
        if (TextUtils.isEmpty(avatarUrl)) {
            promise.resolve(ReactUtils.getSimpleErrorMap(-1000, "no headUrl found"));
            return;
        }

        String finalUrl = ImageCommonUtil.getImageUrlForAvatar(avatarUrl, 0);
        // The viewer takes a list, which here holds the single avatar image.
        ArrayList<ImageDataBean> images = new ArrayList<ImageDataBean>();
        ImageDataBean imageDataBean = new ImageDataBean();
        imageDataBean.setUrl(finalUrl);
        images.add(imageDataBean);
        ImageViewerActivity.launch(activity, 0, R.drawable.morentouxiangda, images);

        // On success the result is a map whose key success is set to showFullScreen.
        WritableMap resultMap = Arguments.createMap();
        resultMap.putString("success", "showFullScreen");
        promise.resolve(resultMap);
    }

    @ReactMethod
    public void showLoading(Promise promise) {
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                // The current activity is looked up when the runnable runs, not when JavaScript
                // called. If that activity is not a TitleBarReactActivity, the request is dropped
                // without notice.
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity != null && activity instanceof TitleBarReactActivity) {
                    ((TitleBarReactActivity) activity).showFullScreenLoading();
                }
            }
        });
        promise.resolve("success");
    }

    @ReactMethod
    public void hideAllHUDs(Promise promise) {
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityManager.getInstance().currentActivity();
                // Both the title bar loading view and the full-screen loading overlay are cleared,
                // so this call also undoes showLoading.
                if (activity != null && activity instanceof TitleBarReactActivity) {
                    ((TitleBarReactActivity) activity).dismissTitleBarLoadingView();
                    ((TitleBarReactActivity) activity).hideFullScreenLoading();
                }
            }
        });
        promise.resolve("success");
    }
}

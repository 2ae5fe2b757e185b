/*
 * Exposes a React Native module named AppBridge whose promise methods each resolve with a new
 * empty map, so JavaScript only learns that the call completed. The one method with a side effect
 * is provideReactNativeBundleVersion, which writes the bundle version JavaScript reports into a
 * static field of SystemInfoActivity, where it stays until the next call replaces it. bindEnv
 * answers through a callback with a fixed string, and the listener setters accept their arguments
 * without storing or calling them.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.module.setting.SystemInfoActivity;

/**
 * ReactNative与 App 交互的桥
 */

public class ReactAppBridge extends ReactContextBaseJavaModule {
    public ReactAppBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void getVersion(Promise promise) {
        WritableMap resultMap = Arguments.createMap();

        promise.resolve(resultMap);
    }

    @ReactMethod
    public void provideReactNativeBundleVersion(String version, Promise promise) {
        WritableMap resultMap = Arguments.createMap();
        // This is a static, process-wide assignment with no checks, so a null or empty version is
        // stored as given and the latest call wins.
        SystemInfoActivity.reactBundleVersion = version;

        promise.resolve(resultMap);
    }

    @ReactMethod
    public void confirm(String version, Promise promise) {
        WritableMap resultMap = Arguments.createMap();


        promise.resolve(resultMap);
    }

    @ReactMethod
    public void downloadBundle(Promise promise) {
        WritableMap resultMap = Arguments.createMap();


        promise.resolve(resultMap);
    }

    @ReactMethod
    public void reload(boolean downloadBundle, Promise promise) {
        WritableMap resultMap = Arguments.createMap();

        promise.resolve(resultMap);
    }


    @Override
    public String getName() {
        // JavaScript looks this module up as NativeModules.AppBridge, so renaming this string
        // changes what scripts must ask for.
        return "AppBridge";
    }

    @ReactMethod
    public void bindEnv(Callback callback) {
        String result = "test";
        callback.invoke(result);
    }

    @ReactMethod
    public void setLifeCycleListener(int reactTag, Callback callbackListener) {

    }

    @ReactMethod
    public void setNotificationListener(int reactTag, Callback callbackListener) {
    }

    @ReactMethod
    public void unsetLifeCycleListener(int reactTag, Promise promise) {
        WritableMap resultMap = Arguments.createMap();


        promise.resolve(resultMap);
    }

    @ReactMethod
    public void iOSReviewFinished(Promise promise) {
        WritableMap resultMap = Arguments.createMap();


        promise.resolve(resultMap);
    }
}

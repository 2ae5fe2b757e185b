/*
 * Registers a React Native module that JavaScript reaches as GameUnityBridge. Its single method,
 * requestUnityForMessage, takes a message type string, a ReadableMap and a promise.
 */
package com.tencent.cxpk.social.core.reactnative.module.common;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class ReactUnityBridge extends ReactContextBaseJavaModule {

    public ReactUnityBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "GameUnityBridge";
    }

    @ReactMethod
    public void requestUnityForMessage(String type, ReadableMap readableMap, Promise promise) {
    }
}

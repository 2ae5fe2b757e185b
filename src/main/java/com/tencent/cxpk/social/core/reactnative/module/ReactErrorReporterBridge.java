/*
 * Registers a React Native module named ErrorReporterBridge. Its single method, report, accepts an
 * error name, reason, callback name, extra info map and a terminate flag, and resolves with a new
 * empty map.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

public class ReactErrorReporterBridge extends ReactContextBaseJavaModule {
    public ReactErrorReporterBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ErrorReporterBridge";
    }

    @ReactMethod
    public void report(String name, String reason, String callback, ReadableMap extraInfo, boolean terminateApp, Promise promise) {
        // None of the arguments is read, so terminateApp has no effect within this method.
        WritableMap resultMap = Arguments.createMap();

        promise.resolve(resultMap);
    }
}

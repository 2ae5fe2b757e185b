/*
 * Registers a StatReporterBridge module whose report method accepts a user action name and extra
 * info and resolves its promise with an empty map, reading neither argument.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

public class ReactStatReporterBridge extends ReactContextBaseJavaModule {
    public ReactStatReporterBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * JS always receives {} here, so callers cannot tell from the result whether anything was
     * recorded.
     */
    @ReactMethod
    public void report(String userAction, ReadableMap extraInfo, Promise promise) {
        WritableMap result = Arguments.createMap();
        promise.resolve(result);
    }

    @Override
    public String getName() {
        return "StatReporterBridge";
    }
}

/*
 * Sends a named event with a map payload to JS through the RCTDeviceEventEmitter module of the
 * shared React context that ReactManager holds.
 */
package com.tencent.cxpk.social.core.reactnative.utils;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.zennoren.lib.log.Logger;

/**
 * 向js发送事件，js通过DeviceEventEmitter按事件名监听
 */
public class ReactEventEmitter {
    private final static String TAG = ReactEventEmitter.class.getSimpleName();

    /**
     * Sent through the shared instance; without an active context the event is dropped and logged.
     */
    public static void emit(String eventName, WritableMap params) {
        ReactContext reactContext = ReactManager.getReactContext();
        // getJSModule needs a live catalyst instance. Events emitted during startup or after
        // teardown are not queued or retried.
        if (reactContext == null || !reactContext.hasActiveCatalystInstance()) {
            Logger.e(TAG, "no react context, event dropped: " + eventName);
            return;
        }
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }
}

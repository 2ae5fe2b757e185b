/*
 * Exposes the screen size to JavaScript as the native module DeviceUtils, read in pixels from the
 * ScreenManager singleton.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.tencent.cxpk.social.core.tools.ScreenManager;

public class DeviceUtils extends ReactContextBaseJavaModule {

    public DeviceUtils(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "DeviceUtils";
    }

    @ReactMethod
    public void getScreenSize(final Callback callback) {
        // Width and height go to the callback as two separate arguments, so the JS side receives
        // them as (width, height), not as one object.
        callback.invoke(ScreenManager.getInstance().getScreenWidthPx(), ScreenManager.getInstance().getScreenHeightPx());
    }
}

/*
 * Exposes toasts to JS as AndroidToast, showing them through CustomToastView while publishing
 * Android's short and long duration values as constants.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import android.widget.Toast;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.tencent.cxpk.social.core.widget.CustomToastView;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Module that exposes Android Toast to JS.
 */
public class ReactToast extends ReactContextBaseJavaModule {

    private static final String DURATION_SHORT_KEY = "SHORT";
    private static final String DURATION_LONG_KEY = "LONG";

    public ReactToast(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "AndroidToast";
    }

    /**
     * The duration argument is not read, so SHORT and LONG produce the same toast.
     */
    @ReactMethod
    public void toast(String message, int duration) {
        CustomToastView.showToastView("", message);
    }

    @Override
    public
    @Nullable
    Map<String, Object> getConstants() {
        // JS reads these as AndroidToast.SHORT and AndroidToast.LONG, which hold
        // Toast.LENGTH_SHORT and Toast.LENGTH_LONG.
        final Map<String, Object> constants = new HashMap<>();
        constants.put(DURATION_SHORT_KEY, Toast.LENGTH_SHORT);
        constants.put(DURATION_LONG_KEY, Toast.LENGTH_LONG);
        return constants;
    }
}

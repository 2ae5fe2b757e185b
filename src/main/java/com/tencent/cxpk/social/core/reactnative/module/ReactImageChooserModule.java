/*
 * Lets JS pick images from the gallery (openPicker) or take a photo (openCamera), each returning a
 * Promise. Both calls go through open, which creates a CustomImageChooser on the current activity,
 * converts the JS options to JSON and resolves the promise from a result listener. Activity
 * results reach this module through the listener registered in the constructor and are passed to
 * the most recent chooser.
 */
package com.tencent.cxpk.social.core.reactnative.module;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.tools.CustomImageChooser;
import com.tencent.cxpk.social.core.tools.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 给js选图片：拍照或图库，参数同CustomImageChooser（multiple, width, height, cropping）。
 * 失败时以{error:{code, message}}resolve。
 */
public class ReactImageChooserModule extends ReactContextBaseJavaModule implements ActivityEventListener {
    /**
     * Only the latest chooser is kept: a second open before the first finishes replaces it, and
     * later activity results then go to the new one.
     */
    private CustomImageChooser mImageChooser;

    public ReactImageChooserModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // The chooser's activity results come back through the React instance.
        reactContext.addActivityEventListener(this);
    }

    @Override
    public String getName() {
        // JS reaches this module under this name among the native modules.
        return "ImageChooserBridge";
    }

    @ReactMethod
    public void openPicker(ReadableMap options, Promise promise) {
        open(false, options, promise);
    }

    @ReactMethod
    public void openCamera(ReadableMap options, Promise promise) {
        open(true, options, promise);
    }

    private void open(boolean camera, ReadableMap options, final Promise promise) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        // With no foreground activity nothing opens, and the promise resolves at once with code
        // -1.
        if (activity == null) {
            promise.resolve(ReactUtils.getSimpleErrorMap(-1, "activity is null"));
            return;
        }
        mImageChooser = new CustomImageChooser(activity);
        IResultListener listener = new IResultListener() {
            @Override
            public void onSuccess(Object result) {
                // A JSONObject becomes a map and a JSONArray becomes an array. Anything else, null
                // included, resolves as a "no image" error with code -1.
                if (result instanceof JSONObject) {
                    promise.resolve(Utils.json2WritableMap((JSONObject) result));
                } else if (result instanceof JSONArray) {
                    promise.resolve(Utils.jsonArray2WritableArray((JSONArray) result));
                } else {
                    promise.resolve(ReactUtils.getSimpleErrorMap(-1, "no image"));
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                promise.resolve(ReactUtils.getSimpleErrorMap(errorCode, errorMsg));
            }
        };
        JSONObject param = Utils.readableMap2JsonObject(options);
        if (camera) {
            mImageChooser.openCamera(param, listener, null);
        } else {
            mImageChooser.openPicker(param, listener, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded whatever its requestCode, with null as the first
        // argument. The null check covers results that arrive before any open call.
        if (mImageChooser != null) {
            mImageChooser.onActivityResult(null, requestCode, resultCode, data);
        }
    }
}

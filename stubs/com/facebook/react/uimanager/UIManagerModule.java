// Stand-in for React Native's UIManagerModule: the native module through which JavaScript creates
// views (createView) and places them (setChildren) under the root views attached to the instance.
// Root tags are 1, 11, 21, ... as in React Native; JavaScript picks the other tags.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.List;

public class UIManagerModule extends ReactContextBaseJavaModule {
    private static final int ROOT_VIEW_TAG_INCREMENT = 10;
    private final UIImplementation mUIImplementation;
    private int mNextRootViewTag = 1;

    public UIManagerModule(ReactApplicationContext reactContext, List<ViewManager> viewManagers) {
        super(reactContext);
        mUIImplementation = new UIImplementation(reactContext, viewManagers);
    }

    @Override
    public String getName() {
        return "RKUIManager";
    }

    public UIImplementation getUIImplementation() {
        return mUIImplementation;
    }

    public int addMeasuredRootView(View rootView) {
        int tag = mNextRootViewTag;
        mNextRootViewTag += ROOT_VIEW_TAG_INCREMENT;
        mUIImplementation.registerRootView(tag, rootView);
        return tag;
    }

    @ReactMethod
    public void createView(int tag, String className, int rootViewTag, ReadableMap props) {
        mUIImplementation.createView(tag, className, rootViewTag, props);
    }

    @ReactMethod
    public void setChildren(int viewTag, ReadableArray childrenTags) {
        int[] tags = new int[childrenTags.size()];
        for (int i = 0; i < tags.length; i++) {
            tags[i] = childrenTags.getInt(i);
        }
        mUIImplementation.setChildren(viewTag, tags);
    }
}

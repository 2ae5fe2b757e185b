// Stand-in for React Native's ReactRootView: the view that hosts one JavaScript application. Attached
// to a React instance it gets its root tag as its id and asks JavaScript's AppRegistry to run the
// application with its launch options; the views that JavaScript creates for it are added inside.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.AppRegistry;

public class ReactRootView extends FrameLayout {
    private ReactInstanceManager mReactInstanceManager;
    private String mJSModuleName;
    private Bundle mLaunchOptions;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName) {
        startReactApplication(reactInstanceManager, moduleName, null);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle launchOptions) {
        if (mReactInstanceManager != null) {
            throw new IllegalStateException("This root view has already been attached to a catalyst instance manager");
        }
        mReactInstanceManager = reactInstanceManager;
        mJSModuleName = moduleName;
        mLaunchOptions = launchOptions;
        reactInstanceManager.attachMeasuredRootView(this);
    }

    public void unmountReactApplication() {
        if (mReactInstanceManager != null) {
            mReactInstanceManager.detachRootView(this);
            mReactInstanceManager = null;
        }
    }

    public String getJSModuleName() {
        return mJSModuleName;
    }

    void runApplication(CatalystInstance catalystInstance) {
        WritableMap appParams = Arguments.createMap();
        appParams.putDouble("rootTag", getId());
        appParams.putMap("initialProps", mLaunchOptions != null ? Arguments.fromBundle(mLaunchOptions) : null);
        catalystInstance.getJSModule(AppRegistry.class).runApplication(mJSModuleName, appParams);
    }

    void unmountApplication(CatalystInstance catalystInstance) {
        catalystInstance.getJSModule(AppRegistry.class).unmountApplicationComponentAtRootTag(getId());
    }
}

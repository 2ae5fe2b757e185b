/*
 * Keeps one process-wide ReactInstanceManager and offers lookups into its current context: the
 * catalyst instance, native modules, shadow nodes and native views by React tag.
 * getReactInstanceManager builds the instance lazily, or rebuilds it after
 * refreshReactInstanceManager sets a volatile flag, and starts context creation in the background.
 * Every lookup goes through it, so calling any of them also creates the instance. getViewByTag
 * caches the current instance's NativeViewHierarchyManager; a refresh clears that cache before
 * ReactRootViewManager re-registers its root views on the new instance.
 */
package com.tencent.cxpk.social.core.reactnative.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.facebook.react.LifecycleState;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.AppRegistry;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.ReactShadowNode;
import com.facebook.react.uimanager.UIImplementation;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.UIViewOperationQueue;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.reactnative.common.ReactConstants;
import com.tencent.cxpk.social.core.reactnative.packages.ApolloReactPackage;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

import java.lang.reflect.Method;

public class ReactManager {
    private final static String TAG = ReactManager.class.getSimpleName();
    /**
     * Shared by all callers and replaced only inside getReactInstanceManager.
     */
    private static ReactInstanceManager mReactInstanceManager;
    /**
     * Filled by the first getViewByTag call that finds a UI manager, and reset to null on refresh
     * so it is fetched again from the new instance.
     */
    private static NativeViewHierarchyManager nativeViewHierarchyManager;
    /**
     * Set by refreshReactInstanceManager and cleared by the next getReactInstanceManager call,
     * which then destroys and rebuilds the instance.
     */
    private static volatile boolean needRefreshReactInstance = false;

    public static ReactInstanceManager getReactInstanceManager() {
        // A rebuild happens when there is no instance yet or a refresh was requested. The old
        // instance is destroyed before its replacement is built.
        if (mReactInstanceManager == null || needRefreshReactInstance) {
            if (needRefreshReactInstance) {
                needRefreshReactInstance = false;
            }
            if (mReactInstanceManager != null) {
                mReactInstanceManager.destroy();
            }
            // The bundle path comes from ReactBundleManager, MainReactPackage and
            // ApolloReactPackage supply the native modules, and developer support follows
            // ReactConstants.getRNDebug.
            mReactInstanceManager = ReactInstanceManager.builder()
                    .setApplication(BaseApp.getApplication())
                    .setJSBundleFile(ReactBundleManager.getCurrentBundlePath())
                    .setJSMainModuleName("index")
                    .addPackage(new MainReactPackage())
                    .addPackage(new ApolloReactPackage())
                    .setUseDeveloperSupport(ReactConstants.getRNDebug())
                    .setInitialLifecycleState(LifecycleState.RESUMED)
                    .build();

            Activity activity = ActivityManager.getInstance().currentActivity();

            // Resumes the new instance with the foreground activity when there is one; with no
            // current activity this step is skipped.
            if (activity != null) {
                mReactInstanceManager.onHostResume(activity, null);
            }
        }

        // Context creation starts once per instance. After createReactContextInBackground this
        // check is false, so later calls neither add another listener nor start creation again.
        if (!mReactInstanceManager.hasStartedCreatingInitialContext()) {
            mReactInstanceManager.addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener() {
                @Override
                public void onReactContextInitialized(ReactContext reactContext) {
                    // Once the context is ready, a task waits 200 ms on the thread_ui handler,
                    // then starts the emptyView component in a root view on the current activity.
                    // That root view is not kept, and any failure, such as having no current
                    // activity, is only logged.
                    HandlerFactory
                            .getHandler("thread_ui")
                            .postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ReactRootView view = new ReactRootView(ActivityManager.getInstance().currentActivity());
                                        view.startReactApplication(mReactInstanceManager, "emptyView");
                                    } catch (Exception e) {
                                        Logger.e(TAG, e.getMessage(), e);
                                    }
                                }
                            }, 200);
                }
            });
            mReactInstanceManager.createReactContextInBackground();
        }
        return mReactInstanceManager;
    }

    public static void refreshReactInstanceManager() {
        // The flag makes the next call rebuild the instance. The rebuild must happen before the
        // root views are re-registered, because registerRootView starts each view on whatever
        // getReactInstanceManager returns.
        needRefreshReactInstance = true;
        getReactInstanceManager();
        nativeViewHierarchyManager = null;
        ReactRootViewManager.getInstance().refreshAllRootViewWhenReactInstanceUpdate();
    }

    /**
     * Returns null when the lookup fails for any reason, including no current context yet (the
     * NullPointerException is caught) or no node with that tag.
     */
    public static ReactShadowNode getShadowNodeByTag(int reactTag) {
        ReactShadowNode res = null;
        try {
            ReactContext reactContext = ReactManager.getReactInstanceManager().getCurrentReactContext();
            UIManagerModule uiManagerModule = reactContext.getCatalystInstance().getNativeModule(UIManagerModule.class);
            UIImplementation uiImplementation = uiManagerModule.getUIImplementation();
            // resolveShadowNode is not accessible, so it is called through reflection
            Method resolveShadowNodeMethod = UIImplementation.class.getDeclaredMethod("resolveShadowNode", int.class);
            resolveShadowNodeMethod.setAccessible(true);
            res = (ReactShadowNode) resolveShadowNodeMethod.invoke(uiImplementation, reactTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static ReactContext getReactContext() {
        return getReactInstanceManager().getCurrentReactContext();
    }

    /**
     * Returns null until the context has been created, so every caller of this and getNativeModule
     * must handle null.
     */
    public static CatalystInstance getCatalystInstance() {
        ReactContext reactContext = getReactContext();
        if (reactContext != null) {
            return reactContext.getCatalystInstance();
        } else {
            return null;
        }
    }

    public static <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
        CatalystInstance catalystInstance = getCatalystInstance();
        if (catalystInstance != null) {
            return catalystInstance.getNativeModule(nativeModuleInterface);
        } else {
            return null;
        }
    }

    /**
     * Returns null when no UI manager is available, when no hierarchy manager has been cached, or
     * when resolveView throws for an unknown tag.
     */
    public static View getViewByTag(int reactTag) {
        UIManagerModule uiManagerModule = getNativeModule(UIManagerModule.class);
        if (uiManagerModule != null && nativeViewHierarchyManager == null) {
            UIImplementation uiImplementation = uiManagerModule.getUIImplementation();
            UIViewOperationQueue uiViewOperationQueue = uiImplementation.getUIViewOperationQueue();
            nativeViewHierarchyManager = uiViewOperationQueue.getNativeViewHierarchyManager();
        }
        if (nativeViewHierarchyManager != null) {
            try {
                return nativeViewHierarchyManager.resolveView(reactTag);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(TAG, "can not resolve view with tag : " + reactTag);
                return null;
            }
        }
        return null;
    }

    /**
     * Re-runs the root view's JS application with new initial props, passing the view's id as
     * rootTag. The bundle becomes initialProps, or an empty map when bundle is null. Returns true
     * only when a catalyst instance exists and the root view's id resolves to a native view, that
     * is, when runApplication was dispatched.
     */
    public static boolean updateView(ReactRootView reactRootView, Bundle bundle) {
        boolean res = false;
        CatalystInstance catalystInstance = getCatalystInstance();
        if (catalystInstance != null) {
            if (getViewByTag(reactRootView.getId()) != null) {
                WritableMap params = bundle != null ? Arguments.fromBundle(bundle) : Arguments.createMap();
                String jsAppModuleName = reactRootView.getJSModuleName();
                WritableNativeMap appParams = new WritableNativeMap();
                appParams.putDouble("rootTag", reactRootView.getId());
                appParams.putMap("initialProps", params);
                catalystInstance.getJSModule(AppRegistry.class).runApplication(jsAppModuleName, appParams);
                res = true;
            }
        }
        return res;
    }

    /**
     * Removes the root view from the native hierarchy only while its id still resolves. The
     * getViewByTag call also fills the cached manager that the next line uses.
     */
    public static void dropViewOnDestroy(ReactRootView reactRootView) {
        if (getViewByTag(reactRootView.getId()) != null) {
            if (nativeViewHierarchyManager != null) {
                nativeViewHierarchyManager.removeRootView(reactRootView.getId());
            }
        }
    }
}

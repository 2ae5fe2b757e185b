// Stand-in for React Native's ReactInstanceManager: builds a React instance from its packages (their
// native modules, registered by name, and their view managers under the UIManager module), attaches
// root views to it and passes the host's events on. No JavaScript engine runs here: the instance is
// built at once on the calling thread, and calls to JavaScript are kept by its CatalystInstance.
package com.facebook.react;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.devsupport.DevSupportManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    public interface ReactInstanceEventListener {
        void onReactContextInitialized(ReactContext context);
    }

    public static class Builder {
        private final List<ReactPackage> mPackages = new ArrayList<>();
        private Application mApplication;
        private String mJSBundleFile;
        private String mJSMainModuleName;
        private boolean mUseDeveloperSupport;
        private LifecycleState mInitialLifecycleState = LifecycleState.BEFORE_RESUME;

        public Builder setApplication(Application application) { mApplication = application; return this; }
        public Builder setJSBundleFile(String jsBundleFile) { mJSBundleFile = jsBundleFile; return this; }
        public Builder setJSMainModuleName(String name) { mJSMainModuleName = name; return this; }
        public Builder addPackage(ReactPackage reactPackage) { mPackages.add(reactPackage); return this; }
        public Builder setUseDeveloperSupport(boolean use) { mUseDeveloperSupport = use; return this; }
        public Builder setInitialLifecycleState(LifecycleState state) { mInitialLifecycleState = state; return this; }

        public ReactInstanceManager build() {
            if (mApplication == null) {
                throw new IllegalStateException("Application property has not been set with this builder");
            }
            if (mJSBundleFile == null && mJSMainModuleName == null) {
                throw new IllegalStateException("Either MainModuleName or JS Bundle File needs to be provided");
            }
            return new ReactInstanceManager(this);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private final Builder mConfig;
    private final List<ReactRootView> mAttachedRootViews = new ArrayList<>();
    private final List<ReactInstanceEventListener> mListeners = new ArrayList<>();
    private ReactContext mCurrentReactContext;
    private boolean mHasStartedCreatingInitialContext;
    private LifecycleState mLifecycleState;
    private Activity mCurrentActivity;
    private DefaultHardwareBackBtnHandler mDefaultBackButtonImpl;

    private final DevSupportManager mDevSupportManager = new DevSupportManager() {
        @Override
        public boolean getDevSupportEnabled() {
            return mConfig.mUseDeveloperSupport;
        }

        @Override
        public void showDevOptionsDialog() {
            if (mCurrentActivity != null && getDevSupportEnabled()) {
                // Only a Reload item is offered; React Native's dev menu also lists its other
                // developer options.
                new AlertDialog.Builder(mCurrentActivity)
                        .setItems(new CharSequence[]{"Reload"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                handleReloadJS();
                            }
                        }).show();
            }
        }

        @Override
        public void handleReloadJS() {
            if (mCurrentReactContext != null) {
                mCurrentReactContext.getCatalystInstance().destroy();
                mCurrentReactContext = null;
            }
            // The rebuild runs at once on this thread; React Native reloads the bundle and builds
            // the new context in the background.
            setupReactContext();
        }
    };

    private ReactInstanceManager(Builder config) {
        mConfig = config;
        mLifecycleState = config.mInitialLifecycleState;
    }

    public boolean hasStartedCreatingInitialContext() {
        return mHasStartedCreatingInitialContext;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        mListeners.add(listener);
    }

    public void createReactContextInBackground() {
        if (mHasStartedCreatingInitialContext) {
            throw new IllegalStateException("createReactContextInBackground should only be called when creating the react application for the first time");
        }
        mHasStartedCreatingInitialContext = true;
        setupReactContext();
    }

    private void setupReactContext() {
        ReactApplicationContext context = new ReactApplicationContext(mConfig.mApplication);
        List<NativeModule> modules = new ArrayList<>();
        List<ViewManager> viewManagers = new ArrayList<>();
        for (ReactPackage reactPackage : mConfig.mPackages) {
            modules.addAll(reactPackage.createNativeModules(context));
            viewManagers.addAll(reactPackage.createViewManagers(context));
        }
        // The UIManager is the only module added beside the packages' own; React Native's core
        // package also adds modules such as timing, device info and exception handling.
        modules.add(new UIManagerModule(context, viewManagers));
        CatalystInstance catalystInstance = new CatalystInstance(modules);
        context.initializeWithInstance(catalystInstance);
        catalystInstance.initialize();
        mCurrentReactContext = context;
        for (ReactRootView rootView : new ArrayList<>(mAttachedRootViews)) {
            attachToContext(rootView);
        }
        for (ReactInstanceEventListener listener : new ArrayList<>(mListeners)) {
            listener.onReactContextInitialized(context);
        }
    }

    public ReactContext getCurrentReactContext() {
        return mCurrentReactContext;
    }

    void attachMeasuredRootView(ReactRootView rootView) {
        mAttachedRootViews.add(rootView);
        if (mCurrentReactContext != null) {
            attachToContext(rootView);
        }
    }

    private void attachToContext(ReactRootView rootView) {
        UIManagerModule uiManager = mCurrentReactContext.getCatalystInstance().getNativeModule(UIManagerModule.class);
        rootView.setId(uiManager.addMeasuredRootView(rootView));
        rootView.runApplication(mCurrentReactContext.getCatalystInstance());
    }

    void detachRootView(ReactRootView rootView) {
        if (mAttachedRootViews.remove(rootView) && mCurrentReactContext != null) {
            rootView.unmountApplication(mCurrentReactContext.getCatalystInstance());
        }
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        mCurrentActivity = activity;
        mDefaultBackButtonImpl = defaultBackButtonImpl;
        // The React context's lifecycle listeners are not told of the resume here; React Native's
        // onHostResume passes it on to the current context.
        mLifecycleState = LifecycleState.RESUMED;
    }

    /**
     * JavaScript gets "hardwareBackPress" first. No JavaScript handler can take it here, so the
     * default back handling given to onHostResume runs, as when no JavaScript listener takes it.
     */
    public void onBackPressed() {
        if (mCurrentReactContext != null) {
            mCurrentReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("hardwareBackPress", null);
        }
        if (mDefaultBackButtonImpl != null) {
            mDefaultBackButtonImpl.invokeDefaultOnBackPressed();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCurrentReactContext != null) {
            mCurrentReactContext.onActivityResult(requestCode, resultCode, data);
        }
    }

    public DevSupportManager getDevSupportManager() {
        return mDevSupportManager;
    }

    public void showDevOptionsDialog() {
        mDevSupportManager.showDevOptionsDialog();
    }

    public void destroy() {
        if (mCurrentReactContext != null) {
            mCurrentReactContext.getCatalystInstance().destroy();
            mCurrentReactContext = null;
        }
        mAttachedRootViews.clear();
    }
}

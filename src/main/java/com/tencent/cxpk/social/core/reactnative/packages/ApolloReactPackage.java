/*
 * Registers the app's native modules and view managers with React Native. createNativeModules
 * builds new instances bound to the given context. Each module is reachable from JavaScript under
 * the name its getName returns, such as GroupInfoBridge or GroupNotifyBridge. createJSModules
 * contributes nothing. createViewManagers supplies the custom image, cap-inset image, progress,
 * loading and text view managers that native UI components resolve to.
 */
package com.tencent.cxpk.social.core.reactnative.packages;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.views.text.ReactTextViewManager;
import com.tencent.cxpk.social.core.reactnative.module.DeviceUtils;
import com.tencent.cxpk.social.core.reactnative.module.ReactActionSheetBridge;
import com.tencent.cxpk.social.core.reactnative.module.ReactAddressBridge;
import com.tencent.cxpk.social.core.reactnative.module.ReactAlertBridge;
import com.tencent.cxpk.social.core.reactnative.module.ReactAlertCustomViewBridge;
import com.tencent.cxpk.social.core.reactnative.module.ReactAlertWithImageBridge;
import com.tencent.cxpk.social.core.reactnative.module.ReactAppBridge;
import com.tencent.cxpk.social.core.reactnative.module.ReactCommunicationBridge;
import com.tencent.cxpk.social.core.reactnative.module.ReactErrorReporterBridge;
import com.tencent.cxpk.social.core.reactnative.module.ReactImageChooserModule;
import com.tencent.cxpk.social.core.reactnative.module.ReactNavigation;
import com.tencent.cxpk.social.core.reactnative.module.ReactNetRequestModule;
import com.tencent.cxpk.social.core.reactnative.module.ReactPageBridge;
import com.tencent.cxpk.social.core.reactnative.module.ReactPopupBridge;
import com.tencent.cxpk.social.core.reactnative.module.ReactReportBridge;
import com.tencent.cxpk.social.core.reactnative.module.ReactShareBridge;
import com.tencent.cxpk.social.core.reactnative.module.ReactStatReporterBridge;
import com.tencent.cxpk.social.core.reactnative.module.ReactToast;
import com.tencent.cxpk.social.core.reactnative.module.ReactUserInfoBridge;
import com.tencent.cxpk.social.core.reactnative.module.common.ReactCommonUtilsBridge;
import com.tencent.cxpk.social.core.reactnative.module.common.ReactDataReportBridge;
import com.tencent.cxpk.social.core.reactnative.module.common.ReactDatabaseBridge;
import com.tencent.cxpk.social.core.reactnative.module.common.ReactTaskMonitorBridge;
import com.tencent.cxpk.social.core.reactnative.module.common.ReactUnityBridge;
import com.tencent.cxpk.social.core.reactnative.module.friends.ReactFriendsBridge;
import com.tencent.cxpk.social.core.reactnative.module.game.ReactGameProfileBridge;
import com.tencent.cxpk.social.core.reactnative.module.group.ReactGroupInfoBridge;
import com.tencent.cxpk.social.core.reactnative.module.group.ReactGroupNotifyBridge;
import com.tencent.cxpk.social.core.reactnative.viewmanager.ReactCustomImageManager;
import com.tencent.cxpk.social.core.reactnative.viewmanager.ReactLoadingViewManager;
import com.tencent.cxpk.social.core.reactnative.viewmanager.ReactProgressViewManager;
import com.tencent.cxpk.social.core.reactnative.viewmanager.ReactRawTextManager;
import com.tencent.cxpk.social.core.reactnative.viewmanager.ReactVirtualTextViewManager;

import dk.madslee.imageCapInsets.RCTImageCapInsetManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * APOLLO的RN扩展的外部依赖
 */

public class ApolloReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // A new list is built on each call. A native module is only reachable from JavaScript if
        // it is added here, and its getName value must not clash with that of another entry in
        // this list.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new ReactToast(reactContext));
        modules.add(new DeviceUtils(reactContext));
        modules.add(new ReactNavigation(reactContext));
        modules.add(new ReactNetRequestModule(reactContext));

        // Page, alert, reporting, sharing, user, friend, address, database, image-chooser and
        // communication bridges are each created once per context.
        modules.add(new ReactPageBridge(reactContext));
        modules.add(new ReactAlertCustomViewBridge(reactContext));
        modules.add(new ReactTaskMonitorBridge(reactContext));
        modules.add(new ReactStatReporterBridge(reactContext));
        modules.add(new ReactDataReportBridge(reactContext));
        modules.add(new ReactErrorReporterBridge(reactContext));
        modules.add(new ReactAppBridge(reactContext));
        modules.add(new ReactPopupBridge(reactContext));
        modules.add(new ReactShareBridge(reactContext));
        modules.add(new ReactCommonUtilsBridge(reactContext));
        modules.add(new ReactUserInfoBridge(reactContext));
        modules.add(new ReactFriendsBridge(reactContext));
        modules.add(new ReactAddressBridge(reactContext));
        modules.add(new ReactActionSheetBridge(reactContext));
        modules.add(new ReactAlertBridge(reactContext));
        modules.add(new ReactAlertWithImageBridge(reactContext));
        modules.add(new ReactDatabaseBridge(reactContext));
        modules.add(new ReactImageChooserModule(reactContext));
        modules.add(new ReactCommunicationBridge(reactContext));

        modules.add(new ReactGameProfileBridge(reactContext));

        //groupchat...
        modules.add(new ReactGroupInfoBridge(reactContext));
        modules.add(new ReactGroupNotifyBridge(reactContext));
        modules.add(new ReactReportBridge(reactContext));

        //custom action for unity...
        modules.add(new ReactUnityBridge(reactContext));

        return modules;
    }

    /**
     * No JavaScript modules are declared, so native code here has no typed JavaScript interfaces
     * to call back into.
     */
    @Override
    public List<Class<? extends JavaScriptModule>> createJSModules() {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(
            ReactApplicationContext reactContext) {
        // Each manager is a fresh instance per call. JavaScript components find them by the names
        // their getName returns, so each name must be distinct.
        ArrayList<ViewManager> viewManagers=new ArrayList<>();
        viewManagers.add(new ReactCustomImageManager());
        // The cap-inset image manager comes from the imageCapInsets library rather than the app's
        // own viewmanager package.
        viewManagers.add(new RCTImageCapInsetManager());

        viewManagers.add(new ReactProgressViewManager());
        viewManagers.add(new ReactLoadingViewManager());
        // ReactTextViewManager is React Native's own text manager. The next two are the app's
        // raw-text and virtual-text managers, registered in the same list.
        viewManagers.add(new ReactTextViewManager());
        viewManagers.add(new ReactRawTextManager());
        viewManagers.add(new ReactVirtualTextViewManager());

        return viewManagers;
    }

}

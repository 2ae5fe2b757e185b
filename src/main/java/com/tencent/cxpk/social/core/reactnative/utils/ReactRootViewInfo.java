/*
 * Describes where a React root view is shown: a module name, launch options, and a parent whose
 * class is set by the type code (TitleBarReactActivity, ApolloDialog or ReactOrderDialog).
 * getContext and setRootView cast parent according to that code, so type and parent must match.
 */
package com.tencent.cxpk.social.core.reactnative.utils;

import android.content.Context;
import android.os.Bundle;

import com.facebook.react.ReactRootView;
import com.tencent.cxpk.social.core.reactnative.common.TitleBarReactActivity;
import com.tencent.cxpk.social.core.reactnative.view.ReactOrderDialog;
import com.zennoren.lib.view.ApolloDialog;

public class ReactRootViewInfo {

    public static final int TYPE_TITLE_BAR_REACT_ACTIVITY = 1;

    public static final int TYPE_APOLLO_DIALOG = 2;
    public static final int TYPE_REACT_ORDER_DIALOG = 3;
    public int type;
    public String moduleName;
    public Bundle launchOptions;
    public Object parent;
    public ReactRootView reactRootView;

    public ReactRootViewInfo(int type, String moduleName, Bundle launchOptions, Object parent) {
        this.type = type;
        this.moduleName = moduleName;
        this.launchOptions = launchOptions;
        this.parent = parent;
    }

    /**
     * Returns the activity itself for type 1, the dialog's context for types 2 and 3, and null for
     * any other type.
     */
    public Context getContext() {
        return type == TYPE_TITLE_BAR_REACT_ACTIVITY ? (TitleBarReactActivity) parent : type == TYPE_APOLLO_DIALOG ? ((ApolloDialog) parent).getContext() : type == TYPE_REACT_ORDER_DIALOG ? ((ReactOrderDialog) parent).getContext() : null;
    }

    /**
     * Each branch clears the existing content before adding the new view. Registering again after
     * a refresh therefore replaces the old root view instead of adding a second one.
     */
    public void setRootView(ReactRootView rootView) {
        this.reactRootView = rootView;
        if (type == TYPE_TITLE_BAR_REACT_ACTIVITY) {
            ((TitleBarReactActivity) parent).container.removeAllViews();
            ((TitleBarReactActivity) parent).setContentView(rootView);
        } else if (type == TYPE_APOLLO_DIALOG) {
            ((ApolloDialog) parent).customContentContainer.removeAllViews();
            ((ApolloDialog) parent).customContentContainer.addView(rootView);
        } else if (type == TYPE_REACT_ORDER_DIALOG) {
            ((ReactOrderDialog) parent).container.removeAllViews();
            ((ReactOrderDialog) parent).container.addView(rootView);
        }
    }

    /**
     * Only the parent reference is dropped; reactRootView keeps its value.
     */
    public void destroy() {
        this.parent = null;
    }
}

/*
 * Dialog that shows a React Native module. Builder inflates the dialog layout and places a
 * ReactRootView in its container. It then starts the named module with the shared
 * ReactInstanceManager and registers the view with ReactRootViewManager. dismiss() later
 * unregisters that same view, so registration and unregistration are paired for dialogs made by
 * Builder.
 */
package com.tencent.cxpk.social.core.reactnative.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.react.ReactRootView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.reactnative.utils.ReactManager;
import com.tencent.cxpk.social.core.reactnative.utils.ReactRootViewInfo;
import com.tencent.cxpk.social.core.reactnative.utils.ReactRootViewManager;
import com.tencent.cxpk.social.core.widget.BaseOrderDialog;

/**
 * 上弹框
 */

public class ReactOrderDialog extends BaseOrderDialog
{
    /**
     * Set only by Builder.create() from registerRootView's return value. A dialog built directly
     * through a constructor passes null here to unregisterRootView on dismiss.
     */
    private ReactRootView rootView;
    public ViewGroup container;

    @Override
    public void dismiss()
    {
        super.dismiss();
        ReactRootViewManager.getInstance().unregisterRootView(rootView);
    }


    public ReactOrderDialog(Context context)
    {
        super(context);
    }

    public ReactOrderDialog(Context context, int theme)
    {
        super(context, theme);
    }

    @Override
    public int getDialogOrder()
    {
        return ORDER_REACT_RESULT;
    }

    public static class Builder
    {
        private Activity mActivity;
        private String moduleName;
        private Bundle initalProperties;

        public Builder(Activity context, String moduleName, Bundle initalProperties)
        {
            this.mActivity = context;
            this.moduleName = moduleName;
            this.initalProperties = initalProperties;
        }

        /**
         * The view is attached to the container and the content view is set before
         * startReactApplication. This lets the React app start inside a view already in the
         * dialog's hierarchy.
         */
        public ReactOrderDialog create()
        {
            LayoutInflater inflater = mActivity.getLayoutInflater();
            ReactOrderDialog dialog = new ReactOrderDialog(mActivity, R.style.common_dialog_no_animate);
            ViewGroup view = (ViewGroup) inflater.inflate(R.layout.layout_react_message_dialog, null);
            RelativeLayout container = (RelativeLayout) view.findViewById(R.id.container);
            ReactRootView reactRootView = new ReactRootView(mActivity);
            container.addView(reactRootView);
            dialog.setContentView(view);
            reactRootView.startReactApplication(ReactManager.getReactInstanceManager(), moduleName, initalProperties);
            dialog.container = container;
            ReactRootViewInfo info = new ReactRootViewInfo(ReactRootViewInfo.TYPE_REACT_ORDER_DIALOG, moduleName, initalProperties, dialog);
            // The stored rootView is whatever the manager returns for this info, and dismiss()
            // passes that value back to unregisterRootView.
            dialog.rootView = ReactRootViewManager.getInstance().registerRootView(info);
            // Clickable views consume touch events, so taps on the layout, container or React view
            // do not fall through to what lies behind them.
            view.setClickable(true);
            dialog.container.setClickable(true);
            dialog.rootView.setClickable(true);
            return dialog;
        }
    }
}

/*
 * Queues dialogs through an OrderDialogManager instead of showing them directly, with each
 * subclass supplying an order value. show() fetches the manager from the hosting BaseActivity when
 * none is set, then passes the dialog to it or falls back to showing it at once. showImmediately
 * does the real show and reports it to the manager. The internal dismiss listener reports each
 * dismissal back to the manager, and the public listener setters only store callbacks, so callers
 * cannot unhook that reporting.
 */
package com.tencent.cxpk.social.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import com.tencent.cxpk.social.module.base.BaseActivity;

public abstract class BaseOrderDialog extends Dialog {

    private OrderDialogManager mOrderDialogManager;
    private DialogInterface.OnDismissListener mDismissCallback;
    private DialogInterface.OnShowListener mShowCallback;

    public BaseOrderDialog(Context context) {
        super(context);
        init();
    }

    public BaseOrderDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected BaseOrderDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Registers through super because the overridden setters below only store callbacks; the
     * manager is notified before the caller's dismiss callback runs.
     */
    private void init() {
        super.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mOrderDialogManager != null) {
                    mOrderDialogManager.setDialogDismissed(BaseOrderDialog.this);
                }

                if (mDismissCallback != null) {
                    mDismissCallback.onDismiss(dialog);
                }
            }
        });

        super.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (mShowCallback != null) {
                    mShowCallback.onShow(dialog);
                }
            }
        });
    }

    public void setOrderDialogManager(OrderDialogManager orderDialogManager) {
        // Null is ignored, so a manager once set cannot be cleared.
        if (orderDialogManager != null) {
            mOrderDialogManager = orderDialogManager;
        }
    }

    public void showImmediately() {
        // Any exception from the platform show is printed and swallowed, and setDialogShown is
        // still called afterward.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mOrderDialogManager != null) {
            mOrderDialogManager.setDialogShown(this);
        }
    }

    @Override
    public void show() {
        if (mOrderDialogManager == null) {
            Context context = getContext();
            // Dialog wraps its context, so one level is unwrapped to reach the Activity; deeper
            // wrapping finds no manager and the dialog shows directly.
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            BaseActivity activity = null;
            if (context != null && context instanceof BaseActivity) {
                activity = (BaseActivity) context;
            }
            if (activity != null) {
                setOrderDialogManager(activity.getOrderDialogManager());
            }
        }

        if (mOrderDialogManager != null) {
            mOrderDialogManager.showDialog(this);
        } else {
            showImmediately();
        }
    }

    /**
     * Expected to be one of the ORDER_ constants below.
     */
    public abstract int getDialogOrder();

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // Only stores the callback, which the internal dismiss listener calls after notifying the
        // manager.
        mDismissCallback = listener;
    }

    @Override
    public void setOnShowListener(OnShowListener listener) {
        mShowCallback = listener;
    }

    // 以下是所有需要管理的dialog类型，增加类型在这里枚举
    public static final int ORDER_GROWRANK_UPGRADE = 10020;
    /**
     * Most values are spaced 10 apart, with 10051 to 10053 placed inside the 10050 slot.
     */
    public static final int ORDER_LIMITED_ARENA_FORECAST = 10030;
    public static final int ORDER_LIMITED_ARENA_RESULT = 10040;
    public static final int ORDER_ARENA_LOTTERY = 10050;
    public static final int ORDER_BIG_WIN_RESULT = 10051;
    public static final int ORDER_CRAFT_RESULT = 10052;
    public static final int ORDER_REACT_RESULT = 10053;

    public static final int ORDER_DAILY_GETAWARD = 10060;
    public static final int ORDER_DAILY_SPECIALBOX = 10070;

    public static final int ORDER_DAILY_LOGIN = 10080;

    public static final int ORDER_FIRSTLAUNCH = 10090;

    public static final int ORDER_RELIEFTIPS = 10100;
}

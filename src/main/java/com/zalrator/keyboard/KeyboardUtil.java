package com.zalrator.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.zalrator.keyboard.view.OnKeyboardListener;

/**
 * Shows and hides the soft keyboard, keeps its last measured height, and watches an activity's
 * layout to tell when it shows or hides.
 */
public class KeyboardUtil {
    private static final String SP_NAME = "keyboard";
    private static final String KEY_HEIGHT = "keyboard_height";
    private static final int DEFAULT_HEIGHT_DP = 260;

    public static void showSoftKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The last keyboard height measured on this device, or a default before any. */
    public static int getKeyboardHeight(Context context) {
        int def = (int) (DEFAULT_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        return sp(context).getInt(KEY_HEIGHT, def);
    }

    public static void setKeyBoardHeight(Context context, int height) {
        sp(context).edit().putInt(KEY_HEIGHT, height).apply();
    }

    /** Starts watching the activity's content view; pass the result to detachListener. */
    public static ViewTreeObserver.OnGlobalLayoutListener attachListener(Activity activity, OnKeyboardListener listener) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        int flags = activity.getWindow().getAttributes().flags;
        boolean isFullScreen = (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        boolean isTranslucentStatus = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        boolean isFitSystemWindows = contentView.getChildCount() > 0 && contentView.getChildAt(0).getFitsSystemWindows();
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new OnGlobalLayoutListener(isFullScreen,
                isTranslucentStatus, isFitSystemWindows, contentView, listener, 0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        return globalLayoutListener;
    }

    public static void detachListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        View contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}

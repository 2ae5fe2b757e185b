package com.zalrator.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.zalrator.keyboard.util.StatusBarHeightUtil;
import com.zalrator.keyboard.view.OnKeyboardListener;
import com.zennoren.lib.R;

public class OnGlobalLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = OnGlobalLayoutListener.class
            .getSimpleName();
    private final boolean isFullScreen;
    private final boolean isFitSystemWindows;
    private final boolean isTranslucentStatus;
    private final int statusBarHeight;
    private final ViewGroup contentView;
    private OnKeyboardListener keyboardShowingListener;
    private static int SCREEN_HEIGHT = 0;
    private final int screenHeight;

    private boolean lastKeyboardShowing = false;
    private int lastKeyboarHeight = 0;
    private boolean isOverlayLayoutDisplayHContainStatusBar = false;//contentView的高度是否包含了状态栏的高度

    public OnGlobalLayoutListener(boolean isFullScreen,
                                  boolean translucentStatus, boolean fitSystemWindows,
                                  ViewGroup contentView, final OnKeyboardListener listener, int layoutScreenHeight) {

        this.contentView = contentView;
        this.isFullScreen = isFullScreen;
        this.isTranslucentStatus = translucentStatus;
        this.isFitSystemWindows = fitSystemWindows;
        statusBarHeight = StatusBarHeightUtil
                .getStatusBarHeight(contentView.getContext());
        keyboardShowingListener = listener;
        // A layoutScreenHeight of 0 falls back to the display height in pixels.
        screenHeight = layoutScreenHeight == 0 ? getContext().getResources().getDisplayMetrics().heightPixels : layoutScreenHeight;
    }

    @Override
    public void onGlobalLayout() {
        // contentView must already have a child here, or the next call fails on null.
        View userRootView = contentView.getChildAt(0);
        View parent = (View) contentView.getParent();
        // When isTranslucentStatus is true, the status bar height is part of the
        // correction.
        int correctedValue = (isTranslucentStatus ? statusBarHeight : 0) ;
        int height = contentView.getHeight();
        if (height != 0 && height != screenHeight) {
            // contentView 不占满屏幕时，把差值计入修正值
            correctedValue = correctedValue + screenHeight - height;
        }

        Rect r = new Rect();
        userRootView.getWindowVisibleDisplayFrame(r);
        int minKeyboardHeight = getContext().getResources().getDimensionPixelSize(R.dimen.min_keyboard_height);
        int currentContentHeight = r.bottom - r.top;
        // 可见区域比屏幕矮出至少最小键盘高度时，视为键盘已弹出
        if (currentContentHeight<(screenHeight-minKeyboardHeight)) {
            // Example: screenHeight 1920, visible frame 1100 tall and correctedValue 60 give a
            // keyboard height of 1920 - 1100 - 60 = 760.
            int keyboardHeight = screenHeight - currentContentHeight - correctedValue;
            if (keyboardHeight != KeyboardUtil.getKeyboardHeight(getContext())) {
                KeyboardUtil.setKeyBoardHeight(getContext(), keyboardHeight);
            }
            // 仅在键盘状态或高度变化时回调
            if (!lastKeyboardShowing || lastKeyboarHeight != keyboardHeight) {
                keyboardShowingListener.onKeyboardShowChange(true);
            }

            lastKeyboardShowing = true;
            lastKeyboarHeight = keyboardHeight;

        } else {
            // The hide callback fires only once per transition from showing to hidden.
            if (lastKeyboardShowing) {
                keyboardShowingListener.onKeyboardShowChange(false);
            }
            lastKeyboardShowing = false;
        }
    }
    private Context getContext() {
        return contentView.getContext();
    }
}

package com.zalrator.keyboard.util;

import android.content.Context;

/**
 * The status bar height in pixels, from the system dimension; 0 when the system has none.
 */
public class StatusBarHeightUtil {
    private static int sStatusBarHeight = -1;

    public static synchronized int getStatusBarHeight(Context context) {
        if (sStatusBarHeight < 0) {
            int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            sStatusBarHeight = resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
        }
        return sStatusBarHeight;
    }
}

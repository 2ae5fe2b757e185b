package com.tencent.cxpk;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * This is a full-size view tinted semi-transparent red (ARGB 0x88FF0000), shown as its own window.
 */
public final class OverlayView extends FrameLayout {

    public OverlayView(Context context) {
        super(context);
        View view = new View(getContext());
        view.setBackgroundColor(0x88FF0000);
        // The view is clickable so touches inside the overlay stop here instead of reaching
        // windows below.
        view.setClickable(true);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(view);
    }

    public static WindowManager.LayoutParams createLayoutParams(int height) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, // Width
            height, // Height
            WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, // Type
            WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | // Allow window to extend beyond the screen
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | // Include statusBar in window size
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | // Allow touches outside of window to pass through
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, // Mark this window as non-focusable
            PixelFormat.TRANSLUCENT // Translucent window format
        );

        // This pins the window to the top edge. Height comes from the caller and width fills the
        // screen.
        layoutParams.gravity = Gravity.TOP;
        return layoutParams;
    }
}

/*
 * Forwards every scroll change to the listener and, whenever the scroll reaches the end of the
 * first child, also calls onScrollToEnd; with no listener set nothing is reported.
 */
package com.tencent.cxpk.social.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells a listener of each scroll and of reaching the bottom.
 */
public class CustomScrollView extends ScrollView {

    public interface CustomScrollListener {
        void onScrollToEnd();

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private CustomScrollListener mCustomScrollListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCustomScrollListener(CustomScrollListener listener) {
        mCustomScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mCustomScrollListener != null) {
            mCustomScrollListener.onScrollChanged(l, t, oldl, oldt);
            // The bottom counts as reached when the top plus the visible height covers the child's
            // measured height, for example 1200 + 800 >= 2000; this fires on each scroll event
            // while there, not just once.
            if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
                mCustomScrollListener.onScrollToEnd();
            }
        }
    }
}

package com.tencent.cxpk.social.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The panel of the floating trace log overlay (TraceLogger), shown and hidden as a whole.
 */
public class TraceView extends LinearLayout {
    public TraceView(Context context) {
        super(context);
    }

    public TraceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

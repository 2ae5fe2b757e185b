package com.zennoren.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView as tall as all its rows, for use inside a list or a scroll view.
 */
public class ExtGridView extends GridView {
    public ExtGridView(Context context) {
        super(context);
    }

    public ExtGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

/*
 * A TextView subclass that only passes its three constructors through to TextView and adds no
 * behavior of its own.
 */
package com.zennoren.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose compound drawable padding can be bound (ExtTextViewBinding).
 */
public class ExtTextView extends TextView {
    public ExtTextView(Context context) {
        super(context);
    }

    public ExtTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

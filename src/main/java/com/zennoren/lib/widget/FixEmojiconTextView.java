package com.zennoren.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.rockerhieu.emojicon.EmojiconTextView;

/**
 * The emojicon library's text view, the base of the app's stroked text views.
 */
public class FixEmojiconTextView extends EmojiconTextView {
    public FixEmojiconTextView(Context context) {
        super(context);
    }

    public FixEmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixEmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

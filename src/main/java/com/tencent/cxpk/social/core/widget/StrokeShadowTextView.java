/*
 * Text view whose padding grows on every side by a stroke width, so an outline drawn around the
 * text stays inside its bounds. StrokeTextView uses it as the outline layer it draws behind its
 * own text.
 */
package com.tencent.cxpk.social.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zennoren.lib.widget.FixEmojiconTextView;

@Deprecated
public class StrokeShadowTextView extends FixEmojiconTextView {

    /**
     * Pixels; StrokeTextView passes a value already scaled by density. Zero leaves the padding
     * unchanged.
     */
    private float strokeWidth = 0;

    public StrokeShadowTextView(Context context) {
        super(context);
    }

    public StrokeShadowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeShadowTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public int getCompoundPaddingLeft() {
        // The int cast truncates: a padding of 10 with a stroke of 2.5 gives 12.
        return (int) (super.getCompoundPaddingLeft() + strokeWidth);
    }

    @Override
    public int getCompoundPaddingRight() {
        return (int) (super.getCompoundPaddingRight() + strokeWidth);
    }

    @Override
    public int getCompoundPaddingTop() {
        return (int) (super.getCompoundPaddingTop() + strokeWidth);
    }

    @Override
    public int getCompoundPaddingBottom() {
        return (int) (super.getCompoundPaddingBottom() + strokeWidth);
    }
}

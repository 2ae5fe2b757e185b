/*
 * Character span that draws the text it covers as an outline in a given colour and width, or as
 * filled text when the width is not positive.
 */
package com.tencent.cxpk.social.core.widget;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * 为TextView设置描边的span
 */
public class StrokeStyleSpan extends CharacterStyle {
    private float mWidth = 0;
    private  int mColor = 0;

    public StrokeStyleSpan(float strokeWidth, int strokeColor)
    {
        mWidth = strokeWidth;
        mColor = strokeColor;
    }

    /**
     * A width of 0 or less switches back to fill with zero stroke width but leaves the paint's
     * current colour as it is.
     */
    @Override public void updateDrawState(TextPaint textPaint) {
        if (mWidth > 0) {
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setColor(mColor);
            textPaint.setStrokeWidth(mWidth);
        } else {
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setStrokeWidth(0);
        }
    }
}

/*
 * A character span that puts the paint into stroke mode with a set color and width when the width
 * is positive, and otherwise switches it back to fill.
 */
package com.facebook.react.views.text;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class StrokeStyleSpan extends CharacterStyle {
    private float mWidth = 0;
    private int mColor = 0;

    public StrokeStyleSpan(float width, int color) {
        mWidth = width;
        mColor = color;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        if (mWidth > 0) {
            tp.setStyle(Paint.Style.STROKE);
            tp.setColor(mColor);
            tp.setStrokeWidth(mWidth);
        } else {
            tp.setStyle(Paint.Style.FILL);
            tp.setStrokeWidth(0);
        }

    }
}

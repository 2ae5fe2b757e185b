/*
 * Draws the image into an offscreen layer and then paints an anti-aliased circle with DST_IN, so
 * only the part of the image inside the circle stays. With keep set, the image is drawn as a plain
 * ImageView.
 */
package com.zennoren.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image shown in a circle, masked with a transfer mode (smooth edge).
 */
public class RoundImageViewXMode extends ImageView {
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mIsKeep = false;

    public RoundImageViewXMode(Context context) {
        super(context);
        // DST_IN keeps the drawn image only where the circle is painted.
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public RoundImageViewXMode(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /** With keep set, the image is drawn whole, without the round mask. */
    public void setIsKeep(boolean isKeep) {
        mIsKeep = isKeep;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIsKeep) {
            super.onDraw(canvas);
            return;
        }
        int w = getWidth(), h = getHeight();
        // The mask must act on the image alone, so the image is drawn into its own layer of the
        // view's size.
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.onDraw(canvas);
        // The circle's radius is half the shorter side, centered in the view.
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, mMaskPaint);
        canvas.restoreToCount(layer);
    }
}

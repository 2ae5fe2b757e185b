/*
 * Cross-fades from the previous bitmap to a new one over 800 ms whenever setImageResource sets a
 * different bitmap. It keeps its own bitmaps and does not call super.onDraw, so only a drawable
 * set in XML at construction or one set through setImageResource is ever drawn. onDraw draws the
 * old bitmap opaque and fades the new one in, calling invalidate each frame until the time runs
 * out. The bitmaps are stretched to the measured rectangle, ignoring scaleType.
 */
package com.tencent.cxpk.social.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public class GradientImageView extends ImageView {

    private int animationDuration = 800;
    private Bitmap preBitmap, curBitmap;
    private Paint paint;
    /**
     * Starts at 0, so the first draws skip the fade.
     */
    private long startAnimationTime;
    private final int ANIMATION_TYPE_FADE = 1;

    private Rect viewRect = new Rect();

    private DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public GradientImageView(Context context) {
        super(context);
        init();
    }

    public GradientImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GradientImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);

        Drawable curDrawable = getDrawable();
        if (curDrawable != null && curDrawable instanceof BitmapDrawable) {
            curBitmap = ((BitmapDrawable) curDrawable).getBitmap();
        }
    }

    @Override
    public void setImageResource(int resId) {
        // If the new drawable is not a BitmapDrawable, curBitmap keeps the old value, so pre
        // equals cur and no fade starts.
        preBitmap = curBitmap;
        Drawable curDrawable = getResources().getDrawable(resId);
        if (curDrawable != null && curDrawable instanceof BitmapDrawable) {
            curBitmap = ((BitmapDrawable) curDrawable).getBitmap();
        }
        if (curBitmap != null && curBitmap != preBitmap) {
            startAnimationTime = System.currentTimeMillis();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Uses the raw spec sizes as the drawing target, not the view's final measured size.
        viewRect.set(0, 0, MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * Adds anti-aliasing and bitmap filtering to every draw for smoother scaling.
     */
    private DrawFilter drawFilter = new PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);

        // 动画期间新图按进度淡入覆盖在旧图之上
        long curTime = System.currentTimeMillis();
        if (curTime - startAnimationTime < animationDuration && preBitmap != null
                && curBitmap != null) {
            // Example: 400 ms into 800 gives 0.5, which the decelerate curve maps to 0.75, so the
            // new bitmap's alpha is 191.
            float percent = (float) (curTime - startAnimationTime)
                    / (float) animationDuration;
            percent = decelerateInterpolator.getInterpolation(percent);
            if (preBitmap != null && !preBitmap.isRecycled()) {
                paint.setAlpha(255);
                canvas.drawBitmap(preBitmap, null, viewRect, paint);
            }

            if (curBitmap != null && !curBitmap.isRecycled()) {
                paint.setAlpha((int) (255.0f * percent));
                canvas.drawBitmap(curBitmap, null, viewRect, paint);
            }
            // Requests another frame so the fade keeps moving until its time runs out.
            invalidate();

        } else {
            if (curBitmap != null && !curBitmap.isRecycled()) {
                paint.setAlpha(255);
                canvas.drawBitmap(curBitmap, null, viewRect, paint);
            }

            // Releases the reference to the old bitmap once the fade is over, so later draws use
            // only the current one.
            if (preBitmap != null) {
                preBitmap = null;
            }
        }
    }
}

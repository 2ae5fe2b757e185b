/*
 * Clips drawing to a circle built fresh in each onDraw, centered in the view with a radius of half
 * the shorter side. setImageUrl loads through ImageLoadManager with a transparent drawable as its
 * placeholder images.
 */
package com.zennoren.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zennoren.lib.R;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;

/**
 * An image shown in a circle (clipped by a path).
 */
public class RoundImageView extends ImageView {
    private final Path mClipPath = new Path();
    /**
     * Off by default, so an empty url is passed to the loader.
     */
    private boolean mIsKeep = false;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** With keep set, an empty url leaves the image shown now instead of clearing it. */
    public void setIsKeep(boolean isKeep) {
        mIsKeep = isKeep;
    }

    public void setImageUrl(String url) {
        if (TextUtils.isEmpty(url) && mIsKeep) {
            return;
        }
        // The transparent drawable is given for both placeholder arguments.
        ImageLoadManager.getInstance(getContext()).loadImage(this, url, R.drawable.transparent_color, R.drawable.transparent_color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        mClipPath.reset();
        // In a 100 by 60 view, the circle is centered at (50, 30) with a radius of 30.
        mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}

/*
 * Spins a child image without end while the view is shown in a window, and stops it otherwise.
 * onFinishInflate picks the image, preferring the fullscreen id, which also gives a slower turn.
 * It builds one rotation around the image centre. Attachment and window visibility changes start
 * or clear the animation through checkAnimate, and detachment clears it. The view inflates nothing
 * itself, so it only spins when its XML children include one of the two image ids.
 */
package com.tencent.cxpk.social.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.cxpk.R;

public class RotateLoadingView extends RelativeLayout {

    private ImageView mImg;
    private RotateAnimation mRotateAnimation;
    private boolean mIsFullScreen = false;

    public RotateLoadingView(Context context)
    {
        super(context);
    }

    public RotateLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // When both ids are present, the fullscreen image wins.
        if (findViewById(R.id.loading_img_fullscreen) != null) {
            mImg = (ImageView) findViewById(R.id.loading_img_fullscreen);
            mIsFullScreen = true;
        } else {
            mImg = (ImageView) findViewById(R.id.loading_img);
        }

        mRotateAnimation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn takes 1100 ms in fullscreen mode and 800 ms otherwise.
        mRotateAnimation.setDuration(mIsFullScreen ? 1100 : 800);
        // Linear timing keeps the speed constant, so the repeats join without easing at each turn.
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setRepeatCount(Integer.MAX_VALUE);
        mRotateAnimation.setRepeatMode(Animation.INFINITE);
    }

    private void checkAnimate(int visibility) {
        // This covers calls before inflation has finished and layouts that contain neither image
        // id.
        if (mImg == null || mRotateAnimation == null) {
            return;
        }

        if (visibility == View.VISIBLE) {
            mImg.startAnimation(mRotateAnimation);
        } else {
            mImg.clearAnimation();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        checkAnimate(visibility);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // On attach the view's own visibility decides, while later window changes pass the
        // window's visibility.
        checkAnimate(getVisibility());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (mImg != null) mImg.clearAnimation();
    }
}

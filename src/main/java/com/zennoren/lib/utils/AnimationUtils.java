/*
 * Static helpers that animate a View's scale, margins, rotation or alpha, or make it spring into
 * view. The scale, margin and rotation helpers each run a 0-to-1 ValueAnimator with deceleration
 * and pass every value through a second interpolator. They blend the start and end values with
 * that result and report to an optional AnimationCallback: onAnimationStart right after start(),
 * onAnimationUpdate on each frame, and onAnimationFinish once the end condition holds. fade uses a
 * view AlphaAnimation instead, and springDialog drives a Rebound spring from the shared
 * SpringSystem, applying its values through the main-thread handler from HandlerFactory.
 */
package com.zennoren.lib.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.zennoren.lib.thread.HandlerFactory;

public class AnimationUtils {
    /**
     * One SpringSystem is shared by every springDialog call, and each call creates its own spring
     * in it.
     */
    private static SpringSystem springSystem = SpringSystem.create();

    /**
     * Same as the full zoom with needSpring set to true, so the scale overshoots the target before
     * settling.
     */
    public static void zoom(final View view, final float origin, final float target, long duration,
                            final AnimationCallback callback) {
        zoom(view, origin, target, duration, callback, true);
    }

    /**
     * 缩放工具
     *
     * @param view        需要动画的视图
     * @param origin      原始缩放值
     * @param target      目标缩放值
     * @param duration    动画时间
     * @param callback    动画回调
     * @param needSpring  缩放是否需要加入动画弹簧效果
     */
    public static void zoom(final View view, final float origin, final float target,
                            long duration, final AnimationCallback callback, final boolean needSpring) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float percent = (float) animation.getAnimatedValue();
                // With needSpring, the decelerated value is bent by a default
                // OvershootInterpolator, which passes 1 before returning to exactly 1. For
                // example, 0.8 becomes (-0.2)^2 x (3 x (-0.2) + 2) + 1 = 1.056.
                if (needSpring) {
                    OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
                    percent = overshootInterpolator.getInterpolation(percent);
                }
                // Linear blend from origin to target: origin 1, target 2 and percent 1.056 give a
                // scale of 2.056, just beyond the target.
                float curScale = (target - origin) * percent + origin;
                view.setScaleX(curScale);
                view.setScaleY(curScale);

                if (callback != null) {
                    // The callback receives the remapped percent, which can exceed 1 when the
                    // overshoot is on.
                    callback.onAnimationUpdate(view, percent);
                    // The animator's own fraction is tested rather than the overshot percent, so
                    // onAnimationFinish arrives only when the run reaches its end.
                    if (animation.getAnimatedFraction() >= 1.0f) {
                        callback.onAnimationFinish(view);
                    }
                }
            }
        });
        valueAnimator.start();

        // onAnimationStart is called after start() returns, not from an animator listener.
        if (callback != null) {
            callback.onAnimationStart(view);
        }
    }

    /**
     * 缩放工具
     *
     * @param view        需要动画的视图
     * @param origin      原始缩放值
     * @param target      目标缩放值
     * @param duration    动画时间
     * @param callback    动画回调
     */
    public static void zoomWithTransparent(final View view, final float origin, final float target,
                                  long duration, final AnimationCallback callback) {
        // Behaves like zoom with needSpring set to true: only scale X and Y are set, and the
        // overshoot is always applied.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float percent = (float) animation.getAnimatedValue();
                OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
                percent = overshootInterpolator.getInterpolation(percent);
                float curScale = (target - origin) * percent + origin;
                view.setScaleX(curScale);
                view.setScaleY(curScale);

                if (callback != null) {
                    callback.onAnimationUpdate(view, percent);
                    if (animation.getAnimatedFraction() >= 1.0f) {
                        callback.onAnimationFinish(view);
                    }
                }
            }
        });
        valueAnimator.start();

        if (callback != null) {
            callback.onAnimationStart(view);
        }
     }

    /**
     * 动态改变 margin
     */
    public static void transformMargin(final View view, final int marginLeft, final int marginTop,
                                       final int marginRight, final int marginBottom,
                                       long duration, final AnimationCallback callback) {
        // The layout params must be MarginLayoutParams or the cast throws. The same object is
        // changed and reassigned on every frame.
        final ViewGroup.MarginLayoutParams originLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(duration);
        // The starting margins are read once, before the animator runs, so every frame blends from
        // the original values rather than from the previous frame.
        final int oriMarginLeft = originLayoutParams.leftMargin;
        final int oriMarginTop = originLayoutParams.topMargin;
        final int oriMarginRight = originLayoutParams.rightMargin;
        final int oriMarginBottom = originLayoutParams.bottomMargin;
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float percent = (float) animation.getAnimatedValue();
                // A default AccelerateInterpolator squares the value, so an animated value of 0.5
                // gives a percent of 0.25, while 1 stays 1.
                AccelerateInterpolator overshootInterpolator = new AccelerateInterpolator();
                percent = overshootInterpolator.getInterpolation(percent);
                float curMarginLeft = (marginLeft - oriMarginLeft) * percent + oriMarginLeft;
                float curMarginTop = (marginTop - oriMarginTop) * percent + oriMarginTop;
                float curMarginRight = (marginRight - oriMarginRight) * percent + oriMarginRight;
                float curMarginBottom = (marginBottom - oriMarginBottom) * percent + oriMarginBottom;
                // Casting to int truncates: moving a left margin from 0 to 5 at percent 0.25 gives
                // 1.25, which is applied as 1.
                originLayoutParams.setMargins((int)curMarginLeft, (int)curMarginTop, (int)curMarginRight, (int)curMarginBottom);
                // Reassigning the params makes the view request a new layout, so the changed
                // margins take effect.
                view.setLayoutParams(originLayoutParams);

                if (callback != null) {
                    callback.onAnimationUpdate(view, percent);
                    // The squared value reaches exactly 1 only when the animator reaches its end,
                    // so the finish callback comes at the end of the run.
                    if (percent >= 1.0f) {
                        callback.onAnimationFinish(view);
                    }
                }
            }
        });
        valueAnimator.start();

        if (callback != null) {
            callback.onAnimationStart(view);
        }
    }

    /**
     * 旋转动画
     *
     * @param view          需要动画的视图
     * @param startRotation 初始值
     * @param endRotation   结束值
     * @param duration      动画时间（ms）
     * @param callback      动画回调
     */
    public static void rotate(final View view, final float startRotation, final float endRotation, long duration, final AnimationCallback callback) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float percent = (float) animation.getAnimatedValue();
                AccelerateInterpolator overshootInterpolator = new AccelerateInterpolator();
                percent = overshootInterpolator.getInterpolation(percent);
                // Example: rotating from 0 to 90 degrees with an animated value of 0.5 squares it
                // to 0.25 and sets 22.5 degrees.
                float currentRotation = (endRotation - startRotation) * percent + startRotation;
                view.setRotation(currentRotation);

                if (callback != null) {
                    callback.onAnimationUpdate(view, percent);
                    if (percent >= 1.0f) {
                        callback.onAnimationFinish(view);
                    }
                }
            }
        });
        valueAnimator.start();

        if (callback != null) {
            callback.onAnimationStart(view);
        }
    }

    public static void fade(View animateView, float origin, float target, long duration) {
        fade(animateView, origin, target, duration, null);
    }

    public static void fade(View animateView, float origin, float target, long duration,
                            Animation.AnimationListener listener) {
        // Any view animation already running on the view is cleared first, so the new fade starts
        // from origin instead of competing with it.
        animateView.clearAnimation();
        // This is a view animation: it changes how the view is drawn and leaves the view's own
        // alpha property untouched.
        AlphaAnimation alphaAnimation = new AlphaAnimation(origin, target);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(duration);
        alphaAnimation.setAnimationListener(listener);
        animateView.startAnimation(alphaAnimation);
    }

    public static void springDialog(final View container) {
        springDialog(container, null);
    }

    public static void springDialog(final View container, final Animation.AnimationListener listener) {
        // The container is hidden and collapsed to zero alpha and scale at once, so nothing shows
        // during the 200 ms delay.
        container.setVisibility(View.INVISIBLE);
        container.setAlpha(0);
        container.setScaleX(0);
        container.setScaleY(0);
        HandlerFactory.getHandler(HandlerFactory.THREAD_UI).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is attached before the tension 350, friction 24 config and
                // setEndValue(1) are applied, so it sees every update of the run toward 1.
                final Spring spring = springSystem.createSpring();
                spring.addListener(new SimpleSpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        // Each update is applied by posting to the main-thread handler. The posted
                        // runnable reads the spring's value when it runs, not when the update
                        // fired.
                        HandlerFactory.getHandler(HandlerFactory.THREAD_UI).post(new Runnable() {
                            @Override
                            public void run() {
                                float value = (float) spring.getCurrentValue();
                                container.setScaleX(value);
                                container.setScaleY(value);
                                container.setAlpha(value);
                                // Visibility is set on every applied update, so the container
                                // stays invisible until the first spring value is applied.
                                container.setVisibility(View.VISIBLE);
                                // Only an exact match with the end value of 1 finishes the run.
                                // The listeners are removed, the spring is destroyed, and the
                                // listener gets onAnimationEnd with a null Animation, since no
                                // view animation exists.
                                if (value == spring.getEndValue()) {
                                    spring.removeAllListeners();
                                    spring.destroy();
                                    if (listener != null) {
                                        listener.onAnimationEnd(null);
                                    }
                                }
                            }
                        });
                    }
                });
                spring.setSpringConfig(new SpringConfig(350, 24));
                spring.setEndValue(1);
            }
        }, 200);
    }

    /**
     * Each stage receives the animated view. curPercent is the remapped percent, which zoom can
     * push above 1.
     */
    public interface AnimationCallback {
        void onAnimationStart(View view);
        void onAnimationUpdate(View view, float curPercent);
        void onAnimationFinish(View view);
    }
}

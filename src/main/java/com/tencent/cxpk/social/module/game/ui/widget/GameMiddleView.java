/*
 * Shows a single centered overlay view at a time, full size inside the activity's content frame,
 * and can remove it later with a fade-out. showView records the view in the static sView and posts
 * the attach to the "thread_ui" handler, replacing any earlier view. hideView removes the view
 * immediately or after a delay. A delayed hide captures sShowCount, so a show that happens in
 * between cancels the pending fade or removal. getView and getGameVoiceMiddleView expose the
 * current view.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.zennoren.lib.thread.HandlerFactory;

/**
 * 居中显示的弹框
 */
public class GameMiddleView {
    private static View sView;

    /**
     * Counts showView calls, so that a timed hide scheduled before the latest show does nothing.
     */
    private static int sShowCount;

    public static void showView(Activity activity, int layoutResId, long lastDuration) {
        // Inflated with no parent, so the layout params are supplied later when the posted
        // runnable adds the view.
        View layout = LayoutInflater.from(BaseApp.getGlobalContext()).inflate(layoutResId, null, false);
        if (sView != null) {
            hideView(0);
        }
        sView = layout;
        showView(activity, sView, lastDuration);
    }

    public static void showView(final Activity activity, final View view, final long lastDuration) {
        // The earlier view is removed at once, before the new one is recorded. sView is updated
        // synchronously, and only the attach waits for the handler.
        if (sView != null && sView != view) {
            hideView(0);
        }
        sView = view;
        sShowCount++;
        // If showView is called again with another view before the runnable runs, the older
        // runnable does nothing.
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                if (sView != view) {
                    return;
                }
                FrameLayout decorView = (FrameLayout) activity.findViewById(android.R.id.content);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;

                // A view can have only one parent; removing it first lets the same view be shown
                // again without addView failing.
                if (sView.getParent() != null) {
                    ((ViewGroup) sView.getParent()).removeView(sView);
                }

                decorView.addView(sView, layoutParams);
                sView.setVisibility(View.VISIBLE);

                // A duration of zero or less leaves the view up until hideView is called.
                if (lastDuration > 0) {
                    hideView(lastDuration);
                }
            }
        });
    }


    /**
     * A delay of 0 removes the view synchronously on the caller's thread, with no show-count
     * check. sView is not cleared in either case, so getView still returns the hidden view.
     */
    public static void hideView(long delay) {
        if (sView != null) {
            final View deleteView = sView;
            if (delay == 0) {
                if (deleteView.getParent() != null) {
                    ((ViewGroup) deleteView.getParent()).removeView(deleteView);
                }
            } else {
                // Snapshot of the show count; any showView call before the delay ends makes this
                // hide do nothing.
                final int showCount = sShowCount;
                HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (showCount != sShowCount) {
                            return;
                        }
                        // Stops clicks on the view while it fades out.
                        deleteView.setClickable(false);
                        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
                        animation.setDuration(250);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Checked again at the end of the 250 ms fade, because a show
                                // during the fade must keep the view attached.
                                if (showCount == sShowCount && deleteView.getParent() != null) {
                                    ((ViewGroup) deleteView.getParent()).removeView(deleteView);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        deleteView.startAnimation(animation);
                    }
                }, delay);
            }
        }
    }

    public static View getView() {
        return sView;
    }


    /**
     * Returns null when no view is held or no child has this id; otherwise the child is cast to
     * GameVoiceMiddleView.
     */
    public static GameVoiceMiddleView getGameVoiceMiddleView() {
        View muteView = getView();
        if (muteView != null) {
            muteView = muteView.findViewById(R.id.voice_middle_view);
        }
        return muteView != null ? (GameVoiceMiddleView) muteView : null;
    }
}

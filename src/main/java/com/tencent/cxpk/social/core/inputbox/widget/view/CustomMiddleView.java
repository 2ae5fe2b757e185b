/*
 * Shows one overlay view at a time over an activity's content area, holding it in the static
 * sView. Showing a new view first removes the previous one at once, then posts the attach to the
 * "thread_ui" handler. A positive duration schedules a timed fade-out through hideView. hideView
 * keeps that pending runnable in sPendingHide so that a later show can cancel it.
 */
package com.tencent.cxpk.social.core.inputbox.widget.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.zennoren.lib.thread.HandlerFactory;

public class CustomMiddleView {

	private final static String THREAD_NAME = "thread_ui";
	private static View sView = null;
	private static volatile Runnable sPendingHide = null;

	// Drops a timed hide that has not fired yet, so it cannot fade the overlay shown after it.
	private static void cancelPendingHide()
	{
		Runnable pending = sPendingHide;
		if (pending != null) {
			HandlerFactory.getHandler(THREAD_NAME).removeCallbacks(pending);
			sPendingHide = null;
		}
	}

	public static void showView(final Activity activity, int layoutId, final long lastDuration)
	{
		// Inflated with the application context and no parent. The old overlay is removed before
		// sView is replaced, so it is not left attached.
		View view = LayoutInflater.from(BaseApp.getGlobalContext()).inflate(layoutId, null, false);
		if (sView != null) {
			hideView(0);
		}
		sView = view;
		showView(activity, sView, lastDuration);
	}

	public static void showView(final Activity activity, final View view, final long lastDuration)
	{
		cancelPendingHide();
		if (sView != null && sView != view) {
			hideView(0);
		}
		sView = view;

		HandlerFactory.getHandler(THREAD_NAME).post(new Runnable() {
			@Override
			public void run() {
				// This reads sView when the runnable runs, so if another show happened in between,
				// the newest view is the one that gets attached.
				FrameLayout container = (FrameLayout) activity.findViewById(android.R.id.content);
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
				params.gravity = Gravity.CENTER;
				try {
					// addView rejects a child that already has a parent, so the view is detached
					// first. Any failure is only logged, and the view is still made visible.
					if (sView.getParent() != null) {
						((ViewGroup)sView.getParent()).removeView(sView);
					}
					container.addView(sView, params);
				} catch (Exception exception) {
					TraceLogger.e(TraceLogger.TYPE_DIALOG, "CustomMiddleView showView ERR - " + exception.getMessage());
				}
				sView.setVisibility(View.VISIBLE);

				if (lastDuration > 0) {
					hideView(lastDuration);
				}
			}
		});
	}

	// wait == 0 removes the view at once, otherwise it fades out after the delay
	public static void hideView(final long wait)
	{
		// A zero wait detaches the view synchronously on the caller's thread. Otherwise the fade
		// applies to the overlay captured here, not to whatever sView holds later.
		if (sView != null) {
			final View deleteView = sView;

			if (wait == 0) {
				if (deleteView.getParent() != null) {
					((ViewGroup)deleteView.getParent()).removeView(deleteView);
				}
			} else {
				final Runnable hide = new Runnable() {
					@Override
					public void run() {

						// Blocks clicks during the 250ms fade; the view is detached when the
						// animation ends.
						deleteView.setClickable(false);
						AlphaAnimation dismissAnimation = new AlphaAnimation(1.0f,0.0f);
						dismissAnimation.setDuration(250);
						dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
							@Override
							public void onAnimationStart(Animation animation) {
							}

							@Override
							public void onAnimationEnd(Animation animation) {
								if (deleteView.getParent() != null) {
									((ViewGroup)deleteView.getParent()).removeView(deleteView);
								}
							}

							@Override
							public void onAnimationRepeat(Animation animation) {
							}
						});
						deleteView.startAnimation(dismissAnimation);

					}
				};
				// Only the latest timed hide is remembered for cancelPendingHide.
				sPendingHide = hide;
				HandlerFactory.getHandler(THREAD_NAME).postDelayed(hide, wait);
			}
		}
	}

	public static View getView()
	{
		// Null until the first show; hideView leaves this reference set.
		return sView;
	}

}

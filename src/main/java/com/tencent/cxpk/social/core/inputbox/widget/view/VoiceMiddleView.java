/*
 * Drives a recording overlay inflated from a layout, whose child views onFinishInflate looks up by
 * id. setCountDown starts a self-reposting 100ms tick on the "thread_ui" handler. The tick
 * animates a level bar from the microphone level until ten seconds remain, then shows the seconds
 * left. It ends when the time since beginTimestamp reaches maxCountDownTime or when stopCountdown
 * clears countdownFlag. On ending it calls the callback if one is still set. Detaching from the
 * window stops it.
 */
package com.tencent.cxpk.social.core.inputbox.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.zennoren.audio.GCloudVoiceManager;
import com.zennoren.lib.thread.HandlerFactory;

public class VoiceMiddleView extends RelativeLayout {

	public interface ICallback {
		void onCallback();
	}
	
	private ImageView voiceLevelImage;
	private ImageView voiceLevelImageBg;
	private TextView countDownText;
	private TextView descText;

	private long beginTimestamp;
	private long maxCountDownTime;
	/**
	 * Shared with the tick; setting it to false makes the next tick the last one.
	 */
	private boolean countdownFlag;
	private ICallback callback;

	public VoiceMiddleView(Context context) {
		super(context);
	}

	public VoiceMiddleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VoiceMiddleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		voiceLevelImage = (ImageView) findViewById(R.id.voice_level);
		voiceLevelImageBg = (ImageView) findViewById(R.id.voice_level_bg);
		countDownText = (TextView) findViewById(R.id.count_down_text);
		descText = (TextView) findViewById(R.id.desc_text);
	}

	public void setCountDown(final long beginTimestamp, final long maxCountDownTime, final ICallback callback)
	{
		this.beginTimestamp = beginTimestamp;
		this.maxCountDownTime = maxCountDownTime;
		this.callback = callback;
		countdownFlag = true;

		// ticks every 100ms: shows the mic level, then the seconds left in the last 10 seconds
		HandlerFactory.getHandler("thread_ui").post(new Runnable() {
			@Override
			public void run() {
				if (System.currentTimeMillis() - beginTimestamp < maxCountDownTime && countdownFlag) {
					// Schedules the next tick before updating the UI; the loop only goes on while
					// the check above keeps passing.
					HandlerFactory.getHandler("thread_ui").postDelayed(this, 100);

					long curTime = System.currentTimeMillis();
					if (maxCountDownTime - (curTime - beginTimestamp) > 10000) {
						voiceLevelImage.setVisibility(VISIBLE);
						voiceLevelImageBg.setVisibility(VISIBLE);
						countDownText.setVisibility(GONE);

						int voiceLevel = GCloudVoiceManager.getMicLevel();
						final int oldHeight = voiceLevelImage.getMeasuredHeight();
						float density = getContext().getResources().getDisplayMetrics().density;
						// The bar height is 10dp plus up to 23dp scaled by level/25000, capped at
						// 1. For example, level 12500 at density 2 gives (10 + 11.5) * 2 + 0.5 =
						// 43px.
						final int newHeight = (int) ((10.0f + Math.min(voiceLevel / 25000f, 1.0f) * 23f) * density + 0.5f);

						// Animates from the current measured height to the new one over one tick
						// period, with deceleration.
						ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
						animator.setInterpolator(new DecelerateInterpolator());
						animator.setDuration(100);
						animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
							@Override
							public void onAnimationUpdate(ValueAnimator animation) {
								float percent = (Float) animation.getAnimatedValue();
								ViewGroup.LayoutParams params = voiceLevelImage.getLayoutParams();
								params.height = (int) (oldHeight + (newHeight - oldHeight) * percent);
								voiceLevelImage.setLayoutParams(params);
							}
						});
						animator.start();
					} else {
						voiceLevelImage.setVisibility(GONE);
						voiceLevelImageBg.setVisibility(GONE);
						countDownText.setVisibility(VISIBLE);
						long curTimeLessTen = System.currentTimeMillis();
						// Example: a max of 60000ms with 52300ms elapsed leaves 7700ms, which
						// integer-divides to 7. With less than a full second left, the text shows
						// "!".
						int leftSeconds = (int) Math.floor((maxCountDownTime - (curTimeLessTen - beginTimestamp)) / 1000);
						countDownText.setText(leftSeconds > 0 ? ("" + leftSeconds) : "!");
						if (leftSeconds < 0) {
							setDescText("说话时间超长");
							if (VoiceMiddleView.this.callback != null) {
								VoiceMiddleView.this.callback.onCallback();
							}
						}
					}

				} else {
					// Time is up or countdownFlag was cleared; the callback fires here only if it
					// is still set.
					if (VoiceMiddleView.this.callback != null) {
						VoiceMiddleView.this.callback.onCallback();
					}
				}
			}
		});
	}

	public void stopCountdown()
	{
		// Clears the callback so that the pending tick ends without calling it.
		callback = null;
		countdownFlag = false;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopCountdown();
	}

	public void setDescText(String text)
	{
		descText.setText(text);
	}

}

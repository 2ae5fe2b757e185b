/*
 * Shows the time left until an expiry timestamp as HH:MM:SS and refreshes it about every 16 ms
 * while time remains. setExpireTime starts the countdown. Each onDraw then posts one delayed
 * update, and the update's invalidate() triggers the next onDraw. isWaitingForNextExpireCheck
 * keeps only one update queued at a time. When the time runs out, the view shows zeros, is
 * disabled and stops scheduling updates.
 */
package com.zennoren.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zennoren.lib.utils.FontUtils;
import com.zennoren.lib.utils.TimeUtils;

public class ReportCountDownTextView extends TextView {
	/**
	 * Expiry moment in seconds, compared against the server time converted to seconds.
	 */
	private int expireTime;
	boolean needCheckExpireStatus = false;
	boolean isWaitingForNextExpireCheck = false;
	private StringBuilder builder = new StringBuilder();
	public ReportCountDownTextView(Context context) {
		super(context);
		init();
	}
	
	public ReportCountDownTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public ReportCountDownTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() {
	}
	
	public void setExpireTime(int time) {
		expireTime = time;
		needCheckExpireStatus = true;
		updateTimeText();
		invalidate();
	}
	
	private void updateTimeText() {
		// Server time arrives in milliseconds and is divided by 1000 to match expireTime.
		int currentTime = (int)(TimeUtils.getCurrentServerTime(getContext()) / 1000);
		int leftTime = expireTime - currentTime;
		if (leftTime <= 0) {
			FontUtils.setText(getContext(), this, "00:00:00");
			setEnabled(false);
			needCheckExpireStatus = false;
		} else {
			setEnabled(true);
			// For example, 3725 seconds left gives 01:02:05; hours are not capped at 24, so 90000
			// seconds gives 25:00:00.
			int hour = leftTime / 3600;
			int minute = leftTime % 3600 / 60;
			int second = leftTime % 60;
			// The builder is cleared and reused on each update rather than creating a new one
			// every frame.
			builder.delete(0, builder.length());
			builder.append(String.format("%02d", hour))
					.append(":")
					.append(String.format("%02d", minute))
					.append(":")
					.append(String.format("%02d", second));
			FontUtils.setText(getContext(), this, builder.toString());
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Both flags must allow it: the countdown is still running and no update is already
		// queued.
		if (needCheckExpireStatus && !isWaitingForNextExpireCheck) {
			isWaitingForNextExpireCheck = true;
			this.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					updateTimeText();
					isWaitingForNextExpireCheck = false;
					invalidate();
				}
			}, 16);
		}
	}
}

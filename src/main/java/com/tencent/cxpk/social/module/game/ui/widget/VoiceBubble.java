/*
 * Custom view that draws a bubble icon picked by Type, mirrored horizontally for RIGHT, with a
 * white rounded bar inside whose fill animates toward a volume level. Each onDraw takes a target
 * from the mode (setVolume, QAVManager volumes or random values) and steps the current level
 * toward it by a fixed amount. While start() is in effect, it schedules another draw every 16 ms.
 * Nothing is drawn until a non-empty identifier is set.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.cxpk.R;
import com.tencent.zennoren.audio.QAVManager;

/**
 * 语音气泡
 */

public class VoiceBubble extends View {

	public VoiceBubble(Context context) {
		super(context);
		init();
	}

	public VoiceBubble(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public VoiceBubble(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private Paint paint;
	private DrawFilter drawFilter;
	private Drawable fayanDrawable;
	private Drawable chamaiDrawable;
	private Drawable lrDrawable;

	/**
	 * stop() only clears this, so the redraw loop ends after the frame already queued.
	 */
	private boolean startFlag;
	private String identifier;
	private Direction direction = Direction.LEFT;
	private Type type = Type.FAYAN;
	private Mode mode = Mode.QAV;
	private float volume;

	/**
	 * Fractions of the bar height; the fill eases from currentPercent toward targetPercent.
	 */
	private float targetPercent;    // 目标值
	private float currentPercent;   // 当前百分比

	private RectF barRect;

	public enum Direction {
		LEFT,
		RIGHT
	}

	public enum Type {
		FAYAN,
		LR,
		CHAYAN
	}

	public enum Mode {
		NORMAL,         //根据volume()函数设置的真实音量
		QAV,                //QAVManager获取的真实音量
		FAKE;            //随机模拟的音量
	}

	private void init() {
		fayanDrawable = getContext().getResources().getDrawable(R.drawable.yuyin_fayan);
		chamaiDrawable = getContext().getResources().getDrawable(R.drawable.yuyin_chamai);
		lrDrawable = getContext().getResources().getDrawable(R.drawable.yuyin_langren);
		// Adds anti-aliasing and bitmap filtering to every draw on the canvas while set.
		drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(0xffffffff);
		barRect = new RectF();
	}


	public void setDirection(Direction direction) {
		this.direction = direction;
		postInvalidate();
	}

	public void setIdentify(String identifier) {
		this.identifier = identifier;
		postInvalidate();
	}

	public void setType(Type type) {
		// A null type falls back to FAYAN.
		this.type = type == null ? Type.FAYAN : type;
		postInvalidate();
	}

	public void setMode(Mode mode) {
		// No invalidate here; the new mode takes effect on the next drawn frame.
		this.mode = mode;
	}

	public void start() {
		startFlag = true;
		postInvalidate();
	}

	public void stop() {
		startFlag = false;
	}

	public void setVolume(float volume) {
		// Ignored in QAV mode, where onDraw reads levels from QAVManager instead.
		if (mode != Mode.QAV) {
			this.volume = volume;
			postInvalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!TextUtils.isEmpty(identifier)) {
			canvas.setDrawFilter(drawFilter);
			Drawable drawable;
			switch (type) {
				case CHAYAN:
					drawable = chamaiDrawable;
					break;
				case LR:
					drawable = lrDrawable;
					break;
				default:
					drawable = fayanDrawable;
			}

			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

			if (direction == Direction.RIGHT) {
				canvas.save();
				// Mirrors around the centre; restore() below keeps the flip from reaching the bar.
				canvas.scale(-1, 1, canvas.getWidth() / 2, canvas.getHeight() / 2);
			}

			drawable.draw(canvas);

			if (direction == Direction.RIGHT) {
				canvas.restore();
			}

			switch (mode) {
				case NORMAL:
					targetPercent = volume;
					break;
				case QAV:
					// 当前成员为自己时取本地音量，否则按标识符取对应成员音量
					if (QAVManager.currentMemberId.equals(identifier) && !QAVManager.currentMemberId.equals("-1")) {
						int dynamicVolume = QAVManager.getDynamicVolume();
						targetPercent = Math.min(dynamicVolume / 50f, 1);
					} else {
						int dynamicVolume = QAVManager.getDynamicVolumeById(identifier);
						if (dynamicVolume > 0) {
							targetPercent = Math.min(dynamicVolume / 10000f, 1);
						} else {
							targetPercent = 0;
						}
					}
					break;
				case FAKE:
					if (QAVManager.currentMemberId.equals(identifier) && !QAVManager.currentMemberId.equals("-1")) {
						int dynamicVolume = QAVManager.getDynamicVolume();
						targetPercent = Math.min(dynamicVolume / 50f, 1);
					} else {
						// A new random target is picked only once the current level has reached
						// the old one, so the bar drifts between random heights.
						if (currentPercent == targetPercent) {
							targetPercent = (float) Math.random();
						}
					}
					break;
			}

			int direction = targetPercent > currentPercent ? 1 : -1;
			// Example: current 0.30, target 0.50 gives 0.38 on this frame; within 0.08 of the
			// target it snaps there.
			currentPercent = currentPercent + direction * percentVelocity;

			if (Math.abs(targetPercent - currentPercent) < percentVelocity) {
				currentPercent = targetPercent;
			}

			// Bar placed on a 54-by-50 grid; a 108-by-100 view gives w 14, h 28, left 47, top 16.
			float w = canvas.getWidth() * 7 / 54f;
			float h = canvas.getHeight() * 14 / 50f;
			float left = canvas.getWidth() * 23.5f / 54f;
			float top = canvas.getHeight() * 8 / 50f;

			// 当超过半圆的百分比时，才会显示。
			float fullP = w / h / 2;
			// With w 14 and h 28, fullP is 0.25: the fill 0.25 × 28 = 7 equals the corner radius
			// w/2. Below that the rect has zero height.
			float percent = currentPercent >= fullP ? currentPercent : 0;

			// The fill grows upward from the fixed bottom edge top + h.
			barRect.set(left, (1 - percent) * h + top, left + w, top + h);
			canvas.drawRoundRect(barRect, w / 2, w / 2, paint);
		}
		if (startFlag) {
			postInvalidateDelayed(16);
		}
	}

	/**
	 * Fraction of the bar the level moves per frame.
	 */
	private final float percentVelocity = 0.08f;

}

/*
 * Hold-to-talk button that records a voice message while pressed. A press starts a
 * GCloudVoiceManager recording to a file named by the press time and shows a middle overlay with a
 * 60-second countdown. A release inside the send strip near the bottom of the screen stops the
 * recording and hands its duration, size and path to the parent InputBox. A release elsewhere
 * stops it and shows a cancel hint. Touch cancel, loss of visibility or window focus, and
 * countdown expiry all feed synthetic ACTION_UP events into the same listener, and isDowned makes
 * only the first release after a press act on the recording.
 */
package com.tencent.cxpk.social.core.inputbox.widget.button;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.inputbox.utils.InputBoxHelper;
import com.tencent.cxpk.social.core.inputbox.widget.view.CustomMiddleView;
import com.tencent.cxpk.social.core.inputbox.widget.view.VoiceMiddleView;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;
import com.tencent.zennoren.audio.GCloudVoiceManager;

import java.io.File;

public class VoiceInputButton extends FrameLayout {

	private ImageView imageView;
	private long touchDownTimeStamp;
	
	public VoiceInputButton(Context context) {
		super(context);
		init();
	}

	public VoiceInputButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public VoiceInputButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	protected void init() {
		float density = getResources().getDisplayMetrics().density;
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, (int)(44 * density + 0.5f));
		layoutParams.height = (int)(37 * density + 0.5f);
		layoutParams.weight = 1;
		layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		//这里为了对齐edittext，还是这里调节吧,高度不规范影响总host的height
		int buttonHeight = (int)(38 * density + 0.5f);
		int eidtHeight = getResources().getDimensionPixelSize(R.dimen.input_box_edittext_height) +
				getResources().getDimensionPixelSize(R.dimen.input_box_edittext_margin_top) +
				getResources().getDimensionPixelSize(R.dimen.input_box_edittext_margin_bottom);
		// Centres the button against the edit field's full height, less half a dp. At density 2
		// with an edit height of 100px, (100 - 76) / 2 = 12 in integer maths, and subtracting 1
		// gives 11px.
		layoutParams.bottomMargin = (int)((eidtHeight - buttonHeight) / 2 - 0.5f * density);
		setLayoutParams(layoutParams);
		setPadding(0, 0, 0, 0);
		setBackgroundResource(R.drawable.button_liaotian_yuyin);
		
		imageView = new ImageView(getContext());
		FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		imageLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		imageLayoutParams.topMargin = (int)(3 * density);
		imageView.setLayoutParams(imageLayoutParams);
		
		addView(imageView);
		imageView.setImageResource(R.drawable.icon_changanfayan);
		TouchViewUtil.setTouchState(imageView, R.drawable.icon_changanfayan, R.drawable.icon_changanfayan);
		
		// Field initializers have already run before the constructor body calls init, so
		// onTouchListener is non-null here.
		setOnTouchListener(onTouchListener);


	}
	
	private OnTouchListener onTouchListener = new OnTouchListener() {
		
		// Path of the recording in progress, kept from the press until the release that sends it.
		String filePath;
		// True from a press until the first release. Several sources synthesize releases, so this
		// keeps one press from being handled twice.
		boolean isDowned;
		
		@Override
		public boolean onTouch(View v, MotionEvent ev) {
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				GCloudVoiceManager.setMode(0);
				isDowned = true;
				VoiceInputButton.this.setBackgroundResource(R.drawable.button_liaotian_yuyin_anya);
				
				// 显示录音提示图片
				CustomMiddleView.showView((Activity)getContext(), R.layout.view_voice_record, 0);
				VoiceMiddleView voiceMiddleView = getVoiceMiddleView();
				if (voiceMiddleView != null) {
					long curTimeStart = System.currentTimeMillis();  //当前录音的开始时间
					voiceMiddleView.setCountDown(curTimeStart, 60000, new VoiceMiddleView.ICallback() {
						@Override
						public void onCallback() {
							int screenHeight = ScreenManager.getInstance().getScreenHeightPx(); //屏幕的可视高度
							// On countdown expiry, a release is synthesized at raw Y equal to the
							// screen height. isSendRange counts that point as inside the strip, so
							// a recording that reaches the limit is sent.
							MotionEvent motionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
									0f, screenHeight, 0);
							onTouchListener.onTouch(VoiceInputButton.this, motionEvent);
							if (motionEvent != null) {
								try {
									motionEvent.recycle();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					});
				}
				
				// While pressed, the icon is centred both ways with no top margin; a release
				// restores the layout set in init.
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.gravity = Gravity.CENTER;
				layoutParams.topMargin = 0;
				imageView.setLayoutParams(layoutParams);
				
				// The press time both names the file and starts the duration measured on release.
				touchDownTimeStamp = System.currentTimeMillis();
				filePath = GCloudVoiceManager.getFolder() + File.separator + touchDownTimeStamp;
				GCloudVoiceManager.stopFile();
				GCloudVoiceManager.startRecord(filePath);
				return true;
			} else if (ev.getAction() == MotionEvent.ACTION_UP) {
				if(isDowned) {
					isDowned = false;
					//恢复背景
					VoiceInputButton.this.setBackgroundResource(R.drawable.button_liaotian_yuyin);
					if (isSendRange(v, ev)) {
						//隐藏录音提示图片
						CustomMiddleView.hideView(250);
						GCloudVoiceManager.stopRecord();
						//发送录音
						InputBox inputBox = InputBoxHelper.getParentInputBox(v);
						if (inputBox != null) {
							//单位秒
							int length = (int)((float)(System.currentTimeMillis() - touchDownTimeStamp) / 1000f);
							int voiceSize = (int)GCloudVoiceManager.getVoiceSize(filePath);
							inputBox.onRecordVoice(length, voiceSize, filePath);
						}
					} else {
						GCloudVoiceManager.stopRecord();
						// Synthetic releases carry VIEW_CHANGE as their meta state and raw Y 0, so
						// they normally land here. They then close the overlay quietly instead of
						// showing the cancel hint.
						if (ev.getMetaState() == VIEW_CHANGE) {
							//隐藏录音提示图片
							CustomMiddleView.hideView(250);
						} else {
							// 显示取消发送提示
							CustomMiddleView.showView((Activity)getContext(), R.layout.view_voice_record_cancel, 500);
						}
					}
				}
				
				float density = VoiceInputButton.this.getContext().getResources().getDisplayMetrics().density;
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
				layoutParams.topMargin = (int)(3 * density);
				imageView.setLayoutParams(layoutParams);
				return true;
			} else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
				// A cancelled gesture is replayed as a VIEW_CHANGE release, so the recording stops
				// without the cancel hint.
				MotionEvent motionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, VIEW_CHANGE);
				onTouch(v, motionEvent);
				motionEvent.recycle();
				return true;
			} else if (ev.getAction() == MotionEvent.ACTION_MOVE && isDowned) {
                VoiceMiddleView voiceMiddleView = getVoiceMiddleView();
                if(voiceMiddleView != null) {
                    // Inside the strip, the hint says to slide up to cancel; outside it, the hint
                    // says to release to cancel. Returning false leaves the move event unconsumed.
                    String slideText = isSendRange(v, ev) ? "手指上滑，取消发送" : "松开手指，取消发送";
                    voiceMiddleView.setDescText(slideText);
				}
				return false;
			} else {
				return false;
			}
		}

        // Returns null when no overlay is shown or when the overlay has no voice_middle_view
        // child.
        private VoiceMiddleView getVoiceMiddleView() {
            View middleView = CustomMiddleView.getView();
            View subView = null;
            if (middleView != null) {
                subView = middleView.findViewById(R.id.voice_middle_view);
            }
            VoiceMiddleView voiceMiddleView = null;
            if (subView != null) {
                voiceMiddleView = (VoiceMiddleView) subView;
            }
            return voiceMiddleView;
        }

		/**
		 * 判断touch点是否在可触发区域
		 * @param v button
		 * @param ev event
		 * @return 触发区域
		 */
		private boolean isSendRange(View v, MotionEvent ev) {
			int location[] = new int[2];
			v.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			int screenHeight = ScreenManager.getInstance().getScreenHeightPx(); //屏幕的可视高度
			// The send strip is the bottom band of the visible screen, twice the button's measured
			// height tall. A 1920px screen and a 76px button put the boundary at raw Y 1768, and
			// only points below it send.
			return ev.getRawY() > (screenHeight - v.getMeasuredHeight() * 2);  //以屏幕的可视高度作为参考
		}
	};
	
	/**
	 * Sentinel meta state that marks synthetic releases. The listener reads it when it runs, by
	 * which time this initializer has already set it.
	 */
	private int VIEW_CHANGE = 100;
	//从按下的状态变为后台，或者从按下的状态打开系统界面，放弃发送
	@Override
	protected void onVisibilityChanged(View changedView,
			int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Fires when this view or an ancestor becomes invisible or gone. Without an active press,
		// the synthetic release only resets the icon layout.
		if (visibility != VISIBLE) {
			MotionEvent motionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, VIEW_CHANGE);
			onTouchListener.onTouch(VoiceInputButton.this, motionEvent);
			if (motionEvent != null) {
				try {
					motionEvent.recycle();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	//从按下的状态打开其他应用的界面
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		// Losing window focus while pressed, for example to another window, ends the recording as
		// a quiet cancel.
		if (!hasWindowFocus) {
			MotionEvent motionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, VIEW_CHANGE);
			onTouchListener.onTouch(VoiceInputButton.this, motionEvent);
			if (motionEvent != null) {
				try {
					motionEvent.recycle();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}

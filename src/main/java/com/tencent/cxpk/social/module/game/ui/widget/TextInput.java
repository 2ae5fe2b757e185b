/*
 * Wraps an existing container holding an edit box, send button, voice-switch button and input
 * area, wires their listeners in the constructor, and forwards text changes, submissions and
 * switch taps to one ITextInputListner. show() makes the container visible, attaches a keyboard
 * listener and, on first use, adds a full-parent transparent overlay that dismisses the keyboard
 * on touch. hide() reverses this and detaches only the listener stored by the latest show(). The
 * keyboard listener shares isKeyboardShow and isDay with the rest of the class and lifts the
 * container and message list above the keyboard through bottom margins. sceneEndTimestamp, set
 * from outside and cleared by reset(), drives isOvertime().
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalrator.keyboard.KeyboardUtil;
import com.zalrator.keyboard.view.OnKeyboardListener;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.zennoren.lib.layout.constraint.ConstraintHelper;
import com.zennoren.lib.utils.SoundPoolUtils;
import com.zennoren.lib.utils.TimeUtils;

/**
 * 输入框
 */

public class TextInput implements IReuseWidget {

	public final ViewGroup container;

	private EditText editText;
	private View inputArea;
	private ImageView sendButton;
	public View switchInputButton;

	/**
	 * Written only by keyboardListener; the overlay's touch handler reads it to decide whether to
	 * swallow a touch.
	 */
	private boolean isKeyboardShow; // 当前键盘是否显示
	private boolean enableVoice;    // 是否支持语音输入
	private ITextInputListner listener;
	private final MessageListView messageListView;
	private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
	private boolean isDay;

	private static final int MAX_INPUT_LENGTH = 50;

	public TextInput(ViewGroup container, MessageListView messageListView) {
		this.container = container;
		// A clickable view consumes the touches it receives, so taps on the bar's empty space
		// don't reach views behind it.
		container.setClickable(true);
		this.messageListView = messageListView;

		switchInputButton = container.findViewById(R.id.switch_input_button);
		sendButton = (ImageView) container.findViewById(R.id.send_button);
		editText = (EditText) container.findViewById(R.id.input_box);
		inputArea = container.findViewById(R.id.input_area);

		// 输入框输入编辑监听
		editText.addTextChangedListener(new TextWatcher() {

			// Start of the edit that overflowed, used to put the caret back after truncation.
			private int oldStart = 0;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String txt = s.toString();
				// Truncating with setText runs this watcher again with exactly 50 characters,
				// which passes this check, so it recurses only one level. The listener is notified
				// by the inner call only.
				if (s.length() > MAX_INPUT_LENGTH) {
					oldStart = start;
					txt = txt.substring(0, MAX_INPUT_LENGTH);
					editText.setText(txt);
					// Example: pasting 10 characters at position 45 into 45 characters gives 55
					// with start 45; the text is cut to 50 and the caret goes to min(45, 50) = 45.
					editText.setSelection(Math.min(oldStart, txt.length()));
					return;
				}

				if (listener != null) {
					listener.onTextChanged(s, start, before, count);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});

		// 切换语音按钮的监听
		switchInputButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With voice disabled, a tap only shows a toast and the listener is not told.
				if (!enableVoice) {
					CustomToastView.showToastView("禁止插麦");
				} else {
					SoundPoolUtils.play(v.getContext(), R.raw.se_comfirm);
					KeyboardUtil.hideSoftKeyboard(editText.getContext(), editText);

					if (listener != null) {
						listener.onSwitch();
					}
				}
			}
		});

		// 发送消息按钮的监听
		sendButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The text goes out as is, empty or not; the watcher's 50-character cap is the
				// only limit applied.
				String inputMessage = editText.getText().toString();

				if (listener != null) {
					listener.onSubmit(inputMessage);
				}

				try {
					// Clearing runs the TextWatcher again, so the listener gets an onTextChanged
					// for the deletion right after onSubmit. Any exception from clearing is
					// ignored.
					editText.setText("");
				} catch (Exception e) {
				}
			}
		});
	}

	/**
	 * 是否启用语音功能
	 */
	public void setEnableVoice(boolean enableVoice) {
		this.enableVoice = enableVoice;

		// 设置按钮样式
		switchInputButton.setVisibility(enableVoice ? View.VISIBLE : View.GONE);

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) inputArea.getLayoutParams();
		// The left margin is 7.5 with voice enabled and 10 without, converted by
		// ConstraintHelper.convertWidth. The cast needs input_area to sit in a RelativeLayout, or
		// it throws ClassCastException.
		layoutParams.leftMargin = ConstraintHelper.convertWidth(inputArea.getContext(), enableVoice ? 7.5f : 10f);
		inputArea.setLayoutParams(inputArea.getLayoutParams());
	}

	/**
	 * 设置监听器
	 */
	public void setTextInputListener(ITextInputListner listener) {
		this.listener = listener;
	}

	@Override
	public void reset() {
		// Zeroing the deadline makes isOvertime() false until a new timestamp is set.
		KeyboardUtil.hideSoftKeyboard(container.getContext(), editText);
		sceneEndTimestamp = 0;
	}

	public boolean isKeyboardShow() {
		return isKeyboardShow;
	}

	public EditText getEditText() {
		return editText;
	}

	/**
	 * 显示输入框
	 */
	public void show() {
		container.setVisibility(View.VISIBLE);

		// 将输入框置于最前
		final ViewGroup parent = (ViewGroup) container.getParent();
		parent.bringChildToFront(container);

		// The cast requires the edit box's context to be an Activity. Each call stores a new
		// listener, replacing the previous one.
		globalLayoutListener = KeyboardUtil.attachListener((Activity) (editText.getContext()), keyboardListener);
		// The overlay is created once and reused on later shows. It is sized 0 by 0 with all four
		// edges tied to the parent, which under a ConstraintLayout stretches it over the whole
		// parent.
		if (textTransparent == null) {
			textTransparent = new View(container.getContext());
			ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
			layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
			layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
			layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
			layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
			final ViewGroup vg = (ViewGroup) container.getParent();
			vg.addView(textTransparent, layoutParams);

			textTransparent.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Only a down event while the keyboard is up is consumed: it hides the
					// keyboard and the overlay. Any other touch returns false and passes through
					// to the views below.
					boolean needHide = false;
					if (event.getAction() == MotionEvent.ACTION_DOWN && isKeyboardShow) {
						KeyboardUtil.hideSoftKeyboard(v.getContext(), v);
						textTransparent.setVisibility(View.GONE);
						needHide = true;
					}
					return needHide;
				}
			});
		}

		// The overlay comes forward first, then the container, so the container sits above the
		// overlay and stays tappable while the overlay covers everything else.
		ViewGroup parentView = (ViewGroup) textTransparent.getParent();
		parentView.bringChildToFront(textTransparent);
		parentView.bringChildToFront(container);
	}

	private long sceneEndTimestamp;

	public void setSceneEndTimestamp(long sceneEndTimestamp) {
		this.sceneEndTimestamp = sceneEndTimestamp;
	}

	public boolean isOvertime() {
		// A zero or negative deadline means none is set. Example: deadline 1000 and server time
		// 1001 give true.
		return sceneEndTimestamp > 0 && TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext()) > sceneEndTimestamp;
	}

	/**
	 * 隐藏输入框
	 */
	public void hide() {
		container.setVisibility(View.GONE);
		// The listener is called directly before detaching, so both bottom margins return to 0 and
		// isKeyboardShow clears without waiting for a layout callback.
		keyboardListener.onKeyboardShowChange(false);
		KeyboardUtil.hideSoftKeyboard(container.getContext(), editText);
		KeyboardUtil.detachListener((Activity) (editText.getContext()), globalLayoutListener);
	}

	public boolean isShown() {
		return container.getVisibility() == View.VISIBLE;
	}

	public void bringToFront() {
		final ViewGroup parent = (ViewGroup) container.getParent();
		parent.bringChildToFront(container);
	}

	private View textTransparent;

	public void setIsDay(boolean isD) {
		isDay = isD;
		// One resource set is used for true and another for false. keyboardListener reads isDay
		// too, so the background stays consistent when the keyboard toggles.
		container.setBackgroundResource(isD ? R.drawable.shuruanniu_ditu : R.drawable.shuruanniu_ditu_yewan);
		editText.setBackgroundResource(isD ? R.drawable.shuruanniu_shurukuang : R.drawable.shuruanniu_shurukuang_heiye);
		sendButton.setImageResource(isD ? R.drawable.selector_shuruanniu_fasong : R.drawable.selector_shuruanniu_fasong_yewan);
	}

	/**
	 * 键盘监听器，处理界面及事件
	 */
	private OnKeyboardListener keyboardListener = new OnKeyboardListener() {

		@Override
		public void onKeyboardShowChange(boolean show) {
			isKeyboardShow = show;

			int softKeyboardHeight = KeyboardUtil.getKeyboardHeight(editText.getContext());

			// 设置输入框工具条距离底部的间距
			ViewGroup.MarginLayoutParams layoutParam = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
			// The bar is pushed up by the full keyboard height.
			layoutParam.bottomMargin = show ? softKeyboardHeight : 0;
			container.requestLayout();

			// 设置列表距离底部的间距
			ViewGroup.MarginLayoutParams listViewParam = (ViewGroup.MarginLayoutParams) messageListView.getLayoutParams();
			int paddingBottom = editText.getContext().getResources().getDimensionPixelSize(R.dimen.game_content_padding_bottom);
			// Example: keyboard 800 px, padding 40 px, container measured at 120 px gives a list
			// margin of 880. The container height comes from its last measure pass.
			listViewParam.bottomMargin = show ? softKeyboardHeight - paddingBottom + container.getMeasuredHeight() : 0;
			messageListView.requestLayout();

			if (show) {
				messageListView.scrollBottom();
				if (textTransparent != null) {
					textTransparent.setVisibility(View.VISIBLE);
				}
			}

			// Four backgrounds are chosen from the keyboard state crossed with isDay.
			int res = isKeyboardShow ? (isDay ? R.drawable.shuruanniu_ditu_2 : R.drawable.shuruanniu_ditu_2_heiye) : (isDay ? R.drawable.shuruanniu_ditu : R.drawable.shuruanniu_ditu_yewan);
			container.setBackgroundResource(res);
			if (isKeyboardShow) {
				bringToFront();
			}
		}
	};

	/**
	 * 输入框回调
	 */
	public static interface ITextInputListner {

		/**
		 * Each accepted change is reported, including the clear after a submit. An over-length
		 * edit is reported only once, by the call that truncates it.
		 */
		public void onTextChanged(CharSequence s, int start, int before, int count);

		public void onSubmit(String inputMsg);

		public void onSwitch();

	}

}

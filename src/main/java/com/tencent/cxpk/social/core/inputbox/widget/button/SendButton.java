/*
 * Send button of the input box toolbar. BaseButton's constructors call init, which sets the normal
 * and pressed images. A click finds the enclosing InputBox and calls its onSubmitClick.
 * setIsSendEnable switches the enabled flag and the images together.
 */
package com.tencent.cxpk.social.core.inputbox.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.inputbox.utils.InputBoxHelper;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;

/**
 * Send button: a click hands the text to the owning input box's listener.
 */
public class SendButton extends BaseButton {
	public SendButton(Context context) {
		super(context);
	}

	public SendButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SendButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init() {
		// Runs first so that BaseButton's height, padding and scale type are in place before the
		// images are set.
		super.init();

		setImageResource(R.drawable.btn_fasong3_normal);
		TouchViewUtil.setTouchState(this, R.drawable.btn_fasong3_normal, R.drawable.btn_fasong3_click);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Null when the button is not inside an InputBox; the click is then ignored.
				InputBox inputBox = InputBoxHelper.getParentInputBox(v);
				if (inputBox != null) {
					inputBox.onSubmitClick();
				}
			}
		});
	}

	/**
	 * Enabled shows the normal image; disabled shows the pressed one and takes no clicks.
	 */
	public void setIsSendEnable(boolean enable) {
		setEnabled(enable);
		int resId = enable ? R.drawable.btn_fasong3_normal : R.drawable.btn_fasong3_click;
		setImageResource(resId);
		// Whichever image resId holds becomes the normal state, so while the button is disabled
		// both touch states show the pressed image.
		TouchViewUtil.setTouchState(this, resId, R.drawable.btn_fasong3_click);
	}
}

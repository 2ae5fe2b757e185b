/*
 * Toolbar button that shows the voice icon, with a second image for the pressed state; a click
 * asks InputBoxHelper to put the button's input box into VoiceState.
 */
package com.tencent.cxpk.social.core.inputbox.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.state.VoiceState;
import com.tencent.cxpk.social.core.inputbox.utils.InputBoxHelper;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;

/**
 * Switches the owning input box to voice input.
 */
public class VoiceButton extends BaseButton {
	public VoiceButton(Context context) {
		super(context);
	}

	public VoiceButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init() {
		// BaseButton's sizing and padding are applied here, before the icon is set.
		super.init();

		setImageResource(R.drawable.icon_yuyin);
		TouchViewUtil.setTouchState(this, R.drawable.icon_yuyin, R.drawable.icon_yuyin_anya);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The clicked view itself is passed, so the helper can locate the owning input box
				// from it.
				InputBoxHelper.switchState(v, VoiceState.class);
			}
		});
	}
}

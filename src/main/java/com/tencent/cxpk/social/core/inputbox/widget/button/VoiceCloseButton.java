/*
 * Toolbar button with a cross icon that, when clicked, asks InputBoxHelper to switch the input box
 * containing it back to NormalState. The icon and the click listener are both set in the init hook
 * inherited from BaseButton.
 */
package com.tencent.cxpk.social.core.inputbox.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.state.NormalState;
import com.tencent.cxpk.social.core.inputbox.utils.InputBoxHelper;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;

public class VoiceCloseButton extends BaseButton {

	public VoiceCloseButton(Context context) {
		super(context);
	}

	public VoiceCloseButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VoiceCloseButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init() {
		super.init();

		setImageResource(R.drawable.icon_cha);
		TouchViewUtil.setTouchState(this, R.drawable.icon_cha, R.drawable.icon_cha_anya);

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The clicked view is passed in so the helper can find the input box that encloses
				// it.
				InputBoxHelper.switchState(v, NormalState.class);
			}
		});
	}

}

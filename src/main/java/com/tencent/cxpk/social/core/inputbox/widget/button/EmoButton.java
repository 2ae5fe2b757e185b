/*
 * Toolbar button whose icon toggles between an emoji face and a keyboard. Each icon is paired with
 * an alternate drawable through TouchViewUtil.setTouchState, and init starts the button in the
 * emoji state.
 */
package com.tencent.cxpk.social.core.inputbox.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;

public class EmoButton extends BaseButton {
	public EmoButton(Context context) {
		super(context);
	}

	public EmoButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EmoButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init() {
		super.init();
		
		setStateIsEmoji(true);
	}

	/**
	 * true shows the emoji icon and false shows the keyboard icon; the touch drawables are
	 * replaced along with the image.
	 */
	public void setStateIsEmoji(boolean isEmoji) {
		if (isEmoji) {
			setImageResource(R.drawable.icon_biaoqingtubiao);
			TouchViewUtil.setTouchState(this, R.drawable.icon_biaoqingtubiao, R.drawable.icon_biaoqingtubiao_anya);
		} else {
			setImageResource(R.drawable.btn_jianpan_normol);
			TouchViewUtil.setTouchState(this, R.drawable.btn_jianpan_normol, R.drawable.btn_jianpan_normol_anya);
		}
	}
}

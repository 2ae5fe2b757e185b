/*
 * Toolbar button that shows a plus icon and registers its alternate touch drawable with
 * TouchViewUtil when BaseButton's init hook runs; it adds no click handling of its own.
 */
package com.tencent.cxpk.social.core.inputbox.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.TouchViewUtil;

public class PluginButton extends BaseButton {
	public PluginButton(Context context) {
		super(context);
	}

	public PluginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PluginButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init() {
		super.init();
		
		setImageResource(R.drawable.icon_plus);
		TouchViewUtil.setTouchState(this, R.drawable.icon_plus, R.drawable.icon_plus_anya);
	}
}

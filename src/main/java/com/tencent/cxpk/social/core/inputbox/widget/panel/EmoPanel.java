package com.tencent.cxpk.social.core.inputbox.widget.panel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Panel that holds the emoji fragment. The fragment is placed by this panel's id, so each
 * panel gets an id of its own.
 */
public class EmoPanel extends BasePanel {

	public EmoPanel(Context context) {
		super(context);
	}

	public EmoPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EmoPanel(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init() {
		super.init();

		setId(generateViewId());
		setBackgroundColor(0xFFE1F1FF);
	}
}

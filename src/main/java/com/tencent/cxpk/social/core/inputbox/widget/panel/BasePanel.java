/*
 * A FrameLayout base whose every constructor calls init(), which gives the panel match-parent
 * layout params; subclasses override init() to add their own setup.
 */
package com.tencent.cxpk.social.core.inputbox.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePanel extends FrameLayout
{

	public BasePanel(Context context) {
		super(context);
		init();
	}

	public BasePanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BasePanel(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * This runs inside the superclass constructor, so an override runs before the subclass's own
	 * field initializers.
	 */
	protected void init()
	{
		ViewGroup.LayoutParams childParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		setLayoutParams(childParams);
	}

}

package com.tencent.cxpk.social.core.inputbox.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.cxpk.R;

/**
 * Toolbar image button of the input box. init() runs from every constructor; subclasses set
 * their image and click handling there.
 */
public class BaseButton extends ImageView {
	public BaseButton(Context context) {
		super(context);
		init();
	}

	public BaseButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BaseButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Same height as the edit text with its margins, aligned to the toolbar's bottom.
	 */
	protected void init() {
		float density = getResources().getDisplayMetrics().density;
		int height = getResources().getDimensionPixelSize(R.dimen.input_box_edittext_height)
				+ getResources().getDimensionPixelSize(R.dimen.input_box_edittext_margin_top)
				+ getResources().getDimensionPixelSize(R.dimen.input_box_edittext_margin_bottom);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
		layoutParams.gravity = Gravity.BOTTOM;
		setLayoutParams(layoutParams);
		int padding = (int) (6 * density + 0.5f);
		setPadding(padding, 0, padding, 0);
		setScaleType(ScaleType.CENTER_INSIDE);
	}
}

/*
 * A ConstraintLayout that rescales its whole subtree through ConstraintHelper once inflation
 * finishes, and scales each child added later as it arrives. The tag ConstraintHelper sets keeps a
 * view reached by both paths from being scaled twice. Every constructor also disables the layout
 * and marks it not important for accessibility.
 */
package com.zennoren.lib.layout.constraint;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ExtConstraintLayout extends ConstraintLayout {
	public ExtConstraintLayout(Context context) {
		super(context);
		init();
	}
	
	public ExtConstraintLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public ExtConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void init() {
		// The accessibility setter exists only from API 16.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}
		setEnabled(false);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ConstraintHelper.convertConstraintLayout(this);
	}
	
	@Override
	public void onViewAdded(View child) {
		super.onViewAdded(child);
		//每个加入的子View都按设计图尺寸转换
		if (child instanceof ViewGroup) {
			ConstraintHelper.convertConstraintLayout((ViewGroup) child);
		} else {
			ConstraintHelper.convertConstraintParams(child);
		}
	}
}

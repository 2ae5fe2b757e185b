/*
 * Builds a grid of icon buttons, each with a label. The grid holds a gallery button and a camera
 * button, then any buttons queued through addButtonRequest in the order they were added.
 * refreshButton rebuilds the whole grid whenever a pre-draw pass finds that the measured size has
 * changed. addButton places each item with absolute margins computed from that size. Requests
 * added after a rebuild only appear at the next size change. When clicked, the two fixed buttons
 * cast the context to BaseActivity.
 */
package com.tencent.cxpk.social.core.inputbox.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.base.BaseActivity;
import com.zennoren.lib.utils.FontUtils;

import java.util.ArrayList;

public class PluginPanel extends BasePanel {

	/**
	 * One queued extra button, holding its icon drawable, its label and its click handler.
	 */
	static public class ButtonRequest {
		public int resId;
		public String buttonText;
		public View.OnClickListener listener;
	}

	private ArrayList<ButtonRequest> buttonRequestList;

	public PluginPanel(Context context) {
		super(context);
	}

	public PluginPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PluginPanel(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init()
	{
		super.init();

		setBackgroundColor(0xFFE1F1FF);

		// lay the buttons out again whenever the panel size changes
		getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

			// These start at 0, so the first pre-draw with a nonzero size builds the grid.
			int oldWidth;
			int oldHeight;

			@Override
			public boolean onPreDraw() {
				if (getMeasuredWidth() != oldWidth || getMeasuredHeight() != oldHeight) {
					oldWidth = getMeasuredWidth();
					oldHeight = getMeasuredHeight();
					refreshButton();
				}
				// Returning true lets the current draw go ahead.
				return true;
			}

		});

	}

	private void refreshButton()
	{
		// Clears the previous grid so that repeated size changes don't stack buttons on top of
		// each other.
		removeAllViews();

		addButton(R.drawable.icon_xiangce, "照片", 0, new OnClickListener() {

			@Override
			public void onClick(View v) {
				((BaseActivity) getContext()).openGallerySelector(6, null);
			}
		});

		addButton(R.drawable.icon_xiangji, "拍照", 1, new OnClickListener() {

			@Override
			public void onClick(View v) {
				((BaseActivity) getContext()).openCamera(null);
			}
		});

		// Queued buttons carry on the index sequence after the fixed ones, so here they start at
		// 2.
		int startIndex = getChildCount();
		if (buttonRequestList != null) {
			for (int i = 0; i < buttonRequestList.size(); i++) {
				ButtonRequest buttonRequest = buttonRequestList.get(i);
				addButton(buttonRequest.resId, buttonRequest.buttonText, startIndex + i, buttonRequest.listener);
			}
		}
	}

	public void addButtonRequest(int resId, String buttonText, View.OnClickListener listener)
	{
		if (buttonRequestList == null) {
			buttonRequestList = new ArrayList<ButtonRequest>();
		}

		ButtonRequest buttonRequest = new ButtonRequest();
		buttonRequest.resId = resId;
		buttonRequest.buttonText = buttonText;
		buttonRequest.listener = listener;
		buttonRequestList.add(buttonRequest);
	}

	private void addButton(final int resId, String buttonText, int index, View.OnClickListener listener)
	{
		// ROW_NUM is the number of items per row (4) and COL_NUM is the number of rows (2). The
		// spacing splits the leftover width and height into equal gaps around and between the
		// items.
		final int ROW_NUM = 4;
		final int COL_NUM = 2;

		float density = getResources().getDisplayMetrics().density;
		int itemWidth = (int) (60.0f * density + 0.5f);
		int itemHeight = (int) (80f * density + 0.5f);
		int spaceWidth = (getMeasuredWidth() - itemWidth * ROW_NUM) / (ROW_NUM + 1);
		int spaceHeight = (getMeasuredHeight() - itemHeight * COL_NUM) / (COL_NUM + 1);

		//create item container
		FrameLayout container = new FrameLayout(getContext());
		FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
		// Example at density 2 in a 1080x500 panel: each item is 120x160, spaceWidth is
		// (1080-480)/5 = 120 and spaceHeight is (500-320)/3 = 60. Index 5 lands in column 5 % 4 =
		// 1, at left 240 + 120 = 360, and in row 5 / 4 = 1, at top 60 + 220 = 280.
		containerParams.leftMargin = (index % ROW_NUM) * (spaceWidth + itemWidth) + spaceWidth;
		containerParams.topMargin = (int) (spaceHeight + Math.floor(index / ROW_NUM) * (spaceHeight + itemHeight));
		container.setLayoutParams(containerParams);
		addView(container);

		//set listener
		container.setOnClickListener(listener);

		//create item image
		ImageView imageView = new ImageView(getContext());
		// The icon is a square as wide as the item and sits at the top; the label is placed 8dp
		// below it.
		FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(itemWidth, itemWidth);
		imageParams.gravity = Gravity.CENTER_HORIZONTAL;
		imageView.setLayoutParams(imageParams);
		imageView.setImageResource(resId);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		container.addView(imageView);

		//create item text
		TextView textView = new TextView(getContext());
		FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
		textParams.gravity = Gravity.CENTER_HORIZONTAL;
		textParams.topMargin = (int) (itemWidth + 8.0f * density + 0.5f);
		textView.setLayoutParams(textParams);
		textView.setSingleLine(true);
		textView.setIncludeFontPadding(false);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
		textView.setTextColor(0xFF655447);
		FontUtils.setText(getContext(), textView, buttonText);
		container.addView(textView);
	}

}

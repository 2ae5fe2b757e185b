/*
 * A page indicator that shows either a row of dots or a "current / total" text, chosen by the page
 * count. It finds its dot group and text view among its inflated children, so initCount can run
 * only after inflation. initCount sets the count, style and starting page, and setCurrentIndex
 * then redraws only the active style. With one page or fewer the whole view is hidden.
 */
package com.zennoren.lib.imageviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennoren.lib.R;

import java.util.ArrayList;
import java.util.List;

public class CustomPagerIndicator extends RelativeLayout
{
	private int mCurrentIndex;
	private int mTotalCount;

	private static final int STYLE_DOT = 1;
	private static final int STYLE_NUMBER = STYLE_DOT + 1;
	/**
	 * At this many pages or more the number text replaces the dots, so 8 pages still get dots.
	 */
	private static final int COUNT_SHOW_NUMBER_STYLE = 9;

	/**
	 * Decides which refresh setCurrentIndex calls. It keeps its last value when initCount hides
	 * the view.
	 */
	private int mIndicatorStyle = STYLE_DOT;

	private TextView mNumberStyleTxt;
	private RadioGroup mDotStyleLayout;
	private List<ImageView> mDotItemList = new ArrayList<ImageView>();

	public CustomPagerIndicator(Context context)
	{
		super(context);
	}

	public CustomPagerIndicator(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		initView();
	}

	private void initView()
	{
		// Both views come from the inflated layout. They stay null if the view is built in code,
		// and initCount would then fail.
		mNumberStyleTxt = (TextView) findViewById(R.id.pager_indicator_number);
		mDotStyleLayout = (RadioGroup) findViewById(R.id.pager_indicator_dot);
	}

	private void refreshDotIndicator()
	{
		// Dots are built on the first refresh and whenever the page count changes. Other calls
		// just swap drawables on the existing dots.
		if (mDotItemList == null || mDotItemList.size() != mTotalCount)
		{
			// The old dots are removed from the group before new ones are built, so a changed
			// count never leaves stale dots behind.
			if (mDotItemList != null)
			{
				for (ImageView oldDot : mDotItemList)
				{
					mDotStyleLayout.removeView(oldDot);
				}
			}
			mDotItemList = new ArrayList<ImageView>();
			for (int i = 0; i < mTotalCount; i++)
			{
				ImageView dot = new ImageView(getContext());
				if (i == mCurrentIndex)
				{
					dot.setImageResource(R.drawable.zennoren_indicator_dot_selected);
				}
				else
				{
					dot.setImageResource(R.drawable.zennoren_indicator_dot_normal);
				}
				int padding = getResources().getDimensionPixelSize(R.dimen.apollo_indicator_dot_padding);
				dot.setPadding(padding, 0, padding, 0);
				LayoutParams dotlayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				dot.setLayoutParams(dotlayoutParams);
				mDotItemList.add(dot);
				mDotStyleLayout.addView(dot);
			}

		}
		else
		{
			// Example: with 5 dots and index 2, dot 2 gets the selected drawable and dots 0, 1, 3
			// and 4 get the normal one.
			mDotItemList.get(mCurrentIndex).setImageResource(R.drawable.zennoren_indicator_dot_selected);
			for (int i = 0; i < mTotalCount; i++)
			{
				if (i != mCurrentIndex)
				{
					mDotItemList.get(i).setImageResource(R.drawable.zennoren_indicator_dot_normal);
				}
			}
		}
	}

	private void refreshNumberIndicator()
	{
		// Shows a one-based position, so index 0 of 12 pages reads "1 / 12".
		String txt = (mCurrentIndex + 1) + " / " + (mTotalCount);
		mNumberStyleTxt.setText(txt);
	}

	public void initCount(int totalCount, int defaultIndex)
	{
		mTotalCount = totalCount;
		// A default index at or past the count falls back to the first page.
		mCurrentIndex = defaultIndex >= totalCount ? 0 : defaultIndex;

		if (mTotalCount <= 1)
		{
			setVisibility(View.GONE);
			return;
		}
		else
		{
			if (mTotalCount >= COUNT_SHOW_NUMBER_STYLE)
			{
				mIndicatorStyle = STYLE_NUMBER;
				mDotStyleLayout.setVisibility(View.GONE);
				mNumberStyleTxt.setVisibility(View.VISIBLE);

				refreshNumberIndicator();
			}
			else
			{
				mIndicatorStyle = STYLE_DOT;
				mNumberStyleTxt.setVisibility(View.GONE);
				mDotStyleLayout.setVisibility(View.VISIBLE);

				refreshDotIndicator();
			}
		}
	}

	public void setCurrentIndex(int currentIndex)
	{
		// An index equal to the current one, or at or past the count, is ignored and nothing is
		// redrawn.
		if (currentIndex == mCurrentIndex)
		{
			return;
		}
		if (currentIndex >= mTotalCount)
		{
			return;
		}
		mCurrentIndex = currentIndex;
		switch (mIndicatorStyle)
		{
		case STYLE_DOT:
			refreshDotIndicator();
			break;
		case STYLE_NUMBER:
			refreshNumberIndicator();
			break;
		default:
			break;
		}

	}
}

/*
 * A ViewPager that can freeze its scroll position, ignore touch, and show a right fading edge
 * while more pages lie to the right. It also swallows exceptions thrown during touch interception.
 */
package com.zennoren.lib.imageviewer.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomViewPager extends ViewPager
{
	private boolean mIsScrollForbidden;
	private boolean mIsTouchForbidden;

	private int mChildTotalWidth;

	public CustomViewPager(Context context)
	{
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setForbiddenSroll(boolean forbidden)
	{
		mIsScrollForbidden = forbidden;
	}

	public void setForbiddenTouch(boolean forbidden)
	{
		mIsTouchForbidden = forbidden;
	}

	@Override
	public void scrollTo(int x, int y)
	{
		// While scrolling is forbidden, every scroll leaves the position unchanged, including
		// programmatic page changes.
		if (!mIsScrollForbidden)
		{
			super.scrollTo(x, y);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		// Touches are consumed and dropped here, but interception still runs.
		if (mIsTouchForbidden)
		{
			return true;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void setCurrentItem(int item)
	{
		super.setCurrentItem(item);
	}
	
	@Override
	public void setAdapter(PagerAdapter adapter)
	{
		super.setAdapter(adapter);
		// Clearing the cached width makes the fading edge recompute it for the new pages.
		mChildTotalWidth = 0;
	}
	
	@Override
	protected float getRightFadingEdgeStrength()
	{
		// Child widths are summed once and kept until the next adapter change. Example: three 1080
		// px pages give 3240, and at offset 1080 with extent 1080 the sum 2160 is below 3240, so
		// the edge shows at full strength.
		if (mChildTotalWidth <= 0)
		{
			mChildTotalWidth = 0;
			int count = this.getChildCount();
			for (int i = 0; i < count; i++)
			{
				View child = this.getChildAt(i);
				mChildTotalWidth += child.getWidth(); 
			}
		}
		return computeHorizontalScrollOffset() + computeHorizontalScrollExtent() < mChildTotalWidth ? 1.f : 0.f;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// PhotoView & ViewPage cause exception, capture it
		try
		{
			return super.onInterceptTouchEvent(ev);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// After an exception the event is not intercepted and is left to the children.
		return false;
	}
}

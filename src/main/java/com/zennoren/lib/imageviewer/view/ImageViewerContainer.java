/*
 * Hosts the image pager and its page indicator. setContentData copies the list, builds a new
 * adapter, keeps every page alive and opens on a clamped start index. It also wires a page
 * listener that moves the indicator, resets the zoom of each page's photo, and reports drags held
 * at the last page to an optional listener.
 */
package com.zennoren.lib.imageviewer.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zennoren.lib.R;
import com.zennoren.lib.imageviewer.bean.ImageDataBean;
import com.zennoren.lib.imageviewer.data.ImageViewerPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerContainer extends RelativeLayout
{
	private CustomViewPager mViewPager;
	private CustomPagerIndicator mCustomPagerIndicator;
	private CustomPagerListener mCustomPagerListener;
	private ImageViewerPagerAdapter mViewPagerAdapter;
	private int mPagerStatus;
	
	private List<ImageDataBean> mDataList = new ArrayList<ImageDataBean>();
	private int mDefaultIndex = 0;
	private int mLastIndex = -1;
	
	public ImageViewerContainer(Context context)
	{
		super(context);
	}

	public ImageViewerContainer(Context context, AttributeSet attr)
	{
		super(context, attr);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		initView();
	}

	private void initView()
	{
		mViewPager = (CustomViewPager) findViewById(R.id.imageviewer_container_viewpager);
		mCustomPagerIndicator = (CustomPagerIndicator) findViewById(R.id.imageviewer_container_indicator);
	}

	public void setContentData(List<ImageDataBean> dataList, int defaultIndex, boolean zoomable, boolean clickableFinish, int defaultResId)
	{
		// A null or empty list keeps the previous data and start index.
		if(dataList != null && dataList.size() > 0)
		{
			mDataList.clear();
			mDataList.addAll(dataList);
			
			mDefaultIndex = defaultIndex;
		}
		
		// Clamps the index into [0, size - 1]: 5 items with index 7 give 4, and an empty list
		// gives -1 and then 0.
		defaultIndex = Math.min(mDefaultIndex, mDataList.size() - 1);
		// default Index corrected
		defaultIndex = Math.max(defaultIndex, 0);
		mDefaultIndex = defaultIndex;
		
		mViewPagerAdapter = new ImageViewerPagerAdapter(getContext(), mDataList, zoomable, clickableFinish, defaultResId);
		
		// Keeping every page alive is what lets onPageSelected reach the photo on every page among
		// the pager's children.
		mViewPager.setOffscreenPageLimit(mDataList.size());
		mViewPager.setAdapter(mViewPagerAdapter);
		mViewPager.setCurrentItem(mDefaultIndex);
		
		if(mDataList.size() <= 1)
		{
			mCustomPagerIndicator.setVisibility(View.GONE);
		}
		else
		{
			mCustomPagerIndicator.setVisibility(View.VISIBLE);
			mCustomPagerIndicator.initCount(mDataList.size(), mDefaultIndex);
		}
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageSelected(final int index)
			{
				if(mCustomPagerIndicator.getVisibility() == View.VISIBLE)
				{
					mCustomPagerIndicator.setCurrentIndex(index);
				}
				
				// Resets the zoom on every live page, so a page swiped back to shows at its
				// smallest scale.
				for (int i = 0; i < mViewPager.getChildCount(); ++i)
				{
					View child = mViewPager.getChildAt(i);

					View content = null;
					if (child != null)
					{
						content = child.findViewById(R.id.imageview_content);
					}
					if (content != null && content instanceof CustomPhotoView)
					{
						((CustomPhotoView) content).resetScale();
					}
				}
				mLastIndex = index;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{
				if (mPagerStatus == ViewPager.SCROLL_STATE_DRAGGING)
				{
					// Fires on each matching callback during a drag, not once per drag. It matches
					// when position equals the child count minus one and there is no offset.
					if (position == mViewPager.getChildCount() - 1 && positionOffset == 0 && positionOffsetPixels == 0)
					{
						if(mCustomPagerListener != null)
						{
							mCustomPagerListener.onScrolledToEnd();
						}
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int state)
			{
				// onPageScrolled reads this to tell user drags apart from settling or idle states.
				mPagerStatus = state;
			}
		});
	}
	
	public void setCustomPagerListener(CustomPagerListener customPagerListener)
	{
		// Null is ignored, so once a listener is set it cannot be cleared here.
		if ( customPagerListener != null)
		{
			mCustomPagerListener = customPagerListener;
		}
	}

	public interface CustomPagerListener
	{
		public void onScrolledToEnd(); 
	}
}

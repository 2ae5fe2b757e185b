package com.zennoren.lib.imageviewer.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class CustomPhotoView extends PhotoView
{	
	public static final String PREFIX_INNER_RES = "res://";
	
	public CustomPhotoView(Context context)
	{
		super(context);
	}

	public CustomPhotoView(Context context, AttributeSet attr)
	{
		super(context, attr);
	}

	public void resetScale()
	{
		// Rescales only when the view is zoomed, returning it to the smallest scale.
		float dstScale = getMinimumScale();
		if (getScale() != dstScale)
		{
			setScale(dstScale);
		}
	}

	public void setClickableFinish(boolean clickableFinish)
	{
		// Passing false installs nothing and leaves any listeners already set in place.
		if (!clickableFinish)
		{
			return;
		}
		// Taps on the photo and taps on the view outside it both finish the activity.
		setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener()
		{
			@Override
			public void onPhotoTap(View view, float x, float y)
			{
				onClickFinish();
			}
		});
		setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener()
		{
			@Override
			public void onViewTap(View view, float x, float y)
			{
				onClickFinish();
			}
		});
	}

	private void onClickFinish()
	{
		Context context = getContext();
		if (context instanceof Activity)
		{
			((Activity) context).finish();
		}
	}
	
	public void loadImage(final String imgUrl, final int defaultImageResId, final int errorImageResId)
	{
		// 渲染包内资源
		if(!TextUtils.isEmpty(imgUrl) && imgUrl.startsWith(PREFIX_INNER_RES))
		{
			int resId = getResources().getIdentifier(imgUrl.substring(PREFIX_INNER_RES.length()), "drawable", getContext().getPackageName());
			setImageResource(resId);
		}
		else
		{
			// The load through the image loader is deferred through the view's message queue
			// instead of running during this call.
			post(new Runnable()
			{
				@Override
				public void run()
				{
					ImageLoadManager.getInstance(getContext()).loadImage(CustomPhotoView.this, imgUrl, defaultImageResId, errorImageResId);
				}
			});	
		}
	}
}

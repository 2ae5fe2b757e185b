/*
 * A two-level in-memory bitmap cache for Volley's ImageLoader. New bitmaps enter only L1. A read
 * that misses L2 but hits L1 moves the entry from L1 into the larger L2, so images requested at
 * least twice are kept longer. Both levels are LRU caches weighed in bytes and sized from the heap
 * limit and the device year class, and one lazily created instance serves every caller.
 */
package com.zennoren.lib.imageviewer.imageload.DQueue;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.facebook.device.yearclass.YearClass;
import com.zennoren.lib.imageviewer.global.ImageViewerGlobalAppFacade;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 
 * Simple Double Queue Class
 * 
 * 双队列：
 * L1为新队列，用于收容新产生的图片数据；L2为热点图片，L1中被再次访问的数据移入L2。两个队列均按LRU剔除最近最少使用的数据。
 *
 */
public class SimpleDQueue implements ImageLoader.ImageCache
{
	private LruCache<String, Bitmap> mL1Cache;
	private LruCache<String, Bitmap> mL2Cache;
	private static SimpleDQueue sInstance;

	private SimpleDQueue()
	{
		// memClass is the heap limit in bytes. L1 gets 1/16 of it, or 1/8 on year class 2012 or
		// later. A 256 MB heap gives 16 MB or 32 MB. A heap of 2 GB or more is capped to the int range.
		int memClass = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
		int year = YearClass.get(ImageViewerGlobalAppFacade.getContext());
		int init = memClass / 16;
		if (year >= 2012)
		{
			init = memClass / 8;
		}
		// Entries are weighed by their byte size, so the limit computed above is a byte budget.
		mL1Cache = new LruCache<String, Bitmap>(init)
		{

			@Override
			protected int sizeOf(String key, Bitmap value)
			{
				return getBitmapSize(value);
			}
		};

		// L2 gets twice L1's share: 1/8 of the heap, or 1/4 on year class 2012 or later. A 256 MB
		// heap gives 32 MB or 64 MB.
		init = memClass / 8;
		if (year >= 2012)
		{
			init = memClass / 4;
		}

		mL2Cache = new LruCache<String, Bitmap>(init)
		{

			@Override
			protected int sizeOf(String key, Bitmap value)
			{
				return getBitmapSize(value);
			}

		};

	}

	/**
	 * The instance is created on the first call, so the application context used for the year
	 * class must be available by then.
	 */
	public static SimpleDQueue getInstance()
	{
		if (sInstance == null)
		{
			sInstance = new SimpleDQueue();
		}
		return sInstance;
	}

	@Override
	public Bitmap getBitmap(String url)
	{

		Bitmap b = null;
		// L2 is checked first. On an L1 hit the entry is removed from L1 before it is put into L2,
		// so after promotion the key lives in only one level.
		if ((b = mL2Cache.get(url)) == null)
		{
			if ((b = mL1Cache.remove(url)) != null)
			{
				mL2Cache.put(url, b);
			}

		}
		return b;

	}

	@Override
	public Bitmap getBitmap(String url, boolean isFuzzy)
	{
		// The fuzzy path matches any key that contains url as a substring. It takes the first
		// match in snapshot order, which runs from least to most recently used, and scanning a
		// snapshot does not change L2's recency.
		if (!isFuzzy)
		{
			return getBitmap(url);
		}
		else
		{
			Bitmap target = null;
			LinkedHashMap<String, Bitmap> map = (LinkedHashMap<String, android.graphics.Bitmap>) mL2Cache
					.snapshot();
			
			for (Map.Entry<String, Bitmap> entry : map.entrySet())
			{
				if(entry.getKey().contains(url))
				{
					target = entry.getValue();
					break;
				}
			}
			if(target == null)
			{
				String oldKey = null;
				map = (LinkedHashMap<String, android.graphics.Bitmap>) mL1Cache
						.snapshot();
				for (Map.Entry<String, Bitmap> entry : map.entrySet())
				{
					if(entry.getKey().contains(url))
					{
						oldKey = entry.getKey();
						target = entry.getValue();
						break;
					}
				}
				// The entry is fetched again through remove because it may have been evicted after
				// the snapshot was taken. Only a value still present is moved to L2, under its
				// full key.
				if(oldKey != null)
				{
					target = mL1Cache.remove(oldKey);
				}
				if(target != null && oldKey != null)
				{
					mL2Cache.put(oldKey, target);
				}
			}
			return target;
		}
	}

	@Override
	public void putBitmap(String url, Bitmap bmp)
	{
		// Puts go only to L1. If the key is already in L2, getBitmap keeps returning the L2 copy.
		mL1Cache.put(url, bmp);
	}

	/**
	 * Returns the size in bytes from the most precise API the platform offers: the allocation size
	 * from KitKat, the pixel byte count from Honeycomb MR1, and otherwise row bytes times height.
	 */
	private int getBitmapSize(Bitmap bitmap)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			return bitmap.getAllocationByteCount();
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1)
		{
			return bitmap.getByteCount();
		}
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	/**
	 * The sum is in bytes because both caches weigh their entries with getBitmapSize.
	 */
	public int size()
	{
		return mL1Cache.size() + mL2Cache.size();
	}

	public void evictAll()
	{
		mL1Cache.evictAll();
		mL2Cache.evictAll();
	}

}

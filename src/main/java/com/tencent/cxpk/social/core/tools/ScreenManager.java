/*
 * Reads the display size and density once, when the singleton is first built, and keeps them for
 * the life of the process. It derives dp sizes by dividing the pixel sizes by the density. The
 * status bar height is looked up by reflection on first request and then cached in the instance. A
 * separate static width and height can be set by callers; the height falls back to screen height
 * minus status bar height when unset.
 */
package com.tencent.cxpk.social.core.tools;

import android.util.DisplayMetrics;

import com.tencent.cxpk.BaseApp;

import java.lang.reflect.Field;

/**
 * 屏幕相关信息管理
 */
public class ScreenManager {

	private int SCREEN_WIDTH_PX = 0; // 屏幕宽度（像素）
	private int SCREEN_HEIGHT_PX = 0; // 屏幕高度（像素）
	private int SCREEN_WIDTH_DP = 0; // 屏幕宽度（dp）
	private int SCREEN_HEIGHT_DP = 0; // 屏幕高度（dp）
	private float SCREEN_DENSITY = 0.0f; // 屏幕密度

	private int STATE_BAR_HEIGHT_PX = 0; // 状态栏高度（像素）

	private static ScreenManager instance = null; // 单例对象

	/**
	 * Stays 0 until setSelfWidth gets a nonzero value; getSelfWidth has no fallback, so it returns
	 * 0 before then.
	 */
	private static int sSelfWidth = 0;
	private static int sSelfHeight = 0;

	private ScreenManager() {
		DisplayMetrics metric = BaseApp.getGlobalContext().getResources().getDisplayMetrics();
		this.SCREEN_WIDTH_PX = metric.widthPixels; // 屏幕宽度（像素）
		this.SCREEN_HEIGHT_PX = metric.heightPixels; // 屏幕高度（像素）
		this.SCREEN_DENSITY = metric.density; // 屏幕密度
		// The cast truncates: 1080 px at density 3.0 gives 360 dp, while 1080 px at 2.75 gives
		// 392.7, stored as 392.
		this.SCREEN_WIDTH_DP = (int) (this.SCREEN_WIDTH_PX / SCREEN_DENSITY); // 屏幕宽度（dp）
		this.SCREEN_HEIGHT_DP = (int) (this.SCREEN_HEIGHT_PX / SCREEN_DENSITY); // 屏幕高度（dp）
	}

	public static ScreenManager getInstance() {
		if (instance == null) {
			instance = new ScreenManager();
		}
		return instance;
	}

	public static int getSelfWidth() {
		return sSelfWidth;
	}

	public static void setSelfWidth(int selfWidth) {
		// Zero is ignored so a stored width cannot be reset to 0, but negative values are still
		// stored.
		if (selfWidth != 0) {
			sSelfWidth = selfWidth;
		}
	}

	public static int getSelfHeight() {
		// Computed only when unset or non-positive, for example a 1920 px screen with a 72 px
		// status bar gives 1848. The value is kept until setSelfHeight replaces it.
		if (sSelfHeight <= 0) {
			sSelfHeight = getInstance().getScreenHeightPx() - ScreenManager.getInstance().getStatusBarHeight();
		}

		return sSelfHeight;
	}

	public static void setSelfHeight(int selfHeight) {
		if (selfHeight != 0) {
			sSelfHeight = selfHeight;
		}
	}

	public int getScreenWidthPx() {
		return SCREEN_WIDTH_PX;
	}

	public int getScreenHeightPx() {
		return SCREEN_HEIGHT_PX;
	}

	public int getScreenWidthDp() {
		return SCREEN_WIDTH_DP;
	}

	public int getScreenHeightDp() {
		return SCREEN_HEIGHT_DP;
	}

	public float getDensity() {
		return SCREEN_DENSITY;
	}

	public int getStatusBarHeight() {
		// Only a positive cached value short-circuits; a failed lookup caches 0, so each later
		// call repeats the reflection.
		if (STATE_BAR_HEIGHT_PX > 0) {
			return STATE_BAR_HEIGHT_PX;
		}

		// 通过反射读取系统内部的状态栏高度资源
		int x = 0, statusBarHeight = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			// The field holds a resource id; its string form is parsed back to an int and resolved
			// to pixels on the next line.
			x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = BaseApp.getGlobalContext().getResources().getDimensionPixelSize(x);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		STATE_BAR_HEIGHT_PX = statusBarHeight;
		return statusBarHeight;
	}
}

/*
 * Draws a short gift animation over the screen: enlarged copies of the gift image, an "x" with the
 * gift count in digit images, and, for high-value gifts, drifting star particles. A static
 * showAnimation checks the shared play limit, builds a view, calls play to fill three request
 * lists, and attaches the view to a window or parent. Each onDraw works out every element from the
 * wall-clock time and reposts itself about 60 times a second. When the last gift copy has faded,
 * destroy removes the view on the UI handler and frees its slot in currentPlayNum. hideAll ends
 * every live view through the static weak-reference list.
 */
package com.tencent.cxpk.social.module.gift.animate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.tencent.cxpk.social.module.gift.GoodsConfig;
import com.zennoren.lib.layout.constraint.ConstraintHelper;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 礼物动画View
 */
public class GiftAnimateView extends View {
	/**
	 * Staggered copies of the gift image. The last element decides when the whole view fades out
	 * and ends.
	 */
	private ArrayList<BitmapAnimateRequest> bitmapAnimateRequestList;
	/**
	 * The "x" image first, then one image per decimal digit of the count, drawn left to right in
	 * list order.
	 */
	private ArrayList<BitmapAnimateRequest> giftNumList;
	/**
	 * Star particles are never removed: resetStar gives them new values each time they expire.
	 */
	private ArrayList<BitmapAnimateRequest> starList;
	
	/**
	 * Screen size in px is read once in init. Every position is worked out against the screen, not
	 * the view's own bounds.
	 */
	private int screenWidth;
	private int screenHeight;
	private PaintFlagsDrawFilter paintFlagsDrawFilter;
	private Rect bitmapRect;
	private Paint paint;
	private int giftNum;
	/**
	 * Set by onDraw once the last gift copy is done, or by hideAll. While it is true, onDraw draws
	 * nothing and posts no further frame.
	 */
	private boolean destoryFlag = false;
	/**
	 * Null until play runs. In that case onDraw uses the raw linear time fraction.
	 */
	private Interpolator interpolator;
	
	/**
	 * Shared by every instance: showAnimation adds one and destroy's posted Runnable takes one
	 * away.
	 */
	public static int currentPlayNum = 0;					// 当前播放个数
	public static final int MAX_PLAY_NUM = 5;				// 最大播放个数
	
	/**
	 * Weak references, so the list does not keep removed views in memory. Only hideAll prunes it.
	 */
	private static ArrayList<WeakReference<GiftAnimateView>> references = new ArrayList<WeakReference<GiftAnimateView>>();
	
	public GiftAnimateView(Context context) 
	{
		super(context);
		init();
	}
	
	public GiftAnimateView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		init();
	}
	
	public GiftAnimateView(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() 
	{
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		screenWidth = ScreenManager.getInstance().getScreenWidthPx();
		screenHeight = ScreenManager.getInstance().getScreenHeightPx();
		paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG |  
	            Paint.FILTER_BITMAP_FLAG); 
		bitmapAnimateRequestList = new ArrayList<BitmapAnimateRequest>();
		giftNumList = new ArrayList<BitmapAnimateRequest>();
		starList = new ArrayList<BitmapAnimateRequest>();
		bitmapRect = new Rect();
	}
	
	/**
	 * 执行动画
	 * @param bitmap
	 * @param num
	 * @param isHighValue
	 */
	private void play(Bitmap bitmap, int num, boolean isHighValue)
	{
		long currentTimestamp = System.currentTimeMillis();
		// A decelerating curve with factor 1.4, used to shape each phase fraction in onDraw.
		interpolator = new DecelerateInterpolator(1.4F);
		
		// At most MAX_PLAY_NUM copies are made. A num of zero or less makes none, and then no
		// element in onDraw is ever the last one.
		for(int i = 0; i < Math.min(MAX_PLAY_NUM, num); ++i)
		{
			BitmapAnimateRequest request = new BitmapAnimateRequest();
			// Each copy starts 233 ms after the one before it. For num = 3 the offsets are 0, 233
			// and 466 ms.
			request.startTimestamp = currentTimestamp + i * 233;
			request.animateTime = 2500;
			request.bitmap = bitmap;
			// The pixel size is divided by the display density, and the result is passed to
			// ConstraintHelper.convertWidth. The height below goes through convertWidth too.
			request.bitmapOrignWidth = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), request.bitmap.getWidth() / BaseApp.getGlobalContext().getResources().getDisplayMetrics().density);
			request.bitmapOrignHeight = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), request.bitmap.getHeight() / BaseApp.getGlobalContext().getResources().getDisplayMetrics().density);
			bitmapAnimateRequestList.add(request);
		}
		
		this.giftNum = num;

		// A count of 1 shows no "x" and no number.
		if(giftNum > 1)
		{
			BitmapAnimateRequest xRequest = new BitmapAnimateRequest();
			xRequest.startTimestamp = currentTimestamp;
			xRequest.animateTime = 500;
			xRequest.bitmap = readBitmap(BaseApp.getGlobalContext(), R.drawable.shuzi_x);
			if(xRequest.bitmap != null)
			{
				xRequest.bitmapOrignWidth = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), xRequest.bitmap.getWidth() / BaseApp.getGlobalContext().getResources().getDisplayMetrics().density);
				xRequest.bitmapOrignHeight = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), xRequest.bitmap.getHeight() / BaseApp.getGlobalContext().getResources().getDisplayMetrics().density);
				giftNumList.add(xRequest);
			}
			
			// 数字
			String numStr = "" + giftNum;
			// For a count of 12, this looks up the drawables named shuzi_1 and shuzi_2 by name in
			// the app package.
			for(int i = 0; i < numStr.length(); ++i)
			{
				String digitStr = numStr.substring(i, i + 1);
				// 获取数字bitmap资源ID
				int resId = getResources().getIdentifier("shuzi_" + digitStr, "drawable", BaseApp.getGlobalContext().getPackageName());
				
				Bitmap digitBitmap = readBitmap(getContext(), resId);
				// A single missing digit image clears the whole list, the "x" included, so a
				// partial number is never drawn.
				if(digitBitmap == null)
				{
					giftNumList.clear();
					break;
				}
				
				BitmapAnimateRequest request = new BitmapAnimateRequest();
				request.startTimestamp = currentTimestamp;
				request.animateTime = 500;
				request.bitmap = digitBitmap;
				if(request.bitmap != null)
				{
					request.bitmapOrignWidth = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), request.bitmap.getWidth() / BaseApp.getGlobalContext().getResources().getDisplayMetrics().density);
					request.bitmapOrignHeight = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), request.bitmap.getHeight() / BaseApp.getGlobalContext().getResources().getDisplayMetrics().density);
				}
				giftNumList.add(request);
			}
		}
		
		// 高价值礼物粒子效果
		if(isHighValue)
		{
			// All 20 stars share one bitmap and one start time. Their motion comes from resetStar.
			final int COUNT = 20;
			Bitmap starBitmap = readBitmap(BaseApp.getGlobalContext(), R.drawable.star);
			if(starBitmap != null)
			{
				for(int i = 0; i < COUNT; ++i)
				{
					BitmapAnimateRequest starRequest = new BitmapAnimateRequest();
					starRequest.startTimestamp = currentTimestamp;
					starRequest.animateTime = 4000;
					starRequest.bitmap = starBitmap;
					starRequest.bitmapOrignWidth = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), starRequest.bitmap.getWidth() / BaseApp.getGlobalContext().getResources().getDisplayMetrics().density);
					starRequest.bitmapOrignHeight = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), starRequest.bitmap.getHeight() / BaseApp.getGlobalContext().getResources().getDisplayMetrics().density);
					
					resetStar(starRequest);
					starList.add(starRequest);
				}
			}
		}
		
		// The first invalidate starts the frame loop that onDraw keeps going with
		// postInvalidateDelayed.
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) 
	{
		// Stops drawing and ends the frame loop once the view is detached or finished, because no
		// further invalidate is posted.
		if(getParent() == null || destoryFlag) return;
		
		super.onDraw(canvas);
		canvas.setDrawFilter(paintFlagsDrawFilter);
		
		// MAX_VALUE means no cap. Only the last gift copy lowers it while it fades, so the number
		// and the stars fade with it.
		int giftMaxAlpha = Integer.MAX_VALUE;
		
		// 礼物大图
		for(int i = 0; i < bitmapAnimateRequestList.size(); ++i)
		{
			boolean lastElementFlag = (i == bitmapAnimateRequestList.size() - 1) ? true : false;
			BitmapAnimateRequest request = bitmapAnimateRequestList.get(i);
			long movedTime = System.currentTimeMillis() - request.startTimestamp;
			// Copies whose staggered start has not been reached yet are skipped.
			if(movedTime < 0 || request.bitmap == null || request.bitmap.isRecycled()) continue;
			
			int newBitmapWidth = 0;
			int newBitmapHeight = 0;
			
			// Phases per copy, in ms since its start. From 0 to 500 it grows to 107% and fades in.
			// From 500 to 1000 it shrinks back to 100%. From 1000 to 2000 it holds: earlier copies
			// fade out here while the last stays opaque. From 2000 to 2500 the last copy fades
			// out.
			if(movedTime <= 500)
			{
				float timePercent = movedTime / 500F;
				if(timePercent <= 1 && interpolator != null)
				{
					timePercent = interpolator.getInterpolation(timePercent);
				}
				// At movedTime 250 the linear fraction is 0.5; the interpolator raises it before
				// the scaling is applied.
				newBitmapWidth = (int) (request.bitmapOrignWidth * (1.07F) * timePercent);
				newBitmapHeight = (int) (request.bitmapOrignHeight * (1.07F) * timePercent);
				paint.setAlpha((int) Math.min(255 * timePercent, 255));
			}
			else if(movedTime > 500 && movedTime <= 1000)
			{
				float timePercent = (movedTime - 500F) / 500F;
				if(timePercent <= 1 && interpolator != null)
				{
					timePercent = interpolator.getInterpolation(timePercent);
				}
				newBitmapWidth = (int) (request.bitmapOrignWidth * (1.07F - 0.07F * timePercent));
				newBitmapHeight = (int) (request.bitmapOrignHeight * (1.07F - 0.07F * timePercent));
				paint.setAlpha(255);
			}
			else if(movedTime > 1000 && movedTime <= 2000)		// 停留时间
			{
				float timePercent = (movedTime - 1000F) / 1000F;
				if(timePercent <= 1 && interpolator != null)
				{
					timePercent = interpolator.getInterpolation(timePercent);
				}
				newBitmapWidth = request.bitmapOrignWidth;
				newBitmapHeight = request.bitmapOrignHeight;
				if(lastElementFlag)
				{
					paint.setAlpha(255);
				}
				else
				{
					// Copies other than the last one fade out during the hold, so only the final
					// copy stays visible.
					paint.setAlpha((int) Math.min(255 * (1 - timePercent), 255));
				}
			}
			else if(lastElementFlag && movedTime > 2000 && movedTime <= 2500)
			{
				float timePercent = (movedTime - 2000F) / 500F;
				if(timePercent <= 1 && interpolator != null)
				{
					timePercent = interpolator.getInterpolation(timePercent);
				}
				newBitmapWidth = request.bitmapOrignWidth;
				newBitmapHeight = request.bitmapOrignHeight;
				giftMaxAlpha = (int) Math.min(255 * (1 - timePercent), 255);
				paint.setAlpha(giftMaxAlpha);
			}
			else
			{
				// Reached by earlier copies after 2000 ms and by the last copy after 2500 ms. They
				// are drawn fully transparent, and the last one ends the animation.
				newBitmapWidth = request.bitmapOrignWidth;
				newBitmapHeight = request.bitmapOrignHeight;
				paint.setAlpha(0);
				if(lastElementFlag)
				{
					destoryFlag = true;
					giftMaxAlpha = 0;
				}
			}
			
			// Centered horizontally. The 0.85 factor moves the image above center: a screen height
			// of 1920 and an image height of 400 give top = 1520 / 2 × 0.85 = 646.
			int left = (int) ((screenWidth - newBitmapWidth) / 2F);
			int top = (int) ((screenHeight - newBitmapHeight) / 2F * 0.85F);
			int right = (int) ((screenWidth - newBitmapWidth) / 2F + newBitmapWidth);
			int bottom = (int) ((screenHeight - newBitmapHeight) / 2F * 0.85F + newBitmapHeight);
			
			bitmapRect.set(left, top, right, bottom);
			canvas.drawBitmap(request.bitmap, null, bitmapRect, paint);
		}
		
		// x数字
		int totalWidth = 0;
		// Each digit advances by only 75% of its width, so neighbours overlap, but each one is
		// still drawn at full width.
		float scaleFactor = 0.75F;
		
		for (int i = 0; i < giftNumList.size(); i++)
		{
			BitmapAnimateRequest request = giftNumList.get(i);
			// The total advance is used to center the row. It stays 0 when the list is empty,
			// which skips the number block.
			totalWidth += request.bitmapOrignWidth * scaleFactor;
		}
		
		if(totalWidth > 0)
		{
			for(int i = 0; i < giftNumList.size(); ++i)
			{
				BitmapAnimateRequest request = giftNumList.get(i);
				long movedTime = System.currentTimeMillis() - request.startTimestamp;
				
				// Outside its 500 ms fade-in window, an element is drawn at the gift's current
				// alpha cap, so it fades along with the last copy.
				if(movedTime < 0 || movedTime >= request.animateTime)
				{
					int left = (int) ((screenWidth - totalWidth) / 2F + request.bitmapOrignWidth * i * scaleFactor);
					// The 1.2 factor places the number below the vertical center of the screen.
					int top = (int) ((screenHeight - request.bitmapOrignHeight) / 2F * 1.2F);
					int right = (int) ((screenWidth - totalWidth) / 2F + request.bitmapOrignWidth * i * scaleFactor + request.bitmapOrignWidth);
					int bottom = (int) ((screenHeight - request.bitmapOrignHeight) / 2F * 1.2F + request.bitmapOrignHeight);
					bitmapRect.set(left, top, right, bottom);
					paint.setAlpha(Math.min(giftMaxAlpha, 255));
					canvas.drawBitmap(request.bitmap, null, bitmapRect, paint);
				}
				else
				{
					int left = (int) ((screenWidth - totalWidth) / 2F + request.bitmapOrignWidth * i * scaleFactor);
					int top = (int) ((screenHeight - request.bitmapOrignHeight) / 2F * 1.2F);
					int right = (int) ((screenWidth - totalWidth) / 2F + request.bitmapOrignWidth * i * scaleFactor + request.bitmapOrignWidth);
					int bottom = (int) ((screenHeight - request.bitmapOrignHeight) / 2F * 1.2F + request.bitmapOrignHeight);
					bitmapRect.set(left, top, right, bottom);
					
					// During the fade-in, alpha follows the shaped time fraction and is not capped
					// by giftMaxAlpha. The cap is still MAX_VALUE at that point.
					float timePercent = movedTime / (float) request.animateTime;
					if(timePercent <= 1 && interpolator != null)
					{
						timePercent = interpolator.getInterpolation(timePercent);
					}
					
					paint.setAlpha((int) Math.min(255 * timePercent, 255));
					canvas.drawBitmap(request.bitmap, null, bitmapRect, paint);
				}
			}
		}
		
		// 星星
		int screenCenterX = screenWidth / 2;
		int screenCenterY = screenHeight / 2;
		
		for(int i = 0; i < starList.size(); ++i)
		{
			BitmapAnimateRequest request = starList.get(i);
			// Each frame, acceleration is added to the velocity, then the result is damped by
			// friction. Motion is counted per frame, so its speed depends on the frame rate.
			request.velocityX = (request.velocityX + request.accelerateX) * request.friction;
			request.velocityY = (request.velocityY + request.accelerateY) * request.friction;
			request.positionOffsetX = (int) (request.positionOffsetX + request.velocityX);
			request.positionOffsetY = (int) (request.positionOffsetY + request.velocityY);
			
			request.scale += request.scaleVelocity;
			request.alpha += request.alphaVelocity;
			
			// Alpha rises until it passes 1, then reverses and falls. Falling below 0, or living
			// longer than animateTime (4000 ms), restarts the star.
			if(request.alpha > 1)
			{
				request.alphaVelocity *= -1;
			}
			
			// 重置
			if(request.alpha < 0 || System.currentTimeMillis() - request.bornTimestamp > request.animateTime)
			{
				resetStar(request);
			}
			
			int width = (int) (request.bitmapOrignWidth * request.scale);
			int height = (int) (request.bitmapOrignHeight * request.scale);
			
			// 中心点作为起始点
			int left = request.positionOffsetX + screenCenterX;
			int top = request.positionOffsetY + screenCenterY;
			int right = left + width;
			int bottom = top + height;
			
			bitmapRect.set(left, top, right, bottom);
			
			// The star's alpha is capped by the gift fade so stars vanish with the last copy.
			paint.setAlpha((int) Math.min(Math.min(request.alpha * 255, 255), giftMaxAlpha));
			canvas.drawBitmap(request.bitmap, null, bitmapRect, paint);
		}
		
		if(destoryFlag)
		{
			destroy();
		}
		else
		{
			// 1000 / 60 is integer division, giving a 16 ms delay between frames.
			postInvalidateDelayed(1000 / 60);
		}
	}
	
	/**
	 * 销毁动画效果，从父布局中删除
	 */
	private void destroy()
	{
		// The removal is posted to the handler named "thread_ui" rather than done inside the draw
		// pass. The counter is decremented there too.
		HandlerFactory.getHandler("thread_ui").post(new Runnable() {
			
			@Override
			public void run() 
			{
				ViewGroup parent = (ViewGroup) getParent();
				if(parent != null) parent.removeView(GiftAnimateView.this);
				// Runs even when the view has no parent any more, so each call to destroy frees
				// exactly one slot.
				currentPlayNum -= 1;
			}
		});
	}
	
	/**
	 * 粒子效果起始参数
	 * @param numStarRequest
	 */
	private void resetStar(BitmapAnimateRequest numStarRequest)
	{
		// Ranges: x offset within ±screenWidth/4, y offset within ±75 px, scale 0.3 to 1.2
		// shrinking by up to 0.02 per frame, upward initial speed up to 2.5, friction 0.95 to 1.0,
		// alpha 0.1 to 1.0 rising by 0.01 to 0.21 per frame.
		numStarRequest.positionOffsetX = (int) ((Math.random() - 0.5) * screenWidth / 2F);
		numStarRequest.positionOffsetY = (int) ((Math.random() - 0.5) * 150);
		numStarRequest.scale = (float) (0.3F + Math.random() * 0.9F);
		numStarRequest.scaleVelocity = (float) (Math.random() * -1 * 0.02F);
		
		numStarRequest.velocityX = (float) (Math.random() - 0.5) * 0.80F;
		numStarRequest.velocityY = (float) (Math.random() * -1 * 2.5F);
		
		numStarRequest.accelerateX = (float) (Math.random() - 0.5) * 0.60F;
		numStarRequest.accelerateY = (float) (-1.2F * Math.random());
		
		numStarRequest.friction = (float) (0.95F + Math.random() * 0.05F);
		
		numStarRequest.alpha = (float) (0.1F + Math.random() * 0.9F);
		numStarRequest.alphaVelocity = (float) (0.01F + Math.random() * 0.2F);
		
		// Starts the star's lifetime, which onDraw compares with animateTime.
		numStarRequest.bornTimestamp = System.currentTimeMillis();
	}
	
	/**
	 * 创建全屏的动画效果
	 * @param goodsId
	 * @param number
	 */
	public static void showAnimation(int goodsId, int number)
	{
		// 播放个数
		if(currentPlayNum >= GiftAnimateView.MAX_PLAY_NUM) return;
		
		// No view is created and no slot is taken when the goods image cannot be loaded or,
		// further down, when there is no current activity.
		Bitmap bitmap = GoodsConfig.getGoodsImageBitmap(goodsId, true);
		if(bitmap != null)
		{
			Activity activity = ActivityManager.getInstance().currentActivity();
			if(activity == null) return;
			// The slot is reserved before play and attach. Only destroy gives it back.
			++currentPlayNum;
			GiftAnimateView giftAnimateView = new GiftAnimateView(activity);
			references.add(new WeakReference<GiftAnimateView>(giftAnimateView));
			giftAnimateView.play(bitmap, number, GoodsConfig.isHighValueGoods(goodsId));
			// Added to the activity window's content area at full size, above the existing
			// content.
			activity.getWindow().addContentView(giftAnimateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}
	
	/**
	 * 在指定父布局中创建动画效果
	 * @param parent
	 * @param goodsId
	 * @param number
	 */
	public static void showAnimation(ViewGroup parent, int goodsId, int number)
	{
		// 播放个数
		if(currentPlayNum >= GiftAnimateView.MAX_PLAY_NUM) return;
		
		Bitmap bitmap = GoodsConfig.getGoodsImageBitmap(goodsId, true);
		// Same flow as the full-screen variant, but the view fills the given parent instead.
		if(bitmap != null && parent != null)
		{
			++currentPlayNum;
			GiftAnimateView giftAnimateView = new GiftAnimateView(parent.getContext());
			references.add(new WeakReference<GiftAnimateView>(giftAnimateView));
			giftAnimateView.play(bitmap, number, GoodsConfig.isHighValueGoods(goodsId));
			parent.addView(giftAnimateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}
	
	/**
	 * 清除全部动画
	 */
	public static void hideAll()
	{
		// Walks backwards so that remove(i) does not shift entries still to be visited. Every
		// entry is dropped, whether live, cleared or finished.
		for(int i = references.size() - 1; i >= 0; --i)
		{
			WeakReference<GiftAnimateView> reference = references.get(i);
			GiftAnimateView giftAnimateView = reference.get();
			// Views that are already finished are skipped, so destroy, and with it the counter
			// decrement, runs only once per view.
			if(giftAnimateView != null && !giftAnimateView.destoryFlag)
			{
				// GONE hides the view at once, before the posted removal runs.
				giftAnimateView.setVisibility(View.GONE);
				giftAnimateView.destoryFlag = true;
				giftAnimateView.destroy();
			}
			references.remove(i);
		}
	}
	
	/**
	 * 读取图片资源
	 * @param context
	 * @param resId
	 * @return
	 */
	public static Bitmap readBitmap(Context context, int resId)
	{
		Bitmap bitmap = null;
		InputStream inputStream = null;
		
		try
		{
			// 加载图片信息
			BitmapFactory.Options options = new BitmapFactory.Options();
			// A bounds-only decode fills outWidth and outHeight without allocating pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(context.getResources(), resId, options);
			
			// 设置模式
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			
			// 计算缩放比例
			float designWidth = 750F;
			// The image width is compared to a 750 px design width. For an image 375 px wide on a
			// 1080×1920 screen, scale is 0.5, the target is 540×960, and the sample size comes out
			// as 1.
			float scale = options.outWidth / designWidth;
			int screenWidth = ScreenManager.getInstance().getScreenWidthPx();
			int screenHeight = ScreenManager.getInstance().getScreenHeightPx();
			int scaleWidth = (int) (screenWidth * scale);
			int scaleHeight = (int) (screenHeight * scale);
			
			// 设置缩放系数
			options.inSampleSize = findBestSampleSize(options.outWidth, options.outHeight, scaleWidth, scaleHeight);
			options.inJustDecodeBounds = false;
			options.inPurgeable = true;
			options.inInputShareable = true;
			// The real decode reads the raw resource stream using the options computed above.
			inputStream = context.getResources().openRawResource(resId);
			bitmap = BitmapFactory.decodeStream(inputStream, null, options);
		}
		catch(Exception e)
		{
			// Errors, out-of-memory included, are only logged, and null is returned. Callers treat
			// null as "skip this image".
			Logger.e("Bitmap", e.toString(), e);
		}
		catch(OutOfMemoryError e)
		{
			Logger.e("Bitmap", e.toString(), e);
		}
		finally
		{
			// The stream is closed whether or not the decode succeeded. A failure to close is
			// ignored.
			if(inputStream != null)
			{
				try
				{
					inputStream.close();
				}
				catch(IOException e)
				{
				}
			}
		}
		
		return bitmap;
	}
	
	/**
	 * 计算缩放比例
	 * @param actualWidth
	 * @param actualHeight
	 * @param desiredWidth
	 * @param desiredHeight
	 * @return
	 */
	public static int findBestSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight)
	{
		// Returns the largest power of two not above the smaller of the two size ratios. A ratio
		// of 5.3 gives 4, and any ratio below 2 gives 1.
		double widthRatio = (double) actualWidth / (double) desiredWidth;
		double heightRatio = (double) actualHeight / (double) desiredHeight;
		double ratio = Math.min(widthRatio, heightRatio);
		
		float n = 1.0F;
		while((n * 2) <= ratio)
		{
			n *= 2;
		}
		
		return (int) n;
	}
	
	/**
	 * One drawable element. Gift and number elements use the start time and duration; stars also
	 * use the motion fields, which resetStar sets.
	 */
	private static class BitmapAnimateRequest
	{
		public long startTimestamp;
		/**
		 * Duration in ms: 2500 for gift copies, 500 for number elements and 4000 for stars.
		 */
		public long animateTime;
		public Bitmap bitmap;
		public int bitmapOrignWidth;
		public int bitmapOrignHeight;
		
		// 位置
		public int positionOffsetX;
		public int positionOffsetY;
		
		// 缩放
		public float scale;
		public float scaleVelocity;
		
		// 速度
		public float velocityX;
		public float velocityY;
		
		// 加速度
		public float accelerateX;
		public float accelerateY;
		/**
		 * Multiplies the velocity each frame. Values just below 1 slowly damp the motion.
		 */
		public float friction;
		
		// 透明度
		public float alpha;
		public float alphaVelocity;
		
		/**
		 * When the star was last reset. The star is reset again once this is older than
		 * animateTime.
		 */
		public long bornTimestamp;
	}
}

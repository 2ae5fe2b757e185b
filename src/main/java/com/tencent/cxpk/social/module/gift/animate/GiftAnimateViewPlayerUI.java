/*
 * Draws a gift animation as a full-size overlay View, frame by frame in onDraw, with no View
 * animation. A static showAnimation call builds a player, calls play to schedule timed draw
 * requests, and attaches the player. The requests are up to five staggered copies of the gift
 * image, an optional "x" plus digit images for the count, and a nine-patch sender badge with text.
 * Each onDraw measures elapsed wall-clock time per request, sets size and alpha, and reposts
 * itself every 16 ms. When the last copy finishes, destroy detaches the player on the "thread_ui"
 * handler and decrements the shared static counter, which caps how many players run at once.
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
import android.graphics.drawable.NinePatchDrawable;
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
import com.zennoren.lib.utils.FontUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 礼物动画播放器UI，在onDraw中逐帧绘制，不使用View动画
 */
public class GiftAnimateViewPlayerUI extends View {
  /**
   * Both showAnimation overloads compare currentPlayNum against this, so a request made while five
   * players are counted is dropped without notice.
   */
  public static final int MAX_PLAY_NUM = 5;

  // 当前播放数目标记
  public static int currentPlayNum = 0;

  // 管理引用
  private static ArrayList<WeakReference<GiftAnimateViewPlayerUI>> references = new ArrayList<WeakReference<GiftAnimateViewPlayerUI>>();

  // 销毁标记
  private boolean destoryFlag = false;

  // 画刷
  private Paint paint;

  // 插值器
  private Interpolator interpolator;

  // 抗锯齿
  private PaintFlagsDrawFilter paintFlagsDrawFilter;

  // 控件大小框
  private Rect viewRect;
  // 控件大小
  private int viewWidth, viewHeight;
  // 位图大小框
  private Rect bitmapRect;
  // 位图控制
  private ArrayList<BitmapAnimateRequest> bitmapAnimateRequestList;
  /**
   * Holds the "x" sign followed by one request per decimal digit of giftNum, drawn right-aligned
   * at the bottom of viewRect; the list is emptied entirely if any digit image fails to load.
   */
  private ArrayList<BitmapAnimateRequest> giftNumList;
  /**
   * Stays null when the badge bitmap cannot be decoded; onDraw then skips both the badge and the
   * sender text.
   */
  private BitmapAnimateRequest senderBgRequest;
  private int giftNum;
  private String senderText;

  public GiftAnimateViewPlayerUI(Context context) {
    super(context);
    init();
  }

  public GiftAnimateViewPlayerUI(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public GiftAnimateViewPlayerUI(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * The single Paint serves every bitmap and text draw, so each draw step sets the alpha it needs;
   * the draw filter turns on smoothing for the scaled drawBitmap calls.
   */
  private void init() {
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
    paint.setTypeface(FontUtils.getTypeface(getContext()));
    paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    bitmapAnimateRequestList = new ArrayList<BitmapAnimateRequest>();
    giftNumList = new ArrayList<BitmapAnimateRequest>();
    bitmapRect = new Rect();
  }

  /**
   * Must run before the first onDraw, because onDraw reads viewRect without a null check. Builds
   * min(5, giftNum) copies spaced 233 ms apart, each lasting 2500 ms: for giftNum 3 they start at
   * t, t+233 and t+466, and the last ends at t+2966.
   */
  private void play(Bitmap bitmap, int giftNum, Rect rect, int fromId) {
    viewRect = rect;
    viewWidth = rect.width();
    viewHeight = rect.height();
    long time = System.currentTimeMillis();
    int offset = 0;
    interpolator = new DecelerateInterpolator(1.4f);
    for (int i = 0; i < Math.min(5, giftNum); i++) {
      BitmapAnimateRequest bitmapAnimateRequest = new BitmapAnimateRequest();
      bitmapAnimateRequest.startTimestamp = time + offset;
      bitmapAnimateRequest.animateTime = 2500;
      bitmapAnimateRequest.bitmap = bitmap;
      // The pixel size is divided by density and passed through ConstraintHelper.convertWidth to
      // get the drawn size at 100% scale.
      bitmapAnimateRequest.bitmapOrignWidth = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(),
          bitmapAnimateRequest.bitmap.getWidth() / BaseApp.getGlobalContext().getResources().getDisplayMetrics().density);
      bitmapAnimateRequest.bitmapOrignHeight = ConstraintHelper.convertWidth(
          BaseApp.getGlobalContext(),
          bitmapAnimateRequest.bitmap.getHeight() / BaseApp.getGlobalContext().getResources().getDisplayMetrics().density);
      bitmapAnimateRequestList.add(bitmapAnimateRequest);
      offset += 233;
    }

    this.giftNum = giftNum;
    // The count is drawn only for more than one gift, with its images at 0.6 of their converted
    // size.
    if (this.giftNum > 1) {

      float scale = 0.6f;
      BitmapAnimateRequest bitmapAnimateRequest = new BitmapAnimateRequest();
      bitmapAnimateRequest.startTimestamp = time;
      bitmapAnimateRequest.animateTime = 500;
      bitmapAnimateRequest.bitmap = readBitmap(BaseApp.getGlobalContext(), R.drawable.shuzi_x);
      if (bitmapAnimateRequest.bitmap != null) {
        bitmapAnimateRequest.bitmapOrignWidth = (int) (ConstraintHelper.convertWidth(BaseApp.getGlobalContext(),
            bitmapAnimateRequest.bitmap.getWidth() / BaseApp.getGlobalContext().getResources().getDisplayMetrics().density) * scale);
        bitmapAnimateRequest.bitmapOrignHeight = (int) (ConstraintHelper.convertWidth(
            BaseApp.getGlobalContext(),
            bitmapAnimateRequest.bitmap.getHeight() / BaseApp.getGlobalContext().getResources().getDisplayMetrics().density) * scale);
      }
      giftNumList.add(bitmapAnimateRequest);

      // Each character of the decimal string picks a drawable by name, so 12 looks up "shuzi_1"
      // then "shuzi_2". A missing name yields id 0, and readBitmap then returns null from its
      // catch block.
      String string = this.giftNum + "";
      for (int i = 0; i < string.length(); i++) {
        String number = string.substring(i, i + 1);
        int resID = getResources().getIdentifier("shuzi_" + number, "drawable", BaseApp.getGlobalContext().getPackageName());
        Bitmap digitBitmap = readBitmap(getContext(), resID);
        if (digitBitmap == null) {
          giftNumList.clear();
          break;
        }
        bitmapAnimateRequest = new BitmapAnimateRequest();
        bitmapAnimateRequest.startTimestamp = time;
        bitmapAnimateRequest.animateTime = 500;
        bitmapAnimateRequest.bitmap = digitBitmap;
        if (bitmapAnimateRequest.bitmap != null) {
          bitmapAnimateRequest.bitmapOrignWidth = (int) (ConstraintHelper.convertWidth(BaseApp.getGlobalContext(),
              bitmapAnimateRequest.bitmap.getWidth() / BaseApp.getGlobalContext().getResources().getDisplayMetrics().density) * scale);
          bitmapAnimateRequest.bitmapOrignHeight = (int) (ConstraintHelper.convertWidth(BaseApp.getGlobalContext(),
              bitmapAnimateRequest.bitmap.getHeight() / BaseApp.getGlobalContext().getResources().getDisplayMetrics().density) * scale);
        }
        giftNumList.add(bitmapAnimateRequest);
      }
    }

    // The text is measured with the same size and alignment used later in onDraw, so the badge
    // width fits the text.
    senderText = "收到" + fromId + "号赠送";
    paint.setTextSize(ConstraintHelper.convertHeight(BaseApp.getGlobalContext(), 12));
    paint.setColor(0xffffffff);
    paint.setTextAlign(Paint.Align.CENTER);
    Rect textBounds = new Rect();
    paint.getTextBounds(senderText, 0, senderText.length(), textBounds);
    BitmapAnimateRequest bitmapAnimateRequest = new BitmapAnimateRequest();
    bitmapAnimateRequest.startTimestamp = time;
    bitmapAnimateRequest.animateTime = 500;
    bitmapAnimateRequest.bitmap = readBitmap(BaseApp.getGlobalContext(), R.drawable.bg_zengsongzhe);
    if (bitmapAnimateRequest.bitmap != null) {
      // The badge size is the text bounds plus 15 width units and 12 height units. The decoded
      // bitmap only confirms the resource loads; the nine-patch drawable is what gets drawn.
      bitmapAnimateRequest.bitmapOrignWidth = textBounds.width() + ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), 15);
      bitmapAnimateRequest.bitmapOrignHeight = textBounds.height() + ConstraintHelper.convertHeight(BaseApp.getGlobalContext(), 12);
      bitmapAnimateRequest.ninePatchDrawable = (NinePatchDrawable) getResources().getDrawable(R.drawable.bg_zengsongzhe);
      senderBgRequest = bitmapAnimateRequest;
    } else {
      senderBgRequest = null;
    }
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // A detached or finished view draws nothing and also skips postInvalidateDelayed, so the frame
    // loop stops here.
    if (getParent() == null || destoryFlag) {
      return;
    }
    super.onDraw(canvas);
    canvas.setDrawFilter(paintFlagsDrawFilter);
    // Integer.MAX_VALUE means "not fading yet"; later draws clamp it with Math.min(alpha, 255) to
    // 255. Only the last copy changes it, so the count and badge fade together with that copy.
    int alpha = Integer.MAX_VALUE;
    for (int i = 0; i < bitmapAnimateRequestList.size(); i++) {
      boolean lastOne = i == bitmapAnimateRequestList.size() - 1;
      BitmapAnimateRequest bitmapAnimateRequest = bitmapAnimateRequestList.get(i);
      int width = bitmapAnimateRequest.bitmapOrignWidth;
      int height = bitmapAnimateRequest.bitmapOrignHeight;

      // Each copy's timeline runs as follows: 0–500 ms grows to 107% while fading in, 500–1000 ms
      // shrinks back to 100%, and 1000–2000 ms holds. Non-last copies fade out during the hold;
      // the last copy fades during 2000–2500 ms.
      long currentTiming = System.currentTimeMillis() - bitmapAnimateRequest.startTimestamp;

      // Copies whose staggered start has not arrived give negative elapsed time and are skipped
      // this frame.
      if (currentTiming < 0 || bitmapAnimateRequest.bitmap == null || bitmapAnimateRequest.bitmap.isRecycled()) {
        continue;
      }

      if (currentTiming <= 500) {
        // At 250 ms the raw scale 0.5 becomes 1 − 0.5^2.8 ≈ 0.856 through
        // DecelerateInterpolator(1.4). The width is then about 1.07 × 0.856 ≈ 0.92 of full, with
        // alpha about 218.
        float scale = (float) currentTiming / 500;
        if (scale <= 1.0f && interpolator != null) {
          scale = interpolator.getInterpolation(scale);
        }
        width = (int) (bitmapAnimateRequest.bitmapOrignWidth * (1 + 0.07f) * scale);
        height = (int) (bitmapAnimateRequest.bitmapOrignHeight * (1 + 0.07f) * scale);
        paint.setAlpha((int) Math.min(255 * scale, 255));
      } else if (currentTiming > 500 && currentTiming <= 1000) {
        // Moves the size from 107% down to 100% at full opacity.
        float scale = (float) (currentTiming - 500) / 500;
        if (scale <= 1.0f && interpolator != null) {
          scale = interpolator.getInterpolation(scale);
        }
        width = (int) (bitmapAnimateRequest.bitmapOrignWidth * (1 + 0.07f - 0.07f * scale));
        height = (int) (bitmapAnimateRequest.bitmapOrignHeight * (1 + 0.07f - 0.07f * scale));
        paint.setAlpha(255);
      } else if (currentTiming > 1000 && currentTiming <= 2000) {
        // At 1500 ms a non-last copy has interpolated scale ≈ 0.856, giving alpha (int)(255 ×
        // 0.144) ≈ 36; the last copy stays opaque.
        float scale = (float) (currentTiming - 1000) / 1000;
        if (scale <= 1.0f && interpolator != null) {
          scale = interpolator.getInterpolation(scale);
        }
        width = bitmapAnimateRequest.bitmapOrignWidth;
        height = bitmapAnimateRequest.bitmapOrignHeight;
        if (lastOne) {
          paint.setAlpha(255);
        } else {
          paint.setAlpha((int) Math.min(255 * (1 - scale), 255));
        }
      } else if (lastOne && currentTiming > 2000 && currentTiming <= 2500) {
        // The last copy's fade is stored in alpha, so the count and badge drawn later in this
        // frame use the same value.
        float scale = (float) (currentTiming - 2000) / 500;
        if (scale <= 1.0f && interpolator != null) {
          scale = interpolator.getInterpolation(scale);
        }
        width = bitmapAnimateRequest.bitmapOrignWidth;
        height = bitmapAnimateRequest.bitmapOrignHeight;
        alpha = (int) Math.min(255 * (1 - scale), 255);
        paint.setAlpha(alpha);
      } else {
        // Non-last copies past 2000 ms are drawn fully transparent. The last copy past 2500 ms
        // sets destoryFlag, which ends this frame with destroy instead of another invalidate.
        width = bitmapAnimateRequest.bitmapOrignWidth;
        height = bitmapAnimateRequest.bitmapOrignHeight;
        paint.setAlpha(0);
        if (lastOne) {
          alpha = 0;
          destoryFlag = true;
        }
      }

      // Centres the copy horizontally, and multiplies the vertical gap by 0.85 to lift it above
      // centre. In a 300×200 rect, a 100×100 image gets left +100 and top +42.
      bitmapRect.set((int) (viewRect.left + (viewWidth - width) / 2f),
          (int) (viewRect.top + (viewHeight - height) / 2f * 0.85f),
          (int) (viewRect.left + (viewWidth - width) / 2f + width), (int) (viewRect.top + (viewHeight - height) / 2f * 0.85f + height));
      canvas.drawBitmap(bitmapAnimateRequest.bitmap, null, bitmapRect, paint);
    }

    // Each count image advances by 0.75 of its own width, so neighbours overlap; totalWidth is the
    // sum of these steps. With three 40-wide images, totalWidth is 90 and the lefts sit at
    // right−90, right−60 and right−30.
    float scale = 0.75f;
    int totalWidth = 0;
    for (int i = 0; i < giftNumList.size(); i++) {
      BitmapAnimateRequest bitmapAnimateRequest = giftNumList.get(i);
      totalWidth += bitmapAnimateRequest.bitmapOrignWidth * scale;
    }
    if (totalWidth > 0) {
      for (int i = 0; i < giftNumList.size(); i++) {
        BitmapAnimateRequest bitmapAnimateRequest = giftNumList.get(i);
        long currentTiming = System.currentTimeMillis() - bitmapAnimateRequest.startTimestamp;
        // During its first 500 ms a count image fades in on its own curve; afterwards it follows
        // the shared alpha, 255 until the last copy starts fading.
        if (currentTiming >= 0 && currentTiming < bitmapAnimateRequest.animateTime) {
          bitmapRect.set((int) (viewRect.right - totalWidth + bitmapAnimateRequest.bitmapOrignWidth * i * scale),
              viewRect.bottom - bitmapAnimateRequest.bitmapOrignHeight,
              (int) (viewRect.right - totalWidth + bitmapAnimateRequest.bitmapOrignWidth * i * scale + bitmapAnimateRequest.bitmapOrignWidth),
              viewRect.bottom - bitmapAnimateRequest.bitmapOrignHeight + bitmapAnimateRequest.bitmapOrignHeight);
          float scale2 = (float) currentTiming / bitmapAnimateRequest.animateTime;
          if (scale2 <= 1.0f && interpolator != null) {
            scale2 = interpolator.getInterpolation(scale2);
          }
          paint.setAlpha((int) Math.min(255 * scale2, 255));
          canvas.drawBitmap(bitmapAnimateRequest.bitmap, null, bitmapRect, paint);
        } else {
          bitmapRect.set((int) (viewRect.right - totalWidth + bitmapAnimateRequest.bitmapOrignWidth * i * scale),
              viewRect.bottom - bitmapAnimateRequest.bitmapOrignHeight,
              (int) (viewRect.right - totalWidth + bitmapAnimateRequest.bitmapOrignWidth * i * scale + bitmapAnimateRequest.bitmapOrignWidth),
              viewRect.bottom - bitmapAnimateRequest.bitmapOrignHeight + bitmapAnimateRequest.bitmapOrignHeight);
          paint.setAlpha(Math.min(alpha, 255));
          canvas.drawBitmap(bitmapAnimateRequest.bitmap, null, bitmapRect, paint);
        }
      }
    }

    // The badge is centred over viewRect with its top at 0.75 of its height above viewRect.top, so
    // its lower quarter overlaps the rect.
    if (senderBgRequest != null && senderBgRequest.ninePatchDrawable != null) {
      BitmapAnimateRequest bitmapAnimateRequest = senderBgRequest;
      long currentTiming = System.currentTimeMillis() - bitmapAnimateRequest.startTimestamp;
      if (currentTiming >= 0 && currentTiming < bitmapAnimateRequest.animateTime) {
        senderBgRequest.ninePatchDrawable.setBounds((int) (viewRect.left + (viewWidth - bitmapAnimateRequest.bitmapOrignWidth) / 2f),
            (int) (viewRect.top - bitmapAnimateRequest.bitmapOrignHeight * 0.75f),
            (int) (viewRect.left + (viewWidth - bitmapAnimateRequest.bitmapOrignWidth) / 2f + bitmapAnimateRequest.bitmapOrignWidth),
            (int) (viewRect.top - bitmapAnimateRequest.bitmapOrignHeight * 0.75f + bitmapAnimateRequest.bitmapOrignHeight));
        float scale2 = (float) currentTiming / bitmapAnimateRequest.animateTime;
        if (scale2 <= 1.0f && interpolator != null) {
          scale2 = interpolator.getInterpolation(scale2);
        }
        senderBgRequest.ninePatchDrawable.setAlpha((int) Math.min(255 * scale2, 255));
        senderBgRequest.ninePatchDrawable.draw(canvas);

        // Color is set before alpha because setColor also replaces the alpha. The text is centred
        // horizontally with its baseline at 55% of the badge height.
        paint.setTextSize(ConstraintHelper.convertHeight(BaseApp.getGlobalContext(), 12));
        paint.setColor(0xffffffff);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAlpha((int) Math.min(255 * scale2, 255));
        Rect rect = senderBgRequest.ninePatchDrawable.getBounds();
        canvas.drawText(senderText, rect.left + rect.width() / 2, rect.top + rect.height() * 0.55f, paint);
      } else {
        senderBgRequest.ninePatchDrawable.setBounds((int) (viewRect.left + (viewWidth - bitmapAnimateRequest.bitmapOrignWidth) / 2f),
            (int) (viewRect.top - bitmapAnimateRequest.bitmapOrignHeight * 0.75f),
            (int) (viewRect.left + (viewWidth - bitmapAnimateRequest.bitmapOrignWidth) / 2f + bitmapAnimateRequest.bitmapOrignWidth),
            (int) (viewRect.top - bitmapAnimateRequest.bitmapOrignHeight * 0.75f + bitmapAnimateRequest.bitmapOrignHeight));
        senderBgRequest.ninePatchDrawable.setAlpha(Math.min(alpha, 255));
        senderBgRequest.ninePatchDrawable.draw(canvas);

        paint.setTextSize(ConstraintHelper.convertHeight(BaseApp.getGlobalContext(), 12));
        paint.setColor(0xffffffff);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAlpha(Math.min(alpha, 255));
        Rect rect = senderBgRequest.ninePatchDrawable.getBounds();
        canvas.drawText(senderText, rect.left + rect.width() / 2f, rect.top + rect.height() * 0.55f, paint);
      }
    }

    // A 16 ms delay gives roughly 60 redraws per second until the last copy ends.
    if (destoryFlag) {
      destroy();
    } else {
      postInvalidateDelayed(16);
    }
  }

  /**
   * Removal and the decrement are posted to the "thread_ui" handler rather than run inside onDraw.
   * The destoryFlag checks in onDraw and hideAll keep those two paths from calling this twice for
   * one view.
   */
  public void destroy() {
    HandlerFactory.getHandler("thread_ui").post(new Runnable() {
      @Override
      public void run() {
        ViewGroup viewGroup = (ViewGroup) getParent();
        if (viewGroup != null) {
          viewGroup.removeView(GiftAnimateViewPlayerUI.this);
        }
        currentPlayNum--;
      }
    });
  }

  /**
   * Returns silently when the limit is reached, the goods bitmap is null or there is no current
   * Activity. The counter is raised only when a view is really added. The weak reference lets
   * hideAll reach live players without keeping them in memory.
   */
  public static void showAnimation(int goodsId, int num, Rect targetViewRect, int senderId) {
    if (currentPlayNum < MAX_PLAY_NUM) {
      Bitmap bitmap = GoodsConfig.getGoodsImageBitmap(goodsId, false);
      if (bitmap != null) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity != null) {
          // 只有真正添加了播放视图才计数，destroy时再减回
          currentPlayNum++;
          GiftAnimateViewPlayerUI giftAnimateViewPlayerUI = new GiftAnimateViewPlayerUI(activity);
          references.add(new WeakReference<GiftAnimateViewPlayerUI>(giftAnimateViewPlayerUI));
          giftAnimateViewPlayerUI.play(bitmap, num, targetViewRect, senderId);
          activity.getWindow().addContentView(giftAnimateViewPlayerUI,
              new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
      }
    }
  }

  /**
   * Works like the overload above but attaches to the given group and uses its Context; a null
   * group adds nothing and leaves the counter unchanged.
   */
  public static void showAnimation(ViewGroup viewGroup, int goodsId, int num, Rect targetViewRect, int senderId) {
    if (currentPlayNum < MAX_PLAY_NUM) {
      Bitmap bitmap = GoodsConfig.getGoodsImageBitmap(goodsId, false);
      if (bitmap != null && viewGroup != null) {
        // 只有真正添加了播放视图才计数，destroy时再减回
        currentPlayNum++;
        GiftAnimateViewPlayerUI giftAnimateViewPlayerUI = new GiftAnimateViewPlayerUI(viewGroup.getContext());
        references.add(new WeakReference<GiftAnimateViewPlayerUI>(giftAnimateViewPlayerUI));
        giftAnimateViewPlayerUI.play(bitmap, num, targetViewRect, senderId);
        viewGroup.addView(giftAnimateViewPlayerUI,
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      }
    }
  }

  /**
   * Walks backwards so remove(i) never shifts entries not yet visited, and drops every entry,
   * including cleared references. GONE hides the player at once, while the posted destroy detaches
   * it later.
   */
  public static void hideAll() {
    for (int i = references.size() - 1; i >= 0; i--) {
      WeakReference<GiftAnimateViewPlayerUI> reference = references.get(i);
      GiftAnimateViewPlayerUI giftAnimateViewPlayerUI = reference.get();
      if (giftAnimateViewPlayerUI != null) {
        giftAnimateViewPlayerUI.setVisibility(GONE);
        if (!giftAnimateViewPlayerUI.destoryFlag) {
          giftAnimateViewPlayerUI.destoryFlag = true;
          giftAnimateViewPlayerUI.destroy();
        }
      }
      references.remove(i);
    }
  }

  /**
   * 加载大位图
   * @return 位图
   */
  public static Bitmap readBitmap(Context context, int resId) {
    // Decodes in two passes: the first reads only the bounds, the second decodes with a sample
    // size chosen from them. Any Exception or OutOfMemoryError is logged and yields null.
    Bitmap bm = null;
    InputStream is = null;
    try {
      // 读取图片长宽
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inJustDecodeBounds = true;
      BitmapFactory.decodeResource(context.getResources(), resId, opts);
      // 读取大图到内存
      opts.inPreferredConfig = Bitmap.Config.RGB_565;
      // The image width over 750 scales the screen size into a target. A 750×750 image on a
      // 360×640 screen targets 360×640, giving ratios 2.08 and 1.17, so the sample size is 1.
      float widthScale = opts.outWidth / 750f;
      int nWidth = ScreenManager.getInstance().getScreenWidthPx();
      int nHeight = ScreenManager.getInstance().getScreenHeightPx();
      opts.inSampleSize = findBestSampleSize(opts.outWidth, opts.outHeight, (int) (nWidth * widthScale), (int) (nHeight * widthScale));
      opts.inJustDecodeBounds = false;
      opts.inPurgeable = true;
      opts.inInputShareable = true;
      is = context.getResources().openRawResource(resId);
      // The stream opened here is closed in the finally block whether or not decoding succeeds.
      bm = BitmapFactory.decodeStream(is, null, opts);
    } catch (Exception e) {
      Logger.e("Bitmap", e.toString(), e);
    } catch (OutOfMemoryError e) {
      Logger.e("Bitmap", e.toString(), e);
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
        }
      }
    }
    return bm;
  }

  /**
   * 查找最佳缩小比例
   */
  static int findBestSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
    // Returns the largest power of two not above the smaller of the two size ratios. For 1600×1200
    // against 400×400, the ratios are 4 and 3, so the result is 2.
    double wr = (double) actualWidth / desiredWidth;
    double hr = (double) actualHeight / desiredHeight;
    double ratio = Math.min(wr, hr);
    float n = 1.0f;
    while ((n * 2) <= ratio) {
      n *= 2;
    }
    return (int) n;
  }

  /**
   * 位图请求
   */
  private static class BitmapAnimateRequest {
    /**
     * Wall-clock milliseconds; onDraw subtracts this from the current time, and a negative result
     * means not started.
     */
    public long startTimestamp;
    /**
     * Read only for the count and badge fade-in; the gift copies use the fixed 500/1000/2000/2500
     * ms boundaries in onDraw instead.
     */
    public long animateTime;
    public Bitmap bitmap;
    /**
     * Drawn size in pixels at 100% scale; for the badge it is the text size plus padding.
     */
    public int bitmapOrignWidth;
    public int bitmapOrignHeight;
    /**
     * Set only on the sender badge request and drawn in place of its bitmap.
     */
    public NinePatchDrawable ninePatchDrawable;
  }

}

/*
 * Draws the assigned image as a circle, with an optional solid ring behind it, and loads that
 * image either from a URL or from a user id's Realm record. onMeasure fixes the square side,
 * centre and radius. onDraw then paints the ring and rebuilds the BitmapShader through setUpShader
 * on every pass, so a new drawable or border is picked up without extra setup. setUserId keeps the
 * Realm results object alive in a field and re-registers its change listener, so later head URL
 * changes reload the avatar. Setting isKeep makes the view fall back to the parent's plain
 * drawing.
 */
package com.tencent.cxpk.social.core.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class TeamRoundImageView extends NetworkImageView
{
	private static final String TAG = "RoundImageView";

	/**
	 * 为true时按原样绘制，不裁剪为圆形
	 */
	private boolean mIsKeep = false;

	/**
	 * 圆形图片的半径
	 */
	private int mRadius;

	/**
	 * 控件的宽度
	 */
	private int mWidth;

	/**
	 * 控件的中心位置
	 */
	private int mCenterPoint;
	private long userId;

	/**
	 * 绘图的Paint
	 */
	private Paint mBitmapPaint;

	/**
	 * 3x3 矩阵，主要用于缩小放大
	 */
	private Matrix mMatrix;

	/**
	 * 渲染图像，使用图像为绘制图形着色
	 */
	private BitmapShader mBitmapShader;

	private RealmResults<RealmBaseUserInfo> realmBaseUserInfoResult;
	public TeamRoundImageView(Context context)
	{
		super(context);
		init();
	}

	public TeamRoundImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public TeamRoundImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	private void init()
	{
		mMatrix = new Matrix();
		mBitmapPaint = new Paint();
		mBitmapPaint.setAntiAlias(true);

	}

	/**
	 * Example: measured 100x80 with 5px left and right padding gives side 80, centre 40, inner
	 * width 70 and radius 35. If one side measures 0, the product is 0 and the larger side is
	 * used: 0x120 gives side 120. The centre is taken before the padding is removed, so only
	 * horizontal padding shrinks the circle.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int calWidth = getMeasuredWidth();
		int calHeight = getMeasuredHeight();
		/**
		 * 获得控件大小，若getMeasuredWidth或getMeasuredHeight为空则用另一个边的值替换
		 */
		mWidth = calWidth * calHeight != 0 ? Math.min(
				getMeasuredWidth(), getMeasuredHeight()) : Math.max(
				getMeasuredWidth(), getMeasuredHeight());

		int paddingLeft = getPaddingLeft();
		int paddingRight = getPaddingRight();
		/**
		 * 获得圆形的中心点
		 */
		mCenterPoint = mWidth / 2;
		/**
		 * 减去控件的左右内边距
		 */
		mWidth = mWidth - paddingLeft - paddingRight;
		/**
		 * 获得圆形图片的半径， 应该除以2
		 */
		mRadius = mWidth / 2;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{

		// When mIsKeep is set the parent draws the drawable unclipped; otherwise nothing at all is
		// drawn until a drawable exists.
		if(mIsKeep){
			super.onDraw(canvas);
		}else {
			Drawable drawable = getDrawable();
			if (drawable!=null){
				// The ring is a full filled disk in the border colour (the Paint keeps the default
				// FILL style). It is drawn first, and the image circle, smaller by border, covers
				// its middle, leaving a ring border pixels wide. Swapping the two calls would hide
				// the image.
				drawCircleBorder(canvas,mRadius,color);
				setUpShader(border);
				canvas.drawCircle(mCenterPoint, mCenterPoint, mRadius - border, mBitmapPaint);
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * 初始化BitmapShader
	 * border：边框画笔的宽度
	 */
	private void setUpShader(float border)
	{
		Drawable drawable = getDrawable();

		/**
		 * 判断是否为空，若为空则退出
		 */
		if (drawable == null)
		{
			return;
		}

		/**
		 * 把drawable转场为bitmap类型
		 */
		Bitmap bmp = drawableToBitamp(drawable);
		/**
		 * 初始化BitmapShader，传入bitmap对象
		 */
		mBitmapShader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

		//控件宽度减去两倍边框画笔的宽度
		float scale = 1.0f;
		if (bmp != null)
		{
				// 图片中较短的边
				int bSize = Math.min(bmp.getWidth(), bmp.getHeight());
				scale = (mWidth-2*border) * 1.0f / bSize;
		}
		// shader的变换矩阵，我们这里主要用于放大或者缩小
		mMatrix.setScale(scale, scale);
		if (bmp != null)
		{
			// 将缩放后的图片中心移到圆心
			mMatrix.postTranslate(mCenterPoint - bmp.getWidth() * scale / 2f, mCenterPoint - bmp.getHeight() * scale / 2f);
		}
		mBitmapShader.setLocalMatrix(mMatrix);
		mBitmapPaint.setShader(mBitmapShader);
	}

	private Bitmap drawableToBitamp(Drawable drawable)
	{
		Bitmap bitmap;
		// A BitmapDrawable's own bitmap is reused. Any other drawable is rasterized at its
		// intrinsic size, or the view size when it has none, into an RGB_565 bitmap, which has
		// no alpha channel. Bitmap.createBitmap
		// rejects a width or height of zero or less.
		if (drawable instanceof BitmapDrawable)
		{
			BitmapDrawable bd = (BitmapDrawable) drawable;
			bitmap = bd.getBitmap();
		} else
		{
			int w = drawable.getIntrinsicWidth();
			int h = drawable.getIntrinsicHeight();
			w = w > 0 ? w : Math.max(getWidth(), 1);
			h = h > 0 ? h : Math.max(getHeight(), 1);
			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, w, h);
			drawable.draw(canvas);
		}
		return bitmap;
	}


	/**
	 * invalidate() makes the new mode show at once instead of waiting for the next unrelated
	 * redraw.
	 */
	public void setIsKeep(boolean isKeep)
	{
		mIsKeep = isKeep;
		this.invalidate();
	}

	public void setImageUrl(String url){
		// An empty or null URL is ignored, so the current image stays.
		if (!TextUtils.isEmpty(url)){
			ImageLoadManager.getInstance(getContext()).loadImage(this,url, R.drawable.zennoren_image_loading, R.drawable.zennoren_image_loading);
		}
	}

	@Override
	public void setImageResource(int resId) {
		// Ids of zero or less are dropped. A valid id is also set as the Volley default image
		// resource.
		if (resId > 0) {
			super.setImageResource(resId);
			setDefaultImageResId(resId);
		}
	}

	public void setAvatarUrl(String avatarUrl){
		ImageLoadManager.getInstance(getContext()).loadImage(this, ImageCommonUtil.getImageUrlForAvatar(avatarUrl),R.drawable.morentouxiang,R.drawable.morentouxiang);
	}

	/**
	 * Reloads when the id changes, when there is no drawable, or when the drawable reports a
	 * negative intrinsic size. Otherwise repeated calls for the same user, as in list rebinding,
	 * do nothing. The context must be an Activity because of the cast below.
	 */
	public void setUserId(long userId){
		if (this.userId!=userId||getDrawable()==null||getDrawable().getIntrinsicWidth() < 0 || getDrawable().getIntrinsicHeight() < 0)
		{
			// Listeners on the previous user's results are removed first, so a late change for
			// that user cannot overwrite this user's avatar.
			if(realmBaseUserInfoResult!=null){
				realmBaseUserInfoResult.removeChangeListeners();
			}
			this.userId = userId;
			realmBaseUserInfoResult = UserManager.batchGetBaseUserInfo(userId);
			// A cached record sets the avatar right away; the listener covers records that arrive
			// or change later.
			if (realmBaseUserInfoResult!=null&&realmBaseUserInfoResult.size()>0){
				setAvatarUrl(realmBaseUserInfoResult.get(0).getHeadUrl());
			}
			RealmUtils.addChangeListener(realmBaseUserInfoResult, (Activity) getContext(), new RealmChangeListener<RealmResults<RealmBaseUserInfo>>()
			{
				@Override
				public void onChange(RealmResults<RealmBaseUserInfo> element)
				{
					if (element!=null&&element.size()>0){
						setAvatarUrl(element.get(0).getHeadUrl());
					}
				}
			});
		}
	}

	private void drawCircleBorder(Canvas canvas,int radius,int color) {//绘制圆形边框
		// A border of about zero skips the ring entirely.
		if (border <= 0.000001f)
			return;
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		//设置是否抖动
		paint.setDither(true);
		// 设置位图的滤波模式
		paint.setFilterBitmap(true);
		paint.setColor(color);
		paint.setStrokeWidth(border);

		canvas.drawCircle(mCenterPoint, mCenterPoint, radius, paint);
	}

	private float border = 0f;
	private int color = Color.parseColor("#ffffff");
	/**
	 * Nothing is invalidated here, so the new width and colour appear on the next draw.
	 */
	public void setBorder(float width,int color) {//设置边框宽度跟颜色
		this.border = width;
		this.color = color;
	}
}

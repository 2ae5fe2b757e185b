/*
 * A Volley NetworkImageView that paints its drawable through a BitmapShader clipped to a rounded
 * rectangle whose four corner radii can differ. Radii come from XML attributes, where a single
 * round_corner value overrides the per-corner ones, or from setCorner, which also triggers a
 * redraw. On each draw, onDraw rebuilds the shader from the current drawable, scaled to cover the
 * view. It then fills either a round rect, when all radii match, or a hand-built path.
 * onSizeChanged must have run first to supply the rectangle used by the round-rect branch. URL
 * loads go through ImageLoadManager with a loading placeholder.
 */
package com.zennoren.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.android.volley.toolbox.NetworkImageView;
import com.zennoren.lib.R;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;

public class RoundCornerImageView extends NetworkImageView {
    private static final String TAG = "RoundCornerImageView";

    /**
     * Replaced with a new shader on every draw that has a drawable.
     */
    private BitmapShader mBitmapShader;
    /**
     * Reused across draws; setUpShader resets it to a pure scale each time.
     */
    private Matrix mMatrix;
    private Paint mBitmapPaint;

    private float topLeftRoundCorner;
    private float topRightRoundCorner;
    private float bottomLeftRoundCorner;
    private float bottomRightRoundCorner;

    /**
     * Stays null until the first onSizeChanged; read only by the equal-radii branch of onDraw.
     */
    private RectF mRoundRect;


    public RoundCornerImageView(Context context) {
        super(context);
        init();
        // Views created in code start with all four radii at zero, which draws a plain rectangle.
        initRoundCorner(null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initRoundCorner(attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        initRoundCorner(attrs);
    }


    private void init() {
        mMatrix = new Matrix();
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);
    }

    private void initRoundCorner(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(
                    attrs, R.styleable.roundcornelimageview);

            // The -1 default marks "attribute absent". Any value of zero or more, including 0,
            // sets all four corners. Otherwise each corner reads its own attribute, defaulting to
            // 0. getDimension returns pixels, so 8dp at density 2 gives 16.
            float cornerRadius = typedArray.getDimension(
                    R.styleable.roundcornelimageview_round_corner, -1);
            if (cornerRadius >= 0) {
                topLeftRoundCorner = topRightRoundCorner =
                        bottomLeftRoundCorner = bottomRightRoundCorner = cornerRadius;
            } else {
                topLeftRoundCorner = typedArray.getDimension(
                        R.styleable.roundcornelimageview_topLeft_round_corner, 0);
                topRightRoundCorner = typedArray.getDimension(
                        R.styleable.roundcornelimageview_topRight_round_corner, 0);
                bottomLeftRoundCorner = typedArray.getDimension(
                        R.styleable.roundcornelimageview_bottomLeft_round_corner, 0);
                bottomRightRoundCorner = typedArray.getDimension(
                        R.styleable.roundcornelimageview_bottomRight_round_corner, 0);
            }

            // Returns the TypedArray to the framework, so it must come after every read above.
            typedArray.recycle();
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();

        if (drawable != null) {
            // The shader is rebuilt each frame so a drawable swapped in by the image loader shows
            // up on the next draw.
            setUpShader();
            // Exact float equality picks the single drawRoundRect call; any differing radius falls
            // through to the path.
            if (topLeftRoundCorner == topRightRoundCorner
                    && topLeftRoundCorner == bottomLeftRoundCorner
                    && topLeftRoundCorner == bottomRightRoundCorner) {
                canvas.drawRoundRect(mRoundRect, topLeftRoundCorner, topLeftRoundCorner, mBitmapPaint);
            } else {
                int w = getMeasuredWidth();
                int h = getMeasuredHeight();
                Path path = new Path();
                // The path runs clockwise from the left edge just below the top-left corner. Each
                // corner arc sits in a square of twice its radius, starting at 180, 270, 0 and 90
                // degrees with a 90 degree sweep. With w=100 and a top-right radius of 10, that
                // arc's box is (80,0,100,20).
                path.moveTo(0,topLeftRoundCorner);
                path.arcTo(new RectF(0,0,topLeftRoundCorner * 2,topLeftRoundCorner * 2),180,90,false);//左上角

                path.lineTo(w - topRightRoundCorner,0);
                path.arcTo(new RectF(w - topRightRoundCorner * 2,0,w,topRightRoundCorner * 2),270,90,false);//右上角

                path.lineTo(w,h - bottomRightRoundCorner);
                path.arcTo(new RectF(w - bottomRightRoundCorner * 2,h - bottomRightRoundCorner * 2,w,h),0,90,false);//右下角

                path.lineTo(bottomLeftRoundCorner,h);
                path.arcTo(new RectF(0,h - bottomLeftRoundCorner * 2,bottomLeftRoundCorner * 2,h),90,90,false);//左下角

                // Returns to the start point so the outline meets the first arc before close seals
                // it.
                path.lineTo(0,topLeftRoundCorner);
                path.close();
                canvas.drawPath(path,mBitmapPaint);
            }
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Covers the full view and is only rebuilt here, so the round-rect branch follows the
        // latest size.
        mRoundRect = new RectF(0, 0, getWidth(), getHeight());
    }

    private void setUpShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        // A BitmapDrawable's own bitmap is used directly; other drawables are copied into a new
        // bitmap on every call.
        Bitmap bmp = drawableToBitamp(drawable);
        // 将bmp作为着色器，就是在指定区域内绘制bmp
        mBitmapShader = new BitmapShader(bmp, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);

        // The larger of the two ratios makes the bitmap cover the whole view. For a 200x100 view
        // and a 100x100 bitmap, the ratios are 2 and 1, so scale is 2: the image is drawn 200x200
        // from the top-left and the lower half is cut off, since the matrix has no translation.
        float scale = Math.max(getWidth() * 1.0f / bmp.getWidth(),
                getHeight() * 1.0f / bmp.getHeight());


        // shader的变换矩阵，我们这里主要用于放大或者缩小
        mMatrix.setScale(scale, scale);
        // 设置变换矩阵
        mBitmapShader.setLocalMatrix(mMatrix);
        // 设置shader
        mBitmapPaint.setShader(mBitmapShader);
    }

    private Bitmap drawableToBitamp(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            bitmap = bd.getBitmap();

        } else {
            // Drawables other than BitmapDrawable are drawn at their intrinsic size, or the view size
            // when they have none, since createBitmap rejects zero or negative sizes.
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            w = w > 0 ? w : Math.max(getWidth(), 1);
            h = h > 0 ? h : Math.max(getHeight(), 1);
            // RGB_565 has no alpha channel, so the copied bitmap is fully opaque.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);

            Canvas canvas = new Canvas(bitmap);
            // Sets the drawable's bounds to the bitmap size so the whole drawable lands inside the
            // copy.
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        return bitmap;
    }

    public void setCorner(float corner) {
        topLeftRoundCorner = topRightRoundCorner =
                bottomLeftRoundCorner = bottomRightRoundCorner = corner;
        // The next onDraw reads the new radii, so no other state needs updating.
        invalidate();
    }

    public void setCorner(float topleft, float topright, float bottomleft, float bottomright) {
        topLeftRoundCorner = topleft;
        topRightRoundCorner = topright;
        bottomLeftRoundCorner = bottomleft;
        bottomRightRoundCorner = bottomright;
        invalidate();
    }

    public void setImageUrl(String url) {
        // The loading drawable is passed for both placeholder arguments.
        ImageLoadManager.getInstance(getContext()).loadImage(this, url, R.drawable.zennoren_image_loading, R.drawable.zennoren_image_loading);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Also registers the resource as NetworkImageView's default image, which Volley shows
        // while a URL is loading or when no URL is set.
        setDefaultImageResId(resId);
    }


    /**
     * Like the height helper, this requires layout params to exist already.
     */
    public void setLayoutWidth(int w) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = w;
        setLayoutParams(lp);
    }

    public void setLayoutHeight(int h) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = h;
        setLayoutParams(lp);
    }

}

/*
 * A FrameLayout that computes one dimension from the other using a ratio read from XML attributes.
 * When the width-to-height ratio is positive, the height is computed from the measured width.
 * Otherwise, a positive height-to-width ratio computes the width from the measured height. With
 * neither set, measuring is left unchanged.
 */
package com.tencent.cxpk.social.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.tencent.cxpk.R;

public class PercentageLayout extends FrameLayout{

    private final static String TAG = "PercentageLayout";
    
    /**
     * A value of -1 marks a ratio as unset; onMeasure treats any ratio of zero or below as unset.
     */
    private final int defaultRatio = -1;
    private float widthHeightRatio = -1;
    private float heightWidthRatio = -1;

    public PercentageLayout(Context context) {
        super(context);
        init(null);
    }

    public PercentageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PercentageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attributeSet) {
        if (attributeSet != null) {
            // A view built in code has no attributes, so both ratios stay -1.
            final TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.PercentageLayout);
            widthHeightRatio = typedArray.getFloat(R.styleable.PercentageLayout_a_width_height_ratio, defaultRatio);
            if (widthHeightRatio < 0){
                Log.e(TAG, "width_height_ratio < 0,param illegal");
            }
            heightWidthRatio = typedArray.getFloat(R.styleable.PercentageLayout_b_height_width_ratio, defaultRatio);
            if (heightWidthRatio < 0){
                Log.e(TAG, "width_height_ratio < 0,param illegal");
            }
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthHeightRatio > 0){
            int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a 300 px width with ratio 1.5 gives a height of 200; any fraction is cut
            // off by the int cast, and the parent's height mode is kept.
            float heightChange = (measureWidth / widthHeightRatio);
            int measureSpec = MeasureSpec.makeMeasureSpec((int)heightChange, MeasureSpec.getMode(heightMeasureSpec));
            super.onMeasure(widthMeasureSpec, measureSpec);
        } else if (heightWidthRatio > 0){
            int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
            // The height is divided by heightWidthRatio, so a 400 px height with ratio 2 gives a
            // width of 200; the parent's width mode is kept.
            float widthChange = (measureHeight / heightWidthRatio);
            int measureSpec = MeasureSpec.makeMeasureSpec((int)widthChange, MeasureSpec.getMode(widthMeasureSpec));
            super.onMeasure(measureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

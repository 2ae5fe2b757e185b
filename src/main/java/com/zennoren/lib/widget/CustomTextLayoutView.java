/*
 * Draws one Layout taken from CustomTextLayoutManager for the contact-list scene. Size, color,
 * gravity and line limit come from XML attributes or from the defaults. The Layout is built at the
 * width of the first measure and kept until setText clears it; onMeasure and onDraw both use that
 * cached copy.
 */
package com.zennoren.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

/**
 * Draws text (with emojis, in the app font) from a layout that CustomTextLayoutManager builds and
 * caches per content, for long lists such as the contacts.
 */
public class CustomTextLayoutView extends View {
    // android:textSize, textColor, gravity, maxLines, in ascending attribute order
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.gravity, android.R.attr.maxLines};

    private float mTextSize;
    private int mTextColor = Color.BLACK;
    private int mGravity = Gravity.START;
    private int mMaxLines = 1;
    private String mText = "";
    private Layout mLayout;

    public CustomTextLayoutView(Context context) {
        this(context, null);
    }

    public CustomTextLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default size is 14 sp, turned into pixels with scaledDensity.
        mTextSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        if (attrs != null) {
            // Indexes 0 to 3 follow the order of ATTRS.
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            mTextSize = a.getDimension(0, mTextSize);
            mTextColor = a.getColor(1, mTextColor);
            mGravity = a.getInt(2, mGravity);
            mMaxLines = a.getInt(3, mMaxLines);
            a.recycle();
        }
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        // Clearing the cache makes the next measure build the layout again, since the size may
        // change.
        mLayout = null;
        requestLayout();
        invalidate();
    }

    /**
     * maxWidth is used only when the layout is built. A later call with another width gets the
     * same cached layout until setText clears it.
     */
    private Layout getTextLayout(int maxWidth) {
        if (mLayout == null) {
            mLayout = CustomTextLayoutManager.getInstance().getTextLayout(getContext(),
                    CustomTextLayoutManager.SCENE_CONTACT_LIST, mText, mTextSize, mTextColor, 0, maxWidth,
                    mGravity, mMaxLines, true);
        }
        return mLayout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Layout layout = getTextLayout(MeasureSpec.getSize(widthMeasureSpec));
        // The padding is added around the layout's own size before resolveSize fits it to the
        // spec.
        int w = layout.getWidth() + getPaddingLeft() + getPaddingRight();
        int h = layout.getHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        getTextLayout(getWidth()).draw(canvas);
        canvas.restore();
    }
}

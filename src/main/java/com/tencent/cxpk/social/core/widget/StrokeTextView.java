/*
 * Draws outlined text by keeping a hidden StrokeShadowTextView whose paint is set to stroke in
 * strokeColor and drawing it onto the same canvas before this view's filled text. The mirror
 * copies this view's text, gravity, padding, layout size, background and visibility. On Android
 * 4.3 (JELLY_BEAN_MR2) no mirror is created, and the view acts as a plain text view with extra
 * padding. Each constructor reads the attributes, creates the mirror, then calls init, which
 * applies the stroke and loads the same bundled font onto both views. setStroke and setTextColor
 * push stroke settings to the mirror, and onMeasure and onDraw resync its text.
 */
package com.tencent.cxpk.social.core.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.tencent.cxpk.R;
import com.zennoren.lib.widget.FixEmojiconTextView;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * 带描边的TextView
 */
public class StrokeTextView extends FixEmojiconTextView {

    /**
     * True only on API 18 exactly; then borderText stays null and every mirror step is skipped.
     */
    public static final boolean S_IS_JELLY_BEAN_MR2 = (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2);

    /**
     * Never added to a parent; this view measures it, lays it out and draws it itself.
     */
    private StrokeShadowTextView borderText = null;

    private int strokeColor = 0xffffff;

    /**
     * Pixels after density scaling; added to the padding on every side.
     */
    private float strokeWidth = 0;

    public StrokeTextView(Context context) {
        super(context);

        // Attributes are read first so that updateStroke in init uses the XML values, and the
        // mirror must exist before init dereferences it.
        initAttrs(null);
        if(!S_IS_JELLY_BEAN_MR2)
        {
            borderText = new StrokeShadowTextView(context);
        }
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(attrs);
        if(!S_IS_JELLY_BEAN_MR2)
        {
            borderText = new StrokeShadowTextView(context, attrs);
        }
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttrs(attrs);

        if(!S_IS_JELLY_BEAN_MR2)
        {
            borderText = new StrokeShadowTextView(context, attrs, defStyle);
        }
        init();
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);

            // Scaled by density: a value of 2 at density 3 gives 6 px.
            strokeWidth = arr.getFloat(R.styleable.StrokeTextView_strokeWidth, 0) * getResources().getDisplayMetrics().density;
            strokeColor = arr.getColor(R.styleable.StrokeTextView_strokeWidthColor, 0xffffff);

            arr.recycle();
        }
    }

    public void init() {
        updateStroke();

        // Font loading is skipped in the layout editor preview.
        if(! isInEditMode()) {
            setTypeface(TypefaceUtils.load(getContext().getAssets(), "fonts/fz4jw.ttf"));
            if(!S_IS_JELLY_BEAN_MR2)
            {
                // Both views use the same font, so the outline glyphs line up with the fill.
                borderText.setTypeface(TypefaceUtils.load(getContext().getAssets(), "fonts/fz4jw.ttf"));
            }
        }

    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        updateStroke();
    }

    /**
     * 设置描边颜色
     *
     * @param strokeColor 描边颜色
     * @param width 描边宽度
     */
    public void setStroke(int strokeColor, float width) {
        this.strokeColor = strokeColor;
        // Scaled the same way as the XML value: 1.5 at density 2 gives 3 px.
        this.strokeWidth = width * getResources().getDisplayMetrics().density;
        updateStroke();
    }

    /**
     * 更新描边
     */
    public void updateStroke() {
        if (!S_IS_JELLY_BEAN_MR2) {
            // The width goes both to the paint and to the mirror's padding, so both views inset
            // their text by the same amount.
            TextPaint tp1 = borderText.getPaint();
            tp1.setStrokeWidth(strokeWidth);
            tp1.setStyle(Paint.Style.STROKE);
            borderText.setStrokeWidth(strokeWidth);
            borderText.setTextColor(strokeColor);
            borderText.setGravity(getGravity());

            if (!isInEditMode()) {
                borderText.setText(getText().toString());
                // Adds a glow of radius strokeWidth with no offset, in the almost_transparent
                // colour.
                borderText.setShadowLayer(strokeWidth, 0, 0, getResources().getColor(R.color.almost_transparent));
            }

            // Requests a redraw so the next onDraw paints the updated outline.
            invalidate();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The mirror is null on JELLY_BEAN_MR2, and also before the constructor body assigns it.
        if(borderText != null) {
            borderText.setEnabled(enabled);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if(borderText != null) {
            borderText.setVisibility(visibility);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if(borderText != null) {
            borderText.setBackgroundColor(color);
        }
    }

    @TargetApi(16)
    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        if(borderText != null) {
            borderText.setBackground(background);
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        if(borderText != null) {
            borderText.setBackgroundResource(resid);
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        // Uses the same arithmetic as the mirror, so both text areas match.
        return (int) (super.getCompoundPaddingLeft() + strokeWidth);
    }

    @Override
    public int getCompoundPaddingRight() {
        return (int) (super.getCompoundPaddingRight() + strokeWidth);
    }

    @Override
    public int getCompoundPaddingTop() {
        return (int) (super.getCompoundPaddingTop() + strokeWidth);
    }

    @Override
    public int getCompoundPaddingBottom() {
        return (int) (super.getCompoundPaddingBottom() + strokeWidth);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        if(!S_IS_JELLY_BEAN_MR2)
        {
            borderText.setLayoutParams(params);
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        if(S_IS_JELLY_BEAN_MR2) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The text is resynced before measuring, because it may have changed since the last
            // updateStroke; the mirror holds a plain String, so the texts are compared as strings.
            CharSequence tt = borderText.getText();
            String s = getText() == null ? null : getText().toString();

            if (!isInEditMode() && (tt == null || !tt.toString().equals(s))) {
                borderText.setText(s);
                postInvalidate();
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Given the same specs, so the mirror's size matches this view.
            borderText.measure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top,
                            final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(!S_IS_JELLY_BEAN_MR2)
        {
            // Padding is copied at each layout so changes made at runtime reach the mirror. Only
            // the mirror's size matters, because it is drawn straight onto this view's canvas.
            borderText.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
            borderText.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // The outline is drawn only for a positive width, and before super.onDraw, so the filled
        // text sits on top of the stroke.
        if(!S_IS_JELLY_BEAN_MR2 && strokeWidth > 0) {
            // Catches text set since the last measure, so the outline never lags behind the fill.
            if(getText() != null && !getText().equals(borderText.getText())) {
                borderText.setText(getText());
            }
            borderText.draw(canvas);
        }
        super.onDraw(canvas);
    }
}

/*
 * setLayout takes a prepared text layout, onMeasure sizes the view to that layout plus padding,
 * and onDraw paints it shifted by the same padding. spanAt hit-tests touches against that
 * padding-shifted layout. The span under ACTION_DOWN is kept in mPressedSpan and runs only if
 * ACTION_UP lands on the same span.
 */
package com.tencent.cxpk.social.module.lbsmoments.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a layout built beforehand by StaticLayoutManager; a tap on a clickable span (a nick)
 * runs that span, any other tap is the view's own click.
 */
public class StaticLayoutView extends View {

    private Layout mLayout;
    /**
     * Span under the finger at ACTION_DOWN; it is cleared on both UP and CANCEL.
     */
    private ClickableSpan mPressedSpan;

    public StaticLayoutView(Context context) {
        super(context);
    }

    public StaticLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Identity check: passing the same layout object again neither remeasures nor redraws.
     */
    public void setLayout(Layout layout) {
        if (mLayout != layout) {
            mLayout = layout;
            requestLayout();
            invalidate();
        }
    }

    public Layout getLayout() {
        return mLayout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getPaddingLeft() + getPaddingRight() + (mLayout != null ? mLayout.getWidth() : 0);
        int h = getPaddingTop() + getPaddingBottom() + (mLayout != null ? mLayout.getHeight() : 0);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayout == null) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        mLayout.draw(canvas);
        canvas.restore();
    }

    private ClickableSpan spanAt(MotionEvent event) {
        if (mLayout == null || !(mLayout.getText() instanceof Spanned)) {
            return null;
        }
        int x = (int) event.getX() - getPaddingLeft();
        int y = (int) event.getY() - getPaddingTop();
        // Taps to the left of or below the text find no span; taps past the end of a line are
        // caught by the check below.
        if (x < 0 || y < 0 || y > mLayout.getHeight()) {
            return null;
        }
        int line = mLayout.getLineForVertical(y);
        // Without this, a tap in the blank space after a short line would map to the line's last
        // character and could hit a span that ends there.
        if (x > mLayout.getLineRight(line)) {
            return null;
        }
        int offset = mLayout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) mLayout.getText()).getSpans(offset, offset, ClickableSpan.class);
        for (ClickableSpan span : spans) {
            Spanned text = (Spanned) mLayout.getText();
            // Skips empty spans, and spans whose end equals the offset, where the tap falls just
            // past their last character.
            if (text.getSpanEnd(span) > text.getSpanStart(span) && offset < text.getSpanEnd(span)) {
                return span;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPressedSpan = spanAt(event);
                break;
            case MotionEvent.ACTION_UP:
                ClickableSpan span = mPressedSpan;
                mPressedSpan = null;
                // Example: pressing on one nick and lifting on another gives two different spans,
                // so neither runs and the event goes to the view's own handling.
                if (span != null && span == spanAt(event)) {
                    span.onClick(this);
                    // The pending long press and the pressed state are dropped and super is
                    // skipped, so the view's own click does not also fire.
                    cancelLongPress();
                    setPressed(false);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mPressedSpan = null;
                break;
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Overlay view that fills itself with a color and erases a rounded hole at a focus rectangle,
 * using CLEAR blending. While a focus is set, it consumes all touches. It calls the listener only
 * when a press both starts and ends inside the hole.
 */
package com.tencent.cxpk.social.module.game.tutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TutorialFocusView extends View {

    private Paint paint;
    /**
     * Focus rectangle in this view's coordinates; while it is null the view draws only the fill
     * and passes touches on.
     */
    private RectF position;
    private int backgroundColor;
    private PorterDuffXfermode xfermode;
    private View.OnClickListener listener;
    /**
     * Whether the last tracked touch point was inside the focus rectangle.
     */
    private boolean isFocusTouchDown;

    public TutorialFocusView(Context context) {
        super(context);
        init();
    }

    public TutorialFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TutorialFocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }

    /*
    设置聚焦位置
     */
    public void setFocus(RectF position, int backgroundColor, View.OnClickListener listener) {
        this.position = position;
        this.backgroundColor = backgroundColor;
        this.listener = listener;
        // Triggers a redraw so that the new color and hole appear.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(backgroundColor);
        paint.setXfermode(null);
        // Fills the whole canvas before the hole is cut.
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);

        if (position != null) {
            // CLEAR mode erases the pixels under the round rect (corner radius 10), leaving a
            // see-through hole.
            paint.setXfermode(xfermode);
            paint.setColor(Color.TRANSPARENT);
            canvas.drawRoundRect(position, 10, 10, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (position != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Coordinates are cut to int before the contains check.
                    isFocusTouchDown = position.contains((int) event.getX(), (int) event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    // Move events update the flag too. Down inside, move out, move back in, then
                    // up inside still clicks.
                    if (isFocusTouchDown && position.contains((int) event.getX(), (int) event.getY())) {
                        if (listener != null) {
                            listener.onClick(this);
                        }
                    }
                    isFocusTouchDown = false;
                    break;
                default:
                    isFocusTouchDown = position.contains((int) event.getX(), (int) event.getY());
                    break;
            }
            // Touches outside the hole are consumed too, so views beneath get no input while a
            // focus is set.
            return true;
        }
        return false;
    }
}

/*
 * Draws a centered countdown made of an icon and a seconds label, with an optional second icon to
 * its right that the user can tap. A setExpireTime overload arms the countdown and calls
 * invalidate. While the countdown is armed, each onDraw reads the server clock, picks the icon,
 * color and text, and schedules another redraw about 16 ms later. The loop stops once the time
 * left reaches zero. When a value in the range 1 to 10 appears and sound is enabled, a tick sound
 * plays. onTouchEvent hit-tests against the rectangle that draw last recorded for the second icon
 * and reports a tap to the listener.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.zennoren.lib.layout.constraint.ConstraintHelper;
import com.zennoren.lib.utils.FontUtils;
import com.zennoren.lib.utils.SoundPoolUtils;
import com.zennoren.lib.utils.TimeUtils;

public class CountDownTextView extends TextView {

    /**
     * True while the countdown is armed; onDraw keeps rescheduling redraws until updateTimeText
     * clears this at zero.
     */
    boolean needCheckExpireStatus = false;
    /**
     * Set while a delayed redraw is pending, so that repeated onDraw calls in the meantime do not
     * stack up extra runnables.
     */
    boolean isWaitingForNextExpireCheck = false;
    /**
     * 过期时间
     */
    private int expireTime;
    /**
     * 第一阶段剩余时间
     */
    private int firstStageLeftTime;

    /**
     * 第二阶段剩余时间
     */
    private int secondStageLeftTime;

    /**
     * Width of the last measured label, reused by draw to place the second icon after the text.
     */
    private int textMaxWidth;

    private Drawable currentDrawable;

    private Drawable drawableYellow;

    private Drawable drawableRed;

    private Drawable drawableYanshi;

    private Drawable drawableYanshiPress;

    private int drawablePadding;

    private int currentColor;

    /**
     * Last seconds value shown; -1 after setExpireTime means the next frame only records a value
     * and cannot play a sound.
     */
    private int lastLeftSecond;

    private StringBuilder builder = new StringBuilder();

    private Paint paint;

    /**
     * While true, a time past the first stage shows the full remaining time instead of the red
     * second-stage countdown; setting it false also zeroes both stage times.
     */
    private boolean talkActiveFlag;

    /**
     * 是否允许播放倒计时音效
     */
    private boolean enableSound;

    /**
     * When false, draw skips the second icon and yanshiRect keeps its last bounds.
     */
    private boolean isYanshiAble = false;
    /**
     * Screen area where the second icon was last drawn; it starts empty, so touches miss it until
     * the icon has been drawn once.
     */
    private Rect yanshiRect = new Rect();
    private boolean isYanshiTouchDown = false;

    public CountDownTextView(Context context) {
        super(context);
        init();
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Each icon's intrinsic pixel size is divided by density to get dp values, which
        // ConstraintHelper then converts into the bounds used for drawing and layout.
        float density = getContext().getResources().getDisplayMetrics().density;
        int boundWidth;
        int boundHeight;
        drawableYellow = getContext().getResources().getDrawable(R.drawable.icon_shijian);
        boundWidth = ConstraintHelper.convertWidth(getContext(),
                drawableYellow.getIntrinsicWidth() / density);
        boundHeight = ConstraintHelper.convertHeight(getContext(),
                drawableYellow.getIntrinsicHeight() / density);
        drawableYellow.setBounds(0, 0, boundWidth, boundHeight);
        currentDrawable = drawableYellow;

        drawableRed = getContext().getResources().getDrawable(R.drawable.icon_shijiandaojishi);
        boundWidth = ConstraintHelper.convertWidth(getContext(), drawableRed.getIntrinsicWidth() / density);
        boundHeight = ConstraintHelper.convertHeight(getContext(), drawableRed.getIntrinsicHeight() / density);
        drawableRed.setBounds(0, 0, boundWidth, boundHeight);

        drawableYanshi = getContext().getResources().getDrawable(R.drawable.yanshikashiyong);
        boundWidth = ConstraintHelper.convertWidth(getContext(), drawableYanshi.getIntrinsicWidth() / density);
        boundHeight = ConstraintHelper.convertHeight(getContext(), drawableYanshi.getIntrinsicHeight() / density);
        drawableYanshi.setBounds(0, 0, boundWidth, boundHeight);

        drawableYanshiPress = getContext().getResources().getDrawable(R.drawable.yanshikashiyong_chuji);
        boundWidth = ConstraintHelper.convertWidth(getContext(), drawableYanshiPress.getIntrinsicWidth() / density);
        boundHeight = ConstraintHelper.convertHeight(getContext(), drawableYanshiPress.getIntrinsicHeight() / density);
        drawableYanshiPress.setBounds(0, 0, boundWidth, boundHeight);


        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTypeface(FontUtils.getTypeface(getContext()));
        // Gap of 10 dp converted to pixels; at density 3 this is 30 px, placed between the icon
        // and the text and between the text and the second icon.
        drawablePadding = (int) (10 * getContext().getResources().getDisplayMetrics().density);
    }


    /**
     * Single-deadline mode: setTalkActiveFlag(false) zeroes both stage times, so updateTimeText
     * takes the plain countdown branch. Sound is turned off here, so call setEnableSound after
     * this method.
     */
    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
        lastLeftSecond = -1;
        enableSound = false;
        setTalkActiveFlag(false);
        currentColor = 0xFFFCD200;
        currentDrawable = drawableYellow;
        needCheckExpireStatus = true;
        invalidate();
    }

    public void setExpireTime(int expireTime, int firstStageLeftTime, int secondStageLeftTime) {
        this.expireTime = expireTime;
        lastLeftSecond = -1;
        enableSound = false;
        // This must run before the stage fields are assigned, because it zeroes them; swapping the
        // order would discard the new stage times.
        setTalkActiveFlag(false);
        this.firstStageLeftTime = firstStageLeftTime;
        this.secondStageLeftTime = secondStageLeftTime;
        currentColor = 0xFFFCD200;
        currentDrawable = drawableYellow;
        needCheckExpireStatus = true;
        invalidate();
    }

    public void setTalkActiveFlag(boolean aliveFlag) {
        this.talkActiveFlag = aliveFlag;
        if (!talkActiveFlag) {
            firstStageLeftTime = 0;
            secondStageLeftTime = 0;
        }
    }

    public void setYanshiable(boolean isYanshiAble){
        this.isYanshiAble=isYanshiAble;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateTimeText(canvas);
        // Self-sustaining redraw loop: the posted runnable calls invalidate, which leads to
        // another onDraw. The loop ends when updateTimeText clears needCheckExpireStatus.
        if (needCheckExpireStatus && !isWaitingForNextExpireCheck) {
            isWaitingForNextExpireCheck = true;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    isWaitingForNextExpireCheck = false;
                    invalidate();
                }
            }, 16);
        }
    }


    /**
     * 处理时间字符串
     */
    private void updateTimeText(Canvas canvas) {
        // Server time in milliseconds divided down to whole seconds, the same unit used by
        // expireTime and the stage fields.
        int currentTime = (int) (TimeUtils.getCurrentServerTime(getContext()) / 1000);
        int leftTime = expireTime - currentTime;
        int targetLeftTime;
        if (leftTime <= 0) {
            // On expiry, the last icon and color stay in place. Disabling the view and clearing
            // the flag ends the redraw loop until the next setExpireTime.
            draw(canvas, currentDrawable, "0s", paint, drawablePadding, currentColor);
            setEnabled(false);
            needCheckExpireStatus = false;
            setTalkActiveFlag(false);
        } else {
            setEnabled(true);
            if (firstStageLeftTime <= 0 && secondStageLeftTime <= 0) {
                // Splitting into minutes and seconds and then recombining gives leftTime back: 125
                // becomes 2 and 5, which gives 125 and the label "125s".
                int minute = leftTime / 60;
                int second = leftTime % 60;
                builder.delete(0, builder.length());
                builder.append(minute * 60 + second).append("s");
                targetLeftTime = minute * 60 + second;
                draw(canvas, currentDrawable, builder.toString(), paint, drawablePadding, currentColor);
            } else {
                // While the first-stage time is still at or after now, the full time left until
                // expireTime is shown.
                if (firstStageLeftTime >= currentTime) {
                    currentDrawable = drawableYellow;
                    currentColor = 0xFFFCD200;
                    builder.delete(0, builder.length());
                    targetLeftTime = leftTime;
                    builder.append(leftTime).append("s");
                    draw(canvas, currentDrawable, builder.toString(), paint, drawablePadding, currentColor);
                } else if (!talkActiveFlag && firstStageLeftTime < currentTime && currentTime <= secondStageLeftTime) {
                    currentDrawable = drawableRed;
                    currentColor = 0xFFFF6262;
                    builder.delete(0, builder.length());
                    targetLeftTime = secondStageLeftTime - currentTime;
                    builder.append(secondStageLeftTime - currentTime).append("s");
                    draw(canvas, currentDrawable, builder.toString(), paint, drawablePadding, currentColor);
                } else if (talkActiveFlag && currentTime < expireTime) {
                    currentDrawable = drawableYellow;
                    currentColor = 0xFFFCD200;
                    builder.delete(0, builder.length());
                    targetLeftTime = leftTime;
                    builder.append(leftTime).append("s");
                    draw(canvas, currentDrawable, builder.toString(), paint, drawablePadding, currentColor);
                } else {
                    targetLeftTime = 0;
                    builder.delete(0, builder.length());
                    builder.append("0").append("s");
                    draw(canvas, currentDrawable, builder.toString(), paint, drawablePadding, currentColor);
                }
            }
            // A sound plays only when the displayed value changes, so redraws every 16 ms within
            // the same second stay silent.
            if (lastLeftSecond >= 0) {
                if (lastLeftSecond != targetLeftTime) {
                    lastLeftSecond = targetLeftTime;
                    if (lastLeftSecond <= 10 && lastLeftSecond >= 1 && enableSound) {
                        SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_count);
                    }
                }
            } else {
                lastLeftSecond = targetLeftTime;
            }
        }
    }

    private void draw(Canvas canvas, Drawable drawable, String text, Paint paint, int drawablePadding,
                      int textColor) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        textMaxWidth = rect.width();
        // Only the icon, the gap and the text are centered; the second icon hangs off the right
        // edge of that group.
        int allWidth = drawable.getBounds().width() + drawablePadding + textMaxWidth;
        canvas.save();
        int left = getMeasuredWidth() / 2 - allWidth / 2;
        canvas.translate(left,
                getMeasuredHeight() / 2 - drawable.getBounds().height() / 2);
        drawable.draw(canvas);
        canvas.restore();
        paint.setColor(textColor);
        paint.setTextSize(getTextSize());
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centers the text vertically. With height 100, top -30 and bottom 8, the calculation is
        // (100 - 8 - 30) / 2 + 30 = 61.
        int baseline = (getMeasuredHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
        canvas.drawText(text, left + drawable.getBounds().width() + drawablePadding, baseline, paint);
        if(isYanshiAble){
            Drawable yanshiDrawable;
            if(isYanshiTouchDown){
                yanshiDrawable=drawableYanshiPress;
            }else{
                yanshiDrawable=drawableYanshi;
            }
            canvas.save();
            int yanshiLeft=left + drawable.getBounds().width() + drawablePadding + textMaxWidth + drawablePadding;
            canvas.translate(yanshiLeft,
                    getMeasuredHeight() / 2 - yanshiDrawable.getBounds().height() / 2);
            yanshiDrawable.draw(canvas);
            // Records the drawn bounds in view coordinates, because the canvas translation is
            // undone at restore and onTouchEvent needs the real position.
            yanshiRect.set(yanshiLeft,getMeasuredHeight() / 2 - yanshiDrawable.getBounds().height() / 2,
                    yanshiLeft+yanshiDrawable.getBounds().width(),getMeasuredHeight() / 2 - yanshiDrawable.getBounds().height() / 2
                            +yanshiDrawable.getBounds().height());
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true consumes every gesture, so this view receives the move and up events
        // after a down. The pressed drawable is picked on the next draw.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                isYanshiTouchDown=yanshiRect.contains((int)event.getX(),(int)event.getY());
                break;
            case MotionEvent.ACTION_UP:
                // A tap counts only if the down and the up both landed inside the second icon
                // while it is enabled.
                if(isYanshiAble && isYanshiTouchDown
                        && yanshiRect.contains((int)event.getX(),(int)event.getY())
                        && yanshiClickListener!=null){
                    yanshiClickListener.onClick(this);
                }
                isYanshiTouchDown = false;
                break;
            default:
                // Move and other actions refresh the pressed state, so dragging off the icon stops
                // showing it as pressed.
                isYanshiTouchDown=yanshiRect.contains((int)event.getX(),(int)event.getY());
        }
        return true;
    }

    private View.OnClickListener yanshiClickListener;

    public void setOnYanshiClickListener(View.OnClickListener onYanshiClickListener){
        this.yanshiClickListener=onYanshiClickListener;
    }

    /**
     * setExpireTime resets this to false, so it must be called again after each new deadline.
     */
    public void setEnableSound(boolean yes) {
        enableSound = yes;
    }
}

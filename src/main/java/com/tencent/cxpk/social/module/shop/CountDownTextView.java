/*
 * Text view that counts down to an expiry time as hh:mm:ss, switching to an expired label and a
 * disabled state once the time is reached. setExpireTime starts the countdown. Each draw then
 * schedules at most one refresh 500 ms later, and that refresh invalidates the view, which draws
 * it again and keeps the loop going until expiry.
 */
package com.tencent.cxpk.social.module.shop;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zennoren.lib.utils.TimeUtils;

public class CountDownTextView extends TextView {
    /**
     * Expiry in seconds, compared against server time that is divided down from milliseconds.
     */
    private int expireTime;

    /**
     * True while the countdown should keep refreshing; cleared once the time has run out.
     */
    boolean needCheckExpireStatus = false;
    /**
     * Guards against stacking delayed refreshes, since onDraw can run many times before the posted
     * runnable fires.
     */
    boolean isWaitingForNextExpireCheck = false;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Resets the countdown, which also restarts the refresh loop if it had stopped after expiry.
     */
    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
        needCheckExpireStatus = true;
        updateTimeText();
        invalidate();
    }

    private void updateTimeText() {
        // Seconds left, e.g. expireTime 1000 at server time 996500 ms gives 1000 - 996 = 4.
        int leftTime = (int) (expireTime - TimeUtils.getCurrentServerTime(getContext()) / 1000l);
        // Zero or less shows the expired text, disables the view and stops further refresh
        // scheduling.
        if (leftTime <= 0) {
            setText("已过期");
            setEnabled(false);
            needCheckExpireStatus = false;
        }
        else {
            setEnabled(true);
            // Hours are not wrapped at 24: 3725 s shows 01:02:05 and 90000 s shows 25:00:00.
            int hour = leftTime / 3600;
            int minute = leftTime % 3600 / 60;
            int second = leftTime % 60;
            String text = (hour < 10 ? "0" : "") + hour + ":"
                    + (minute < 10 ? "0" : "") + minute + ":"
                    + (second < 10 ? "0" : "") + (second <= 0 ? 0 : second);
            setText(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A refresh is scheduled only while the countdown is live and none is already pending.
        if (needCheckExpireStatus && !isWaitingForNextExpireCheck) {
            isWaitingForNextExpireCheck = true;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateTimeText();
                    isWaitingForNextExpireCheck = false;
                    // Invalidating triggers onDraw again, which schedules the next refresh while
                    // needCheckExpireStatus stays true.
                    invalidate();
                }
            }, 500l);
        }
    }
}

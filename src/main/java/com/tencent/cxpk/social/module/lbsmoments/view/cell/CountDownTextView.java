/*
 * Shows the time left until a server-side expiry as an mm:ss label that keeps itself current.
 * setExpireTime stores the deadline, renders once and requests a draw. Each onDraw then posts at
 * most one half-second refresh, which recomputes the text and redraws, so successive draws keep
 * the countdown ticking. Once the time runs out, the view switches to the expired text, disables
 * itself and stops scheduling refreshes.
 */
package com.tencent.cxpk.social.module.lbsmoments.view.cell;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zennoren.lib.utils.TimeUtils;

public class CountDownTextView extends TextView {
    /**
     * The deadline in seconds, since it is compared with server milliseconds divided by 1000.
     */
    private int expireTime;
    boolean needCheckExpireStatus = false;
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

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
        needCheckExpireStatus = true;
        updateTimeText();
        invalidate();
    }

    private void updateTimeText() {
        int leftTime = (int) (expireTime - TimeUtils.getCurrentServerTime(getContext()) / 1000);
        if (leftTime <= 0) {
            setText("精灵已消失");
            setEnabled(false);
            // Clearing this flag makes onDraw return early, which ends the refresh loop.
            needCheckExpireStatus = false;
        } else {
            setEnabled(true);
            // For example, 65 seconds left gives "01:05". Minutes never roll over into hours, so
            // 3700 seconds gives "61:40".
            int minute = leftTime / 60;
            int sec = leftTime % 60;
            String text = (minute < 10 ? "0" : "") + minute + ":" + (sec < 10 ? "0" : "") + (sec > 0 ? sec : 0);
            setText(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!needCheckExpireStatus)
            return;
        // Without this flag, repeated draws within the same half second would each queue another
        // refresh.
        if (!isWaitingForNextExpireCheck) {
            isWaitingForNextExpireCheck = true;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateTimeText();
                    isWaitingForNextExpireCheck = false;
                    invalidate();
                }
            }, 500);
        }
    }
}

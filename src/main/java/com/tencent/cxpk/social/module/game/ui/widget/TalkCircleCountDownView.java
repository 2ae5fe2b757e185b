/*
 * Circular progress ring that counts down a speaking round in server time, using a linear
 * ValueAnimator from 0 to 1 over the time left until endTime. When both stage times are positive
 * it runs in stages. The ring drains during the first stage; after that it either drains in
 * another color through the grab stage, or keeps draining normally when talkActiveFlag is set.
 * Otherwise it runs a single linear countdown. startCountDown first cancels any running animation
 * and clears talkActiveFlag, so setTalkActiveFlag must be called after it. Hiding the view also
 * stops the countdown.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.zennoren.lib.utils.TimeUtils;

public class TalkCircleCountDownView extends CircleProgressBar {

    private ValueAnimator valueAnimator;
    private boolean talkActiveFlag;

    public TalkCircleCountDownView(Context context) {
        super(context);
        init();
    }

    public TalkCircleCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TalkCircleCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    private void init() {
        setCircleWidth(4.5f);
    }

    public void startCountDown(long endTime, final long firstStageLeftTime, final long secondStageLeftTime) {
        // Cancels the previous animator and clears talkActiveFlag, so a flag set before this call
        // is lost.
        stopCountDown();

        final long startServerTime = TimeUtils.getCurrentServerTime(getContext());
        if (firstStageLeftTime > 0 && secondStageLeftTime > 0) {
            /**
             * 发言回合分为多个阶段，不同阶段用不同颜色
             * 第一阶段为发言状态
             * 之后倒计时没有结束，处于抢麦状态
             * 倒计时结束，不能再抢
             */
            
            final long duration = endTime - startServerTime;
            // If endTime has already passed, no animator is created and the ring keeps its current
            // state.
            if (duration > 0) {
                valueAnimator = ValueAnimator.ofFloat(0f, 1f);
                valueAnimator.setFrameDelay(16);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        long now = TimeUtils.getCurrentServerTime(getContext());
                        //发言状态
                        if (firstStageLeftTime >= now) {
                            setSecondColor(0xfffad949);
                            float val = (1f - (float)animation.getAnimatedValue());
                            setProgress(val * 100f);
                        //抢麦状态
                        } else if (!talkActiveFlag && firstStageLeftTime < now && now <= secondStageLeftTime) {
                            setSecondColor(0xffff6262);
                            // The grab stage starts from the share left at the end of stage one
                            // and shrinks it to 0 by the second stage's end. Example: start 0,
                            // first 30, end 60 gives duration 60 and percent 50; with second 45
                            // and now 40, p2 = 5/15, so progress is about 16.7.
                            int percent = (int) ((1f - (float)(firstStageLeftTime - startServerTime) / duration) * 100);
                            float p2 = (float)(secondStageLeftTime - now) / (secondStageLeftTime - firstStageLeftTime);
                            setProgress(percent * p2);
                        //抢麦成功的
                        } else if (talkActiveFlag && now < endTime) {
                            setSecondColor(0xfffad949);
                            float val = (1f - (float)animation.getAnimatedValue());
                            setProgress(val * 100f);
                        //结束状态      
                        } else {
                            setSecondColor(0xfffad949);
                            setProgress(0);
                        }
                    }
                });

                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.setDuration(duration);
                valueAnimator.start();
            }

        } else {
            // 单阶段倒计时
            if (endTime >= startServerTime) {
                setSecondColor(0xfffad949);
                long duration = endTime - startServerTime;
                if (duration > 0) {
                    valueAnimator = ValueAnimator.ofFloat(0f, 1f);
                    valueAnimator.setFrameDelay(16);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float val = (1f - (float)animation.getAnimatedValue());
                            setProgress(val * 100f);
                        }
                    });

                    valueAnimator.setInterpolator(new LinearInterpolator());
                    valueAnimator.setDuration(duration);
                    valueAnimator.start();
                }
            }
        }
    }

    public void setTalkActiveFlag(boolean flag) {
        this.talkActiveFlag = flag;
    }
    
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any value other than VISIBLE (INVISIBLE or GONE) cancels the animation and clears
        // talkActiveFlag.
        if (visibility != VISIBLE) {
            stopCountDown();
        }
    }

    private void stopCountDown() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        setTalkActiveFlag(false);
    }
}

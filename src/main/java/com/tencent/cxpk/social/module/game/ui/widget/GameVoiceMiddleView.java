/*
 * Shows a live microphone level: start() runs a repeating task on the thread_ui handler that every
 * 100 ms reads the current volume from QAVManager and animates the height of the level image
 * toward a size derived from it. The tick chain runs until countdownFlag is cleared by
 * stopCountdown or on detach, or until a newer start() bumps countdownGeneration. The child views
 * are bound in onFinishInflate, so the view must come from a layout holding those ids before any
 * other method runs. setIcon and setDescText change the icon and caption, but a running tick shows
 * the level bar and microphone icon again.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.zennoren.audio.QAVManager;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.FontUtils;

public class GameVoiceMiddleView extends RelativeLayout {

    private ImageView voiceLevelImage;

    private ImageView voiceLevelImageBg;

    private TextView countDownText;

    private TextView descText;

    private boolean countdownFlag;

    /**
     * Incremented by each start(); a tick whose captured value no longer matches stops, so only
     * the newest chain keeps running.
     */
    private int countdownGeneration;


    public GameVoiceMiddleView(Context context) {
        super(context);
    }

    public GameVoiceMiddleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameVoiceMiddleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        voiceLevelImage = (ImageView) findViewById(R.id.voice_level);
        voiceLevelImageBg = (ImageView) findViewById(R.id.voice_level_bg);
        countDownText = (TextView) findViewById(R.id.count_down_text);
        descText = (TextView) findViewById(R.id.desc_text);
    }

    /**
     * Both the tick period and the animation length, so each height animation ends about when the
     * next tick starts.
     */
    private long delayMillise = 100L;

    /**
     * 开始周期刷新音量显示
     */
    public void start(){
        // Each call starts a new self-rescheduling chain and ends any earlier one. Clearing the flag ends it.
        countdownFlag = true;
        final int generation = ++countdownGeneration;

        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                if (!countdownFlag || generation != countdownGeneration)
                {
                    return;
                }

                // The next tick is queued before the view work. Once the flag is cleared, a
                // pending run leaves the view untouched.
                if (countdownFlag)
                {
                    HandlerFactory.getHandler("thread_ui").postDelayed(this, delayMillise);
                }

                voiceLevelImage.setVisibility(VISIBLE);
                voiceLevelImageBg.setVisibility(VISIBLE);
                voiceLevelImageBg.setImageResource(R.drawable.yuyintishi_maikefeng);
                countDownText.setVisibility(View.GONE);

                // 获取音量
                int volumn = QAVManager.getDynamicVolume();

                // 获取当前View的高度
                final int oldHeight = voiceLevelImage.getMeasuredHeight();

                // 目标新的高度
                final int newHeight;

                // 封顶50
                float capVolumn = 50F;
                // 麦克风背景的边长
                int bgSize = 33;
                // 未激活状态
                float startPercent = 10F/33F;
                // 当前半径
                float radius  = Math.min((volumn / capVolumn), 1);
                 /* 小于起始比例的一半 取0 */
                if (radius < startPercent/2){
                    // Fractions below half of 10/33, about 0.15, count as silence.
                    radius = 0;
                }
                else{
                    /* 不小于起始比例 */
                    radius = Math.max(radius, startPercent);
                }

                // 新的高度
                newHeight = (int)(bgSize * radius * (getContext().getResources().getDisplayMetrics().density));

                //  创建一个值发生器，从0到1
                final ValueAnimator va = ValueAnimator.ofFloat(0, 1);
                //  设置减速插补器
                va.setInterpolator(new DecelerateInterpolator());
                // newHeight is 33 dp times the fraction: volume 10 gives 0.2, raised to 10/33, so
                // 10 dp or 20 px at density 2; volume 5 gives 0.1, under the cut-off, so 0; volume
                // 60 caps at 1, so 33 dp. A zero target collapses at once instead of easing down.
                va.setDuration(newHeight <= 0 ? 0 : delayMillise);
                //  添加动画监听
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        //  插补器会自动计算当前的值
                        float percent = (float)animation.getAnimatedValue();
                                /* 更新View的高度 */
                        ViewGroup.LayoutParams layoutParams = voiceLevelImage.getLayoutParams();
                        // Interpolates from the old to the new height as the animated value goes
                        // from 0 to 1.
                        layoutParams.height = (int)(oldHeight + (newHeight - oldHeight) * percent);
                        voiceLevelImage.setLayoutParams(layoutParams);
                    }
                });
                va.start();
            }
        });
    }

    public void stopCountdown(){
        // Only clears the flag; the next pending tick sees it and returns without touching the
        // views.
        countdownFlag = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountdown();
    }

    /**
     * 设置麦克风效果的背景的ICON
     */
    public void setIcon(int resId){
        // The next tick from start() switches the icon back and shows the level bar, so this icon
        // only stays while the countdown is stopped.
        voiceLevelImageBg.setImageResource(resId);
        voiceLevelImage.setVisibility(View.GONE);
    }

    /* 设置描述文字 */
    public void setDescText(String descText) {
        FontUtils.setText(this.descText.getContext(), this.descText, descText);
    }
}

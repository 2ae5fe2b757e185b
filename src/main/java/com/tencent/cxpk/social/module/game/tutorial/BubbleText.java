/*
 * A speech-bubble view that animates in text: setText stores the text, plays a sound and stamps
 * the start time, and onDraw then redraws itself about every 16 ms until animateTime has passed.
 * Each frame widens and fades in a centered nine-patch background, fades in the text, and draws a
 * growing prefix of the text through a StaticLayout. Once the time is up, the stored listener
 * fires once and redrawing stops; clear() blanks the bubble.
 */
package com.tencent.cxpk.social.module.game.tutorial;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.tools.ScreenManager;
import com.zennoren.lib.layout.constraint.ConstraintHelper;
import com.zennoren.lib.utils.FontUtils;
import com.zennoren.lib.utils.SoundPoolUtils;

public class BubbleText extends View{

    private String text;
    private NinePatchDrawable bgDrawable;

    private int screenWidth;
    private int screenHeight;

    private TextPaint textPaint;

    /**
     * Wall-clock start and length in milliseconds of the current animation; onDraw derives every
     * frame's progress from these.
     */
    private long startTimestamp;
    private long animateTime;

    private PaintFlagsDrawFilter paintFlagsDrawFilter;

    private Animator.AnimatorListener animationListener;

    private Interpolator interpolator;

    public BubbleText(Context context) {
        super(context);
        init();
    }

    public BubbleText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BubbleText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Each call restarts the animation from now and plays the sound at once. The listener is
     * called once from onDraw, with a null Animator, on the first draw after animateTime has passed.
     */
    public void setText(String text, int soundResId, long animateTime, Animator.AnimatorListener animationListener) {
        this.text = text;
        SoundPoolUtils.play(getContext(), soundResId);
        this.startTimestamp = System.currentTimeMillis();
        this.animateTime = animateTime;
        this.animationListener = animationListener;

        postInvalidate();
    }

    private void init() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(ConstraintHelper.convertHeight(BaseApp.getGlobalContext(), 15));
        textPaint.setColor(0xFF2C4779);
        textPaint.setTypeface(FontUtils.getTypeface(getContext()));

        screenWidth = ScreenManager.getInstance().getScreenWidthPx();
        screenHeight = ScreenManager.getInstance().getScreenHeightPx();

        // Clears no flags and sets anti-aliasing and bitmap filtering on every draw onto the
        // canvas, smoothing the stretched nine-patch.
        paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        bgDrawable = (NinePatchDrawable) getResources().getDrawable(R.drawable.nvwushuohuaqipao);
        interpolator = new DecelerateInterpolator();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.setDrawFilter(paintFlagsDrawFilter);
        if (!TextUtils.isEmpty(text)) {
            // The background and the text fade run on a fixed 500 ms clock, separate from
            // animateTime; the decelerate curve maps 100 ms (0.2) to 0.36 and 200 ms (0.4) to
            // 0.64.
            float percent = (float) (System.currentTimeMillis() - startTimestamp) / 500.0f;
            percent = Math.min(percent, 1.0f);
            percent = interpolator.getInterpolation(percent);
            // The background grows 1.75 times faster than the fade, so at a curved value of 0.36
            // it is 63% wide, and it reaches full width near 0.57.
            float bgPercent = Math.min(percent * 1.75f, 1.0f);
            bgDrawable.setBounds(0, 0, (int) (getMeasuredWidth() * bgPercent), getMeasuredHeight());
            bgDrawable.setAlpha((int) (255.0f * bgPercent));
            canvas.save();
            // Shifting by half the unused width keeps the partly grown bubble centered.
            canvas.translate((canvas.getWidth() - bgDrawable.getBounds().width()) / 2.0f, 0.0f);
            bgDrawable.draw(canvas);
            canvas.restore();

            textPaint.setAlpha((int) (255.0f * percent));
            int maxTextWidth = canvas.getWidth() - ConstraintHelper.convertWidth(getContext(), 10) * 2;
            // Typing progress uses animateTime, sped up 1.3 times, so the full text shows at
            // animateTime/1.3; with 2000 ms and 1000 ms elapsed this gives 0.65, so 13 of 20
            // characters.
            percent = (float) (System.currentTimeMillis() - startTimestamp) / (float) animateTime;
            percent = Math.min(percent * 1.3f, 1.0f);
            String renderStr = text.substring(0, (int) (text.length() * percent));
            // Rebuilt each frame because the prefix changes; the width is clamped to zero when the
            // view is narrower than both side margins.
            StaticLayout staticLayout = new StaticLayout(renderStr, textPaint, Math.max(maxTextWidth, 0), Layout.Alignment.ALIGN_NORMAL, 1.0f, 6.0f, false);
            canvas.save();
            canvas.translate((canvas.getWidth() - maxTextWidth) / 2.0f + 8.0f, ConstraintHelper.convertHeight(getContext(), 10));
            staticLayout.draw(canvas);
            canvas.restore();
        }

        // Frames are requested only while the animation window is open.
        if (System.currentTimeMillis() < startTimestamp + animateTime) {
            postInvalidateDelayed(16);
        } else if (animationListener != null) {
            // Clearing the field before the call keeps the callback to one run, and a setText made
            // inside the callback keeps its new listener.
            Animator.AnimatorListener listener = animationListener;
            animationListener = null;
            listener.onAnimationEnd(null);
        }
    }

    /**
     * With null text the next draw skips all painting, but a pending listener still fires on that
     * draw if its time has passed.
     */
    public void clear() {
        text = null;
        invalidate();
    }
}

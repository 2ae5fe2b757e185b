/*
 * Swaps a foreground and a background image between day and night drawables, each in a blurred or
 * plain form, according to two flags. setIsDay and setBlur each store their own flag and then
 * reload both views, so changing one flag keeps the other.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.widget.GradientImageView;
import com.zennoren.lib.log.Logger;

public class Background implements IReuseWidget {

    private static final String TAG = "Background";
    private final GradientImageView foreground;
    private final GradientImageView background;

    /**
     * Starts as day and not blurred; reset returns the day flag to true but leaves the blur flag
     * as it is.
     */
    private boolean isDay = true;
    private boolean isBlur = false;

    public Background(GradientImageView background ,GradientImageView foreground) {
        this.background = background;
        this.foreground = foreground;
    }

    public void setIsDay(boolean isDay){
        this.isDay = isDay;
        // Loading these drawables can run out of memory. The error is logged and swallowed, so
        // either view may keep its previous image.
        try {
            if (isDay){
                foreground.setImageResource(isBlur ? R.drawable.beijing_qianjing_baitian_mohu
                        : R.drawable.beijing_qianjing_baitian);
                background.setImageResource(isBlur ? R.drawable.bj_baitian_wudi_mohu : R.drawable.bj_baitian_wudi);
            }else {
                foreground.setImageResource(isBlur ? R.drawable.beijing_qianjing_heiye_mohu : R.drawable
                        .beijing_qianjing_heiye);
                background.setImageResource(isBlur ? R.drawable.bj_heiye_wudi_mohu
                        : R.drawable.bj_heiye_wudi);
            }
        } catch (OutOfMemoryError e) {
            Logger.e(TAG, e.toString(), e);
        }
    }

    @Override
    public void reset() {
        setIsDay(true);
    }

    public void setBlur(boolean isBlur) {
        this.isBlur = isBlur;
        // Re-applies the stored day flag so both images reload with the new blur choice.
        setIsDay(isDay);
    }
}

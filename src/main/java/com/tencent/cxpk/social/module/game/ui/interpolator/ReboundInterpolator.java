/*
 * Eases progress along 1 − e^(−5t)·cos(5πt): 0 at the start, about 1.37 at t=0.2, then shrinking
 * swings around 1; t ≥ 1 returns exactly 1.
 */
package com.tencent.cxpk.social.module.game.ui.interpolator;

import android.view.animation.Interpolator;

/**
 * 回弹插值器：越过终点后来回衰减振动，停在终点。
 */
public class ReboundInterpolator implements Interpolator {
    private static final float DAMPING = 5f;
    private static final float FREQUENCY = 2.5f;

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        return (float) (1 - Math.exp(-DAMPING * input) * Math.cos(2 * Math.PI * FREQUENCY * input));
    }
}

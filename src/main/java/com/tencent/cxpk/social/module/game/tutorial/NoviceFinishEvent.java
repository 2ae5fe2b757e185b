/*
 * Event object that carries the current novice step number.
 */
package com.tencent.cxpk.social.module.game.tutorial;

public class NoviceFinishEvent {

    public NoviceFinishEvent(int step) {
        currentStep = step;
    }

    public int currentStep;
}

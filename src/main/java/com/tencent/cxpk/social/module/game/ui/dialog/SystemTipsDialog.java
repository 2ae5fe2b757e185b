/*
 * Shows an animation dialog for one game phase step, read from the "setup" argument in
 * getAnimationFile. The setup also decides whether touch clicks are enabled. It then selects the
 * asset from a map that holds only SETUP_CHANGE_JZ_FAIL, so every other step returns null.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.os.Bundle;

import com.tencent.cxpk.social.module.base.BaseAnimationDialog;

import java.util.HashMap;

public class SystemTipsDialog extends BaseAnimationDialog {
    public static final String EXTRA_SETUP = "setup";

    public static final int SETUP_PLAYER_SPEAK = 1;
    public static final int SETUP_BECOME_NIGHT = 2;
    public static final int SETUP_BECOME_DAY = 3;
    public static final int SETUP_VOTE = 4;
    public static final int SETUP_CHOOSE_JZ = 5;
    public static final int SETUP_CHANGE_JZ_FAIL = 7;
    public static final int SETUP_JZ_VOTEING = 8;
    public static final int SETUP_JZ_PLAYER_SPEAK = 9;


    private static HashMap<Integer, String> sTipsAnimationResList = new HashMap<>();

    static {
        sTipsAnimationResList.put(SETUP_CHANGE_JZ_FAIL, "animation/markbroken.aep.comp-143-markbroken.kf.json");
    }

    private int mSetup;

    @Override
    protected String getAnimationFile() {
        Bundle bundle = getArguments();
        // A missing setup counts as SETUP_BECOME_NIGHT.
        mSetup = bundle.getInt(EXTRA_SETUP, SETUP_BECOME_NIGHT);
        // Day and night transitions turn touch click off; all other steps turn it on.
        if(mSetup == SETUP_BECOME_DAY || mSetup == SETUP_BECOME_NIGHT){
            setTouchClick(false);
        }else {
            setTouchClick(true);
        }
        return sTipsAnimationResList.get(mSetup);
    }

}

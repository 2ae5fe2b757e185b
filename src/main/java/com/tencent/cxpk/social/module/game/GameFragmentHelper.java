/*
 * Fragment helper for the game page: it fixes the main fragment tag to "main_game", and
 * createNewFragmentByTag returns null for every tag, so no fragment is built from a tag here.
 */
package com.tencent.cxpk.social.module.game;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.tencent.cxpk.social.module.base.BaseFragmentManagerHelper;

/**
 * 游戏页的Fragment管理
 */
public class GameFragmentHelper extends BaseFragmentManagerHelper {
    public static final String TAG_MAIN_GAME = "main_game";

    public GameFragmentHelper(FragmentActivity activity, int rootContainerResId) {
        super(activity, rootContainerResId);
    }

    @Override
    public String getMainFragmentTag() {
        return TAG_MAIN_GAME;
    }

    @Override
    public Fragment createNewFragmentByTag(String tag) {
        return null;
    }
}

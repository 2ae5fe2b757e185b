package com.tencent.cxpk.social.module.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.tencent.cxpk.social.module.base.BaseFragmentManagerHelper;
import com.tencent.cxpk.social.module.friends.fans.FansListFragment;
import com.tencent.cxpk.social.module.friends.follow.FollowListFragment;
import com.tencent.cxpk.social.module.game.GameFragment;
import com.tencent.cxpk.social.module.lbsuser.LbsUserFragment;
import com.tencent.cxpk.social.module.rank.RankListFragment;
import com.tencent.cxpk.social.module.rule.RuleFragment;

/**
 * 主界面的Fragment管理：根是社交页(消息/大厅/联系人)，其余页面按tag叠在上面
 */
public class MainFragmentHelper extends BaseFragmentManagerHelper {
    public static final String TAG_MAIN = "main";
    public static final String TAG_GAME = "game";
    public static final String TAG_LBS_USER = "lbsuser";
    public static final String TAG_FOLLOWS = "follows";
    public static final String TAG_FANS = "fans";
    public static final String TAG_RANK_LIST = "rank_list";
    public static final String TAG_RULE_MAIN = "rule_main";

    public MainFragmentHelper(FragmentActivity activity, int rootContainerId) {
        super(activity, rootContainerId);
    }

    @Override
    public String getMainFragmentTag() {
        return TAG_MAIN;
    }

    /**
     * "mode_choose" and "tutorial_video" are built by their callers and have no entry here.
     */
    @Override
    public Fragment createNewFragmentByTag(String tag) {
        switch (tag) {
            case TAG_MAIN:
                return new MainFragment();
            case TAG_GAME:
                return new GameFragment();
            case TAG_LBS_USER:
                return new LbsUserFragment();
            case TAG_FOLLOWS:
                return new FollowListFragment();
            case TAG_FANS:
                return new FansListFragment();
            case TAG_RANK_LIST:
                return new RankListFragment();
            case TAG_RULE_MAIN:
                return new RuleFragment();
            default:
                return null;
        }
    }

    @Override
    public int getAnimationTypeByTag(String tag) {
        // The game opens with a fade, like GamePageActivity.
        if (TAG_GAME.equals(tag)) {
            return ANIMATION_FADE_IN_OUT;
        }
        return super.getAnimationTypeByTag(tag);
    }
}

/*
 * Hosts the game page. launchSelf starts this activity with a bundle extra, and onCreate hands
 * that bundle to a new GameFragment shown through GameFragmentHelper in the container view. Back
 * presses are passed to the helper, and the title bar is hidden.
 */
package com.tencent.cxpk.social.module.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.base.TitleBarActivity;

public class GamePageActivity extends TitleBarActivity {
    public static final String EXTRA_BUNDLE = "bundle";
    private GameFragmentHelper mFragmentHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // 初始化Fragment帮助类
        mFragmentHelper = new GameFragmentHelper(this, R.id.container);
        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already had, and adding another here would stack a second copy.
        if (savedInstanceState == null) {
            // 这里显示默认的首页Fragment
            GameFragment mainFragment = new GameFragment();
            // The same bundle becomes the fragment's arguments and is also passed to showFragment.
            // It is null when the caller put no bundle in the intent.
            Bundle bundle = this.getIntent().getBundleExtra(EXTRA_BUNDLE);
            mainFragment.setArguments(bundle);
            mFragmentHelper.showFragment(mainFragment, GameFragmentHelper.TAG_MAIN_GAME, bundle, true, 0);
        }
    }

    public GameFragmentHelper getFragmentManagerHelper(){
        return mFragmentHelper;
    }

    @Override
    public boolean onBackPressedRecommended() {
        return mFragmentHelper.onBackPressed(false);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    protected void initTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public static void launchSelf(Context context,Bundle bundle){
        Intent intent = new Intent(context,GamePageActivity.class);
        // Android requires a new-task flag when an activity is started from a context that is not
        // an activity, such as the application or a service.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra(EXTRA_BUNDLE, bundle);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

}

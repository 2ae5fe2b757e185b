/*
 * Shows the simple-mode chooser as an overlay fragment. The two mode images start hidden and
 * shifted down, then fade in and slide up once the enter animation ends. A tap either starts
 * matching for the chosen mode or closes the overlay. The fragment also closes itself when a
 * MatchStatusEvent with status 5 arrives.
 */
package com.tencent.cxpk.social.module.pagemain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.match.MatchStatusEvent;
import com.tencent.cxpk.social.core.tools.NoDoubleClickUtils;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.zennoren.lib.utils.SoundPoolUtils;

/**
 * 简单模式选择
 *
 */
public class SimpleModeSelectFragment extends BaseFragment {


    @Bind(R.id.shadow_bg)
    View shadowBg;
    @Bind(R.id.simple_mode_choose_1)
    ImageView simpleModeChoose1;
    @Bind(R.id.simple_mode_choose_2)
    ImageView simpleModeChoose2;
    @Bind(R.id.simple_mode_choose_container)
    LinearLayout simpleModeChooseContainer;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simple_mode_select, container, false);
    }

    @Override
    protected void initOnActivityCreated(View contentView, Bundle savedInstanceState) {
        // Hidden and shifted before the enter animation so onEnterAnimationEnd can reveal them.
        // The first image starts 200 px down and the second 150 px.
        simpleModeChoose1.setAlpha(0);
        simpleModeChoose1.setTranslationY(200);
        simpleModeChoose2.setAlpha(0);
        simpleModeChoose2.setTranslationY(150);
    }

    @Override
    protected void onEnterAnimationEnd(View contentView, Bundle savedInstanceState) {
        // Both images return to translationY 0 and alpha 1 over 250 ms. The second starts 50 ms
        // later, so it finishes at 300 ms against 250 ms for the first.
        simpleModeChoose1.animate().alpha(1).translationY(0).
                setInterpolator(new DecelerateInterpolator()).
                setDuration(250).start();
        simpleModeChoose2.animate().alpha(1).translationY(0).
                setInterpolator(new DecelerateInterpolator()).
                setDuration(250).
                setStartDelay(50).start();
    }

    @Override
    protected void doOnVisiableChanged(boolean isVisiable) {

    }

    @Override
    protected void destroyOnDetach() {

    }

    @OnClick({R.id.shadow_bg, R.id.simple_mode_choose_1, R.id.simple_mode_choose_2})
    public void onViewClicked(View view) {
        //防止重复点击
        if (!NoDoubleClickUtils.isDoubleClick()) {
            // Reached only when NoDoubleClickUtils does not treat this click as a repeat;
            // otherwise every click, including a shadow tap, is ignored.
            switch (view.getId()) {
                case R.id.shadow_bg:
                    finishSelf();
                    break;
                case R.id.simple_mode_choose_1:
                    // Matching starts with value 1 for the first image and 4 for the second. The
                    // fragment is not closed here; closing is left to a shadow tap or a status 5
                    // event.
                    MainPage.matchPlayer(getContext(), 1);
                    //播放音效
                    SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);
                    break;
                case R.id.simple_mode_choose_2:
                    MainPage.matchPlayer(getContext(), 4);
                    //播放音效
                    SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);
                    break;
            }
        }

    }


    /**
     * Only status 5 finishes the fragment. Any other status, or a null event, changes nothing.
     */
    public void onEventMainThread(MatchStatusEvent event) {
        if (event != null) {
            switch (event.mStatus) {
                case 5:
                    finishSelf();
                    break;
            }

        }
    }
}

/*
 * Rule hub screen that inflates its layout and sends clicks on five bound views to a single
 * onClick. Three images and one entry call RuleDetailActivity.launchSelf with fixed rule types.
 * The video entry shows GameVideoTutorialFragment through MainActivity's fragment helper when on
 * Wi-Fi, and a notice dialog otherwise. When the fragment detaches with the novice argument set,
 * it posts the same step-three NoviceFinishEvent that RuleDetailActivity posts.
 */
package com.tencent.cxpk.social.module.rule;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.util.NetworkUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseFragmentManagerHelper;
import com.tencent.cxpk.social.module.base.TitleBarFragment;
import com.tencent.cxpk.social.module.game.tutorial.GameVideoTutorialFragment;
import com.tencent.cxpk.social.module.game.tutorial.GameTutorialDialog;
import com.tencent.cxpk.social.module.game.tutorial.NoviceFinishEvent;
import com.tencent.cxpk.social.module.game.tutorial.VideoWifiNoticeDialog;
import com.tencent.cxpk.social.module.main.MainActivity;

import de.greenrobot.event.EventBus;

public class RuleFragment extends TitleBarFragment implements View.OnClickListener {

    /**
     * Argument key read in destroyOnDetach; a true value makes detaching post the novice
     * step-three event.
     */
    public static final String EXTRA_IS_NOVICE = "is_novice";

    @Bind(R.id.rule_img_6)
    ImageView ruleImg6;
    @Bind(R.id.rule_img_9)
    ImageView ruleImg9;
    @Bind(R.id.rule_img_12)
    ImageView ruleImg12;
    @Bind(R.id.rule_zhuanyeshuyu)
    RelativeLayout ruleZhuanyeshuyu;

    @Bind(R.id.rule_jiaoxueshipin)
    RelativeLayout ruleJiaoxueshipin;

    @Override
    protected View createNewContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent drops the root's XML layout params, so the next line sets
        // MATCH_PARENT in both directions explicitly.
        View contentView = inflater.inflate(R.layout.layout_rule_main, null, false);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return contentView;
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("狼人杀学院");
    }

    @Override
    protected void initOnActivityCreated(View contentView, Bundle savedInstanceState) {

        // Relies on the @Bind fields already being filled by the view binder; if any is null,
        // these calls throw NullPointerException. Every listener is this fragment, so each click
        // goes to onClick.
        ruleImg6.setOnClickListener(this);
        ruleImg9.setOnClickListener(this);
        ruleImg12.setOnClickListener(this);
        ruleZhuanyeshuyu.setOnClickListener(this);
        ruleJiaoxueshipin.setOnClickListener(this);
    }

    @Override
    protected void onEnterAnimationEnd(View contentView, Bundle savedInstanceState) {

    }

    @Override
    protected void doOnVisiableChanged(boolean mIsVisibleToUser) {

    }

    @Override
    protected void destroyOnDetach() {
        // Missing arguments mean not a novice. A missing key also reads as false, because
        // Bundle.getBoolean defaults to false.
        Bundle b = getArguments();
        if (b != null) {
            boolean isNovice = getArguments().getBoolean(EXTRA_IS_NOVICE);
            if (isNovice) {
                EventBus.getDefault().post(new NoviceFinishEvent(GameTutorialDialog.STEP_THREE));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. For example, rule_img_9 maps to TYPE_HAPPY, which launchSelf
        // opens as a page directly.
        switch (view.getId()) {
            case R.id.rule_img_6:
                RuleDetailActivity.launchSelf(view.getContext(), RuleDetailActivity.TYPE_SIMPLE);
                break;
            case R.id.rule_img_9:
                RuleDetailActivity.launchSelf(view.getContext(), RuleDetailActivity.TYPE_HAPPY);
                break;
            case R.id.rule_img_12:
                RuleDetailActivity.launchSelf(view.getContext(), RuleDetailActivity.TYPE_NORMAL);
                break;
            case R.id.rule_zhuanyeshuyu:
                RuleDetailActivity.launchSelf(view.getContext(), RuleDetailActivity.TYPE_COMMON_LAUNAGE);
                break;
            case R.id.rule_jiaoxueshipin:
                Activity activity = getActivity();
                // The video entry needs MainActivity for its fragment manager helper. With a null
                // or different host activity, it only shows a toast and returns.
                if (activity == null || !(activity instanceof MainActivity)) {
                    CustomToastView.showToastView("参数异常，请退出程序重试");
                    return;
                }
                // On Wi-Fi the video fragment is shown under the tag "tutorial_video" with a fade
                // animation. On other networks a VideoWifiNoticeDialog is created instead of
                // showing the fragment.
                boolean isWifi = NetworkUtil.isWifi();
                if (isWifi) {
                    ((MainActivity) activity).getFragmentManagerHelper().showFragment(new GameVideoTutorialFragment(), "tutorial_video", null, true, BaseFragmentManagerHelper.ANIMATION_FADE_IN_OUT);
                } else {
                    VideoWifiNoticeDialog.createDialog((MainActivity) activity);
                }
                break;
        }
    }
}

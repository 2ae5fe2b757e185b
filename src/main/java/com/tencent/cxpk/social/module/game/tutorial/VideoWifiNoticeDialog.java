/*
 * Dialog that asks before the tutorial video is played. Cancel closes it; confirm opens
 * GameVideoTutorialFragment through the activity's fragment helper and then closes it.
 * createDialog stores the activity and shows the dialog.
 */
package com.tencent.cxpk.social.module.game.tutorial;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.base.BaseFragmentManagerHelper;
import com.tencent.cxpk.social.module.main.MainActivity;

//非wifi网络下播放教学视频前的流量提醒
public class VideoWifiNoticeDialog extends BaseDialogFragment implements View.OnClickListener {
    @Bind(R.id.standard_message_text)
    TextView standardMessageTextView;
    @Bind(R.id.next_text)
    View nextView;
    @Bind(R.id.confirm_text)
    View confirmView;
    @Bind(R.id.cancel_text)
    View cancelView;

    /**
     * Set only by createDialog; gotoVideo falls back to getActivity when it is null.
     */
    private MainActivity activity;
    public static void createDialog(MainActivity activity) {
        VideoWifiNoticeDialog dialog = new VideoWifiNoticeDialog();
        dialog.activity = activity;
        dialog.show(activity.getSupportFragmentManager(), VideoWifiNoticeDialog.class.getSimpleName());
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_game_tutorial, container, false);
    }

    @Override
    protected void doOnActivityCreated(View rootView, Bundle savedInstanceState) {
        standardMessageTextView.setText("初次玩《QQ狼人杀》,先看视频了解一下游戏规则吧,视频时长一分钟,中途可跳过,马上开始吧。");
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        // This text is the one that stays shown, because it is set after the earlier one.
        standardMessageTextView.setText("正在使用非wifi网络，\n播放将产生流量费用。\n视频时长 01:09 | 流量 约7.62mb");
        standardMessageTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        confirmView.setVisibility(View.VISIBLE);
        cancelView.setVisibility(View.VISIBLE);
        // Only confirm and cancel are offered; the next button is hidden.
        nextView.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_text:
                dismiss();
                break;
            case R.id.confirm_text:
                // The video page opens first, then the dialog closes.
                gotoVideo();
                dismiss();
                break;
        }
    }

    private void gotoVideo(){
        if (activity == null) {
            activity = (MainActivity) getActivity();
        }
        // Passes no arguments, so the video page keeps both continue flags false and looks up the
        // URL with mode 0, and it closes itself when playback ends or skip is tapped.
        activity.getFragmentManagerHelper().showFragment(new GameVideoTutorialFragment(), "tutorial_video", null, true, BaseFragmentManagerHelper.ANIMATION_FADE_IN_OUT);
    }
}

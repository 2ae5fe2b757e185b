/*
 * Sends the player to a game mode's tutorial video, warning about mobile data first. createDialog
 * sets a user flag for modes 5 and 3. On Wi-Fi it opens the video fragment at once; otherwise it
 * shows this dialog with the mode in its arguments. The dialog's message gives the mode's video
 * length and size. Confirm opens the video, cancel calls MainPage.matchPlayer for the mode, and
 * both then dismiss. Modes 3 and 5 each have their own length, size and stream address, and every
 * other mode shares one set of defaults.
 */
package com.tencent.cxpk.social.module.game.tutorial;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.util.NetworkUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UserFlagsType;
import com.tencent.cxpk.social.core.tools.UserFlagUtils;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.base.BaseFragmentManagerHelper;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.pagemain.MainPage;

public class CommonGameTutorialDialog extends BaseDialogFragment {


    TextView standardMessageTextView;
    View confirmView;
    ImageButton nextView;
    View cancelView;
    private String TAG=CommonGameTutorialDialog.class.getSimpleName();
    private static final String EXTRA_GAME_MODE="extra_gamemode";
    /**
     * Read from the arguments in createContentView and used by both click handlers.
     */
    private int mGameMode;
    public static void createDialog(MainActivity activity,int gameMode) {
        if (gameMode==5){
            //标记已进入标准模式
            UserFlagUtils.setUserFrag(UserFlagsType.kFlagsTypeEnterStandardMode.getValue(), 1);
        }else if (gameMode == 3){
            //标记已进入基础模式
            UserFlagUtils.setUserFrag(UserFlagsType.kFlagsTypeEnterBasicMode.getValue(), 1);
        }

        // On Wi-Fi no dialog is built, so the video opens with no prompt.
        if (NetworkUtil.isWifi()){
            gotoVideo(activity,gameMode);
        }else {
            //显示dialog
            CommonGameTutorialDialog lGameTutorialDialog=new CommonGameTutorialDialog();
            // The mode travels in the arguments because createContentView reads it from there; an
            // instance built without arguments would fail at that read.
            Bundle lBundle=new Bundle();
            lBundle.putInt(EXTRA_GAME_MODE,gameMode);
            lGameTutorialDialog.setArguments(lBundle);
            lGameTutorialDialog.show(activity.getSupportFragmentManager(), CommonGameTutorialDialog.class.getSimpleName());
        }
    }
    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mGameMode=getArguments().getInt(EXTRA_GAME_MODE);
        View view=inflater.inflate(R.layout.dialog_game_tutorial_common,container,false);
        // Must run after mGameMode is set, because the message text is built from it.
        initView4GHint(view);
        setInterceptKey(true);
        return view;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.FullScreenDialog;
    }

    @Override
    protected void doOnActivityCreated(View contentView, Bundle savedInstanceState) {

    }

    private void initView4GHint(View view) {
        standardMessageTextView = (TextView) view.findViewById(R.id.standard_message_text);
        confirmView = view.findViewById(R.id.confirm_text);
        nextView = (ImageButton) view.findViewById(R.id.next_text);
        cancelView = view.findViewById(R.id.cancel_text);
        // For mode 3 the message shows 00:48 and 6.7M; for a mode other than 3 or 5 it shows 01:09
        // and 7.62M.
        standardMessageTextView.setText("正在使用非wifi网络，" + "\n播放将产生流量费用。" + "\n视频时长 " + getVideoTime(mGameMode) + " | 流量 约" + getVideoSize(mGameMode));
        standardMessageTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        confirmView.setVisibility(View.VISIBLE);
        cancelView.setVisibility(View.VISIBLE);
        // Only confirm and cancel are offered in this layout, so the next button is hidden.
        nextView.setVisibility(View.GONE);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoVideo(getActivity(),mGameMode);
                dismiss();
            }
        });
        
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matching starts only when the host is a MainActivity; otherwise cancel just
                // closes the dialog.
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    MainPage.matchPlayer(getActivity(), mGameMode);
                }
                dismiss();
            }
        });
    }

    private static String getVideoTime(int gameMode) {
        String lVideoTime="01:09";
        if (gameMode==3){
            lVideoTime="00:48";
        }else if (gameMode==5){
            lVideoTime="01:19";
        }
        return lVideoTime;
    }

    private static String getVideoSize(int gameMode) {
        String lVideoSize="7.62M";
        if (gameMode==3){
            lVideoSize="6.7M";
        }else if (gameMode==5){
            lVideoSize="10.6M";
        }
        return lVideoSize;
    }

    /**
     * Public, unlike the two helpers above, and split the same way between mode 3, mode 5 and the
     * default.
     */
    public static String getVideoStreamUrl(int gameMode) {
        String videoUrl="https://video.example/tutorial/tutorial_app.mp4";
        if (gameMode==3){
            videoUrl="https://video.example/tutorial/tutorial_app_9.mp4";
        }else if (gameMode==5){
            videoUrl="https://video.example/tutorial/tutorial_app_12.mp4";
        }
    return videoUrl;
    }

    /**
     * Does nothing when the activity is null or not a MainActivity, for example after the dialog
     * has been detached. Otherwise it opens GameVideoTutorialFragment with continue_match set to
     * true and the mode in its bundle.
     */
    private static void gotoVideo(Activity activity,int gameMode){
        if (activity != null && activity instanceof MainActivity){
            Bundle lBundle=new Bundle();
            lBundle.putBoolean("continue_match",true);
            lBundle.putInt("continue_match_gamemode",gameMode);
            ((MainActivity) activity).getFragmentManagerHelper().showFragment(new GameVideoTutorialFragment(), "tutorial_video", lBundle, false, BaseFragmentManagerHelper.ANIMATION_FADE_IN_OUT, false);
        }
    }
}

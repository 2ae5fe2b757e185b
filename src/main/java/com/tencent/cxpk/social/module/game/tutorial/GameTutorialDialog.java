/*
 * Runs the novice tutorial as a chain of full-screen dialogs, one per step. Each dialog reads its
 * step number from its arguments, then inflates and wires the matching layout. When the user taps,
 * it either opens the next step through createDialog or hands off to another screen, then
 * dismisses itself. Steps one and four lead to two and five. Step two opens the video tutorial on
 * Wi‑Fi and the data-usage prompt otherwise, while the prompt, step three and step five hand off
 * to the video, the rules screen or a novice game. Every hand-off first checks that the host
 * activity is a MainActivity, and each dialog is dismissed whether or not that check passes, so a
 * missing host ends the chain.
 */
package com.tencent.cxpk.social.module.game.tutorial;

import android.graphics.RectF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.util.NetworkUtil;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.base.BaseFragmentManagerHelper;
import com.tencent.cxpk.social.module.game.replay.NoviceServer;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.zennoren.lib.layout.constraint.ConstraintHelper;
import com.zennoren.lib.utils.MediaPlayerUtils;
import com.zennoren.lib.utils.SoundPoolUtils;

/**
 * One instance shows exactly one step. Moving forward creates a fresh instance through
 * createDialog rather than rebuilding this one.
 */
public class GameTutorialDialog extends BaseDialogFragment
{
    private String TAG = "GameTutorialDialog";
    /**
     * Step codes are passed through createDialog and stored under EXTRA_STEP. They select both the
     * layout in createContentView and the window style in getDialogStyle.
     */
    public static final int STEP_ONE = 1;
    public static final int STEP_TWO = 2;
    public static final int STEP_THREE = 3;
    public static final int STEP_FOUR = 4;
    public static final int STEP_FIVE = 5;
    /**
     * This is the data-usage prompt. Within this class it is requested only from step two's tap,
     * when NetworkUtil.isWifi() returns false.
     */
    public static final int STEP_4G = 6;

    private static final String EXTRA_STEP = "extra_step";

    /**
     * These views are bound by whichever init method the current step runs. A field the step does
     * not use stays null, so any code reading these fields must know which step is showing.
     */
    TextView standardMessageTextView;
    View confirmView;
    View cancelView;
    TutorialFocusView focusView;
    ImageView focusIcon;
    ImageView focusLight;
    ImageButton nextView;

    /**
     * Copied from the arguments in createContentView. getDialogStyle reads the arguments directly
     * instead of this field.
     */
    private int step;

    /**
     * The step travels in the arguments bundle rather than a constructor, so the framework
     * restores it if the fragment is recreated. Every step uses the same tag, the class's simple
     * name.
     */
    public static void createDialog(MainActivity activity, int step)
    {
        GameTutorialDialog dialog = new GameTutorialDialog();
        Bundle args = new Bundle();
        args.putInt(EXTRA_STEP, step);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), GameTutorialDialog.class.getSimpleName());
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // getArguments() must be non-null here, which createDialog guarantees. An instance created
        // any other way fails on this line.
        step = getArguments().getInt(EXTRA_STEP);
        View view = null;
        // Steps one, four and 4G share the plain layout, steps two and five share the second
        // layout, and step three has its own. A step code outside 1 to 6 leaves view null and
        // binds no fields.
        switch (step)
        {
            case STEP_ONE:

                view = inflater.inflate(R.layout.dialog_game_tutorial, container, false);
                initViewOne(view);
                break;
            case STEP_TWO:
                view = inflater.inflate(R.layout.dialog_game_tutorial_2, container, false);
                initViewTwo(view);
                break;
            case STEP_THREE:
                view = inflater.inflate(R.layout.dialog_game_tutorial_3, container, false);
                initViewThree(view);
                break;
            case STEP_FOUR:
                view = inflater.inflate(R.layout.dialog_game_tutorial, container, false);
                initViewFour(view);
                break;
            case STEP_FIVE:
                view = inflater.inflate(R.layout.dialog_game_tutorial_2, container, false);
                initViewFive(view);
                break;
            case STEP_4G:
                view = inflater.inflate(R.layout.dialog_game_tutorial, container, false);
                initView4GHint(view);
                break;
        }
        // This runs for every step, including an unknown one.
        setInterceptKey(true);
        return view;
    }

    @Override
    protected int getDialogStyle()
    {
        int type = getArguments().getInt(EXTRA_STEP);
        // Steps two, three and five, which use the focus layouts, get the animated style. Steps
        // one, four, 4G and any unknown value fall back to the plain full-screen style.
        if (type == STEP_TWO || type == STEP_THREE || type == STEP_FIVE)
        {
            return R.style.FullScreenAnimationDialog;
        }
        else return R.style.FullScreenDialog;
    }

    /**
     * Intro step: sets a fixed message, plays the first voice clip, and shows only the next
     * button. Tapping it queues step two on the activity before this dialog is dismissed.
     */
    private void initViewOne(View v)
    {
        standardMessageTextView = (TextView) v.findViewById(R.id.standard_message_text);
        confirmView = v.findViewById(R.id.confirm_text);
        nextView = (ImageButton) v.findViewById(R.id.next_text);
        cancelView = v.findViewById(R.id.cancel_text);

        standardMessageTextView.setText("欢迎来到狼人杀的世界!\n准备好了吗?\n激动人心的实战教学即将开始!");
        MediaPlayerUtils.directPlay(BaseApp.getGlobalContext(), R.raw.vo_guide_1, TAG);
        nextView.setImageResource(R.drawable.wenzi_zhunbeihaole);
        nextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (getActivity() != null && getActivity() instanceof MainActivity)
                {
                    createDialog((MainActivity) getActivity(), STEP_TWO);
                }
                // Dismissal happens even when the activity check fails, which ends the tutorial at
                // this step.
                dismiss();
            }
        });
        nextView.setVisibility(View.VISIBLE);
        confirmView.setVisibility(View.GONE);
        cancelView.setVisibility(View.GONE);
    }

    private void initViewTwo(View v)
    {
        MediaPlayerUtils.directPlay(BaseApp.getGlobalContext(), R.raw.vo_guide_3, TAG);
        focusView = (TutorialFocusView) v.findViewById(R.id.focus_view);
        focusIcon = (ImageView) v.findViewById(R.id.focus_icon);
        focusLight = (ImageView) v.findViewById(R.id.focus_light);
        // The focus area is given as left, top, right, bottom in layout units scaled through
        // ConstraintHelper, with convertHeightForce for the vertical edges. The same rect later
        // sizes and places focusLight so the light covers exactly the tappable area.
        RectF lightRect = new RectF(ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), 5.0f),
                ConstraintHelper.convertHeightForce(BaseApp.getGlobalContext(), 153.0f),
                ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), 370.0f),
                ConstraintHelper.convertHeightForce(BaseApp.getGlobalContext(), 273.0f));
        // Tapping the focus area goes straight to the video on Wi‑Fi. Otherwise it swaps this
        // dialog for the STEP_4G prompt, whose confirm button calls the same gotoVideo.
        focusView.setFocus(lightRect, 0, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (NetworkUtil.isWifi())
                {
                    gotoVideo();
                    dismiss();
                }
                else
                {
                    if (getActivity() != null && getActivity() instanceof MainActivity)
                    {
                        // The video is not opened on a metered connection until the user
                        // confirms.
                        createDialog((MainActivity) getActivity(), STEP_4G);
                    }
                    dismiss();
                }
            }
        });

        focusIcon.setImageResource(R.drawable.icon_shouzhi);
        focusIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        // The icon is placed with RelativeLayout margins, so its parent in this layout must be a
        // RelativeLayout or the casts below throw ClassCastException.
        focusIcon.getLayoutParams().width = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), 60.0f);
        focusIcon.getLayoutParams().height = ConstraintHelper.convertHeight(BaseApp.getGlobalContext(), 72.0f);
        ((RelativeLayout.LayoutParams) focusIcon.getLayoutParams()).leftMargin
                = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), 262.5f);
        ((RelativeLayout.LayoutParams) focusIcon.getLayoutParams()).topMargin
                = ConstraintHelper.convertHeight(BaseApp.getGlobalContext(), 240.0f);
        // Assigning the edited params back is what requests a new layout pass. Editing them in
        // place alone may not move the view.
        focusIcon.setLayoutParams(focusIcon.getLayoutParams());
        // CycleInterpolator(10000) over 8,000,000 ms gives one sine wave every 800 ms. The finger
        // therefore bobs between -15 and +15 pixels around its place for about two hours.
        focusIcon.animate().translationY(15).setDuration(8000000).setInterpolator(new CycleInterpolator(10000))
                .start();

        focusLight.setImageResource(R.drawable.liurenjuguangxian);
        focusLight.setScaleType(ImageView.ScaleType.FIT_XY);
        // Casting to int drops the fraction, so a rect 365.6 pixels wide gives the light a width
        // of 365.
        focusLight.getLayoutParams().width = (int) lightRect.width();
        focusLight.getLayoutParams().height = (int) lightRect.height();
        ((RelativeLayout.LayoutParams) focusLight.getLayoutParams()).leftMargin = (int) lightRect.left;
        ((RelativeLayout.LayoutParams) focusLight.getLayoutParams()).topMargin = (int) lightRect.top;
        focusLight.setLayoutParams(focusLight.getLayoutParams());
        // Starting at alpha 0 makes each run begin from invisible. With 10,000 cycles over
        // 20,000,000 ms, each pulse of the light takes 2,000 ms.
        focusLight.setAlpha(0.0f);
        focusLight.animate().alpha(1.0f).setDuration(20000000).setInterpolator(new CycleInterpolator(10000)).start();
    }

    /**
     * Post-game step: sets a fixed message, plays its clip, and points an arrow at the focus area.
     * A tap there opens the rules fragment, and because no next step is created, the dialog chain
     * ends here.
     */
    private void initViewThree(View v)
    {
        standardMessageTextView = (TextView) v.findViewById(R.id.standard_message_text);

        standardMessageTextView.setText("刚才的对局很精彩呢!\n表现很棒!如果想复习游戏规则\n可以随时在\"规则\"查看!");
        MediaPlayerUtils.directPlay(BaseApp.getGlobalContext(), R.raw.vo_guide_7, TAG);

        focusView = (TutorialFocusView) v.findViewById(R.id.focus_view);
        focusIcon = (ImageView) v.findViewById(R.id.focus_icon);
        RectF lightRect = new RectF(ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), 245.0f),
                ConstraintHelper.convertHeightForce(BaseApp.getGlobalContext(), 485.0f),
                ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), 309.0f),
                ConstraintHelper.convertHeightForce(BaseApp.getGlobalContext(), 575.0f));
        focusView.setFocus(lightRect, 0xd8000000, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (getActivity() != null && getActivity() instanceof MainActivity)
                {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_novice", true);
                    // The is_novice flag goes to the fragment opened under the key rule_main. The
                    // confirm sound plays only when that fragment is requested.
                    mainActivity.getFragmentManagerHelper().showFragment("rule_main", bundle);

                    SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);
                }
                dismiss();
            }
        });

        focusIcon.setImageResource(R.drawable.jx_jiantou);
        focusIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        focusIcon.getLayoutParams().width = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), 58.5f);
        focusIcon.getLayoutParams().height = ConstraintHelper.convertHeight(BaseApp.getGlobalContext(), 61.0f);
        ((RelativeLayout.LayoutParams) focusIcon.getLayoutParams()).leftMargin
                = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), 248.0f);
        ((RelativeLayout.LayoutParams) focusIcon.getLayoutParams()).topMargin
                = ConstraintHelper.convertHeightForce(BaseApp.getGlobalContext(), 415.0f);
        focusIcon.setLayoutParams(focusIcon.getLayoutParams());
        // The negative target makes this arrow start moving upward, the opposite of step two's
        // finger, with the same 800 ms cycle.
        focusIcon.animate().translationY(-15f).setDuration(8000000).setInterpolator(new CycleInterpolator(10000)).start();
    }

    /**
     * Uses the same layout and button wiring as step one, with a different message, clip and
     * button image. Its tap queues step five.
     */
    private void initViewFour(View v)
    {
        standardMessageTextView = (TextView) v.findViewById(R.id.standard_message_text);
        confirmView = v.findViewById(R.id.confirm_text);
        nextView = (ImageButton) v.findViewById(R.id.next_text);
        cancelView = v.findViewById(R.id.cancel_text);

        standardMessageTextView.setText("学习了规则要活学活用哦!\n马上投入实战,\n在对局中提高自己吧!");
        MediaPlayerUtils.directPlay(BaseApp.getGlobalContext(), R.raw.vo_guide_9, TAG);
        nextView.setImageResource(R.drawable.wenzi_zhidaole);
        nextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (getActivity() != null && getActivity() instanceof MainActivity)
                {
                    createDialog((MainActivity) getActivity(), STEP_FIVE);
                }
                dismiss();
            }
        });
        nextView.setVisibility(View.VISIBLE);
        confirmView.setVisibility(View.GONE);
        cancelView.setVisibility(View.GONE);
    }

    /**
     * Reuses step two's focus area and its finger and light placement unchanged. Only the tap
     * differs: it launches the novice game with argument 2 instead of the video.
     */
    private void initViewFive(View v)
    {
        focusView = (TutorialFocusView) v.findViewById(R.id.focus_view);
        focusIcon = (ImageView) v.findViewById(R.id.focus_icon);
        focusLight = (ImageView) v.findViewById(R.id.focus_light);
        RectF lightRect = new RectF(ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), 5.0f),
                ConstraintHelper.convertHeightForce(BaseApp.getGlobalContext(), 153.0f),
                ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), 370.0f),
                ConstraintHelper.convertHeightForce(BaseApp.getGlobalContext(), 273.0f));
        focusView.setFocus(lightRect, 0, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (getActivity() != null && getActivity() instanceof MainActivity)
                {
                    NoviceServer.gotoNoviceGame((MainActivity) getActivity(), 2);
                }
                dismiss();
            }
        });

        focusIcon.setImageResource(R.drawable.icon_shouzhi);
        focusIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        focusIcon.getLayoutParams().width = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), 60.0f);
        focusIcon.getLayoutParams().height = ConstraintHelper.convertHeight(BaseApp.getGlobalContext(), 72.0f);
        ((RelativeLayout.LayoutParams) focusIcon.getLayoutParams()).leftMargin
                = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), 262.5f);
        ((RelativeLayout.LayoutParams) focusIcon.getLayoutParams()).topMargin
                = ConstraintHelper.convertHeight(BaseApp.getGlobalContext(), 240.0f);
        focusIcon.setLayoutParams(focusIcon.getLayoutParams());
        focusIcon.animate().translationY(15).setDuration(8000000).setInterpolator(new CycleInterpolator(10000))
                .start();

        focusLight.setImageResource(R.drawable.liurenjuguangxian);
        focusLight.setScaleType(ImageView.ScaleType.FIT_XY);
        focusLight.getLayoutParams().width = (int) lightRect.width();
        focusLight.getLayoutParams().height = (int) lightRect.height();
        ((RelativeLayout.LayoutParams) focusLight.getLayoutParams()).leftMargin = (int) lightRect.left;
        ((RelativeLayout.LayoutParams) focusLight.getLayoutParams()).topMargin = (int) lightRect.top;
        focusLight.setLayoutParams(focusLight.getLayoutParams());
        focusLight.setAlpha(0.0f);
        focusLight.animate().alpha(1.0f).setDuration(20000000).setInterpolator(new CycleInterpolator(10000)).start();
    }

    /**
     * Data-usage prompt: hides the next button and shows confirm and cancel. The message states a
     * fixed duration and size for the video.
     */
    private void initView4GHint(View v)
    {
        standardMessageTextView = (TextView) v.findViewById(R.id.standard_message_text);
        confirmView = v.findViewById(R.id.confirm_text);
        nextView = (ImageButton) v.findViewById(R.id.next_text);
        cancelView = v.findViewById(R.id.cancel_text);

        standardMessageTextView.setText("正在使用非wifi网络，\n播放将产生流量费用。\n视频时长 01:09 | 流量 约7.62mb");
        // Only this step changes the gravity. Each dialog inflates its own copy of the layout, so
        // steps one and four are unaffected.
        standardMessageTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        confirmView.setVisibility(View.VISIBLE);
        cancelView.setVisibility(View.VISIBLE);
        nextView.setVisibility(View.GONE);
        confirmView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // gotoVideo does nothing if the host is not a MainActivity, but the prompt is
                // dismissed either way.
                gotoVideo();
                dismiss();
            }
        });

        // Declining the video skips it and starts the novice game with argument 1, whereas step
        // five starts it with 2.
        cancelView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (getActivity() != null && getActivity() instanceof MainActivity)
                {
                    NoviceServer.gotoNoviceGame((MainActivity) getActivity(), 1);
                }
                dismiss();
            }
        });
    }

    /**
     * All view setup happens in createContentView, so nothing is left to do here.
     */
    @Override
    protected void doOnActivityCreated(View rootView, Bundle savedInstanceState)
    {

    }

    /**
     * Opens the video tutorial fragment with continue_tutorial set to true and the fade animation.
     * Both callers dismiss this dialog right afterwards. If the host is not a MainActivity,
     * nothing is opened.
     */
    private void gotoVideo()
    {
        if (getActivity() != null && getActivity() instanceof MainActivity)
        {
            Bundle bundle = new Bundle();
            bundle.putBoolean("continue_tutorial", true);
            ((MainActivity) getActivity()).getFragmentManagerHelper().showFragment(new GameVideoTutorialFragment(),
                    "tutorial_video", bundle, false, BaseFragmentManagerHelper.ANIMATION_FADE_IN_OUT, false);
        }
    }
}

/*
 * Shows the player's role card in a dialog; its arguments give the role, game mode, player count,
 * end mode and whether this is the first viewing. On setup, renderRoleImage draws the large card
 * and name image, then the card flips in and the action button fades in. On a first viewing the
 * role list is hidden, and a once-a-second timer counts down on the button label and closes the
 * dialog after six seconds. Otherwise the room's role list is shown, and tapping a role redraws
 * the card. Static helpers map a role number to its card image, name, skill text and win
 * condition.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.config.room_role_num.RoomRoleNum;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.widget.RoleListLayout;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.game.config.GameConfig;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.ui.interpolator.ReboundInterpolator;
import com.zennoren.lib.layout.constraint.ConstraintHelper;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.SoundPoolUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 游戏内玩家职业显示
 */

public class PlayerRoleDialog extends BaseDialogFragment {

    public static final String EXTRA_GAME_MODE = "game_mode";
    public static final String EXTRA_PLAYER_COUNT = "player_count";
    public static final String EXTRA_IS_FIRST_ENTRY = "is_first_entry";
    public static final String EXTRA_ROLE_TYPE = "role_type";
    public static final String EXTRA_END_MODE = "end_mode";

    /**
     * Milliseconds until a first-viewing dialog closes itself; the label shows whole seconds left,
     * counting down from (6s).
     */
    public static final long DURATION_TIMEOUT_IGNORE = 6000;

    @Bind(R.id.shadow_bg)
    View shadowBg;
    @Bind(R.id.role_img_container)
    View roleImgContainer;
    @Bind(R.id.player_role_img)
    ImageView playerRoleImg;
    @Bind(R.id.player_role_desc_image)
    ImageView playerRoleDescImg;
    @Bind(R.id.player_role_action_timeout)
    TextView playerRoleActionTimeout;
    @Bind(R.id.player_role_action_btn)
    RelativeLayout playerRoleActionBtn;
    @Bind(R.id.role_list_layout)
    RoleListLayout roleListLayout;

    private int mGameMode;
    private int mPlayerCount;
    private int mRoleType;
    private int mGameEndMode;
    private boolean mIsFirstEntry;

    /**
     * postDelayedTimeoutCheck replaces this each time, because a cancelled Timer cannot take new
     * tasks; pauseTimeoutCheck cancels whichever timer is current.
     */
    private Timer timeoutTimer = new Timer();
    private TimerTask timeoutTask;

    /**
     * Text for each role: index 0 is the name, 1 the skill description and 2 the win condition;
     * the getRole helpers read these and return an empty string for a role missing from the map.
     */
    private static HashMap<Enum, String[]> sRoleList = new HashMap();

    static {
        sRoleList.put(RoleType.ROLE_TYPE_CM, new String[]{
                "村民", "淳朴的村民，没有任何技能", "帮助神职找出并杀死场上所有的狼"});
        sRoleList.put(RoleType.ROLE_TYPE_LR, new String[]{
                "狼人", "每天夜里可投票杀害一名玩家", "当杀光所有的村民或杀光所有神职时获得胜利"});
        sRoleList.put(RoleType.ROLE_TYPE_NW, new String[]{
                "女巫", "拥有一瓶解药和毒药，不可同时使用", "保护村民，杀死所有狼人"});
        sRoleList.put(RoleType.ROLE_TYPE_LS, new String[]{
                "猎人", "死亡后可开枪带走一名玩家，被女巫毒死不可开枪", "保护村民，杀死所有狼人"});
        sRoleList.put(RoleType.ROLE_TYPE_YYJ, new String[]{
                "预言家", "每天夜里可查验一名玩家身份", "保护村民，杀死所有狼人"});
        sRoleList.put(RoleType.ROLE_TYPE_BC, new String[]{
                "白痴", "在白天被投票出局时可以公开身份，保留发言权，但失去投票权", "保护村民，杀死所有狼人"});
        sRoleList.put(RoleType.ROLE_TYPE_SW, new String[]{
                "守卫", "每天夜里可以守护一名玩家，不能连续两个夜晚守护同一个人", "保护村民，杀死所有狼人"});
        sRoleList.put(RoleType.ROLE_TYPE_BLW, new String[]{
                "白狼王", "白天自曝后可带走一名玩家", "保护村民，杀死所有狼人"
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1: no title
        setStyle(1, R.style.NoAnimationDialog);
    }

    @Nullable
    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_player_role, container, false);
    }

    @Override
    protected void doOnActivityCreated(View view, Bundle savedInstanceState) {

        // render role image
        Bundle args = getArguments();
        // Missing arguments fall back to villager, end mode 1, game mode 0, zero players and not a
        // first viewing.
        mRoleType = args.getInt(EXTRA_ROLE_TYPE, RoleType.ROLE_TYPE_CM.getValue());
        mGameEndMode = args.getInt(EXTRA_END_MODE, 1);
        mGameMode = args.getInt(EXTRA_GAME_MODE, 0);
        mPlayerCount = args.getInt(EXTRA_PLAYER_COUNT, 0);
        mIsFirstEntry = args.getBoolean(EXTRA_IS_FIRST_ENTRY, false);

        RoleType role = EnumHelper.find(RoleType.values(), mRoleType);
        // An unknown role value is shown as villager.
        renderRoleImage(role != null ? role : RoleType.ROLE_TYPE_CM);

        // 入场动画
        animate(roleImgContainer);

        playerRoleActionBtn.setAlpha(0f);
        playerRoleActionBtn.animate().alpha(1f).setDuration(300).
                setInterpolator(new DecelerateInterpolator()).start();

        // 判断是否首次查看
        if (mIsFirstEntry) {
            // 是: 不显示角色列表
            roleListLayout.setVisibility(View.GONE);

            // 启动自动超时退出
            playerRoleActionBtn.post(new Runnable() {
                @Override
                public void run() {
                    // Posting through the button delays the countdown until the button's message
                    // queue runs it, after the view is attached.
                    postDelayedTimeoutCheck(DURATION_TIMEOUT_IGNORE);
                }
            });
        } else {
            // 否: 显示角色列表
            roleListLayout.setVisibility(View.VISIBLE);

            RoomRoleNum.RoomRoleNumConf roomConfig = GameConfig.getRoomRoleNumConf(mGameMode, mPlayerCount);
            RoleType selfRole = EnumHelper.find(RoleType.values(), mRoleType);
            // An unknown own role value is passed as villager, the same fallback used for the card
            // above.
            roleListLayout.setGameConfig(roomConfig, selfRole != null ? selfRole : RoleType.ROLE_TYPE_CM);
            roleListLayout.setOnRoleClickListener(new RoleListLayout.OnRoleClickListener() {
                @Override
                public void onClick(RoleType roleType) {
                    // Tapping a role redraws the large card for that role; renderRoleImage
                    // compares it with the player's own role to pick the self or other name image.
                    renderRoleImage(roleType);
                }
            });
        }

        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stops the countdown on any dismissal, so no later tick posts a dismiss or a
                // label update for a closed dialog.
                pauseTimeoutCheck();
            }
        });
    }

    /**
     * 提供角色的资源
     */
    public static int getRoleImgRes(int roleType, int gameEndMode) {

        int roleImgRes = R.drawable.juesekapian_chunmin;

        RoleType type = EnumHelper.find(RoleType.values(), roleType);
        switch (type) {
            case ROLE_TYPE_CM: // 村民
                break;
            case ROLE_TYPE_LR: // 狼人
                // End mode 2 picks the tucheng wolf card; every other end mode, including the
                // default 1, picks the tubian card.
                roleImgRes = (gameEndMode == 2) ? R.drawable.juesekapian_langren_tucheng
                        : R.drawable.juesekapian_langren_tubian;
                break;
            case ROLE_TYPE_NW: // 女巫
                roleImgRes = R.drawable.juesekapian_nvwu;
                break;
            case ROLE_TYPE_LS: // 猎人
                roleImgRes = R.drawable.juesekapian_lieren;
                break;
            case ROLE_TYPE_YYJ: // 预言家
                roleImgRes = R.drawable.juesekapian_yuyanjia;
                break;
            case ROLE_TYPE_BC: // 白痴
                roleImgRes = R.drawable.juesekapian_baici;
                break;
            case ROLE_TYPE_SW: // 守卫
                roleImgRes = R.drawable.juesekapian_shouwei;
                break;
            case ROLE_TYPE_BLW: // 白狼王
                roleImgRes = R.drawable.juesekapian_bailangwang;
                break;
        }

        return roleImgRes;
    }

    /**
     * 获取角色的名字
     */
    public static String getRoleName(int roleType) {
        // Looks the role up by its position in RoleType.values(), not by getValue(); roleType must
        // lie between 0 and values().length - 1, or the array access throws.
        RoleType rt = RoleType.values()[roleType];
        String[] ret = sRoleList.get(rt);
        return (ret != null && ret.length > 0) ? ret[0] : "";
    }

    /**
     * 获取角色的技能介绍
     */
    public static String getRoleDesc(int roleType) {
        RoleType rt = RoleType.values()[roleType];
        String[] ret = sRoleList.get(rt);
        return (ret != null && ret.length > 1) ? ret[1] : "";
    }

    /**
     * 获取角色的胜利条件
     */
    public static String getRoleWinContent(int roleType) {
        RoleType rt = RoleType.values()[roleType];
        String[] ret = sRoleList.get(rt);
        return (ret != null && ret.length > 2) ? ret[2] : "";
    }

    /**
     * Cancels any running countdown, then ticks at once and every 1000 ms on a fresh Timer's
     * thread. Each tick computes remaining = timeoutDuration minus the time since scheduling,
     * clamped to 0. For example, with 6000 ms and 2300 ms elapsed it shows (3s), since 3700 / 1000
     * rounds down to 3.
     */
    private void postDelayedTimeoutCheck(final long timeoutDuration) {
        pauseTimeoutCheck();
        timeoutTimer = new Timer();

        final long currentTimes = System.currentTimeMillis();
        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                long nowTime = System.currentTimeMillis();
                long duration = nowTime - currentTimes;
                long finalDuration = timeoutDuration - duration;
                finalDuration = Math.max(finalDuration, 0);
                // At zero the dismiss is posted to the thread_ui handler rather than run on the
                // timer thread, and the timer is cancelled so this branch runs once; any exception
                // from dismissSelf is ignored.
                if (finalDuration <= 0) {
                    HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                dismissSelf();
                            } catch (Exception e) {
                            }
                        }
                    });
                    pauseTimeoutCheck();
                }

                final String finalDurationString = String.valueOf(finalDuration / 1000);
                HandlerFactory.getHandler("thread_ui").post(new Runnable() {
                    @Override
                    public void run() {
                        // The null check guards the label, which unbind clears, because the posted
                        // update may run after the views are released.
                        if (playerRoleActionTimeout != null) {
                            playerRoleActionTimeout.setText("(" + finalDurationString + "s)");
                        }
                    }
                });
            }
        };
        timeoutTimer.schedule(timeoutTask, 0, 1000);
    }

    private void pauseTimeoutCheck() {
        // Called before a new task is scheduled and on dismiss; once cancelled the timer runs no
        // further ticks, and purge drops cancelled tasks from its queue.
        timeoutTimer.cancel();
        timeoutTimer.purge();
    }

    @OnClick({R.id.player_role_action_btn, R.id.shadow_bg})
    public void onClick(View v) {
        switch (v.getId()) {
            // The backdrop's click is received and ignored, so tapping outside the card does
            // nothing; only the action button closes the dialog, and it plays the confirm sound.
            case R.id.shadow_bg:
                break;

            case R.id.player_role_action_btn: // dismiss
                dismiss();
                SoundPoolUtils.play(getContext(), R.raw.se_comfirm);
                break;
        }
    }

    private void renderRoleImage(RoleType role) {

        // 角色(大图)
        int img = getRoleImgRes(role.getValue(), mGameEndMode);
        playerRoleImg.setImageResource(img);

        // 角色名字(大图)
        boolean isWarmColor = role == RoleType.ROLE_TYPE_LS
                || role == RoleType.ROLE_TYPE_LR
                || role == RoleType.ROLE_TYPE_NW
                || role == RoleType.ROLE_TYPE_YYJ;
        // There are four name images: own role or another's, crossed with the warm tone (hunter,
        // wolf, witch, seer) or the other tone. For example, an own witch gives ziji_1, and a
        // guard that is not the player's role gives bieren_2.
        boolean isSelf = mRoleType == role.getValue();
        int descImg =
                isSelf ?
                        (isWarmColor ? R.drawable.kapaimingchen_ziji_1 : R.drawable.kapaimingchen_ziji_2) :
                        (isWarmColor ? R.drawable.kapaimingchen_bieren_1 : R.drawable.kapaimingchen_bieren_2);
        playerRoleDescImg.setImageResource(descImg);
    }

    private void animate(View container) {
        // Starting state: one fifth size and opacity, shifted down by 50 units converted through
        // ConstraintHelper, and turned edge-on around the Y axis.
        container.setScaleX(0.2f);
        container.setScaleY(0.2f);
        container.setAlpha(0.2f);
        container.setTranslationY(ConstraintHelper.convertHeight(getContext(), 50f));
        container.setRotationY(-90);
        // A camera distance scaled by screen density keeps the Y rotation from looking stretched
        // or clipped near edge-on.
        float distance = 5000 * getResources().getDisplayMetrics().density;
        container.setCameraDistance(distance);

        container.animate().scaleX(1f).scaleY(1f).alpha(1f).
                translationY(0f).setDuration(300).
                setInterpolator(new DecelerateInterpolator()).start();
        // A second run on the same animator turns the card face-on over 1800 ms with
        // ReboundInterpolator, while the 300 ms scale, fade and slide started above plays
        // alongside it.
        container.animate().rotationY(0).setDuration(1800).
                setInterpolator(new ReboundInterpolator()).start();
    }


}

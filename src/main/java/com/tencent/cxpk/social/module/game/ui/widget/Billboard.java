/*
 * Drives the game's top panel from views handed to the constructor: it fills in their text,
 * restyles their layout, swaps day or night images and keeps them stacked at the top of their
 * shared parent. setMode switches between a two-line description layout and a two-line countdown
 * layout. setRoleDesc shows or hides the role label and attaches one listener to three views that
 * opens a role dialog built from the current game-mode config. The countdown view's click opens a
 * prop dialog only after setRouteInfo has supplied route info. reset runs from the constructor, so
 * title must already sit inside a ViewGroup when the Billboard is built.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.NoDoubleClickUtils;
import com.tencent.cxpk.social.core.widget.GradientImageView;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.game.ui.dialog.GameDialogUtil;
import com.tencent.cxpk.social.module.game.ui.logic.RoomLogic;
import com.zennoren.lib.layout.constraint.ConstraintHelper;

public class Billboard implements IReuseWidget {

    /**
     * These are the only two values setMode handles. Any other value is still recorded in
     * currentMode but leaves the layout unchanged.
     */
    public static final int MODE_TWO_LINE_DESC = 2;
    public static final int MODE_TWO_LINE_COUNT_DOWN = 3;

    private final TextView title;
    private final TextView desc;
    private final TextView roleDesc;
    private final CountDownTextView gameCountDownText;
    private final GradientImageView billboardBg;
    private final TextView roomTitle;
    private GradientImageView roleDescBg;
    private final ImageView tuichu;
    private final GradientImageView roleTypeWenhao;
    private final ViewGroup roleTypeContainer;
    /**
     * Set to -1 so that the first setMode call always applies, whatever mode it passes.
     */
    private int currentMode = -1;
    private Fragment mFragment;
    private RouteInfo mRouteInfo;

    public Billboard(BaseFragment fragment,
                     TextView roomTitle,
                     TextView title, TextView desc, TextView roleDesc,
                     ViewGroup roleTypeContainer,
                     GradientImageView roleTypeWenhao,
                     GradientImageView roleDescBg,
                     CountDownTextView gameCountDownText, GradientImageView billboardBg,
                     ImageView tuichu) {
        this.mFragment = fragment;
        this.roomTitle = roomTitle;
        this.title = title;
        this.desc = desc;
        this.roleDesc = roleDesc;
        this.roleTypeWenhao = roleTypeWenhao;
        this.roleTypeContainer = roleTypeContainer;
        this.roleDescBg = roleDescBg;
        this.gameCountDownText = gameCountDownText;
        this.billboardBg = billboardBg;
        this.tuichu = tuichu;
        // reset runs before the click listener below is set and calls bringToFront, which casts
        // title's parent to ViewGroup.
        reset();

        gameCountDownText.setOnYanshiClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped through NoDoubleClickUtils, so a double tap cannot
                // open two dialogs.
                if(NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                // The click does nothing until setRouteInfo has been called with a non-null value.
                if (mRouteInfo != null) {
                    GameDialogUtil.createUsePropDialog(getFragmentManager(),
                            mRouteInfo,
                            1).buildAndShow();
                }

            }
        });
    }

    private FragmentManager getFragmentManager() {
        // Returns null when no fragment was given; dialogs receive whatever this returns.
        return mFragment != null ? mFragment.getChildFragmentManager() : null;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle.setText(roomTitle);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setDesc(String desc) {
        this.desc.setText(desc);
    }

    public void setRoleDesc(final RoleType roleType) {
        // For the unknown role, all three role views are hidden and their listeners cleared, so no
        // earlier role's dialog stays attached.
        if (roleType == RoleType.ROLE_TYPE_UNKNOW) {
            roleDesc.setVisibility(View.GONE);
            roleTypeContainer.setVisibility(View.GONE);
            roleDescBg.setVisibility(View.GONE);
            roleDesc.setOnClickListener(null);
            roleTypeContainer.setOnClickListener(null);
            roleDescBg.setOnClickListener(null);
            return;
        } else {
            roleDesc.setVisibility(View.VISIBLE);
            roleTypeContainer.setVisibility(View.VISIBLE);
            roleDescBg.setVisibility(View.VISIBLE);
            // A role type that has no case below leaves the text as this prefix alone.
            StringBuilder sb = new StringBuilder("你的身份是：");
            switch (roleType) {
                case ROLE_TYPE_CM:
                    sb.append("村民");
                    break;
                case ROLE_TYPE_LR:
                    sb.append("狼人");
                    break;
                case ROLE_TYPE_NW:
                    sb.append("女巫");
                    break;
                case ROLE_TYPE_LS:
                    sb.append("猎人");
                    break;
                case ROLE_TYPE_YYJ:
                    sb.append("预言家");
                    break;
                case ROLE_TYPE_SW:
                    sb.append("守卫");
                    break;
                case ROLE_TYPE_BC:
                    sb.append("白痴");
                    break;
                case ROLE_TYPE_BLW:
                    sb.append("白狼王");
                    break;
            }
            roleDesc.setText(sb.toString());
        }
        // These defaults are used when RoomLogic has no game-mode config: end mode 1, mode 0 and
        // player count 0.
        int _gameEndMode = 1;
        int _gameMode = 0;
        int _playerCount = 0;
        if (RoomLogic.getGameModeConf() != null) {
            _gameEndMode = RoomLogic.getGameModeConf().getGameEndMode().getNumber();
            _gameMode = RoomLogic.getGameModeConf().getGameModeId().getNumber();
            _playerCount = RoomLogic.getGameModeConf().getMaxPlayerNum();
        }
        // The values are copied into finals so the listener can capture them. They are taken once
        // here, so a later config change only reaches the dialog after setRoleDesc runs again.
        final int gameEndMode = _gameEndMode;
        final int gameMode = _gameMode;
        final int playerCount = _playerCount;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GameDialogUtil.createPlayerRoleDialog(getFragmentManager(), roleType.getValue(), gameEndMode, gameMode,
                        playerCount, false).buildAndShow();
                // The event name is the mode's name from BeaconConstants followed by the
                // role-dialog suffix.
                BeaconReporter.report(BeaconConstants.getModeName(gameMode) + BeaconConstants.game_room_look_role_dialog);
            }
        };
        roleDesc.setOnClickListener(listener);
        roleTypeContainer.setOnClickListener(listener);
        roleDescBg.setOnClickListener(listener);
    }

    public void setExpireTime(int time) {
        gameCountDownText.setExpireTime(time);
    }

    public void setExpireTime(int time, int yinyueLeftTime, int yanshiLeftTime) {
        gameCountDownText.setExpireTime(time, yinyueLeftTime, yanshiLeftTime);
    }


    public void setTalkActive(boolean isTalkActive) {
        gameCountDownText.setTalkActiveFlag(isTalkActive);
    }

    public void setYanshiable(boolean flag) {
        gameCountDownText.setYanshiable(flag);
    }

    public void setMode(int mode) {
        // Repeating the current mode returns early, so layout params are not rebuilt on every
        // call.
        if (currentMode == mode) {
            return;
        }
        currentMode = mode;
        Context context = title.getContext();
        // These casts assume all three views are direct children of a ConstraintLayout; any other
        // parent throws ClassCastException.
        ConstraintLayout.LayoutParams titleParam = (ConstraintLayout.LayoutParams) title.getLayoutParams();
        ConstraintLayout.LayoutParams descParam = (ConstraintLayout.LayoutParams) desc.getLayoutParams();
        ConstraintLayout.LayoutParams countdownParam = (ConstraintLayout.LayoutParams) gameCountDownText
                .getLayoutParams();
        switch (mode) {
            case MODE_TWO_LINE_DESC:
                // Sizes go through ConstraintHelper.convertHeight. Text sizes are passed as
                // COMPLEX_UNIT_PX, so the converted number is used as raw pixels.
                titleParam.topMargin = ConstraintHelper.convertHeight(context, 18);
                title.setTextColor(Color.WHITE);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConstraintHelper.convertHeight(context, 20));

                descParam.topMargin = ConstraintHelper.convertHeight(context, 45);
                desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConstraintHelper.convertHeight(context, 14));
                desc.setVisibility(View.VISIBLE);
                // Each mode shows exactly one second line: the description mode hides the
                // countdown, and the countdown mode hides the description.
                gameCountDownText.setVisibility(View.GONE);
                break;
            case MODE_TWO_LINE_COUNT_DOWN:
                titleParam.topMargin = ConstraintHelper.convertHeight(context, 18);
                title.setTextColor(Color.WHITE);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ConstraintHelper.convertHeight(context, 20));

                desc.setVisibility(View.GONE);
                countdownParam.topMargin = ConstraintHelper.convertHeight(context, 45);
                gameCountDownText.setVisibility(View.VISIBLE);
                break;
        }
        // The params objects were changed in place, so they are set again to make the new margins
        // take effect.
        title.setLayoutParams(titleParam);
        desc.setLayoutParams(descParam);
        gameCountDownText.setLayoutParams(countdownParam);
    }

    //需要手动调用才能让countdown置于顶层
    public void bringToFront() {
        // Each bringChildToFront moves a child to the top, so the last call ends highest. The
        // order leaves billboardBg lowest and roleTypeContainer highest of these seven views.
        ViewGroup parent = (ViewGroup) title.getParent();
        parent.bringChildToFront(billboardBg);
        parent.bringChildToFront(title);
        parent.bringChildToFront(desc);
        parent.bringChildToFront(gameCountDownText);
        parent.bringChildToFront(roleDescBg);
        parent.bringChildToFront(roleDesc);
        parent.bringChildToFront(roleTypeContainer);
    }


    @Override
    public void reset() {
        // Clears both texts, hides the role views, sets the countdown to 0 and re-raises the
        // views.
        setTitle(null);
        setDesc(null);
        setRoleDesc(RoleType.ROLE_TYPE_UNKNOW);
        setExpireTime(0);
        bringToFront();
    }


    public void setIsDay(boolean isDay) {
        // Each view gets its day or night variant. roleDesc switches between two fixed ARGB text
        // colours.
        billboardBg.setImageResource(isDay ? R.drawable.gonggaomianban_baitian : R.drawable.gonggaomianban);
        roleDescBg.setImageResource(isDay ? R.drawable.shenfenxinxi_baitian : R.drawable.shenfenxinxi_heiye);
        roleTypeWenhao.setImageResource(isDay ? R.drawable.wenhao_baitian : R.drawable.wenhao_heiye);
        roleTypeContainer.setBackgroundResource(isDay ? R.drawable.game_role_type_bg_day : R.drawable.game_role_type_bg_night);
        roleDesc.setTextColor(isDay ? 0xFF517AC5 : 0xFF707FB3);
        tuichu.setImageResource(isDay ? R.drawable.button_tuichu : R.drawable.button_tuichu_heiye);

    }

    /**
     * Stores the route info that the countdown click needs; passing null disables that click
     * again.
     */
    public void setRouteInfo(RouteInfo mRouteInfo) {
        this.mRouteInfo = mRouteInfo;
    }

    public void setEnableSound(boolean isEnable) {
        gameCountDownText.setEnableSound(isEnable);
    }
}

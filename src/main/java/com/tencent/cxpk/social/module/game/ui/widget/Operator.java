/*
 * Runs the game-room action overlay: two bottom image buttons, a dimming mask, a transparent touch
 * layer over the player seats, and the per-seat selection labels. show picks button captions,
 * backgrounds and sounds for a SceneType and builds a map from seat key to PlayerUI.SelectConfig.
 * To do so it reads state that the setters stored beforehand, such as the night kill action, the
 * guard action, the current speaker, vote and apply results and the scene context. A tap on a
 * button, or on a seat through the transparent layer, freezes input and calls the
 * OnSelectListener, whose return value decides what is re-enabled. show registers with EventBus; a
 * matching GameCommandResultEvent unfreezes input, swaps buttons or calls reset, which
 * unregisters, clears part of the scene state and hides everything.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.game.GameCommandResultEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.DayVoteResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZApplyResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZVoteResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.KillBeforeNWAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRAimAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerStatus;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SWAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneContext;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.game.core.RoomPlayerInfo;
import com.tencent.cxpk.social.module.game.core.YYJStatus;
import com.tencent.cxpk.social.module.game.ui.logic.RoomLogic;
import com.zennoren.lib.layout.constraint.ConstraintHelper;
import com.zennoren.lib.utils.SoundPoolUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Between show and reset it is registered on the default EventBus and sets the visibility, enabled
 * state and z-order of the buttons, masks and message views passed to the constructor.
 */
public class Operator implements IReuseWidget {
    /**
     * View-tag key under which each button keeps the sound resource id chosen by showLeftButton or
     * showRightButton; the click listeners play it only when it is greater than zero.
     */
    private static final int TAG_SOUND = R.id.calligraphy_tag_id;

    /**
     * Caption drawables passed to setImageResource on the buttons; the BUTTON_ constants below are
     * the background selectors for the same buttons.
     */
    private static final int BTN_TEXT_YAOQING = R.drawable.anniuwenzi_yaoqing;
    private static final int BTN_TEXT_KAISHI = R.drawable.anniuwenzi_kaishi;
    private static final int BTN_TEXT_ZHUNBEI = R.drawable.anniuwenzi_zhunbei;
    private static final int BTN_TEXT_YIZHUNBEI = R.drawable.anniuwenzi_yizhunbei;
    private static final int BTN_TEXT_FANGQI = R.drawable.anniuwenzi_fangqi;
    private static final int BTN_TEXT_SHANGJING = R.drawable.anniuwenzi_shangjing;
    private static final int BTN_TEXT_TUISHUI = R.drawable.anniuwenzi_tuishui;
    private static final int BTN_TEXT_JINGZHICHAMAI = R.drawable.anniuwenzi_jinzhichamai;
    private static final int BTN_TEXT_HUIFUCHAMAI = R.drawable.anniuwenzi_huifuchamai;
    private static final int BTN_TEXT_GONGKAI = R.drawable.anniuwenzi_gongkai;
    private static final int BTN_TEXT_JIESHUFAYAN = R.drawable.anniuwenzi_jiesufayan;
    private static final int BTN_TEXT_SIZHEXIAJIA = R.drawable.anniuwenzi_sizhexiajia;
    private static final int BTN_TEXT_SIZHESHANGJIA = R.drawable.anniuwenzi_sizheshangjia;
    private static final int BTN_TEXT_JINGZHANGXIAJIA = R.drawable.anniuwenzi_jingzhangxiajia;
    private static final int BTN_TEXT_JINGZHANGSHANGJIA = R.drawable.anniuwenzi_jingzhangshangjia;
    private static final int BTN_TEXT_QUXIAOZHUNBEI = R.drawable.anniuwenzi_quxiaozhunbei;
    private static final int BTN_TEXT_QUEDING = R.drawable.anniuwenzi_queding;
    private static final int BUTTON_HUANGSE = R.drawable.selector_button_huangse;
    private static final int BUTTON_ZISE = R.drawable.selector_button_zise;
    private static final int BUTTON_QIANZISE = R.drawable.selector_button_qianzise;
    private static final int BUTTON_LANSE = R.drawable.selector_button_lanse;
    private static final int BUTTON_CHENGSE = R.drawable.selector_button_chengse;

    /**
     * Callbacks for one scene. onSelect returns true to freeze the touch layer (and, under
     * disableAllButton, both buttons) after a seat pick; the button callbacks return true to
     * re-enable the clicked button and the touch layer at once, or false to leave them frozen
     * until a command result arrives.
     */
    public interface OnSelectListener {
        boolean onSelect(int targetId);

        boolean onLeftButtonClick();

        boolean onRightButtonClick();
    }

    private final ImageButton leftButton;
    private final ImageButton rightButton;
    /**
     * maskBlack dims the board in scenes with showMask; maskTransparent is raised above the seats
     * by showSelect and turns touches into seat picks.
     */
    private final View maskBlack;
    private final View maskTransparent;
    private final PlayerUIManager playerUIManager;
    private final Billboard billboard;
    private final Background background;


    /**
     * Wires both click listeners and the seat hit-testing on maskTransparent, then calls reset so
     * the overlay starts hidden and unregistered.
     */
    public Operator(ImageButton leftButton, ImageButton rightButton, PlayerUIManager playerUIManager,
                    Billboard billboard, View maskBlack, View maskTransparent, MessageListView messageList,
                    CheckBox messageFilterCheck, Button messageNewHint, Background background,
                    TextInput textInput) {
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.maskBlack = maskBlack;
        this.maskTransparent = maskTransparent;
        this.playerUIManager = playerUIManager;
        this.billboard = billboard;
        this.messageList = messageList;
        this.messageNewHint = messageNewHint;
        this.messageFilterCheck = messageFilterCheck;
        this.background = background;
        this.textInput = textInput;

        this.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Freezing first disables the touch layer, so no seat pick can be sent while this
                // button's command is pending.
                freezeMask(true);
                // With disableAllButton both buttons lock; otherwise only the clicked one does and
                // the other stays usable.
                if (disableAllButton) {
                    setLeftButtonEnable(false);
                    setRightButtonEnable(false);
                } else {
                    setLeftButtonEnable(false);
                }

                if ((int) leftButton.getTag(TAG_SOUND) > 0) {
                    SoundPoolUtils.play(view.getContext(), (int) leftButton.getTag(TAG_SOUND));
                }

                if (listener != null) {
                    boolean enable = listener.onLeftButtonClick();
                    // A true result re-enables only this button and the touch layer; under
                    // disableAllButton the right button stays disabled until freezeMask(false)
                    // runs, for example when a GameCommandResultEvent for this scene arrives.
                    if (enable) {
                        setLeftButtonEnable(true);
                        maskTransparent.setEnabled(true);
                    }
                }
            }
        });

        this.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                freezeMask(true);
                // Mirrors the left button: the same freeze, lock and sound handling, keyed on
                // rightButton's own tag.
                if (disableAllButton) {
                    setLeftButtonEnable(false);
                    setRightButtonEnable(false);
                } else {
                    setRightButtonEnable(false);
                }

                if ((int) rightButton.getTag(TAG_SOUND) > 0) {
                    SoundPoolUtils.play(view.getContext(), (int) rightButton.getTag(TAG_SOUND));
                }

                if (listener != null) {
                    boolean enable = listener.onRightButtonClick();
                    // As on the left, a true result re-enables only the right button and the touch
                    // layer.
                    if (enable) {
                        setRightButtonEnable(true);
                        maskTransparent.setEnabled(true);

                    }
                }
            }
        });

        // A non-clickable dimming view does not consume touches itself; seat picks come from
        // maskTransparent, which showSelect raises above it.
        this.maskBlack.setClickable(false);
        this.maskTransparent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // handled becomes true only when the point falls on some seat's avatar or visible
                // label, so touches elsewhere are not claimed by this listener.
                boolean handled = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
                        PlayerUI playerUI = entry.getValue();

                        boolean label = false;
                        boolean avatar = false;
                        int[] position = new int[2];

                        // Bounds come from screen position plus size and are compared with raw
                        // screen coordinates. Example: an avatar at (100, 200) sized 80 by 80
                        // covers x 100 to 180 and y 200 to 280, edges included, so a touch at
                        // (180, 250) hits.
                        playerUI.avatar.getLocationOnScreen(position);
                        int x = position[0];
                        int y = position[1];

                        if (event.getRawX() >= x && event.getRawX() <= x + playerUI.avatar.getWidth() && event.getRawY() >= y && event.getRawY() <= y + playerUI.avatar.getHeight()) {
                            avatar = true;
                        }

                        // Labels count only while VISIBLE and use their measured size, whereas the
                        // avatar counts in every scene and uses its laid-out size.
                        playerUI.selectLabel.getLocationOnScreen(position);
                        x = position[0];
                        y = position[1];
                        //操作按钮
                        if (playerUI.selectLabel.getVisibility() == View.VISIBLE && event.getRawX() >= x && event.getRawX() <= x + playerUI.selectLabel.getMeasuredWidth() && event.getRawY() >= y && event.getRawY() <= y + playerUI.selectLabel.getMeasuredHeight()) {
                            label = true;
                        }

                        // The lrSelectLabel is tested the same way and counts as a label hit too.
                        playerUI.lrSelectLabel.getLocationOnScreen(position);
                        x = position[0];
                        y = position[1];
                        if (playerUI.lrSelectLabel.getVisibility() == View.VISIBLE && event.getRawX() >= x && event.getRawX() <= x + playerUI.lrSelectLabel.getMeasuredWidth() && event.getRawY() >= y && event.getRawY() <= y + playerUI.lrSelectLabel.getMeasuredHeight()) {
                            label = true;
                        }

                        // Only selectLabel shows the pressed state, even when the hit was on
                        // lrSelectLabel; the release branch clears it for every seat.
                        if (label) {
                            playerUI.selectLabel.setPressed(true);
                        }
                        if (label || avatar) {
                            handled = true;
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    // The hit test is repeated at the release point, so a press that slides off a
                    // seat before lifting does nothing for that seat.
                    for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
                        PlayerUI playerUI = entry.getValue();

                        // Cleared for every seat before testing, so a press highlight never
                        // outlives the gesture.
                        playerUI.selectLabel.setPressed(false);

                        boolean label = false;
                        boolean avatar = false;
                        int[] position = new int[2];

                        playerUI.avatar.getLocationOnScreen(position);
                        int x = position[0];
                        int y = position[1];
                        if (event.getRawX() >= x && event.getRawX() <= x + playerUI.avatar.getWidth() && event.getRawY() >= y && event.getRawY() <= y + playerUI.avatar.getHeight()) {
                            avatar = true;
                        }

                        playerUI.selectLabel.getLocationOnScreen(position);
                        x = position[0];
                        y = position[1];
                        //操作按钮
                        if (playerUI.selectLabel.getVisibility() == View.VISIBLE && event.getRawX() >= x && event.getRawX() <= x + playerUI.selectLabel.getMeasuredWidth() && event.getRawY() >= y && event.getRawY() <= y + playerUI.selectLabel.getMeasuredHeight()) {
                            label = true;
                        }

                        playerUI.lrSelectLabel.getLocationOnScreen(position);
                        x = position[0];
                        y = position[1];
                        if (playerUI.lrSelectLabel.getVisibility() == View.VISIBLE && event.getRawX() >= x && event.getRawX() <= x + playerUI.lrSelectLabel.getMeasuredWidth() && event.getRawY() >= y && event.getRawY() <= y + playerUI.lrSelectLabel.getMeasuredHeight()) {
                            label = true;
                        }

                        if (label || avatar) {
                            int selectTargetId = entry.getKey();
                            // A seat is pickable when the current scene showed either of its
                            // labels; in the prepare scene, where canSelectEmpty is set, an
                            // unoccupied seat is pickable as well.
                            boolean hadSelect = playerUI.selectLabel.getVisibility() == View.VISIBLE || playerUI.lrSelectLabel.getVisibility() == View.VISIBLE;
                            if (hadSelect || (canSelectEmpty && playerUI.currentRoomPlayerInfo == null)) {
                                if (listener != null) {
                                    // A true return freezes the touch layer so no second pick is
                                    // sent; both buttons lock as well only under disableAllButton.
                                    boolean _disableAllButton = listener.onSelect(selectTargetId);
                                    if (_disableAllButton) {
                                        freezeMask(true);
                                        if (disableAllButton) {
                                            setLeftButtonEnable(false);
                                            setRightButtonEnable(false);
                                        }
                                    }
                                }
                            } else {
                                // Tapping a seat the scene does not offer opens that player's
                                // profile instead, passing whether self is host, whether the game
                                // is not running, and the context and route stored by
                                // setRouteInfo.
                                if (roomInfo != null && roomInfo.getSelf() != null) {
                                    playerUI.showProfile(mContext, roomInfo.getSelf().isHost, !roomInfo.isInGame(), routeInfo);
                                }
                            }
                            // The loop does not stop at the first hit, so if two seats' areas
                            // overlap at the release point, each of them is handled.
                            handled = true;
                        }
                    }
                }

                return handled;
            }
        });

        // Field initializers such as oldLrTarget run before this constructor body even though they
        // are declared lower, so reset can already clear them.
        reset();
    }

    /**
     * roomInfo and listener are replaced by every show; reset nulls listener, after which taps
     * reach no callback.
     */
    private RoomInfo roomInfo;
    private OnSelectListener listener;

    /**
     * Set per scene by setFlag: true makes any button click or accepted seat pick disable both
     * buttons.
     */
    private boolean disableAllButton;
    /**
     * False only when the host is in the prepare scene and the start check fails;
     * freezeMask(false) reads it so unfreezing does not enable that right button.
     */
    private boolean rightButtonAllowed = true;
    /**
     * Compared with each GameCommandResultEvent's scene type; reset sets it to null so late
     * results are ignored.
     */
    private SceneType currentSceneType;


    /**
     * Pairs with reset, which unregisters from EventBus; the fields filled by the setters should
     * be current before this runs, because several cases read them.
     */
    public void show(SceneType type, RoomInfo roomInfo, OnSelectListener listener) {
        this.currentSceneType = type;
        this.roomInfo = roomInfo;
        this.listener = listener;
        rightButtonAllowed = true;
        EventBus.getDefault().register(this);

        // A scene type with no case registers and stores state but changes nothing on screen.
        switch (type) {
            case SCENE_TYPE_PREPARE:
                // Prepare: clicks lock only the clicked button, nothing is dimmed, and empty seats
                // may be picked.
                setFlag(false, false, true);
                showLeftButton(BTN_TEXT_YAOQING, BUTTON_LANSE, R.raw.se_comfirm);
                int rightBtn = -1, rightBackground = -1;
                // Right button choice: the host gets BTN_TEXT_KAISHI, a guest not yet READY gets
                // BTN_TEXT_ZHUNBEI, and a READY guest gets BTN_TEXT_YIZHUNBEI on the BUTTON_ZISE
                // background.
                if (roomInfo.getSelf().isHost) {
                    rightBtn = BTN_TEXT_KAISHI;
                    rightBackground = BUTTON_HUANGSE;
                } else if (roomInfo.getSelf().gameInfo.player_status != PlayerStatus.PLAYER_STATUS_READY) {
                    rightBtn = BTN_TEXT_ZHUNBEI;
                    rightBackground = BUTTON_HUANGSE;
                } else {
                    rightBtn = BTN_TEXT_YIZHUNBEI;
                    rightBackground = BUTTON_ZISE;
                }
                showRightButton(rightBtn, rightBackground, R.raw.se_comfirm);
                if (roomInfo.getSelf().isHost) {
                    int gameModel = roomInfo.game_mode;
                    // allReady stays true only if every other player is READY and, when a game
                    // mode config exists, the room holds at least its minimum player count.
                    // Example: minimum 6 with five players, all ready, gives false. The host's own
                    // status is never checked.
                    boolean allReady = true;
                    for (Map.Entry<Integer, RoomPlayerInfo> entry : roomInfo.player_info_list.entrySet()) {
                        // Once one player fails the check the loop stops early, since the result
                        // cannot turn true again.
                        if (allReady == false) {
                            break;
                        }
                        if (entry.getValue() != roomInfo.getSelf()) {
                            allReady &= entry.getValue().gameInfo.player_status == PlayerStatus.PLAYER_STATUS_READY;
                        }
                    }
                    if (RoomLogic.getGameModeConf() != null) {
                        int playerNeed = RoomLogic.getGameModeConf().getMinPlayerNum();
                        allReady &= roomInfo.player_info_list.size() >= playerNeed;
                    }
                    boolean cheat = SocialUtil.getServerType().equals("0"); //测试服可以作弊
                    rightButtonAllowed = allReady || cheat;
                    // showRightButton has just enabled the button, so this is what actually
                    // disables it; rightButtonAllowed keeps later unfreezes from re-enabling it.
                    setRightButtonEnable(rightButtonAllowed);

                }
                // No configs, so every seat receives null; this still raises the touch layer and
                // buttons and, since showMask is false, shows the message views.
                showSelect(null);
                break;
            case SCENE_TYPE_LR:
                // The target-picking scenes from here on use setFlag(true, true, false): any click
                // locks both buttons and the board is dimmed.
                setFlag(true, true, false);
                showLeftButton(BTN_TEXT_FANGQI, BUTTON_ZISE, R.raw.se_cancel);
                // Every occupied seat passing isAlive(false), self included, gets the label; see
                // getSelectConfig.
                HashMap<Integer, PlayerUI.SelectConfig> configs = getSelectConfig(0, R.drawable.selector_button_langren, true);
                showSelect(configs);
                break;
            case SCENE_TYPE_YYJ:
                setFlag(true, true, false);
                showLeftButton(BTN_TEXT_FANGQI, BUTTON_ZISE, R.raw.se_cancel);
                // A seat is offered only if occupied, alive by isAlive(true), not self and with
                // yyj_status still UNKNOW.
                HashMap<Integer, PlayerUI.SelectConfig> yyjConfigs = new HashMap<>();
                for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
                    PlayerUI ui = entry.getValue();

                    PlayerUI.SelectConfig selectConfig = new PlayerUI.SelectConfig();
                    selectConfig.isVisible = ui.currentRoomPlayerInfo != null && ui.currentRoomPlayerInfo.gameInfo.isAlive(true);//目标活着才显示验人图
                    selectConfig.isVisible = selectConfig.isVisible & (ui.currentRoomPlayerInfo != null && ui.currentRoomPlayerInfo.gameInfo.player_id != roomInfo.getSelf().gameInfo.player_id);//不显示验自己的验人图
                    selectConfig.isVisible = selectConfig.isVisible & (ui.currentRoomPlayerInfo != null && ui.currentRoomPlayerInfo.gameInfo.yyj_status == YYJStatus.UNKNOW);//已经验了的就不显示了图
                    selectConfig.labelResId = R.drawable.selector_button_yuyanjia;

                    yyjConfigs.put(entry.getKey(), selectConfig);
                }
                showSelect(yyjConfigs);
                break;
            case SCENE_TYPE_LS:
                setFlag(true, true, false);
                showLeftButton(BTN_TEXT_FANGQI, BUTTON_ZISE, R.raw.se_cancel);
                // Self is excluded here and in the next case because canSelectSelf is false.
                HashMap<Integer, PlayerUI.SelectConfig> lsConfigs = getSelectConfig(0, R.drawable.selector_button_lieren, false);
                showSelect(lsConfigs);
                break;
            case SCENE_TYPE_BLW:
                setFlag(true, true, false);
                showLeftButton(BTN_TEXT_FANGQI, BUTTON_ZISE, R.raw.se_cancel);
                HashMap<Integer, PlayerUI.SelectConfig> blwSelectConfig = getSelectConfig(0, R.drawable.selector_button_bailangwang, false);
                showSelect(blwSelectConfig);
                break;
            case SCENE_TYPE_NW:
                setFlag(true, true, false);
                showLeftButton(BTN_TEXT_FANGQI, BUTTON_ZISE, R.raw.se_cancel);
                // Seats get a config only when killBeforeNWAction is set; without it the map is
                // empty and no seat is offered.
                HashMap<Integer, PlayerUI.SelectConfig> nwsConfig = new HashMap<>();
                for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
                    PlayerUI ui = entry.getValue();
                    PlayerUI.SelectConfig selectConfig = new PlayerUI.SelectConfig();
                    selectConfig.isVisible = ui.currentRoomPlayerInfo != null && ui.currentRoomPlayerInfo.gameInfo.isAlive(false);
                    if (killBeforeNWAction != null) {
                        // canRescue holds only for the seat of dead_player_id while save_times is
                        // above zero, and that seat gets selector_button_nvwujiuren; other seats
                        // get selector_button_nvwuduren and are offered only while kill_times is
                        // above zero. Example: save_times 1 and kill_times 0 offer only the
                        // dead_player_id seat, if isAlive(false) holds for it.
                        boolean canRescue = ui.currentRoomPlayerInfo != null && killBeforeNWAction.dead_player_id == ui.currentRoomPlayerInfo.gameInfo.player_id && killBeforeNWAction.save_times > 0;
                        selectConfig.isVisible = selectConfig.isVisible & (canRescue || killBeforeNWAction.kill_times > 0);
                        selectConfig.maskResId = 0;
                        selectConfig.labelResId = canRescue ? R.drawable.selector_button_nvwujiuren : R.drawable.selector_button_nvwuduren;
                        nwsConfig.put(entry.getKey(), selectConfig);
                    }
                }
                showSelect(nwsConfig);
                break;
            case SCENE_TYPE_SW:
                setFlag(true, true, false);
                showLeftButton(BTN_TEXT_FANGQI, BUTTON_ZISE, R.raw.se_cancel);
                HashMap<Integer, PlayerUI.SelectConfig> swsConfig = getSelectConfig(0, R.drawable.selector_button_shouwei, true);
                // The seat recorded in swAction is dropped from the choices, so it gets a null
                // config and no label.
                if (swAction != null && swsConfig.containsKey(swAction.player_id)) {
                    swsConfig.remove(swAction.player_id);
                }
                showSelect(swsConfig);
                break;
            case SCENE_TYPE_BC:
                // There is no showSelect call here, so the masks, message views and seat labels
                // keep whatever state they had.
                setFlag(true, true, false);
                showLeftButton(BTN_TEXT_FANGQI, BUTTON_ZISE, R.raw.se_cancel);
                showRightButton(BTN_TEXT_GONGKAI, BUTTON_LANSE, R.raw.se_comfirm);
                break;
            case SCENE_TYPE_DEAD_TALK:  //遗言和发言一样的操作
            case SCENE_TYPE_DAY_TALK:
            case SCENE_TYPE_DAY_VOTE_TALK:
                // Talk scenes: nothing locks on click and nothing is dimmed; only the current
                // speaker, when that is self, gets buttons.
                setFlag(false, false, false);
                if (currentScenePlayerId == roomInfo.getSelf().gameInfo.player_id) {
                    if (roomInfo.getEnableJoinTalk() == 1) { //服务器推送了，表示显示插麦按钮，且可能是允许、可能是禁止
                        showLeftButton(BTN_TEXT_JINGZHICHAMAI, BUTTON_ZISE, R.raw.se_cancel);
                    }
                    showRightButton(BTN_TEXT_JIESHUFAYAN, BUTTON_LANSE, R.raw.se_comfirm);
                }
                // Every seat carries the talk context; the speaker's entry is then replaced with a
                // visible config holding the expiry time. After reset the speaker id is 0, and
                // that key may match no seat.
                HashMap<Integer, PlayerUI.SelectConfig> talkConfigs = new HashMap<>();
                for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
                    PlayerUI.SelectConfig selectConfig = new PlayerUI.SelectConfig();
                    selectConfig.talkContext = currentSceneContext != null ? currentSceneContext.talk_ctx : null;
                    talkConfigs.put(entry.getKey(), selectConfig);
                }

                PlayerUI.SelectConfig selectConfig = new PlayerUI.SelectConfig();
                selectConfig.isVisible = true;
                selectConfig.expireTime = currentSceneExpireTime;
                selectConfig.talkContext = currentSceneContext != null ? currentSceneContext.talk_ctx : null;
                talkConfigs.put(currentScenePlayerId, selectConfig);

                showSelect(talkConfigs);
                break;
            case SCENE_TYPE_DAY_VOTE: //能够投票的人肯定是未死去的，已经死去的不能投票
                // A dead self gets nothing, and setFlag is skipped, so the previous scene's flags
                // stay in force.
                if (roomInfo.getSelf().gameInfo.player_status != PlayerStatus.PLAYER_STATUS_DEAD) {
                    setFlag(true, true, false);
                    showLeftButton(BTN_TEXT_FANGQI, BUTTON_ZISE, R.raw.se_cancel); //没有右边哪个按钮
                    HashMap<Integer, PlayerUI.SelectConfig> selectConfigMap;
                    // When a day vote result lists candidates, only those seats are offered;
                    // otherwise every occupied seat passing isAlive(false), self included.
                    if (dayVoteResult != null && dayVoteResult.candidate_list != null) {
                        selectConfigMap = new HashMap<>();
                        for (int i = 0; i < dayVoteResult.candidate_list.size(); ++i) {
                            int playerId = dayVoteResult.candidate_list.get(i);
                            PlayerUI playerUI = playerUIManager.map.get(playerId);
                            PlayerUI.SelectConfig selectConfigTemp = new PlayerUI.SelectConfig();
                            selectConfigTemp.isVisible = playerUI.currentRoomPlayerInfo != null && playerUI.currentRoomPlayerInfo.gameInfo.isAlive(false);
                            selectConfigTemp.labelResId = R.drawable.selector_button_toupiao;
                            selectConfigMap.put(playerId, selectConfigTemp);
                        }
                    } else {
                        selectConfigMap = getSelectConfig(0, R.drawable.selector_button_toupiao, true);  //自己可以选择 谁谁谁被投出去了
                    }
                    showSelect(selectConfigMap);

                }
                break;

            case SCENE_TYPE_APPLY_JZ:
                setFlag(true, true, false);
                showLeftButton(BTN_TEXT_FANGQI, BUTTON_ZISE, R.raw.se_cancel);
                showRightButton(BTN_TEXT_SHANGJING, BUTTON_CHENGSE, R.raw.se_comfirm);
                break;
            //顺序和发言一样的操作
            case SCENE_TYPE_APPLY_TALK: //上警和发言一样的操作
            case SCENE_TYPE_TOP_APPLY_TALK: //上警和发言一样的操作
            case SCENE_TYPE_JZ_VOTER_TALK: //上警和发言一样的操作
                // Speech scenes around the sheriff: clicks lock both buttons but the board is not
                // dimmed.
                setFlag(true, false, false);


                // The vote result's candidate list wins over the apply result's whenever it is
                // non-null; self gets BTN_TEXT_TUISHUI only if listed in the list that is used.
                if (jzVoteResult != null && jzVoteResult.candidate_list != null) {
                    if (jzVoteResult.candidate_list.contains(roomInfo.getSelf().gameInfo.player_id)) {
                        showLeftButton(BTN_TEXT_TUISHUI, BUTTON_ZISE, R.raw.se_comfirm);
                    }
                } else if (jzApplyResult != null && jzApplyResult.candidate_list != null) {
                    if (jzApplyResult.candidate_list.contains(roomInfo.getSelf().gameInfo.player_id)) {
                        showLeftButton(BTN_TEXT_TUISHUI, BUTTON_ZISE, R.raw.se_comfirm);
                    }
                }

                if (currentScenePlayerId == roomInfo.getSelf().gameInfo.player_id) {
                    showRightButton(BTN_TEXT_JIESHUFAYAN, BUTTON_LANSE, R.raw.se_comfirm);
                }
                HashMap<Integer, PlayerUI.SelectConfig> shSelectConfigs = new HashMap<>();
                for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
                    PlayerUI.SelectConfig selectConfig2 = new PlayerUI.SelectConfig();
                    selectConfig2.talkContext = currentSceneContext != null ? currentSceneContext.talk_ctx : null;
                    shSelectConfigs.put(entry.getKey(), selectConfig2);
                }

                PlayerUI.SelectConfig shSelectConfig = new PlayerUI.SelectConfig();
                shSelectConfig.isVisible = true;
                shSelectConfig.expireTime = currentSceneExpireTime;
                shSelectConfig.talkContext = currentSceneContext != null ? currentSceneContext.talk_ctx : null;
                shSelectConfigs.put(currentScenePlayerId, shSelectConfig);
                showSelect(shSelectConfigs);
                break;
            case SCENE_TYPE_VOTE_JZ:
                // A self who is in the apply candidate list leaves the case with nothing shown and
                // without setFlag, so the previous flags stay.
                boolean applyed = false;
                if (jzApplyResult != null && jzApplyResult.candidate_list != null) {
                    applyed = jzApplyResult.candidate_list.contains(roomInfo.getSelf().gameInfo.player_id);
                }
                if (applyed) {
                    //自己上警了，就不用投票了
                    break;
                }
                setFlag(true, true, false);
                showLeftButton(BTN_TEXT_FANGQI, BUTTON_ZISE, R.raw.se_cancel); //没有右边哪个按钮

                HashMap<Integer, PlayerUI.SelectConfig> jzVoteConfigs;
                if (jzVoteResult != null && jzVoteResult.candidate_list != null) { //以服务器返回的投票流程为主
                    jzVoteConfigs = new HashMap<>();
                    // Every candidate in the vote result is offered, with no check that the player
                    // is still in roomInfo.
                    for (int i = 0; i < jzVoteResult.candidate_list.size(); ++i) {
                        PlayerUI.SelectConfig selectConfigTemp = new PlayerUI.SelectConfig();
                        selectConfigTemp.isVisible = true;
                        selectConfigTemp.labelResId = R.drawable.selector_button_jingzhangtoupiao;
                        jzVoteConfigs.put(jzVoteResult.candidate_list.get(i), selectConfigTemp);
                    }
                } else if (jzApplyResult != null && jzApplyResult.candidate_list != null) { //以 上警的流程为准
                    jzVoteConfigs = new HashMap<>();
                    // Apply candidates are offered only if roomInfo still has them and their
                    // jz_flag is 2; with neither list the map stays empty.
                    for (int i = 0; i < jzApplyResult.candidate_list.size(); ++i) {
                        int playerId = jzApplyResult.candidate_list.get(i);
                        // jz_flag 为 2：已上警
                        if (roomInfo.getPlayer(playerId) != null && roomInfo.getPlayer(playerId).gameInfo.jz_flag == 2) {
                            PlayerUI.SelectConfig selectConfigTemp = new PlayerUI.SelectConfig();
                            selectConfigTemp.isVisible = true;
                            selectConfigTemp.labelResId = R.drawable.selector_button_jingzhangtoupiao;
                            jzVoteConfigs.put(playerId, selectConfigTemp);
                        }
                    }
                } else {
                    jzVoteConfigs = new HashMap<>();
                }
                showSelect(jzVoteConfigs);
                break;
            case SCENE_TYPE_JZ_SET_ORDER:
                setFlag(true, false, false);
                // jz_flag 为 1：自己是警长
                boolean isJZ = roomInfo.getSelf().gameInfo.jz_flag == 1 && roomInfo.getSelf().gameInfo.player_id == currentScenePlayerId;
                // isJZ needs self to hold jz_flag 1 and also be the current scene player;
                // otherwise both buttons use the SIZHE captions instead of the JINGZHANG ones.
                showLeftButton(isJZ ? BTN_TEXT_JINGZHANGSHANGJIA : BTN_TEXT_SIZHESHANGJIA, BUTTON_LANSE, R.raw.se_comfirm);
                showRightButton(isJZ ? BTN_TEXT_JINGZHANGXIAJIA : BTN_TEXT_SIZHEXIAJIA, BUTTON_LANSE, R.raw.se_comfirm);

                final HashMap<Integer, PlayerUI.SelectConfig> orderConfigs = new HashMap<>();
                // Only the current scene player's seat gets a config: a mask image sized by
                // ConstraintHelper from 17 and 66 against the global context.
                PlayerUI.SelectConfig orderConfig = new PlayerUI.SelectConfig();
                orderConfig.isVisible = true;
                orderConfig.maskResId = R.drawable.fayanshunxu;
                orderConfig.maskWidth = ConstraintHelper.convertWidth(BaseApp.getGlobalContext(), 17);
                orderConfig.maskHeight = ConstraintHelper.convertHeight(BaseApp.getGlobalContext(), 66);
                orderConfigs.put(currentScenePlayerId, orderConfig);

                showSelect(orderConfigs);
                break;
            case SCENE_TYPE_CHANGE_JZ:
                setFlag(true, true, false);
                showLeftButton(BTN_TEXT_FANGQI, BUTTON_ZISE, R.raw.se_cancel);
                HashMap<Integer, PlayerUI.SelectConfig> jcsConfigs = new HashMap<>();
                for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
                    PlayerUI playerUI = entry.getValue();
                    PlayerUI.SelectConfig selectConfigTemp = new PlayerUI.SelectConfig();
                    // Offered seats are occupied, alive by isAlive(true) and not self.
                    selectConfigTemp.isVisible = playerUI.currentRoomPlayerInfo != null && playerUI.currentRoomPlayerInfo.gameInfo.isAlive(true);
                    selectConfigTemp.isVisible = selectConfigTemp.isVisible & (playerUI.currentRoomPlayerInfo != null && playerUI.currentRoomPlayerInfo.gameInfo.player_id != roomInfo.getSelf().gameInfo.player_id);//不显示自己
                    selectConfigTemp.maskResId = 0;
                    selectConfigTemp.labelResId = R.drawable.selector_button_jingzhangyijiao;
                    jcsConfigs.put(entry.getKey(), selectConfigTemp);
                }
                showSelect(jcsConfigs);
                break;
            case SCENE_TYPE_VOTE_MVP:
                setFlag(true, true, false);
                showLeftButton(BTN_TEXT_FANGQI, BUTTON_ZISE, R.raw.se_cancel);
                HashMap<Integer, PlayerUI.SelectConfig> mvpConfig = new HashMap<>();
                // Candidates come only from the scene context's vote_mvp_ctx, and only those
                // roomInfo still knows; otherwise the map stays empty and nothing is offered.
                if (currentSceneContext != null && currentSceneContext.vote_mvp_ctx != null && currentSceneContext.vote_mvp_ctx.candidate_list != null && currentSceneContext.vote_mvp_ctx.candidate_list.size() > 0) {
                    for (int i = 0; i < currentSceneContext.vote_mvp_ctx.candidate_list.size(); ++i) {
                        int playId = currentSceneContext.vote_mvp_ctx.candidate_list.get(i);
                        if (roomInfo.getPlayer(playId) != null) {
                            PlayerUI.SelectConfig selectConfigTemp = new PlayerUI.SelectConfig();
                            selectConfigTemp.isVisible = true;
                            selectConfigTemp.labelResId = R.drawable.selector_button_mvptoupiao;
                            mvpConfig.put(playId, selectConfigTemp);
                        }
                    }
                }
                showSelect(mvpConfig);
                break;
        }
    }


    /**
     * Builds one config per seat: visible when the seat is occupied and isAlive(false) holds, and,
     * when canSelectSelf is false, also not self. Example: seats 1 to 3 all alive, self in seat 2,
     * canSelectSelf false gives seats 1 and 3 visible and seat 2 hidden. That branch reads
     * roomInfo, so show must have set it.
     */
    private HashMap<Integer, PlayerUI.SelectConfig> getSelectConfig(int maskResId, int labelResId, boolean canSelectSelf) {
        HashMap<Integer, PlayerUI.SelectConfig> selectConfigs = new HashMap<>();
        for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
            PlayerUI playerUI = entry.getValue();
            PlayerUI.SelectConfig selectConfig = new PlayerUI.SelectConfig();
            selectConfig.isVisible = playerUI.currentRoomPlayerInfo != null && playerUI.currentRoomPlayerInfo.gameInfo.isAlive(false);
            if (canSelectSelf == false) {
                selectConfig.isVisible = selectConfig.isVisible & (playerUI.currentRoomPlayerInfo != null && playerUI.currentRoomPlayerInfo.gameInfo.player_id != roomInfo.getSelf().gameInfo.player_id);//不显示自己
            }
            selectConfig.maskResId = maskResId;
            selectConfig.labelResId = labelResId;
            selectConfigs.put(entry.getKey(), selectConfig);
        }
        return selectConfigs;
    }

    @Override
    public void reset() {
        // Clearing the scene type makes onEventMainThread drop late results for the old scene.
        currentSceneType = null;
        listener = null;
        // Set before freezeMask(false) so the unfreeze re-enables the right button too; hideUI
        // then hides both buttons anyway.
        rightButtonAllowed = true;

        freezeMask(false);
        // Only these pieces of scene state are cleared; jzApplyResult, jzVoteResult,
        // dayVoteResult, currentSceneContext and currentSceneExpireTime survive and are read by
        // the next show unless a setter replaces them.
        setNwAction(null);
        setSwAction(null);

        setCurrentScenePlayerId(0);

        // Wolf aims start over, so the next addLRAim builds its lists from scratch.
        oldLrTarget.clear();
        deadTarget.clear();
        forbidOtherTalk = false;

        for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
            entry.getValue().setSelect(false, "");
        }

        // Undoes the EventBus registration made by show.
        EventBus.getDefault().unregister(this);

        hideUI();
    }

    /**
     * greenrobot EventBus delivers this on the main thread because of the method name, and only
     * while registered between show and reset.
     */
    public void onEventMainThread(GameCommandResultEvent event) {
        // Results for any other scene, or with no scene, are ignored.
        if (event.sceneType == null || event.sceneType != this.currentSceneType) {
            return;
        }

        // On failure the else branch only unfreezes, so the user can act again.
        if (event.success) {
            switch (this.currentSceneType) {
                case SCENE_TYPE_PREPARE:
                    // Prepare: unfreezing also re-applies rightButtonAllowed to the right button.
                    freezeMask(false);
                    break;
                case SCENE_TYPE_DAY_VOTE_TALK:
                case SCENE_TYPE_DEAD_TALK:
                case SCENE_TYPE_DAY_TALK:
                    // Toggles the left button between BTN_TEXT_HUIFUCHAMAI and
                    // BTN_TEXT_JINGZHICHAMAI and records the state in forbidOtherTalk; any other
                    // successful command in these scenes leaves input frozen.
                    if (event.roomCmdType == RoomCmdType.ROOM_CMD_TYPE_FORBIDDEN_OTHER_TALK) {
                        freezeMask(false);
                        showLeftButton(BTN_TEXT_HUIFUCHAMAI, BUTTON_QIANZISE, R.raw.se_comfirm);
                        this.forbidOtherTalk = true;
                    } else if (event.roomCmdType == RoomCmdType.ROOM_CMD_TYPE_ENABLE_OTHER_TALK) {
                        freezeMask(false);
                        showLeftButton(BTN_TEXT_JINGZHICHAMAI, BUTTON_ZISE, R.raw.se_cancel);
                        this.forbidOtherTalk = false;
                    }

                    break;
                case SCENE_TYPE_DAY_VOTE:
                case SCENE_TYPE_VOTE_JZ:
                    // After a vote is accepted the seat labels and both buttons disappear, and the
                    // touch layer stays frozen until reset.
                    for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
                        PlayerUI playerUI = entry.getValue();
                        playerUI.showSelect(null);
                    }


                    leftButton.setVisibility(View.GONE);
                    rightButton.setVisibility(View.GONE);
                    break;
                default:
                    // Every other scene ends on success: reset clears state and hides the overlay.
                    reset();
            }
        } else {
            //发送失败
            freezeMask(false);
        }
    }

    /**
     * Set by setFlag: canSelectEmpty lets unoccupied seats be picked, and showMask chooses between
     * dimming and showing the message views.
     */
    private boolean canSelectEmpty;
    private boolean showMask;
    private final CheckBox messageFilterCheck;
    private View messageList;
    private final Button messageNewHint;
    private final TextInput textInput;


    private void setFlag(boolean disableAllButton, boolean showMask, boolean canSelectEmpty) {
        this.disableAllButton = disableAllButton;
        this.showMask = showMask;
        this.canSelectEmpty = canSelectEmpty;
    }

    /**
     * Stores the new background drawable under R.id.action0 before enabling, because
     * setLeftButtonEnable(true) restores the background from that tag and disabling overwrites it
     * with button_bukedian.
     */
    private Operator showLeftButton(int textResId, int bgResId, int soundId) {
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setImageResource(textResId);
        leftButton.setBackgroundResource(bgResId);
        leftButton.setTag(R.id.action0, leftButton.getBackground());
        leftButton.setTag(TAG_SOUND, soundId);
        this.setLeftButtonEnable(true);
        this.resetButtonLayout();
        return this;
    }

    /**
     * Same steps as showLeftButton, for the right button.
     */
    private Operator showRightButton(int textResId, int bgResId, int soundId) {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(textResId);
        rightButton.setBackgroundResource(bgResId);
        rightButton.setTag(R.id.action0, rightButton.getBackground());
        rightButton.setTag(TAG_SOUND, soundId);
        this.setRightButtonEnable(true);
        this.resetButtonLayout();
        return this;
    }

    private void freezeMask(boolean freeze) {
        // maskTransparent's touch listener only runs while the view is enabled, because Android
        // skips an OnTouchListener on a disabled view. Disabling it is what blocks new picks while
        // a command is pending. Unfreezing also re-enables both buttons, except a start button
        // that show left disabled.
        maskTransparent.setEnabled(!freeze);
        if (!freeze) {
            this.setLeftButtonEnable(true);
            this.setRightButtonEnable(rightButtonAllowed);
        }
    }

    /**
     * Disabling swaps in the button_bukedian background; enabling puts back the drawable saved by
     * showLeftButton, or keeps the current background if none was saved yet, as on the reset call
     * in the constructor.
     */
    private Operator setLeftButtonEnable(boolean enable) {
        leftButton.setEnabled(enable);
        if (enable) {
            if (leftButton.getTag(R.id.action0) != null) {
                leftButton.setBackground((Drawable) leftButton.getTag(R.id.action0));
            }
        } else {
            leftButton.setBackgroundResource(R.drawable.button_bukedian);
        }

        this.resetButtonLayout();
        return this;
    }

    /**
     * Right-button twin of setLeftButtonEnable.
     */
    private Operator setRightButtonEnable(boolean enable) {
        rightButton.setEnabled(enable);
        if (enable) {
            if (rightButton.getTag(R.id.action0) != null) {
                rightButton.setBackground((Drawable) rightButton.getTag(R.id.action0));
            }
        } else {
            rightButton.setBackgroundResource(R.drawable.button_bukedian);
        }
        this.resetButtonLayout();
        return this;
    }

    /**
     * Places the buttons by horizontal bias: both visible gives 0.191 and 0.809, mirrored about
     * the centre since they sum to 1; otherwise both go to 0.5, so a lone button is centred.
     */
    private void resetButtonLayout() {
        float originLeftBias = ((ConstraintLayout.LayoutParams) leftButton.getLayoutParams()).horizontalBias;
        float originRightBias = ((ConstraintLayout.LayoutParams) rightButton.getLayoutParams()).horizontalBias;

        if (leftButton.getVisibility() == View.VISIBLE && rightButton.getVisibility() == View.VISIBLE) {
            ((ConstraintLayout.LayoutParams) leftButton.getLayoutParams()).horizontalBias = 0.191f;
            ((ConstraintLayout.LayoutParams) rightButton.getLayoutParams()).horizontalBias = 0.809f;
        } else {
            ((ConstraintLayout.LayoutParams) leftButton.getLayoutParams()).horizontalBias = 0.5f;
            ((ConstraintLayout.LayoutParams) rightButton.getLayoutParams()).horizontalBias = 0.5f;
        }

        // The bias is changed in place on the params object; setLayoutParams is called only when
        // the value changed, so a relayout is requested only then. hideUI hides the buttons
        // without calling this, so the biases catch up on the next show.
        if (originLeftBias != ((ConstraintLayout.LayoutParams) leftButton.getLayoutParams()).horizontalBias) {
            leftButton.setLayoutParams(leftButton.getLayoutParams());
        }
        if (originRightBias != ((ConstraintLayout.LayoutParams) rightButton.getLayoutParams()).horizontalBias) {
            rightButton.setLayoutParams(rightButton.getLayoutParams());
        }
    }

    /**
     * Sets the z-order from bottom to top: maskBlack, billboard, each seat, maskTransparent, the
     * two buttons and textInput, so the touch layer covers the seats while the buttons and input
     * stay above it.
     */
    private void showSelect(HashMap<Integer, PlayerUI.SelectConfig> selectConfigs) {
        ViewGroup _root = (ViewGroup) maskBlack.getParent();

        _root.bringChildToFront(maskBlack);
        billboard.bringToFront();

        for (Iterator<Map.Entry<Integer, PlayerUI>> it = playerUIManager.map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, PlayerUI> item = it.next();
            PlayerUI playerUI = item.getValue();

            PlayerUI.SelectConfig value = null;
            if (selectConfigs != null) {
                // Seats missing from the map, or all seats when the map is null, get a null
                // config.
                value = selectConfigs.get(item.getKey());
            }

            playerUI.showSelect(value);
            playerUI.bringToFront();
        }

        _root.bringChildToFront(maskTransparent);
        _root.bringChildToFront(leftButton);
        _root.bringChildToFront(rightButton);

        textInput.bringToFront();

        // Blur follows showMask, as does maskBlack, while the message views take the opposite
        // visibility.
        background.setBlur(showMask);

        // 如果不显示mask则显示留言框
        maskBlack.setVisibility(showMask ? View.VISIBLE : View.INVISIBLE);
        messageList.setVisibility(showMask ? View.INVISIBLE : View.VISIBLE);
        messageNewHint.setVisibility(showMask ? View.INVISIBLE : View.VISIBLE);
        messageFilterCheck.setVisibility(showMask ? View.INVISIBLE : View.VISIBLE);

        // The touch layer is always shown, so seat taps are handled even in scenes without
        // dimming.
        maskTransparent.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes showSelect: masks and buttons GONE, message views visible, blur off and every seat's
     * config null.
     */
    private void hideUI() {
        maskBlack.setVisibility(View.GONE);
        messageList.setVisibility(View.VISIBLE);
        messageNewHint.setVisibility(View.VISIBLE);
        messageFilterCheck.setVisibility(View.VISIBLE);
        background.setBlur(false);
        maskTransparent.setVisibility(View.GONE);
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);

        for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
            entry.getValue().showSelect(null);
        }
    }

    //点投用到的成员
    private HashMap<Integer, Integer> oldLrTarget = new HashMap<>();            //狼人 -> 其当前点的目标
    /**
     * Kept in step with oldLrTarget: a wolf id is in the list for a target exactly when
     * oldLrTarget maps that wolf to it; a list may stay empty after its last wolf moves away.
     */
    private HashMap<Integer, ArrayList<Integer>> deadTarget = new HashMap<>();  //被别人点的人
    /**
     * Read by show in SCENE_TYPE_NW; reset sets it to null.
     */
    private KillBeforeNWAction killBeforeNWAction;
    /**
     * Read by show in SCENE_TYPE_SW to drop that seat; reset sets it to null.
     */
    private SWAction swAction;
    /**
     * Current speaker or acting player, 0 after reset; show compares it with self's player id to
     * give the speaker buttons, and keys that seat's config by it.
     */
    private int currentScenePlayerId;
    private long currentSceneExpireTime;
    private SceneContext currentSceneContext;
    private JZApplyResultAction jzApplyResult;
    private JZVoteResultAction jzVoteResult;
    private DayVoteResultAction dayVoteResult;
    /**
     * Set by successful forbid or enable commands, read through getForbidOtherTalk, cleared by
     * reset.
     */
    private boolean forbidOtherTalk;
    /**
     * Used only for showProfile; null until setRouteInfo is called.
     */
    private Context mContext;
    private RouteInfo routeInfo;

    /**
     * Applies one wolf's aim: removes that wolf from its previous target's list, records the new
     * target when dest_player_id is above zero (zero or less just withdraws the aim), then
     * rebuilds every seat's config. Example: wolf 3 aiming at 5 gives {3:5} and {5:[3]}; aiming
     * next at 7 leaves {5:[]}, {3:7} and {7:[3]}.
     */
    public void addLRAim(LRAimAction lrAimAction) {
        //如果之前点过, 先从之前的地方移除
        if (this.oldLrTarget.containsKey(lrAimAction.lr_player_id)) {
            int targetId = this.oldLrTarget.get(lrAimAction.lr_player_id);
            int count = this.deadTarget.get(targetId).size();
            // Walking backwards keeps the indices still to be visited stable as items are removed.
            for (int i = count - 1; i >= 0; --i) {
                if (this.deadTarget.get(targetId).get(i) == lrAimAction.lr_player_id) {
                    this.deadTarget.get(targetId).remove(i);
                }
            }
            this.oldLrTarget.remove(lrAimAction.lr_player_id);
        }

        //数据
        if (lrAimAction.dest_player_id > 0) {
            this.oldLrTarget.put(lrAimAction.lr_player_id, lrAimAction.dest_player_id);
            if (this.deadTarget.containsKey(lrAimAction.dest_player_id) == false) {
                this.deadTarget.put(lrAimAction.dest_player_id, new ArrayList<Integer>());
            }
            this.deadTarget.get(lrAimAction.dest_player_id).add(lrAimAction.lr_player_id);
        }

        //显示
        for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
            PlayerUI playerUI = entry.getValue();

            // Overwrites the configs that show built, without touching masks or z-order; a
            // targeted seat gets no label but the live list of aiming wolves, not a copy.
            PlayerUI.SelectConfig selectConfig = new PlayerUI.SelectConfig();
            selectConfig.isVisible = playerUI.currentRoomPlayerInfo != null && playerUI.currentRoomPlayerInfo.gameInfo.isAlive(false);

            int playerId = playerUI.currentRoomPlayerInfo != null ? playerUI.currentRoomPlayerInfo.gameInfo.player_id : 0;
            // An empty list counts as untargeted, so a seat that every wolf moved off shows
            // selector_button_langren again; empty seats look up id 0.
            boolean canSelLR = this.deadTarget.containsKey(playerId) && this.deadTarget.get(playerId) != null && this.deadTarget.get(playerId).size() > 0;

            selectConfig.labelResId = canSelLR ? 0 : R.drawable.selector_button_langren;
            selectConfig.lrIds = canSelLR ? this.deadTarget.get(playerId) : null;

            playerUI.showSelect(selectConfig);
        }
    }

    public void setNwAction(KillBeforeNWAction nwAction) {
        this.killBeforeNWAction = nwAction;
    }

    public void setSwAction(SWAction swAction) {
        this.swAction = swAction;
    }

    public void setCurrentScenePlayerId(int currentScenePlayerId) {
        this.currentScenePlayerId = currentScenePlayerId;
    }

    /**
     * Copied into the speaker's config by show in talk scenes; reset does not clear it.
     */
    public void setCurrentSceneExpireTime(long currentSceneExpireTime) {
        this.currentSceneExpireTime = currentSceneExpireTime;
    }

    /**
     * Supplies talk_ctx in the talk scenes and vote_mvp_ctx in SCENE_TYPE_VOTE_MVP.
     */
    public void setCurrentSceneContext(SceneContext currentSceneContext) {
        this.currentSceneContext = currentSceneContext;
    }

    /**
     * Read in the sheriff speech and vote scenes, where jzVoteResult takes priority whenever its
     * candidate list is set.
     */
    public void setJZApplyResult(JZApplyResultAction JZApplyResult) {
        this.jzApplyResult = JZApplyResult;
    }

    /**
     * Limits SCENE_TYPE_DAY_VOTE to its candidate_list when present.
     */
    public void setDayVoteResult(DayVoteResultAction dayVoteResult) {
        this.dayVoteResult = dayVoteResult;
    }

    public void setJZVoteResult(JZVoteResultAction JZVoteResult) {
        this.jzVoteResult = JZVoteResult;
    }

    public boolean getForbidOtherTalk() {
        return forbidOtherTalk;
    }

    /**
     * Stores the context and route passed to showProfile when a seat the scene does not offer is
     * tapped.
     */
    public void setRouteInfo(Context context, RouteInfo routeInfo) {
        this.mContext = context;
        this.routeInfo = routeInfo;
    }
}

/*
 * Turns game actions and scene changes into UI updates for the LR side of a room: avatar
 * highlights, a billboard title, the operator selection panel, system messages and a zibao button.
 * onAction handles each incoming Action and onNextSceneAction each scene change. Both read and
 * write shared fields (giveUpFlag, lrResultDeadId, currentSelectPlayerId, dialogRef), so what one
 * call records shapes a later one. Player choices become RoomCmdReq commands, posted on the
 * default EventBus as GameCommandEvent with the routeInfo stored by setRouteInfo. setRouteInfo
 * must therefore run before any selection or zibao command is sent.
 */
package com.tencent.cxpk.social.module.game.ui.logic;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.game.GameCommandEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRAimAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRAimReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.core.GameCore;
import com.tencent.cxpk.social.module.game.core.OnGameActionListener;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.game.core.RoomPlayerInfo;
import com.tencent.cxpk.social.module.game.ui.dialog.GameActionResultDialog;
import com.tencent.cxpk.social.module.game.ui.dialog.GameDialogUtil;
import com.tencent.cxpk.social.module.game.ui.widget.Billboard;
import com.tencent.cxpk.social.module.game.ui.widget.MessageListView;
import com.tencent.cxpk.social.module.game.ui.widget.Operator;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUI;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUIManager;
import com.zennoren.lib.log.Logger;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

/**
 * Only onAction and onNextSceneAction do work; the other three listener hooks are empty.
 */
public class LRLogic implements OnGameActionListener {
    private final Billboard billboard;
    /**
     * Hidden at construction. Visibility is decided on ACTION_TYPE_INIT_GAME and
     * ACTION_TYPE_GAME_RESULT, enabled state on every scene change, and a click listener exists
     * only while the own role is ROLE_TYPE_LR.
     */
    private final ImageView zibaoBtn;
    private final PlayerUIManager playerUIManager;
    private final MessageListView messageListView;
    private final Operator operator;
    private Context mContext;
    private BaseFragment mFragment;
    private RouteInfo routeInfo;
    /**
     * Player id picked during the current SCENE_TYPE_LR, with 0 meaning none yet. It is reset at
     * the start of each such scene and compared in onSelect to skip repeated taps.
     */
    private int currentSelectPlayerId;
    /**
     * Set once the own player's aim with dest_player_id 0 arrives. While set, other players' aims
     * are no longer shown; ACTION_TYPE_TO_DAY clears it.
     */
    private boolean giveUpFlag = false;
    /**
     * Target id from the last ACTION_TYPE_LR_RESULT with dead_player_id above 0. It is
     * re-highlighted on SCENE_TYPE_SLEEP and cleared to 0 on ACTION_TYPE_TO_DAY.
     */
    private int lrResultDeadId;

    /**
     * Weak reference to the latest zibao confirmation dialog, so a later suicide action can
     * dismiss it without the logic holding the dialog.
     */
    private WeakReference<BaseDialogFragment> dialogRef;
    public LRLogic(Billboard billboard, PlayerUIManager playerUIManager, MessageListView messageListView, Operator operator, ImageView zibaoBtn) {
        this.billboard = billboard;
        this.playerUIManager = playerUIManager;
        this.messageListView = messageListView;
        this.operator = operator;
        this.zibaoBtn = zibaoBtn;
        // Starts hidden until ACTION_TYPE_INIT_GAME decides whether to show it.
        setZibaoBtnVisibility(View.GONE);
    }

    @Override
    public void setRouteInfo(Context context, BaseFragment curFragment, RouteInfo routeInfo) {
        mContext = context;
        mFragment = curFragment;
        this.routeInfo = routeInfo;
    }

    protected FragmentManager getFragmentManager() {
        // Prefers the fragment's child manager. It falls back to the activity's support manager
        // only when the context is a FragmentActivity, and returns null if neither is available;
        // every dialog here is built with this result.
        return mFragment != null ? mFragment.getChildFragmentManager() : mContext!=null && mContext instanceof FragmentActivity ? ((FragmentActivity) mContext).getSupportFragmentManager() : null;
    }

    @Override
    public boolean onAction(GameCore gameCore, RoomInfo roomInfo, Action action) {
        // When the type cannot be resolved nothing is handled, but the method still returns true,
        // as it does for every action.
        ActionType type = EnumHelper.find(ActionType.values(), action.action_type);
        if (type != null) {
            switch (type) {
                case ACTION_TYPE_LR_APPEAR:
                    playerUIManager.update(roomInfo);
                    break;
                case ACTION_TYPE_LR_AIM:
                    if (action.lr_aim_action != null) {
                        // The own aim is skipped here because onSelect already adds it locally.
                        // Others' aims stop appearing once this player has given up.
                        if (!giveUpFlag && action.lr_aim_action.lr_player_id != roomInfo.getSelf().gameInfo.player_id) {
                            operator.addLRAim(action.lr_aim_action);
                        }
                        // An own aim at player 0 marks a give-up; for example, the left button
                        // sends dest_player_id 0 with confirm_flag 1.
                        if (action.lr_aim_action.lr_player_id == roomInfo.getSelf().gameInfo.player_id && action.lr_aim_action.dest_player_id == 0) {
                            giveUpFlag = true;
                        }
                    }
                    break;
                case ACTION_TYPE_LR_RESULT:
                    if (action.lr_result_action != null && action.lr_result_action.dead_player_id > 0) {
                        // Shows a one-player result dialog for the attacked player and pushes a
                        // system message naming that player's number.
                        GameDialogUtil.createGameActionResultDialog(getFragmentManager(), GameActionResultDialog.TYPE_LR_KILL_PERSON, new ArrayList<RoomPlayerInfo>(1) {{add(roomInfo.getPlayer(action.lr_result_action.dead_player_id));}}).buildAndShow();
                        messageListView.pushSystem("今晚选择袭击" + action.lr_result_action.dead_player_id + "号玩家");
                        lrResultDeadId = action.lr_result_action.dead_player_id;
                        // Clears the selection on every avatar, then marks the one whose player_id
                        // equals the dead id. The continue skips the clear for that avatar so its
                        // mark stays.
                        for (Map.Entry<Integer, PlayerUI> item : playerUIManager.map.entrySet()) {
                            PlayerUI playerUI = item.getValue();
                            if (playerUI.currentRoomPlayerInfo != null) {
                                if (playerUI.currentRoomPlayerInfo.gameInfo.player_id == lrResultDeadId) {
                                    playerUI.showSelect(null);
                                    playerUI.setSelect(true, "touxiang_langrenxuanzhong_");
                                    continue;
                                }
                            }
                            playerUI.showSelect(null);
                        }
                        // Marks the dead player again through a direct map lookup keyed by player
                        // id.
                        playerUIManager.map.get(lrResultDeadId).setSelect(true, "touxiang_langrenxuanzhong_");
                    } else {
                        // Reached when lr_result_action is missing or dead_player_id is 0 or less.
                        // A no-kill message is shown and all selections are cleared, while
                        // lrResultDeadId keeps its previous value.
                        messageListView.pushSystem("今晚狼人空刀，没有玩家被袭击");
                        for (Map.Entry<Integer, PlayerUI> item : playerUIManager.map.entrySet()) {
                            PlayerUI playerUI = item.getValue();
                            playerUI.showSelect(null);
                        }
                    }
                    break;
                case ACTION_TYPE_TO_DAY:
                    // Day begins, so the per-night target and give-up state are reset.
                    lrResultDeadId = 0;
                    giveUpFlag = false;
                    break;
                case ACTION_TYPE_LR_SUICIDE:
                    if (action.lr_suicide_action != null && action.lr_suicide_action.player_id > 0) {
                        // blw_flag 1 switches both the dialog template and the message title; any
                        // other value keeps the defaults.
                        int tplate = GameActionResultDialog.TYPE_LR_SUICIDE;
                        if (action.lr_suicide_action.blw_flag == 1) {
                            tplate = GameActionResultDialog.TYPE_BLW_SUICIDE;
                        }
                        GameDialogUtil.createGameActionResultDialog(getFragmentManager(), tplate, new ArrayList<RoomPlayerInfo>() {{add(roomInfo.getPlayer(action.lr_suicide_action.player_id));}}).buildAndShow();
                        // After the result dialog is shown, any zibao confirmation dialog still
                        // referenced is dismissed.
                        BaseDialogFragment dialog = null;
                        if (dialogRef != null) {
                            dialog = dialogRef.get();
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        PlayerUI playerUI = playerUIManager.map.get(action.lr_suicide_action.player_id);
                        if (playerUI != null) {
                            // Redraws the avatar from its current player info; players without a
                            // map entry are skipped.
                            playerUI.update(playerUI.currentRoomPlayerInfo);
                        }
                        String playerTitle = "狼人";
                        if (action.lr_suicide_action.blw_flag == 1) {
                            playerTitle = "白狼王";
                        }
                        messageListView.pushSystem(action.lr_suicide_action.player_id + "号" + playerTitle + "自曝离场");
                    }
                    break;
                case ACTION_TYPE_GAME_RESULT:
                    setZibaoBtnVisibility(View.GONE);
                    enableZibaoClickListener(false);
                    break;
                case ACTION_TYPE_INIT_GAME:
                    // The button is visible only when the mode config has lrSuicide == 1 and the
                    // own role is ROLE_TYPE_LR. The click listener depends only on the role, and a
                    // null config leaves the button hidden.
                    boolean isZiBaoVisiable = false;
                    if (RoomLogic.getGameModeConf() != null) {
                        isZiBaoVisiable = RoomLogic.getGameModeConf().getLrSuicide() == 1;
                    }
                    setZibaoBtnVisibility(roomInfo.getSelf().gameInfo.role_type == RoleType.ROLE_TYPE_LR && isZiBaoVisiable ? View.VISIBLE : View.GONE);
                    enableZibaoClickListener(roomInfo.getSelf().gameInfo.role_type == RoleType.ROLE_TYPE_LR);
                    break;
                default:
                    break;
            }
        }

        return true;
    }

    @Override
    public boolean onNextSceneAction(GameCore gameCore, RoomInfo roomInfo, NextSceneAction action) {
        // A missing self is only logged here; the checks below treat it as not alive.
        if (roomInfo.getSelf() == null) {
            TraceLogger.e(TraceLogger.TYPE_GAME, "LRLogic_onNextSceneAction, roomInfo.getSelf is null!");
            Logger.e("Game_LRLogic", "LRLogic_onNextSceneAction, roomInfo.getSelf is null! - myPlayerId is " + roomInfo.my_player_id + " playerList is " + roomInfo.player_info_list);
        }
        // Enabled only if self exists, isLR(), the scene's lr_suicide_flag is 1 and isAlive(true);
        // for example, flag 0 shows the greyed, disabled icon.
        setZibaoBtnEnable(roomInfo.getSelf() != null && roomInfo.getSelf().gameInfo.isLR() && action.lr_suicide_flag == 1 && roomInfo.getSelf().gameInfo.isAlive(true));
        // A dead or missing self also hides the button, on top of disabling it.
        if (roomInfo.getSelf() == null || !roomInfo.getSelf().gameInfo.isAlive(true)) {
            setZibaoBtnVisibility(View.GONE);
        }
        SceneType type = EnumHelper.find(SceneType.values(), action.scene_type);
        if (type != null) {
            switch (type) {
                case SCENE_TYPE_LR:
                    billboard.setTitle("请选择你要杀的人");
                    // Each LR scene starts with no target chosen, so the first tap always sends a
                    // request.
                    currentSelectPlayerId = 0;
                    operator.show(SceneType.SCENE_TYPE_LR, roomInfo, new Operator.OnSelectListener() {
                        @Override
                        public boolean onSelect(int player_id) {
                            // A tap on a new player sends a provisional aim with confirm_flag 0,
                            // shows it locally as the own aim and reports a beacon event. Tapping
                            // the same player again sends nothing.
                            if (currentSelectPlayerId != player_id) {
                                currentSelectPlayerId = player_id;
                                LRAimReq.Builder builder1 = new LRAimReq.Builder();
                                builder1.dest_player_id(currentSelectPlayerId);
                                builder1.confirm_flag(0);
                                RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                                builder.lr_aim_req(builder1.build());
                                EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_LR_AIM, builder.build(), null));
                                LRAimAction.Builder builder2 = new LRAimAction.Builder();
                                builder2.lr_player_id(roomInfo.getSelf().gameInfo.player_id).dest_player_id(currentSelectPlayerId);
                                operator.addLRAim(builder2.build());
                                BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode) + BeaconConstants.game_wolf_do_kill);
                            }
                            return false;
                        }

                        @Override
                        public boolean onLeftButtonClick() {
                            // Sends a confirmed aim at player 0, the give-up request, and passes
                            // the scene type along with the command.
                            LRAimReq.Builder builder1 = new LRAimReq.Builder();
                            builder1.dest_player_id(0);
                            builder1.confirm_flag(1);
                            RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                            builder.lr_aim_req(builder1.build());
                            EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_LR_AIM, builder.build(), type));
                            return false;
                        }

                        @Override
                        public boolean onRightButtonClick() {
                            // Confirming without a target shows a toast and returns true.
                            // Otherwise the chosen id is sent with confirm_flag 1.
                            if (currentSelectPlayerId <= 0) {
                                CustomToastView.showToastView("请选择角色");
                                return true;
                            } else {
                                LRAimReq.Builder builder1 = new LRAimReq.Builder();
                                builder1.dest_player_id(currentSelectPlayerId);
                                builder1.confirm_flag(1);
                                RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                                builder.lr_aim_req(builder1.build());
                                EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_LR_AIM, builder.build(), type));
                                return false;
                            }
                        }
                    });
                    break;
                case SCENE_TYPE_SLEEP:
                    // Reapplies the highlight on last night's target when the sleep scene arrives;
                    // 0 means there is none.
                    if (lrResultDeadId > 0) {
                        playerUIManager.map.get(lrResultDeadId).setSelect(true, "touxiang_langrenxuanzhong_");
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * No-op; refresh, core notifications and room messages are not handled.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onCoreNotify(NotifyType type, Object data) {

    }

    @Override
    public void onMessage(RoomInfo roomInfo, RoomMsg msg) {

    }

    public void setZibaoBtnVisibility(int visible) {
        zibaoBtn.setVisibility(visible);
    }

    /**
     * Switches the enabled state together with the matching icon, so a disabled button is also
     * shown greyed.
     */
    public void setZibaoBtnEnable(boolean enable) {
        zibaoBtn.setEnabled(enable);
        zibaoBtn.setImageResource(enable ? R.drawable.icon_langrenzibao : R.drawable.icon_langrenzibao_bukedian);
    }

    /**
     * false detaches the listener entirely; true installs one that opens a confirmation dialog on
     * each click.
     */
    private void enableZibaoClickListener(boolean enable) {
        if (!enable) {
            zibaoBtn.setOnClickListener(null);
        } else {
            zibaoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A one-element array lets the inner listeners reach the dialog, which is only
                    // assigned after they are created.
                    final BaseDialogFragment[] dialogHolder = new BaseDialogFragment[1];

                    dialogHolder[0] = GameDialogUtil.createGameSelectDialog(LRLogic.this.getFragmentManager(), "是否选择自曝", "自曝后你将进入死亡状态，\n全场禁言并跳过当天投票环节，\n直接进入黑夜。", "取消", "自曝", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Null-checked because the slot is filled only after
                            // createGameSelectDialog returns.
                            if (dialogHolder[0] != null) {
                                dialogHolder[0].dismiss();
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialogHolder[0] != null) {
                                dialogHolder[0].dismiss();
                            }
                            // The suicide command carries an empty RoomCmdReq; only the command
                            // type and routeInfo identify it.
                            RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                            EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_LR_SUICIDE, builder.build(), null));
                        }
                    }).buildAndShow();

                    // Replaced on every click, so only the newest dialog can be dismissed by
                    // ACTION_TYPE_LR_SUICIDE.
                    dialogRef = new WeakReference<>(dialogHolder[0]);
                }
            });
        }
    }
}

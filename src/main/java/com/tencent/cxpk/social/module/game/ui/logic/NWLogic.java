/*
 * Drives the NW role's night turn from game-core callbacks. onAction stores the server's
 * KillBeforeNWAction, shows a result dialog and a message for each NW decision, and redraws the
 * victim's panel when an NW kill is seen by an NW player. onNextSceneAction then uses the stored
 * action to pick a prompt, skip the turn, or send a give-up on its own; otherwise it opens the
 * Operator picker. Choices go out as ROOM_CMD_TYPE_NW GameCommandEvents on the default EventBus
 * with the route from setRouteInfo. ACTION_TYPE_KILL_BEFORE_NW must arrive before SCENE_TYPE_NW:
 * if it has not, killBeforeNWAction is null and the picker opens with no title set.
 */
package com.tencent.cxpk.social.module.game.ui.logic;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.tencent.cxpk.social.core.event.game.GameCommandEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.DeadReason;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.KillBeforeNWAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NWDecideType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NWReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.widget.CustomToastView;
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class NWLogic implements OnGameActionListener {
    private Context mContext;
    private BaseFragment mFragment;
    /**
     * Holds the last KillBeforeNWAction received: dead_player_id is tonight's victim (0 or below
     * when none), and a positive save_times or kill_times allows that choice. Only the next
     * ACTION_TYPE_KILL_BEFORE_NW replaces it; nothing resets it between scenes.
     */
    private KillBeforeNWAction killBeforeNWAction;
    private RouteInfo routeInfo;

    private final Billboard billboard;
    private final PlayerUIManager playerUIManager;
    private final MessageListView messageListView;
    private final Operator operator;

    public NWLogic(Billboard billboard, PlayerUIManager playerUIManager, MessageListView messageListView, Operator operator) {
        this.billboard = billboard;
        this.playerUIManager = playerUIManager;
        this.messageListView = messageListView;
        this.operator = operator;
    }

    /**
     * Uses the fragment's child manager first, then the FragmentActivity's support manager, and
     * returns null when neither is set.
     */
    private FragmentManager getFragmentManager() {
        return mFragment != null ? mFragment.getChildFragmentManager() :
                ((mContext != null && mContext instanceof FragmentActivity) ?
                        ((FragmentActivity) mContext).getSupportFragmentManager() :
                        null);
    }

    @Override
    public boolean onAction(GameCore core, final RoomInfo roomInfo, final Action action) {
        ActionType actionType = EnumHelper.find(ActionType.values(), action.action_type);
        if (actionType != null) {
            switch (actionType) {
                case ACTION_TYPE_KILL_BEFORE_NW:
                    // Stored, possibly as null, for the next SCENE_TYPE_NW; nothing is shown at
                    // this point.
                    this.killBeforeNWAction = action.kill_before_nw_action;
                    break;
                case ACTION_TYPE_NW:
                    // Decisions without a positive dest_player_id are dropped, so the pass message
                    // below also needs a positive dest_player_id to appear.
                    if (action.nw_action != null && action.nw_action.dest_player_id > 0) {
                        // decide is compared with the NWDecideType values; a value matching none
                        // of SAVE, KILL or PASS shows nothing.
                        if (action.nw_action.decide == NWDecideType.NW_DECIDE_TYPE_SAVE.getValue()) {
                            GameDialogUtil.createGameActionResultDialog(getFragmentManager(),
                                    GameActionResultDialog.TYPE_NV_SAVE_PERSON,
                                    new ArrayList<RoomPlayerInfo>(1) {{
                                        add(roomInfo.getPlayer(action.nw_action.dest_player_id));
                                    }}
                                    ).buildAndShow();
                            messageListView.pushSystem("今晚使用解药，救了" + action.nw_action.dest_player_id + "号玩家");
                        } else if (action.nw_action.decide == NWDecideType.NW_DECIDE_TYPE_KILL.getValue()) {
                            GameDialogUtil.createGameActionResultDialog(getFragmentManager(),
                                    GameActionResultDialog.TYPE_NV_KILL_PERSON,
                                    new ArrayList<RoomPlayerInfo>(1) {{
                                        add(roomInfo.getPlayer(action.nw_action.dest_player_id));
                                    }}
                                    ).buildAndShow();
                            messageListView.pushSystem("今晚使用毒药，毒了" + action.nw_action.dest_player_id + "号玩家");
                        } else if (action.nw_action.decide == NWDecideType.NW_DECIDE_TYPE_PASS.getValue()) {
                            messageListView.pushSystem("今晚没有发动技能");
                        }

                    }
                    break;
                case ACTION_TYPE_DEAD_REASON:
                    // Redraws the victim's panel only for DEAD_REASON_NW_KILL deaths and only when
                    // the local role is ROLE_TYPE_NW. Both the panel and the player info must
                    // exist, or nothing is updated.
                    if (action.dead_reason_action != null && action.dead_reason_action.reason == DeadReason.DEAD_REASON_NW_KILL.getValue()
                            && roomInfo.getSelf() != null && roomInfo.getSelf().gameInfo.role_type == RoleType.ROLE_TYPE_NW) {
                        PlayerUI killedPlayerUI = playerUIManager.map.get(action.dead_reason_action.dead_player_id);
                        RoomPlayerInfo killedPlayerInfo = roomInfo.getPlayer(action.dead_reason_action.dead_player_id);
                        if (killedPlayerUI != null && killedPlayerInfo != null) {
                            killedPlayerUI.update(killedPlayerInfo);
                        }
                    }
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean onNextSceneAction(GameCore core, final RoomInfo roomInfo, NextSceneAction action) {
        SceneType sceneType = EnumHelper.find(SceneType.values(), action.scene_type);
        if (sceneType != null) {
            switch (sceneType) {
                case SCENE_TYPE_NW:
                    boolean showOperator = true;
                    // With a victim, the prompt follows the two counts. Save 1 and kill 1 ask for
                    // either choice, save 1 and kill 0 ask for save only, save 0 and kill 1 ask
                    // for poison, and both 0 skip the turn without sending anything.
                    if (killBeforeNWAction != null) {
                        if (killBeforeNWAction.dead_player_id > 0) {
                            if (killBeforeNWAction.save_times > 0) {
                                billboard.setTitle(killBeforeNWAction.kill_times > 0 ? "选择使用毒药或解药" : "请选择使用解药");
                            } else if (killBeforeNWAction.kill_times > 0) {
                                billboard.setTitle("请选择使用毒药");
                            } else {
                                messageListView.pushSystem("你已使用毒药与解药，今晚无法发动技能");
                                showOperator = false;
                            }
                        } else {
                            // With no victim there is nothing to save. kill_times > 0 asks for
                            // poison. With only save_times left, a give-up is sent at once so the
                            // turn ends without input. With both at 0, the turn is skipped and
                            // nothing is sent.
                            if (killBeforeNWAction.kill_times > 0) {
                                billboard.setTitle("请选择使用毒药");
                            } else if (killBeforeNWAction.save_times > 0) {
                                messageListView.pushSystem("今晚没有人被害，无法发动技能");
                                sendGiveUp();
                                showOperator = false;
                            } else {
                                messageListView.pushSystem("你已使用毒药与解药，今晚无法发动技能");
                                showOperator = false;
                            }
                        }
                    }

                    if (showOperator) {
                        // Hands the stored action, possibly null, to Operator before it is shown.
                        operator.setNwAction(killBeforeNWAction);
                        operator.show(
                                SceneType.SCENE_TYPE_NW,
                                roomInfo,
                                new Operator.OnSelectListener() {
                                    @Override
                                    public boolean onSelect(int playerId) {
                                        if (killBeforeNWAction != null) {
                                            boolean isSave, isKill;
                                            // A tap counts as a save only on tonight's victim
                                            // while save_times > 0; any other tap becomes a poison
                                            // if kill_times > 0. Example with victim 5, save 1,
                                            // kill 1: tapping 5 sends decide 1 for seat 5, and
                                            // tapping 2 sends decide 2 for seat 2. With save 0,
                                            // tapping 5 sends a poison on 5.
                                            isSave = killBeforeNWAction.dead_player_id == playerId && killBeforeNWAction.save_times > 0;
                                            isKill = false;
                                            if (!isSave) {
                                                isKill = killBeforeNWAction.kill_times > 0;
                                            }

                                            // With neither choice allowed, the tap sends nothing
                                            // but still returns true.
                                            if (isSave || isKill) {
                                                NWReq.Builder req = new NWReq.Builder();
                                                // 1: save, 2: poison
                                                req.decide(isSave ? 1 : 2);
                                                req.player_id(playerId);

                                                RoomCmdReq.Builder RCRBuilder = new RoomCmdReq.Builder();
                                                RCRBuilder.nw_req(req.build());

                                                EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_NW, RCRBuilder.build(), SceneType.SCENE_TYPE_NW));
                                                // The Beacon key is the game-mode name followed by
                                                // game_witch_save or game_witch_poison, matching the
                                                // decide value just sent.
                                                BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode) + (isSave ? BeaconConstants.game_witch_save : BeaconConstants.game_witch_poison));
                                            }
                                        } else {
                                            // Without stored data, only a toast is shown and no
                                            // request goes out.
                                            CustomToastView.showToastView("女巫数据缺失");
                                        }
                                        return true;
                                    }

                                    @Override
                                    public boolean onLeftButtonClick() {
                                        // The left button sends the same give-up request that the
                                        // scene logic sends on its own when there is no victim and
                                        // only saves remain.
                                        sendGiveUp();
                                        return false;
                                    }

                                    @Override
                                    public boolean onRightButtonClick() {
                                        return false;
                                    }
                                }
                        );
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * A give-up uses decide 0 and player_id 0, outside the 1 and 2 used for save and poison. It is
     * tagged SCENE_TYPE_NW and carries the current route, which is null if setRouteInfo has not
     * run.
     */
    private void sendGiveUp() {
        NWReq.Builder req = new NWReq.Builder();
        req.decide(0);
        req.player_id(0);

        RoomCmdReq.Builder RCRBuilder = new RoomCmdReq.Builder();
        RCRBuilder.nw_req(req.build());

        EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_NW, RCRBuilder.build(), SceneType.SCENE_TYPE_NW));
    }

    /**
     * Room messages, refreshes and core notifications are not used by this role, so these
     * callbacks do nothing.
     */
    @Override
    public void onMessage(RoomInfo roomInfo, RoomMsg message) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onCoreNotify(OnGameActionListener.NotifyType type, Object params) {

    }

    @Override
    public void setRouteInfo(Context context, BaseFragment curFragment, RouteInfo routeInfo) {
        // Binds the current host and route; calling it again replaces them, and later dialogs and
        // commands use the newest values.
        this.mContext = context;
        this.mFragment = curFragment;
        this.routeInfo = routeInfo;
    }
}

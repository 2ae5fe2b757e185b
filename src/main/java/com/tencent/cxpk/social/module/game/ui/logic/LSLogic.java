/*
 * Handles game-core callbacks for the LS role. onAction turns ACTION_TYPE_LS and
 * ACTION_TYPE_DEAD_REASON actions into player-panel redraws, a result dialog and system messages.
 * onNextSceneAction opens the Operator picker when SCENE_TYPE_LS starts and posts the local choice
 * as a ROOM_CMD_TYPE_LS GameCommandEvent on the default EventBus. setRouteInfo should run before
 * any choice is sent or dialog shown, because it supplies both the route attached to each command
 * and the fragment or context used to find a FragmentManager. The four widgets are fixed in the
 * constructor and drive all on-screen output.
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
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LSReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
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

import java.util.ArrayList;

/**
 * Keeps no game state of its own beyond the host and route references; all game data comes in
 * through the RoomInfo and Action arguments of each callback.
 */
public class LSLogic implements OnGameActionListener {
    private Context mContext;
    private BaseFragment mFragment;
    /**
     * Route attached to every GameCommandEvent; stays null until setRouteInfo runs, so commands
     * posted before that carry a null route.
     */
    private RouteInfo routeInfo;

    private final Billboard billboard;
    private final PlayerUIManager playerUIManager;
    private final MessageListView messageListView;
    private final Operator operator;

    public LSLogic(Billboard billboard, PlayerUIManager playerUIManager, MessageListView messageListView, Operator operator) {
        this.billboard = billboard;
        this.playerUIManager = playerUIManager;
        this.messageListView = messageListView;
        this.operator = operator;
    }

    /**
     * Prefers the current fragment's child manager so dialogs attach to it, falls back to the
     * support manager when only a FragmentActivity context is set, and returns null when neither
     * is available.
     */
    private FragmentManager getFragmentManager() {
        return mFragment != null ? mFragment.getChildFragmentManager() :
                ((mContext != null && mContext instanceof FragmentActivity) ?
                        ((FragmentActivity) mContext).getSupportFragmentManager() :
                        null);
    }

    @Override
    public boolean onAction(GameCore core, final RoomInfo roomInfo, final Action action) {
        // EnumHelper.find maps the protocol's raw int to an enum constant; a null result skips the
        // switch, yet the method still returns true.
        ActionType actionType = EnumHelper.find(ActionType.values(), action.action_type);
        if (actionType != null) {
            switch (actionType) {
                case ACTION_TYPE_LS:
                    // Refreshes every player panel from roomInfo for each LS action, even when
                    // ls_action is null.
                    playerUIManager.update(roomInfo);
                    if (action.ls_action != null) {
                        // A positive dead_player_id means a target was chosen; 0 or below takes
                        // the branch for a declined skill.
                        if (action.ls_action.dead_player_id > 0) {
                            // The dialog gets a one-element list, built by an anonymous ArrayList
                            // subclass, holding the target's RoomPlayerInfo from
                            // roomInfo.getPlayer.
                            GameDialogUtil.createGameActionResultDialog(getFragmentManager(),
                                    GameActionResultDialog.TYPE_LS_KILL_PERSON,
                                    new ArrayList<RoomPlayerInfo>(1) {{
                                        add(roomInfo.getPlayer(action.ls_action.dead_player_id));
                                    }}
                                    ).buildAndShow();

                            // The message joins the two seat ids into the text, e.g. ls_player_id
                            // 3 and dead_player_id 7 give a line naming seat 3 taking seat 7.
                            messageListView.pushSystem(action.ls_action.ls_player_id + "号发动猎人技能，带走" + action.ls_action.dead_player_id + "号");
                            // Looks up the target's panel by seat id in the manager's map and
                            // redraws it from the info that panel already holds.
                            PlayerUI playerUI = playerUIManager.map.get(action.ls_action.dead_player_id);
                            playerUI.update(playerUI.currentRoomPlayerInfo);
                        } else {
                            // 如果是自己的话
                            if (roomInfo.getSelf().gameInfo.role_type == RoleType.ROLE_TYPE_LS &&
                                    roomInfo.getSelf().gameInfo.player_id == action.ls_action.ls_player_id) {
                                // Only the local LS player whose id matches ls_player_id sees this
                                // note; other players get no message for a declined turn.
                                messageListView.pushSystem("你选择封枪，不发动技能");
                            }
                        }
                    }
                    break;
                case ACTION_TYPE_DEAD_REASON:
                    // Logs the raw dead-reason action with the local seat and role for every
                    // DEAD_REASON action, whether or not a message follows.
                    Logger.i("LSLogic", "ACTION_TYPE_DEAD_REASON: " + action.dead_reason_action + " self.player_id = " + roomInfo.getSelf().gameInfo.player_id + " self.role_type = " + roomInfo.getSelf().gameInfo.role_type);
                    // All four conditions must hold: the action is present, the local player is
                    // the one who died, the local role is ROLE_TYPE_LS, and the reason equals
                    // DEAD_REASON_LS_KILL_BY_NW. Other seats' deaths and other reasons are
                    // ignored.
                    if (action.dead_reason_action != null &&
                            action.dead_reason_action.dead_player_id == roomInfo.getSelf().gameInfo.player_id &&
                            roomInfo.getSelf().gameInfo.role_type == RoleType.ROLE_TYPE_LS &&
                            action.dead_reason_action.reason == DeadReason.DEAD_REASON_LS_KILL_BY_NW.getValue()
                            ) {
                        messageListView.pushSystem("你被女巫毒死，无法发动技能");
                    }
                    break;
            }
        }
        // Returns true for every action type, including those this class does not handle.
        return true;
    }

    @Override
    public boolean onNextSceneAction(GameCore core, final RoomInfo roomInfo, NextSceneAction action) {
        SceneType sceneType = EnumHelper.find(SceneType.values(), action.scene_type);
        if (sceneType != null) {
            switch (sceneType) {
                case SCENE_TYPE_LS:
                    billboard.setTitle("请选择要带走的人");
                    operator.show(SceneType.SCENE_TYPE_LS, roomInfo, new Operator.OnSelectListener() {
                        @Override
                        public boolean onSelect(int playerId) {
                            boolean result = false;
                            // Tapping the local player's own seat sets result to true, which
                            // blocks the request and makes onSelect return false; any other seat
                            // id sends a request and returns true.
                            if (playerId == roomInfo.getSelf().gameInfo.player_id) {
                                // 当选谁不选自己
                                result = true;
                            }
                            if (!result) {
                                LSReq.Builder reqBuilder = new LSReq.Builder();
                                reqBuilder.player_id(playerId);

                                RoomCmdReq.Builder RCRBuilder = new RoomCmdReq.Builder();
                                RCRBuilder.ls_req(reqBuilder.build());

                                // sceneType is captured from the enclosing method, so the event is
                                // tagged SCENE_TYPE_LS.
                                EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_LS, RCRBuilder.build(), sceneType));
                                // The Beacon key is the game-mode name followed by
                                // game_hunter_takeaway; only picks are reported, not the
                                // left-button pass.
                                BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode)+BeaconConstants.game_hunter_takeaway);
                            }
                            return !result;
                        }

                        @Override
                        public boolean onLeftButtonClick() {
                            // The left button sends an LSReq with player_id 0, matching how
                            // onAction treats a dead_player_id of 0 as no target, and reports
                            // nothing to Beacon.
                            LSReq.Builder reqBuilder = new LSReq.Builder();
                            reqBuilder.player_id(0);

                            RoomCmdReq.Builder RCRBuilder = new RoomCmdReq.Builder();
                            RCRBuilder.ls_req(reqBuilder.build());

                            EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_LS, RCRBuilder.build(), sceneType));

                            // Both buttons return false, unlike a successful onSelect.
                            return false;
                        }

                        @Override
                        public boolean onRightButtonClick() {
                            return false;
                        }
                    });
                    break;
            }
        }
        return true;
    }

    /**
     * Room messages, core notifications and refreshes are not used by this role, so these three
     * callbacks do nothing.
     */
    @Override
    public void onMessage(RoomInfo roomInfo, RoomMsg message) {
    }

    @Override
    public void onCoreNotify(OnGameActionListener.NotifyType type, Object params) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void setRouteInfo(Context context, BaseFragment curFragment, RouteInfo routeInfo) {
        // Binds the current host and route; calling it again replaces them, and later callbacks
        // use the newest values.
        this.mContext = context;
        this.mFragment = curFragment;
        this.routeInfo = routeInfo;
    }
}

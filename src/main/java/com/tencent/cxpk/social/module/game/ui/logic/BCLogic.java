/*
 * Handles game-core callbacks for the ROLE_TYPE_BC role. On SCENE_TYPE_BC it shows the Operator
 * with two buttons, each posting a BCReq through EventBus with expose_flag 0 or 1. On later
 * actions it shows the outcome: an ACTION_TYPE_BC result either opens a result dialog and system
 * line for the player who exposed, or tells a ROLE_TYPE_BC viewer they were voted out. An
 * ACTION_TYPE_DEAD_REASON result tells that viewer why the skill could not be used. The dialogs
 * and posted GameCommandEvents depend on the context, fragment and RouteInfo stored by
 * setRouteInfo, which must run before any button is pressed.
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
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.BCReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.DeadReason;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.core.GameCore;
import com.tencent.cxpk.social.module.game.core.OnGameActionListener;
import com.tencent.cxpk.social.module.game.core.PlayerDeadStatus;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.game.core.RoomPlayerInfo;
import com.tencent.cxpk.social.module.game.ui.dialog.GameActionResultDialog;
import com.tencent.cxpk.social.module.game.ui.dialog.GameDialogUtil;
import com.tencent.cxpk.social.module.game.ui.widget.Billboard;
import com.tencent.cxpk.social.module.game.ui.widget.MessageListView;
import com.tencent.cxpk.social.module.game.ui.widget.Operator;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUIManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Description:
 * 白痴
 */
public class BCLogic implements OnGameActionListener {

    /**
     * Widgets are handed in once by the constructor; the handlers only draw on them and never swap
     * them.
     */
    private final Billboard billboard;
    private final PlayerUIManager playerUIManager;
    private final MessageListView messageListView;
    private final Operator operator;

    /**
     * These stay null until setRouteInfo runs and are read only at use time, so an earlier dialog
     * or button press sees a null FragmentManager or RouteInfo.
     */
    private Context mContext;
    private BaseFragment mFragment;

    private RouteInfo routeInfo;

    public BCLogic(Billboard billboard, PlayerUIManager playerUIManager,
                   MessageListView messageListView, Operator operator) {
        this.billboard = billboard;
        this.playerUIManager = playerUIManager;
        this.messageListView = messageListView;
        this.operator = operator;
    }

    /**
     * Prefers the fragment's child manager so dialogs live inside that fragment. Otherwise it
     * falls back to the activity's support manager, and it returns null when the context is unset
     * or is not a FragmentActivity.
     */
    private FragmentManager getFragmentManager() {
        FragmentManager fm = null;
        if (mFragment != null) {
            fm = mFragment.getChildFragmentManager();
        } else if (mContext != null && mContext instanceof FragmentActivity) {
            fm = ((FragmentActivity) mContext).getSupportFragmentManager();
        }
        return fm;
    }


    @Override
    public boolean onAction(GameCore gameCore, final RoomInfo roomInfo, final Action action) {
        // An action code with no matching ActionType gives null and ends in return true with
        // nothing done; so does any type other than the two cases below.
        ActionType actionType = EnumHelper.find(ActionType.values(), action.action_type);
        if (actionType != null) {
            switch (actionType) {
                case ACTION_TYPE_BC:
                    // Seats are refreshed before any dialog or message so they show the room state
                    // that came with this action.
                    playerUIManager.update(roomInfo);
                    // All three checks must pass for the reveal branch. For example, bc_player_id
                    // 5 with expose_flag 1 opens the result dialog for player 5 and pushes the
                    // line naming seat 5, while expose_flag 0, an id of 0 or a missing bc_action
                    // drops to the else branch. The double-brace list is an anonymous ArrayList
                    // subclass holding that one player; it reads roomInfo and action, which is why
                    // both parameters are final.
                    if (action.bc_action != null && action.bc_action.bc_player_id > 0 &&
                            action.bc_action.expose_flag == 1) {
                        // 公布身份
                        GameDialogUtil.createGameActionResultDialog(getFragmentManager(), GameActionResultDialog.TYPE_BC,
                                new ArrayList<RoomPlayerInfo>(){{add(roomInfo.getPlayer(action.bc_action.bc_player_id));}}).buildAndShow();
                        messageListView.pushSystem(action.bc_action.bc_player_id + "号玩家公布白痴身份");
                    } else {
                        // The no-skill message appears only for a viewer whose own role is
                        // ROLE_TYPE_BC.
                        if (roomInfo.getSelf().gameInfo.role_type == RoleType.ROLE_TYPE_BC) {
                            messageListView.pushSystem("你没有发动技能，被投票放逐");
                        }
                    }
                    break;
                case ACTION_TYPE_DEAD_REASON:
                    // Reacts only to the local player's own death: the dead id must equal self's
                    // player_id, self must be ROLE_TYPE_BC, and dead_status must not already be
                    // PlayerDeadStatus.BC_DEAD. Any reason other than the two checked below pushes
                    // nothing.
                    if (action.dead_reason_action != null &&
                            action.dead_reason_action.dead_player_id == roomInfo.getSelf().gameInfo.player_id &&
                            roomInfo.getSelf().gameInfo.role_type == RoleType.ROLE_TYPE_BC &&
                            roomInfo.getSelf().gameInfo.dead_status != PlayerDeadStatus.BC_DEAD) {
                        if (action.dead_reason_action.reason == DeadReason.DEAD_REASON_BC_KILL_IN_NIGHT.getValue()) {
                            messageListView.pushSystem("你死于夜里，无法发动技能");
                        } else if (action.dead_reason_action.reason == DeadReason.DEAD_REASON_BC_KILL_BY_LS.getValue()) {
                            messageListView.pushSystem("你被猎人带走，无法发动技能");
                        }
                    }
                    break;
            }
        }

        return true;
    }

    @Override
    public boolean onNextSceneAction(GameCore gameCore, final RoomInfo roomInfo, NextSceneAction action) {
        // Only SCENE_TYPE_BC is handled; other scenes and unmapped codes return true untouched.
        // There is no role check before the operator is shown, so every receiver of this scene
        // gets the two buttons.
        SceneType sceneType = EnumHelper.find(SceneType.values(), action.scene_type);
        if (sceneType != null) {
            switch (sceneType) {
                case SCENE_TYPE_BC:
                    // 白痴阶段
                    billboard.setTitle("选择是否公开身份");
                    operator.show(SceneType.SCENE_TYPE_BC, roomInfo, new Operator.OnSelectListener() {
                        @Override
                        public boolean onSelect(int player_id) {
                            // Tapping a player does nothing in this scene; the choice is made only
                            // through the two buttons.
                            return false;
                        }

                        @Override
                        public boolean onLeftButtonClick() {
                            // The left button declines with expose_flag 0, a value that the
                            // ACTION_TYPE_BC handler does not treat as a reveal.
                            BCReq bcReq = new BCReq.Builder()
                                    .expose_flag(0)
                                    .build();
                            RoomCmdReq.Builder roomCmdReqBuilder = new RoomCmdReq.Builder();
                            roomCmdReqBuilder.bc_req(bcReq);
                            // routeInfo is read when the button is pressed, so it is whatever
                            // setRouteInfo last stored; sceneType is captured from the enclosing
                            // call.
                            EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_BC,
                                    roomCmdReqBuilder.build(), sceneType));
                            return false;
                        }

                        @Override
                        public boolean onRightButtonClick() {
                            // 公布身份
                            BCReq bcReq = new BCReq.Builder()
                                    .expose_flag(1)
                                    .build();
                            // This is the same request as the left button except that expose_flag
                            // is 1, the value the ACTION_TYPE_BC handler checks for its reveal
                            // branch.
                            RoomCmdReq.Builder roomCmdReqBuilder = new RoomCmdReq.Builder();
                            roomCmdReqBuilder.bc_req(bcReq);
                            EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_BC,
                                    roomCmdReqBuilder.build(), sceneType));
                            return false;
                        }
                    });
                    break;
            }
        }
        return true;
    }

    /**
     * No-op, like onMessage and onRefresh: this logic reacts only to actions and scene changes.
     */
    @Override
    public void onCoreNotify(NotifyType type, Object params) {

    }

    @Override
    public void onMessage(RoomInfo roomInfo, RoomMsg roommsg) {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Stores the context and fragment that getFragmentManager resolves, and the route that every
     * GameCommandEvent built in the button handlers carries.
     */
    @Override
    public void setRouteInfo(Context context, BaseFragment curFragment, RouteInfo routeInfo) {
        mContext = context;
        mFragment = curFragment;
        this.routeInfo = routeInfo;
    }

}

/*
 * Drives the client side of the JZ election and the JZ badge for a game room, reacting to server
 * actions and to scene changes. onAction updates the seat widgets, the chat-style message list,
 * the operator panel and the result dialogs from each JZ-related Action. onNextSceneAction records
 * the new scene and speaker, sets the billboard title, and shows the operator with a listener
 * whose buttons post GameCommandEvent requests on the default EventBus. Some state is carried
 * between calls: the previous scene, the current speaker, the latest vote result and whether the
 * local player applied. setRouteInfo has to run first, because dialogs, profiles and posted
 * commands read the context, fragment and route it stores.
 */
package com.tencent.cxpk.social.module.game.ui.logic;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.game.GameCommandEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeJZReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZReason;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZSetOrderReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.JZVoteResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.VoteJZReq;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.core.GameCore;
import com.tencent.cxpk.social.module.game.core.GameTimeHelper;
import com.tencent.cxpk.social.module.game.core.OnGameActionListener;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.game.core.RoomPlayerInfo;
import com.tencent.cxpk.social.module.game.ui.dialog.GameActionResultDialog;
import com.tencent.cxpk.social.module.game.ui.dialog.GameDialogUtil;
import com.tencent.cxpk.social.module.game.ui.dialog.SystemTipsDialog;
import com.tencent.cxpk.social.module.game.ui.widget.Billboard;
import com.tencent.cxpk.social.module.game.ui.widget.MessageListView;
import com.tencent.cxpk.social.module.game.ui.widget.Operator;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUI;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUIManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Map;

public class JZLogic implements OnGameActionListener {
    /**
     * These three fields stay null until setRouteInfo runs; getFragmentManager and every posted
     * command depend on them.
     */
    private Context mContext;
    private BaseFragment mFragment;
    private RouteInfo routeInfo;

    private final Billboard billboard;
    private final PlayerUIManager playerUIManager;
    private final MessageListView messageListView;
    private final Operator operator;

    /**
     * Holds the scene from the latest NextSceneAction, including null for an unknown code; the
     * talk scenes compare against it to spot a scene change.
     */
    private SceneType currentSceneType;
    /**
     * Set from current_player_id on every scene change; the JZ_SET_ORDER action branch compares
     * the JZ holder against it.
     */
    private int currentPlayerId;
    /**
     * Kept from the vote-result action until the final JZ result clears it; entering the
     * top-applicant talk scene reads it to tell a full abstention from a tie.
     */
    private JZVoteResultAction jzVoteResultAction;
    /**
     * Set when an apply action names the local player; the vote scene uses it to choose its
     * billboard title.
     */
    private boolean isJZApplyed;

    /**
     * Prefers the fragment's child manager, falls back to the activity's support manager when the
     * context is a FragmentActivity, and otherwise returns null.
     */
    private FragmentManager getFragmentManager() {
        return mFragment != null ? mFragment.getChildFragmentManager()
                : mContext != null && mContext instanceof FragmentActivity ? ((FragmentActivity) mContext).getSupportFragmentManager()
                : null;
    }

    /**
     * Only the widgets are bound here; the context, fragment and route arrive later through
     * setRouteInfo.
     */
    public JZLogic(Billboard billboard, PlayerUIManager playerUIManager, MessageListView messageListView, Operator operator) {
        this.billboard = billboard;
        this.playerUIManager = playerUIManager;
        this.messageListView = messageListView;
        this.operator = operator;
    }

    @Override
    public void setRouteInfo(Context c, BaseFragment fragment, RouteInfo ri) {
        this.mContext = c;
        this.mFragment = fragment;
        this.routeInfo = ri;
    }

    @Override
    public void onCoreNotify(NotifyType notifyType, Object addition) {

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onMessage(RoomInfo roomInfo, RoomMsg msg) {

    }

    @Override
    public boolean onAction(GameCore core, final RoomInfo roomInfo, Action action) {
        // EnumHelper.find turns the raw action code into an ActionType; when it yields null the
        // switch is skipped and the method still returns true.
        ActionType actionType = EnumHelper.find(ActionType.values(), action.action_type);
        if (actionType != null) {
            switch (actionType) {
                case ACTION_TYPE_APPLY_JZ:
                    // Only a present action with a positive player id is applied; zero is the
                    // value the other branches also read as no player.
                    if (action.apply_jz_action != null && action.apply_jz_action.player_id > 0) {
                        // Recording the local application here is what makes the later vote scene
                        // say it is waiting for the players who did not apply.
                        if (action.apply_jz_action.player_id == roomInfo.getSelf().gameInfo.player_id) {
                            isJZApplyed = true;
                        }
                        // Redraws only the applicant's seat, from the player record in roomInfo.
                        playerUIManager.map.get(action.apply_jz_action.player_id).update(roomInfo.getPlayer(action.apply_jz_action.player_id));
                    }
                    break;
                case ACTION_TYPE_APPLY_RESULT:
                    // The operator receives the apply result even when it is null; the candidate
                    // check below only decides whether a chat line is added.
                    operator.setJZApplyResult(action.jz_apply_result_action);
                    if (action.jz_apply_result_action != null && action.jz_apply_result_action.candidate_list != null
                            && action.jz_apply_result_action.candidate_list.size() > 0) {
                        // Each candidate id gets its own bracket and a trailing space, so
                        // candidates 3 and 5 produce "[3] [5] 号玩家参与警长竞选".
                        StringBuilder numberList = new StringBuilder();
                        for (Integer integer : action.jz_apply_result_action.candidate_list) {
                            numberList.append("[").append(integer).append("] ");
                        }
                        messageListView.pushSystem(numberList+"号玩家参与警长竞选");
                    }
                    // Every seat is refreshed, so candidate markers follow the room state.
                    playerUIManager.update(roomInfo);
                    break;
                case ACTION_TYPE_JZ_VOTE_RESULT:
                    // Cached for the top-applicant talk scene, which checks its vote list for a
                    // full abstention.
                    jzVoteResultAction = action.jz_vote_result_action;
                    operator.setJZVoteResult(jzVoteResultAction);
                    messageListView.pushSystemJZVoteResult(action.jz_vote_result_action);
                    playerUIManager.update(roomInfo);
                    break;
                case ACTION_TYPE_JZ_RESULT:
                    // Clearing the cached vote result and passing null to the operator ends the
                    // vote display once the election is decided.
                    jzVoteResultAction = null;
                    operator.setJZVoteResult(jzVoteResultAction);
                    if (action.jz_result_action != null) {
                        // A positive jz_player_id means someone was elected; zero or less goes to
                        // one of the failure dialogs.
                        if (action.jz_result_action.jz_player_id > 0) {
                            // The elected player is found by jz_flag in roomInfo rather than by
                            // jz_player_id, so the room state must already carry the flag; the
                            // break keeps at most one player in the list.
                            ArrayList<RoomPlayerInfo> list = new ArrayList<>();
                            for (Map.Entry<Integer, RoomPlayerInfo> entry : roomInfo.player_info_list.entrySet()) {
                                RoomPlayerInfo player = entry.getValue();
                                if (player.gameInfo.jz_flag == 1) {
                                    list.add(player);
                                    break;
                                }
                            }
                            GameDialogUtil.createGameActionResultDialog(getFragmentManager(), GameActionResultDialog.TYPE_JZ_ELECTED, list).buildAndShow();
                        } else {
                            // The generic failure dialog is the default; a draw-vote reason
                            // switches to the draw dialog and a zero-vote reason to the no-vote
                            // dialog, while any other reason keeps the default.
                            int reason = GameActionResultDialog.TYPE_JZ_ELECT_FAIL;
                            if (action.jz_result_action.reason == JZReason.JZ_REASON_DRAW_VOTE.getValue()) {
                                reason = GameActionResultDialog.TYPE_JZ_ELECT_FAIL_DRAWVOTE;
                            } else if (action.jz_result_action.reason == JZReason.JZ_REASON_ZERO_VOTE.getValue()) {
                                reason = GameActionResultDialog.TYPE_JZ_ELECT_FAIL_NOVOTE;
                            }
                            GameDialogUtil.createGameActionResultDialog(getFragmentManager(), reason, null).buildAndShow();
                        }
                        // Each seat is redrawn from roomInfo so the new badge, or its absence,
                        // shows on every player.
                        for (Map.Entry<Integer, RoomPlayerInfo> entry : roomInfo.player_info_list.entrySet()) {
                            playerUIManager.map.get(entry.getKey()).update(entry.getValue());
                        }

                        // Only some reasons add a chat line: no applicant, no voter and the
                        // LR_SUICIDE reason report that nobody was elected, a single applicant is
                        // announced by id, and any other reason adds no line here.
                        JZReason reasonEnum = EnumHelper.find(JZReason.values(), action.jz_result_action.reason);
                        if (reasonEnum != null) {
                            switch (reasonEnum) {
                                case JZ_REASON_NO_APPLY:
                                case JZ_REASON_NO_VOTER:
                                case JZ_REASON_LR_SUICIDE:
                                    messageListView.pushSystem("无人当选警长");
                                    break;
                                case JZ_REASON_ONE_APPLY:
                                    messageListView.pushSystem(action.jz_result_action.jz_player_id + "号玩家当选警长");
                                    break;
                            }
                        }
                    }
                    break;
                case ACTION_TYPE_CHANGE_JZ:
                    // A positive player id means the badge moved; unlike the election branch this
                    // loop has no break, so every flagged player goes into the dialog list.
                    if (action.change_jz_action.player_id > 0) {
                        ArrayList<RoomPlayerInfo> list = new ArrayList<>();
                        for (Map.Entry<Integer, RoomPlayerInfo> entry : roomInfo.player_info_list.entrySet()) {
                            RoomPlayerInfo player = entry.getValue();
                            if (player.gameInfo.jz_flag == 1) {
                                list.add(player);
                            }
                        }
                        GameDialogUtil.createGameActionResultDialog(getFragmentManager(), GameActionResultDialog.TYPE_JZ_ELECTED, list).buildAndShow();
                    } else {
                        // A zero or negative id shows the change-failed system tip instead of the
                        // result dialog.
                        GameDialogUtil.createSystemTipsDialog(getFragmentManager(), SystemTipsDialog.SETUP_CHANGE_JZ_FAIL).buildAndShow();
                    }
                    // All seats are redrawn so the badge moves visibly from the old holder to the
                    // new one.
                    for (Map.Entry<Integer, RoomPlayerInfo> entry : roomInfo.player_info_list.entrySet()) {
                        playerUIManager.map.get(entry.getKey()).update(entry.getValue());
                    }
                    break;
                case ACTION_TYPE_JZ_SET_ORDER:
                    if (action.jz_set_order_action != null) {
                        // Stays 0 when no player in roomInfo carries jz_flag 1.
                        int jzPlayerId = 0;
                        for (Map.Entry<Integer, RoomPlayerInfo> entry : roomInfo.player_info_list.entrySet()) {
                            RoomPlayerInfo player = entry.getValue();
                            if (player.gameInfo.jz_flag == 1) {
                                jzPlayerId = player.gameInfo.player_id;
                                break;
                            }
                        }
                        // currentPlayerId comes from the last scene change, so the wording depends
                        // on whether that scene's player is the holder. For example order 2 with
                        // holder 4 gives "4号警长选择警长上家开始发言"; any order other than 2 gives "下家".
                        boolean isSelfJZ = jzPlayerId == currentPlayerId;
                        messageListView.pushSystem(jzPlayerId + "号警长选择" + (isSelfJZ ? "警长" : "死者")
                                + (action.jz_set_order_action.order == 2 ? "上家" : "下家") + "开始发言");
                    }
                    break;

                case ACTION_TYPE_MY_VOTE_JZ:
                    if (action.my_vote_jz_action != null && action.my_vote_jz_action.voted_player_id > 0) {
                        // Highlights the seat the local player voted for, using the given image
                        // prefix; with no positive target only the title changes.
                        playerUIManager.map.get(action.my_vote_jz_action.voted_player_id).setSelect(true, "touxiang_baitian_xuanzhong_");
                    }
                    // The title is replaced whether or not a target was highlighted.
                    billboard.setTitle("等待其他玩家投票");
                    break;

                case ACTION_TYPE_UNAPPLY_JZ:
                    if (action.unapply_jz_action != null && action.unapply_jz_action.player_id > 0) {
                        // The seat is redrawn for any withdrawal, but a chat line is added only
                        // when flag equals 2.
                        playerUIManager.map.get(action.unapply_jz_action.player_id).update(roomInfo.getPlayer(action.unapply_jz_action.player_id));
                        if (action.unapply_jz_action.flag == 2) {
                            messageListView.pushSystem(action.unapply_jz_action.player_id + "号玩家放弃竞选");
                        }
                    }
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean onNextSceneAction(GameCore core, final RoomInfo roomInfo, NextSceneAction action) {
        // The previous scene is saved before the field is overwritten, so the talk cases can tell
        // a first entry from a later speaker in the same scene.
        SceneType lastSceneType = currentSceneType;
        SceneType sceneType = EnumHelper.find(SceneType.values(), action.scene_type);
        currentSceneType = sceneType;
        // The speaker id is stored even for scenes this method does not handle.
        currentPlayerId = action.current_player_id;
        if (sceneType != null) {
            switch (sceneType) {
                // Entering the apply scene: tapping a seat opens that player's profile, the left
                // button withdraws, and the right button applies and reports the campaign event.
                // Every handler here returns false to the operator.
                case SCENE_TYPE_APPLY_JZ:
                    messageListView.pushSystem("下面进行警长竞选，请选择是否上警");
                    billboard.setTitle("是否竞选警长");
                    operator.show(sceneType, roomInfo, new Operator.OnSelectListener() {
                        @Override
                        public boolean onSelect(int playerId) {
                            if (roomInfo.getPlayer(playerId) != null) {
                                PlayerUI playerUI = playerUIManager.map.get(playerId);
                                playerUI.showProfile(mContext, roomInfo.getSelf().isHost, !roomInfo.isInGame(), routeInfo);
                            }
                            return false;
                        }

                        @Override
                        public boolean onLeftButtonClick() {
                            EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_UNAPPLY_JZ, null, sceneType));
                            return false;
                        }

                        @Override
                        public boolean onRightButtonClick() {
                            EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_APPLY_JZ, null, sceneType));
                            BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode) + BeaconConstants.game_campaign_sheriff);
                            return false;
                        }
                    });
                    break;
                case SCENE_TYPE_APPLY_TALK:
                case SCENE_TYPE_TOP_APPLY_TALK:
                case SCENE_TYPE_JZ_VOTER_TALK:
                    // The announcement and voice line play only when the scene actually changed
                    // and a previous scene is known; later NextSceneActions inside the same scene,
                    // one per speaker, skip straight to the title update.
                    if(currentSceneType != lastSceneType && lastSceneType != null) {
                        if(currentSceneType == SceneType.SCENE_TYPE_TOP_APPLY_TALK) {
                            // CMLogic.isVoterEmpty decides between "everyone abstained" and "tie";
                            // when no vote result is cached the tie message and sound are used.
                            if(jzVoteResultAction != null && CMLogic.isVoterEmpty(jzVoteResultAction.vote_list)) {
                                messageListView.pushSystem("全体弃票，上警玩家轮流发言");
                                SoundLogic.play(mContext, R.raw.vo_qptalk);
                            } else {
                                messageListView.pushSystem("平票，最高票玩家轮流发言");
                                SoundLogic.play(mContext, R.raw.vo_pptalk1);
                            }
                        } else if(currentSceneType == SceneType.SCENE_TYPE_JZ_VOTER_TALK) {
                            messageListView.pushSystem("平票，未竞选玩家轮流发言");
                            SoundLogic.play(mContext, R.raw.vo_pptalk2);
                        } else if(currentSceneType == SceneType.SCENE_TYPE_APPLY_TALK) {
                            messageListView.pushSystem("请上警玩家轮流发言");
                            SoundLogic.play(mContext, R.raw.vo_police_talk);
                        }

                    }
                    // The "(我)" mark is added only when the speaker is the local player, giving
                    // for example "4号玩家(我)发言中".
                    String sign = action.current_player_id == roomInfo.getSelf().gameInfo.player_id ? "(我)" : "";
                    billboard.setTitle(action.current_player_id + "号玩家"+sign+"发言中");
                    operator.setCurrentScenePlayerId(action.current_player_id);
                    // The server's scene end time is corrected with the core's time offset through
                    // GameTimeHelper before the operator uses it as the expiry.
                    operator.setCurrentSceneExpireTime(GameTimeHelper.fixTimeMillisecond(action.scene_end_tm, core.getTimeOffset()));
                    // Speaker, expiry and scene context are handed to the operator before show, so
                    // the panel reflects the new speaker when it appears.
                    operator.setCurrentSceneContext(action.scene_ctx);

                    // During these talk scenes the left button withdraws from the election and
                    // reports a give-up event, and the right button posts a quit-talk command to
                    // end the current turn.
                    operator.show(sceneType, roomInfo, new Operator.OnSelectListener() {
                        @Override
                        public boolean onSelect(int playerId) {
                            if (roomInfo.getPlayer(playerId) != null) {
                                PlayerUI playerUI = playerUIManager.map.get(playerId);
                                playerUI.showProfile(mContext, roomInfo.getSelf().isHost, !roomInfo.isInGame(), routeInfo);
                            }
                            return false;
                        }

                        @Override
                        public boolean onLeftButtonClick() {
                            EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_UNAPPLY_JZ, null, sceneType));
                            BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode) + BeaconConstants.game_giveup_after_campaign);
                            return false;
                        }

                        @Override
                        public boolean onRightButtonClick() {
                            EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_QUIT_TALK, null, sceneType));
                            return false;
                        }
                    });
                    break;
                case SCENE_TYPE_VOTE_JZ:
                    messageListView.pushSystem("下面进入投票环节");
                    // Players who applied wait for the others to vote; everyone else is asked to
                    // vote.
                    billboard.setTitle(isJZApplyed ? "等待未竞选玩家投票" : "请投票谁当选警长");
                    operator.show(sceneType, roomInfo, new Operator.OnSelectListener() {
                        @Override
                        public boolean onSelect(int playerId) {
                            // Tapping a seat sends a vote for that player and, unlike the other
                            // select handlers here, returns true to the operator.
                            VoteJZReq.Builder b = new VoteJZReq.Builder();
                            b.player_id(playerId);

                            RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                            builder.vote_jz_req(b.build());
                            EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_VOTE_JZ, builder.build(), sceneType));
                            return true;
                        }

                        @Override
                        public boolean onLeftButtonClick() {
                            // The left button sends the same vote request with player id 0, the
                            // value the action branches treat as no player.
                            VoteJZReq.Builder b = new VoteJZReq.Builder();
                            b.player_id(0);

                            RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                            builder.vote_jz_req(b.build());
                            EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_VOTE_JZ, builder.build(), sceneType));
                            return false;
                        }

                        @Override
                        public boolean onRightButtonClick() {
                            // The right button does nothing in the vote scene.
                            return false;
                        }
                    });
                    break;
                case SCENE_TYPE_JZ_SET_ORDER:
                    // Only the local player holding jz_flag 1 gets order controls; every other
                    // player just sees a waiting title and chat line.
                    if (roomInfo.getSelf().gameInfo.jz_flag == 1) {
                        billboard.setTitle("请决定发言顺序");
                        messageListView.pushSystem("请决定发言顺序");
                        // Passing the scene's player id lets the operator know whose order
                        // decision is pending.
                        operator.setCurrentScenePlayerId(action.current_player_id);
                        operator.show(sceneType, roomInfo, new Operator.OnSelectListener() {
                            @Override
                            public boolean onSelect(int playerId) {
                                if (roomInfo.getPlayer(playerId) != null) {
                                    PlayerUI playerUI = playerUIManager.map.get(playerId);
                                    playerUI.showProfile(mContext, roomInfo.getSelf().isHost, !roomInfo.isInGame(), routeInfo);
                                }
                                return false;
                            }

                            @Override
                            public boolean onLeftButtonClick() {
                                // The left button sends order 2 and the right button order 1; the
                                // JZ_SET_ORDER action branch renders 2 as "上家" and any other value
                                // as "下家".
                                JZSetOrderReq.Builder b = new JZSetOrderReq.Builder();
                                b.order(2);

                                RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                                builder.jz_set_order_req(b.build());

                                EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_JZ_SET_ORDER, builder.build(), sceneType));
                                BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode) + BeaconConstants.game_sheriff_decide_speak_order);
                                return false;
                            }

                            @Override
                            public boolean onRightButtonClick() {
                                JZSetOrderReq.Builder b = new JZSetOrderReq.Builder();
                                b.order(1);

                                RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                                builder.jz_set_order_req(b.build());

                                EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_JZ_SET_ORDER, builder.build(), sceneType));
                                BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode) + BeaconConstants.game_sheriff_decide_speak_order);
                                return false;
                            }
                        });
                    } else {
                        billboard.setTitle("等待警长决定发言顺序");
                        messageListView.pushSystem("等待警长决定发言顺序");
                    }
                    break;
                case SCENE_TYPE_CHANGE_JZ:
                    // Only the current holder gets the transfer controls; other players only see a
                    // waiting title.
                    if (roomInfo.getSelf().gameInfo.jz_flag == 1) {
                        billboard.setTitle("选择要移交警徽的玩家");
                        operator.show(sceneType, roomInfo, new Operator.OnSelectListener() {
                            @Override
                            public boolean onSelect(int playerId) {
                                // Tapping one's own seat sends nothing and returns false; tapping
                                // any other seat requests the transfer to that player, reports the
                                // inherit event and returns true.
                                boolean isSelf = playerId == roomInfo.getSelf().gameInfo.player_id;
                                if (!isSelf) {
                                    ChangeJZReq.Builder b = new ChangeJZReq.Builder();
                                    b.player_id(playerId);

                                    RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                                    builder.change_jz_req(b.build());
                                    EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_CHANGE_JZ, builder.build(), sceneType));
                                    BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode) + BeaconConstants.game_sheriff_decide_inherit);
                                }
                                return !isSelf;
                            }

                            @Override
                            public boolean onLeftButtonClick() {
                                // The left button sends player id 0, the value the CHANGE_JZ
                                // action branch treats as no transfer when it shows the failure
                                // tip.
                                ChangeJZReq.Builder b = new ChangeJZReq.Builder();
                                b.player_id(0);

                                RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                                builder.change_jz_req(b.build());
                                EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_CHANGE_JZ, builder.build(), sceneType));
                                return false;
                            }

                            @Override
                            public boolean onRightButtonClick() {
                                // The right button does nothing in this scene.
                                return false;
                            }
                        });
                    } else {
                        billboard.setTitle("等待警长移交警徽");
                    }
                    break;
            }
        }
        // Always returns true, including for an unknown scene code.
        return true;
    }
}

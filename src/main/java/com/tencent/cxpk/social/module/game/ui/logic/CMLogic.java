/*
 * Reacts to game-server events for one game screen, implementing OnGameActionListener. onAction
 * handles in-scene actions such as day vote results, your own vote and the active speaker.
 * onNextSceneAction handles scene changes. Each handler turns a numeric type into an enum, then
 * updates the billboard title, player avatars, system message list and operator panel, and may
 * play sounds or show result dialogs. Choices made in the operator panel become GameCommandEvent
 * posts on the default EventBus carrying the stored routeInfo. setRouteInfo supplies the context,
 * fragment and route; until it runs those fields are null.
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
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.DayVoteReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneContext;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.Vote;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.WaitSceneFlag;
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
import com.tencent.cxpk.social.module.game.ui.widget.Billboard;
import com.tencent.cxpk.social.module.game.ui.widget.MessageListView;
import com.tencent.cxpk.social.module.game.ui.widget.Operator;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUI;
import com.tencent.cxpk.social.module.game.ui.widget.PlayerUIManager;
import com.zennoren.lib.utils.MediaPlayerUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The four widgets are fixed at construction. Context, fragment and route arrive later through
 * setRouteInfo.
 */
public class CMLogic implements OnGameActionListener {
    private final Billboard billboard;
    private final PlayerUIManager playerUIManager;
    private final MessageListView messageListView;
    private final Operator operator;

    private Context mContext;
    private BaseFragment mFragment;
    private RouteInfo routeInfo;
    private int currentPlayerId;
    /**
     * End time of the current scene, shifted by the core's time offset. showSpeak passes it to the
     * operator.
     */
    private long currentExpireTime;
    /**
     * Kept between calls so onNextSceneAction can tell whether the scene type actually changed.
     */
    private SceneType currentSceneType;

    public CMLogic(Billboard billboard, PlayerUIManager playerUIManager, MessageListView messageListView, Operator operator) {
        this.billboard = billboard;
        this.playerUIManager = playerUIManager;
        this.messageListView = messageListView;
        this.operator = operator;
    }

    /**
     * Returns true when the list is null, empty, or has no vote with voted_player_id above zero,
     * so zero counts as no vote. Example: targets 0,0 give true; targets 0,3 give false at the
     * second vote.
     */
    public static boolean isVoterEmpty(List<Vote> voteList) {
        if (voteList == null || voteList.size() == 0) {
            return true;
        }
        for (Vote vote : voteList) {
            if (vote.voted_player_id > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Prefers the fragment's child manager and falls back to the activity's support manager.
     * Returns null when neither a fragment nor a FragmentActivity context has been set.
     */
    private FragmentManager getFragmentManager() {
        FragmentManager fragmentManager = null;
        if (mFragment != null) {
            fragmentManager = mFragment.getChildFragmentManager();
        } else if (mContext != null && mContext instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        }
        return fragmentManager;
    }

    @Override
    public boolean onAction(GameCore gameCore, final RoomInfo roomInfo, final Action action) {
        // The raw action_type is mapped to an enum. An unknown value yields null, so nothing
        // happens, yet the method still returns true.
        final ActionType actionType = EnumHelper.find(ActionType.values(), action.action_type);
        if (actionType != null) {
            switch (actionType) {
                case ACTION_TYPE_TO_DAY:
                    // Clears the operator's stored vote result when a new day starts.
                    operator.setDayVoteResult(null);
                    break;
                case ACTION_TYPE_DAY_VOTE_RESULT:
                    if (action.day_vote_result_action != null) {
                        if (action.day_vote_result_action.dead_player_id > 0) {
                            // A positive dead_player_id means the vote killed someone, so the
                            // death dialog is shown for that player.
                            GameDialogUtil.createGameActionResultDialog(getFragmentManager(),
                                    GameActionResultDialog.TYPE_PERSON_DEAD_VOTED,
                                    new ArrayList<RoomPlayerInfo>(1) {{
                                        add(roomInfo.getPlayer(action.day_vote_result_action.dead_player_id));
                                    }})
                                    .buildAndShow();
                        } else {
                            // No one died and no vote named a target, so the "voted no one" dialog
                            // is chosen.
                            if (isVoterEmpty(action.day_vote_result_action.vote_list)) {
                                GameDialogUtil.createGameActionResultDialog(getFragmentManager(),
                                        GameActionResultDialog.TYPE_VOTE_NO_ONE,
                                        null)
                                        .buildAndShow();
                            } else {
                                // Votes were cast but no one died. A last_vote_flag of 1 shows the
                                // tie dialog; any other value shows no dialog.
                                if (action.day_vote_result_action.last_vote_flag == 1) {
                                    GameDialogUtil.createGameActionResultDialog(getFragmentManager(),
                                            GameActionResultDialog.TYPE_VOTE_THE_SAME,
                                            null)
                                            .buildAndShow();
                                }
                            }
                        }
                        // Stored on the operator whichever dialog branch ran above.
                        operator.setDayVoteResult(action.day_vote_result_action);
                        if (action.day_vote_result_action.vote_list != null) {
                            // Scans the room for the first player whose jz_flag is 1 and passes
                            // that id with the vote result to the message list. The id stays 0
                            // when no player has the flag.
                            int jzPlayerId = 0;
                            Set<Map.Entry<Integer, RoomPlayerInfo>> entrySet = roomInfo.player_info_list.entrySet();
                            for (Map.Entry<Integer, RoomPlayerInfo> next : entrySet) {
                                RoomPlayerInfo roomPlayerInfo = next.getValue();
                                if (roomPlayerInfo.gameInfo.jz_flag == 1) {
                                    jzPlayerId = next.getKey();
                                    break;
                                }
                            }
                            messageListView.pushSystemVoteResult(action.day_vote_result_action, jzPlayerId);
                        }
                    }
                    // Runs even when the action has no vote result payload.
                    playerUIManager.update(roomInfo);
                    break;
                case ACTION_TYPE_MY_DAY_VOTE:
                    if (action.my_day_vote_action != null) {
                        if (action.my_day_vote_action.voted_player_id > 0) {
                            // Highlights the avatar of the player you voted for. The map lookup
                            // expects that id to be present.
                            playerUIManager.map.get(action.my_day_vote_action.voted_player_id).setSelect(true, "touxiang_baitian_xuanzhong_");
                        }
                    }
                    // billboard
                    billboard.setTitle("等待其他玩家投票");
                    break;
                case ACTION_TYPE_TALK_ACTIVE:
                    // Only a positive player id marks an avatar and the billboard as talking.
                    if (action.talk_active_action.player_id > 0) {
                        playerUIManager.map.get(action.talk_active_action.player_id).setTalkActive(true);
                        billboard.setTalkActive(true);
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean onNextSceneAction(GameCore gameCore, final RoomInfo roomInfo, final NextSceneAction action) {
        // Captured before currentSceneType is overwritten, so the talk branch can detect that a
        // new scene began.
        final SceneType lastSceneType = currentSceneType;
        final SceneType sceneType = EnumHelper.find(SceneType.values(), action.scene_type);
        currentSceneType = sceneType;
        currentPlayerId = action.current_player_id;
        // The server's scene end time is corrected with the core's time offset before it is stored
        // and passed to the operator.
        currentExpireTime = GameTimeHelper.fixTimeMillisecond(action.scene_end_tm, gameCore.getTimeOffset());
        if (sceneType != null) {
            switch (sceneType) {
                case SCENE_TYPE_CM:
                    // bill board
                    billboard.setTitle("等待其他角色操作");
                    break;
                case SCENE_TYPE_SLEEP:
                    // bill board
                    billboard.setTitle("等待其他角色操作");
                    break;
                case SCENE_TYPE_DEAD_TALK:
                    // bill board
                    billboard.setTitle(action.current_player_id + "号玩家发表遗言");
                    // operator
                    showSpeak(SceneType.SCENE_TYPE_DEAD_TALK, action.scene_ctx, roomInfo, action.current_player_id, currentExpireTime);
                    break;
                case SCENE_TYPE_DAY_TALK:
                case SCENE_TYPE_DAY_VOTE_TALK: {
                    // Announces a talk phase only on a change of scene after an earlier one.
                    // Example: DAY_TALK then DAY_VOTE_TALK pushes the tie message and its sound.
                    // DAY_TALK then DAY_TALK (the next speaker) announces nothing, and so does the
                    // first scene, when lastSceneType is null.
                    if (currentSceneType != lastSceneType && lastSceneType != null) {
                        if (currentSceneType == SceneType.SCENE_TYPE_DAY_VOTE_TALK) {
                            // 有玩家平票，请最高票玩家发言
                            messageListView.pushSystem("平票，最高票玩家轮流发言");
                            SoundLogic.play(mContext, R.raw.vo_pptalk1);
                        } else {
                            messageListView.pushSystem("下面进入白天发言环节");
                            SoundLogic.play(mContext, R.raw.vo_day_talk);
                        }
                    }

                    // bill board
                    String self = roomInfo != null && roomInfo.getSelf() != null && action.current_player_id == roomInfo.getSelf().gameInfo.player_id ? "(我)" : "";
                    billboard.setTitle(action.current_player_id + "号玩家" + self + "发言中");
                    // operator
                    showSpeak(sceneType, action.scene_ctx, roomInfo, action.current_player_id, currentExpireTime);
                    break;
                }
                case SCENE_TYPE_DAY_VOTE: {
                    // mContext comes from setRouteInfo, so the vote music depends on that call
                    // having run.
                    MediaPlayerUtils.play(mContext, R.raw.bgm_vote);
                    // Living players are prompted to vote; others get a title saying voting is in
                    // progress.
                    boolean isLive = roomInfo.getSelf().gameInfo.isAlive(true);
                    // bill board
                    billboard.setTitle(isLive ? "开始投票" : "玩家投票中...");
                    // message list
                    messageListView.pushSystem("下面进入投票环节");
                    // operator
                    operator.show(SceneType.SCENE_TYPE_DAY_VOTE, roomInfo, new Operator.OnSelectListener() {
                        @Override
                        public boolean onSelect(int player_id) {
                            DayVoteReq.Builder dayVoteReqBuilder = new DayVoteReq.Builder();
                            dayVoteReqBuilder.player_id(player_id);

                            RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                            builder.day_vote_req(dayVoteReqBuilder.build());

                            // sceneType is the final local from this call, so the command carries
                            // the scene in which the picker was opened.
                            EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_DAY_VOTE, builder.build(), sceneType));
                            BeaconReporter.report(BeaconConstants.getModeName(roomInfo.game_mode) + BeaconConstants.game_day_vote);
                            return true;
                        }

                        @Override
                        public boolean onLeftButtonClick() {
                            // The left button sends a DAY_VOTE with player id 0, the value
                            // isVoterEmpty treats as no vote.
                            DayVoteReq.Builder dayVoteReqBuilder = new DayVoteReq.Builder();
                            dayVoteReqBuilder.player_id(0);

                            RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                            builder.day_vote_req(dayVoteReqBuilder.build());

                            EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_DAY_VOTE, builder.build(), sceneType));
                            return false;
                        }

                        @Override
                        public boolean onRightButtonClick() {
                            // The right button sends nothing in the vote scene.
                            return false;
                        }
                    });
                    break;
                }
                case SCENE_TYPE_WAIT:
                    // bill board
                    if (action.scene_ctx != null && action.scene_ctx.wait_ctx != null) {
                        // Only the two known wait flags change the title. A missing context or
                        // unknown flag leaves the previous title.
                        final WaitSceneFlag waitSceneFlag = EnumHelper.find(WaitSceneFlag.values(), action.scene_ctx.wait_ctx.scene_flag);
                        if (waitSceneFlag != null) {
                            switch (waitSceneFlag) {
                                case WAIT_SCENE_FLAG_TO_NIGHT:
                                    billboard.setTitle("等待进入黑夜");
                                    break;
                                case WAIT_SCENE_FLAG_WAITING:
                                    billboard.setTitle("等待中");
                                    break;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * Loads the expire time, scene context and speaker id into the operator before show(), so the
     * panel is populated when it opens.
     */
    private void showSpeak(final SceneType sceneType, SceneContext sceneContext, final RoomInfo roomInfo, final int currentSpeakPlayerId, long currentExpireTime) {
        operator.setCurrentSceneExpireTime(currentExpireTime);
        operator.setCurrentSceneContext(sceneContext);
        operator.setCurrentScenePlayerId(currentSpeakPlayerId);
        operator.show(sceneType, roomInfo, new Operator.OnSelectListener() {
            @Override
            public boolean onSelect(int player_id) {
                // Tapping a player in the room opens their profile, passing whether you are host
                // and whether the room is out of game.
                if (roomInfo.getPlayer(player_id) != null) {
                    PlayerUI playerUI = playerUIManager.map.get(player_id);
                    playerUI.showProfile(mContext, roomInfo.getSelf().isHost, !roomInfo.isInGame(), routeInfo);
                }
                return false;
            }

            @Override
            public boolean onLeftButtonClick() {
                // Toggles the talk restriction. If others are currently forbidden to talk it sends
                // enable, otherwise forbid.
                if (operator.getForbidOtherTalk()) {
                    EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_ENABLE_OTHER_TALK, null, sceneType));
                } else {
                    EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_FORBIDDEN_OTHER_TALK, null, sceneType));
                }
                return true;
            }

            @Override
            public boolean onRightButtonClick() {
                // Asks the server to end the current player's speech.
                EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_QUIT_TALK, null, sceneType));
                return false;
            }
        });
    }

    /**
     * Room messages are not handled by this logic.
     */
    @Override
    public void onMessage(RoomInfo roomInfo, RoomMsg message) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void setRouteInfo(Context context, BaseFragment curFragment, RouteInfo routeInfo) {
        mContext = context;
        mFragment = curFragment;
        this.routeInfo = routeInfo;
    }

    /**
     * Core notifications are ignored here.
     */
    @Override
    public void onCoreNotify(NotifyType type, Object params) {
    }
}

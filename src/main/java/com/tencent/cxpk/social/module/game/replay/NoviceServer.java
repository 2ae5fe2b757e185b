/*
 * Plays a recorded game from an asset file in place of a live server, so the game screen can run a
 * scripted match. The recording is parsed once, its user ids are swapped for the ids chosen by
 * positionData, and each event becomes due when the server clock passes its recorded second times
 * 1000 plus timeOffset. A runnable on the UI handler sends a fake game push whenever some event is
 * due, and the client's requestRoomData then receives every due event from playHead onward and
 * moves playHead past them. doRoomCommand turns the player's own commands into events inserted at
 * playHead, and some commands move timeOffset so the script jumps ahead. start begins the polling
 * after construction and stop cancels the pending tick.
 */
package com.tencent.cxpk.social.module.game.replay;

import android.os.Bundle;

import com.squareup.wire.Wire;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.protocol.protobuf.base.BaseHeader;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.RspPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game.ExitRoomRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.game.FrameNo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.GamePushMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.GetRoomDataRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomData;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.DayVoteResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.LRAimAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MyDayVoteAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerAllInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerReadyAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoomMsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.Vote;
import com.tencent.cxpk.social.core.protocol.protobuf.offline_replay.ClientReplaySpeakEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.offline_replay.OfflineReplayEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.offline_replay.OfflineReplayType;
import com.tencent.cxpk.social.core.protocol.protobuf.offline_replay.OfflineRouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.push.OnlinePushMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.push.PushCmd;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.game.DoRoomCmdRequest;
import com.tencent.cxpk.social.core.protocol.request.game.ExitRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.game.GetRoomDataRequest;
import com.tencent.cxpk.social.core.protocol.request.profile.GetRandUserRequest;
import com.tencent.cxpk.social.core.protocol.request.util.ProfileProtocolUtil;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.module.game.GameFragment;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.core.GameCore;
import com.tencent.cxpk.social.module.game.core.IServer;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.push.PushController;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.zennoren.audio.QAVRoomCallback;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.ReflectionUtils;
import com.zennoren.lib.utils.TimeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okio.ByteString;

public class NoviceServer implements IServer {
    private static final String TAG = "NoviceServer";
    public static final boolean DEBUG_SKIP_GAME = false;
    public static final boolean DEBUG_STEP_0 = false;
    public static final boolean DEBUG_STEP_1 = false;
    public static final boolean DEBUG_4G = false;
    /**
     * Milliseconds added to a recorded time in ms to get the server time at which it is due.
     * Example: route_received_tm 100 s and a clock of 1,000,000 ms give 900,000, so an event
     * recorded at 102 s is due at 1,002,000 ms, two seconds after loading.
     */
    private long timeOffset;
    /**
     * Index of the first event not yet handed to the client; inserted events go at this index so
     * they are delivered next.
     */
    private int playHead;
    /**
     * When nonzero the runnable sends no push once playHead reaches it; zero means no cap, and the
     * ready command sets it back to zero.
     */
    private int maxPlayHead;
    /**
     * Player id of the user's last day vote, written into the next vote result and then reset to
     * 0.
     */
    private int lastVoteId = 0;
    /**
     * Makes the talk report go out at most once per instance.
     */
    private boolean isTalkReported;
    private final RouteInfo routeInfo;
    private final int gameRound;
    private final ReplayPositionData positionData;
    private final ReplaySoundData soundData;
    private final QAVRoomCallback avEventListener;
    /**
     * Stays null when parsing throws; the runnable and getSelfUserId check for that.
     */
    private OfflineRouteInfo offlineRouteInfo;

    /**
     * Loads and rewrites the whole replay synchronously, then reports an enter event whose key
     * depends on whether gameRound is 1 or any other value.
     */
    public NoviceServer(RouteInfo routeInfo, int gameRound, ReplayPositionData positionData, ReplaySoundData soundData, String replayFile, QAVRoomCallback avEventListener) {
        this.routeInfo = routeInfo;
        this.gameRound = gameRound;
        this.positionData = positionData;
        this.soundData = soundData;
        this.avEventListener = avEventListener;
        loadReplay(replayFile);
        BeaconReporter.report(gameRound == 1? BeaconConstants.fakegame_wolf_enter : BeaconConstants.fakegame_man_enter);
    }

    /**
     * Reads the asset fully into memory, parses it with Wire, and prepares it for playback: a
     * mutable event list, playHead 0, a timeOffset that maps the recorded route time to now, and
     * user ids rewritten to the local cast of players.
     */
    private void loadReplay(String file) {
        InputStream is = null;
        byte[] replayBytes = null;
        try {
            is = BaseApp.getGlobalContext().getAssets().open(file);

            // The buffer is sized from available() and filled by a single read call.
            int lenght = is.available();
            replayBytes = new byte[lenght];
            is.read(replayBytes);
        } catch (IOException e) {
            Logger.e(TAG, e.toString(), e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    Logger.e(TAG, e.toString(), e);
                }
            }
        }
        // Any exception while parsing or rewriting is logged and swallowed, so the server may
        // start with a partly rewritten recording or none.
        try {
            Wire wire = new Wire();
            offlineRouteInfo = wire.parseFrom(replayBytes, OfflineRouteInfo.class);
            // Putting an ArrayList copy into the message lets doRoomCommand insert events into the
            // list at playHead.
            ReflectionUtils.setFieldValue(offlineRouteInfo, "replay_event_list", new ArrayList<OfflineReplayEvent>(offlineRouteInfo.replay_event_list));
            playHead = 0;

            timeOffset = TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext()) - ((long) offlineRouteInfo.route_received_tm * 1000);
            // Maps recorded uids to substituted uids; it is filled from init-room and join actions
            // as the loop reaches them, so a speaker event is remapped only if its player's entry
            // came earlier in the list.
            HashMap<Long, Long> usersMap = new HashMap<Long, Long>();
            ReflectionUtils.setFieldValue(offlineRouteInfo, "uid", positionData.getSelfUserId());//当前用户id
            for (int i = 0; i < offlineRouteInfo.replay_event_list.size(); i++) {
                OfflineReplayEvent event = offlineRouteInfo.replay_event_list.get(i);
                switch (event.type) {
                case ServerEvent:
                    // Server events without an action, such as chat messages, carry no player list
                    // to rewrite.
                    if (event.server_event.action == null) {
                        break;
                    }
                    int type = event.server_event.action.action_type;
                    if (type == ActionType.ACTION_TYPE_INIT_ROOM.getValue()) {
                        for (int j = 0; j < event.server_event.action.init_room_action.player_info_list.size(); j++) {
                            PlayerAllInfo info = event.server_event.action.init_room_action.player_info_list.get(j);
                            int playerId = info.player_game_info.player_id;
                            // The seat number and the recorded uid together decide which local
                            // user plays that seat, and the player info itself is rewritten to
                            // match.
                            usersMap.put(info.uid, positionData.getUserIdAtPostion(playerId, info.uid));
                            ReflectionUtils.setFieldValue(info, "uid", positionData.getUserIdAtPostion(playerId, info.uid));
                        }
                    } else if (type == ActionType.ACTION_TYPE_PLAYER_JOIN.getValue()) {
                        int playerId = event.server_event.action.player_join_action.player_info.player_game_info.player_id;
                        long userId = event.server_event.action.player_join_action.player_info.uid;
                        usersMap.put(userId, positionData.getUserIdAtPostion(playerId, userId));
                        ReflectionUtils.setFieldValue(event.server_event.action.player_join_action.player_info, "uid", positionData.getUserIdAtPostion(playerId, userId));
                    }
                    break;
                case ClientEvent:
                    switch (event.client_event.type) {
                    case SpeakerEvent:
                        // A speaker uid with no mapping is kept as recorded.
                        if (usersMap.containsKey(event.client_event.speakerEvent.uid)) {
                            ReflectionUtils.setFieldValue(event.client_event.speakerEvent, "uid", usersMap.get(event.client_event.speakerEvent.uid));
                        }
                        break;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "unpack dir error : " + e.getMessage());
        }
    }

    // Sends a game event push as soon as a replay event is due, so the client pulls the room data.
    private Runnable replayRunnable = new Runnable() {
        @Override
        public void run() {
            // The clock is read before the null check, so a failed load just ends the tick without
            // rescheduling.
            final long currentTime = TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext());
            if (offlineRouteInfo == null) {
                return;
            }
            // Skips events not yet due and sends one push at the first due event it finds; the
            // runnable never moves playHead, requestRoomData does.
            for (int i = playHead; i < offlineRouteInfo.replay_event_list.size(); i++) {
                // playHead does not change inside this loop, so this test either lets the whole
                // tick run or stops it.
                if (maxPlayHead != 0 && playHead >= maxPlayHead) {
                    break;
                }
                if (offlineRouteInfo.replay_event_list.get(i).received_tm * 1000L + getTimeOffset() > currentTime) {
                    continue;
                } else {
                    // Builds a package shaped like an online push carrying this route and feeds it
                    // to PushController as if it had come from the network, which leads the client
                    // to call requestRoomData.
                    BaseHeader.Builder header = new BaseHeader.Builder();
                    header.cmd(CommandName.ONLINE_PUSH.getValue());

                    OnlinePushMsgInfo.Builder pushMsgInfo = new OnlinePushMsgInfo.Builder();
                    pushMsgInfo.push_cmd(PushCmd.kGameEventPush.getValue());
                    GamePushMsgInfo.Builder gamePushMsgInfo = new GamePushMsgInfo.Builder();
                    gamePushMsgInfo.route_info(routeInfo);
                    pushMsgInfo.extra_val(ByteString.of(gamePushMsgInfo.build().toByteArray()));

                    RspPackage.Builder rspPackage = new RspPackage.Builder();
                    rspPackage.base_header(header.build());
                    rspPackage.body(ByteString.of(pushMsgInfo.build().toByteArray()));
                    PushController.getInstance().filterPushCommand(rspPackage.build());
                    break;
                }
            }
            // Polls again every 100 ms until playHead reaches the end of the list.
            if (playHead < offlineRouteInfo.replay_event_list.size()) {
                HandlerFactory.getHandler("thread_ui").postDelayed(this, 100);
            }
        }
    };

    @Override
    public ArrayList<RoomEvent> getInitEvent() {
        // No events are given up front; all of them arrive through requestRoomData.
        return null;
    }

    @Override
    public void requestRoomData(RouteInfo info, final RoomInfo roomInfo, final IResultListener<GetRoomDataRequest.ResponseInfo> listener) {
        // Requests for another route get no reply at all, and the listener is not called.
        if (routeInfo.equals(info)) {
            GetRoomDataRequest.ResponseInfo response = new GetRoomDataRequest.ResponseInfo();
            GetRoomDataRsp.Builder builder = new GetRoomDataRsp.Builder();
            // The reply carries an empty frame number and has_more 0 around whatever events are
            // due.
            builder.frame_no(new FrameNo.Builder().build()).has_more(0);
            RoomData.Builder data = new RoomData.Builder();

            long currentTime = TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext());
            ArrayList<RoomEvent> list = new ArrayList<RoomEvent>();
            // Unlike the runnable, this loop stops at the first event that is not yet due, so
            // events after it wait even if their own times have passed.
            for (int i = playHead; i < offlineRouteInfo.replay_event_list.size(); i++) {
                OfflineReplayEvent event = offlineRouteInfo.replay_event_list.get(i);
                if (event.received_tm * 1000L + getTimeOffset() > currentTime) {
                    break;
                } else {
                    switch (event.type) {
                    case ServerEvent:
                        // In a day vote result the user's recorded vote is replaced with
                        // lastVoteId. Example: the user voted for player 3, so the self entry gets
                        // voted_player_id 3 and lastVoteId returns to 0; without a vote in
                        // between, 0 is written.
                        if (event.server_event.action != null && event.server_event.action.action_type == ActionType.ACTION_TYPE_DAY_VOTE_RESULT.getValue()) {
                            DayVoteResultAction action = event.server_event.action.day_vote_result_action;
                            for (int j = 0; j < action.vote_list.size(); j++) {
                                Vote vote = action.vote_list.get(j);
                                // Relies on roomInfo.getSelf() having game info here.
                                if (vote.voter_player_id == roomInfo.getSelf().gameInfo.player_id) {
                                    ReflectionUtils.setFieldValue(vote, "voted_player_id", lastVoteId);
                                    break;
                                }
                            }
                            lastVoteId = 0;
                        }
                        list.add(event.server_event);
                        break;
                    case ClientEvent:
                        switch (event.client_event.type) {
                        case SpeakerEvent:
                            ClientReplaySpeakEvent speak = event.client_event.speakerEvent;
                            // Other players' speech is simulated: the AV listener gets an endpoint
                            // update with code 5 or 6, and soundData plays or stops the clip keyed
                            // by the uid string; the user's own recorded speech is skipped.
                            if (avEventListener != null && speak.uid != positionData.getSelfUserId()) {
                                switch (speak.type) {
                                case Open:
                                    avEventListener.onEndpointsUpdateInfo(5, new String[]{speak.uid + ""});
                                    soundData.play(speak.uid + "");
                                    break;
                                case End:
                                    avEventListener.onEndpointsUpdateInfo(6, new String[]{speak.uid + ""});
                                    soundData.stop(speak.uid + "");
                                    break;
                                }
                            }
                            break;
                        }
                        break;
                    }
                }
                // playHead moves past client events too, even though only server events go into
                // the reply list.
                playHead = i + 1;
            }
            data.event_list(list);
            builder.room_data(data.build());
            response.response = builder.build();
            if (listener != null) {
                listener.onSuccess(response);
            }
            // True whenever playHead is at or past the end of the list when a request finishes.
            if (playHead >= offlineRouteInfo.replay_event_list.size()) {//播放结束
                BeaconReporter.report(gameRound == 1? BeaconConstants.fakegame_wolf_finish : BeaconConstants.fakegame_man_finish);
            }
        }
    }

    @Override
    public void doRoomCommand(final RoomInfo roomInfo, RouteInfo info, int cmdType, RoomCmdReq req, IResultListener<DoRoomCmdRequest.ResponseInfo> listener) {
        if (routeInfo.equals(info)) {
            RoomCmdType type = EnumHelper.find(RoomCmdType.values(), cmdType);
            if (type != null) {
                switch (type) {
                case ROOM_CMD_TYPE_PLAYER_READY:
                    // Only a cancel_flag of 2 produces a ready event; other values do nothing but
                    // reply.
                    if (req.player_ready_req.cancel_flag == 2) {
                        // Replay time in seconds is clock seconds minus offset seconds; example:
                        // clock 1,005,000 ms and offset 900,000 ms give 1005 - 900 = 105.
                        int actionTime = (int) (TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext()) / 1000 - getTimeOffset() / 1000);

                        OfflineReplayEvent.Builder replayEvent = new OfflineReplayEvent.Builder();
                        replayEvent.received_tm(actionTime);
                        replayEvent.type(OfflineReplayType.ServerEvent);
                        RoomEvent.Builder roomEvent = new RoomEvent.Builder();
                        roomEvent.event_no(GameCore.CLIENT_EVENT_NO);
                        Action.Builder actionRoom = new Action.Builder();
                        actionRoom.action_tm(actionTime);
                        actionRoom.action_type(ActionType.ACTION_TYPE_PLAYER_READY.getValue());
                        PlayerReadyAction.Builder playerReadyAction = new PlayerReadyAction.Builder();
                        playerReadyAction.player_id(roomInfo.getSelf().gameInfo.player_id).cancel_flag(req.player_ready_req.cancel_flag);
                        actionRoom.player_ready_action(playerReadyAction.build());
                        roomEvent.action(actionRoom.build());
                        replayEvent.server_event(roomEvent.build());
                        offlineRouteInfo.replay_event_list.add(playHead, replayEvent.build());

                        // With maxPlayHead at 0 this always holds; timeOffset is reanchored so the
                        // event now at playHead, the inserted ready event, is due at this moment,
                        // and the cap is then lifted.
                        if (playHead >= maxPlayHead) {
                            long current = TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext());
                            OfflineReplayEvent event = offlineRouteInfo.replay_event_list.get(playHead);
                            timeOffset = current - ((long) event.received_tm * 1000);
                        }
                        maxPlayHead = 0;
                        BeaconReporter.report(gameRound == 1? BeaconConstants.fakegame_wolf_standby : BeaconConstants.fakegame_man_standby);
                    }
                    break;
                case ROOM_CMD_TYPE_SEND_ROOM_MSG:
                    // Only user text messages are echoed into the event list; other message types
                    // are dropped.
                    if (req.send_room_msg_req.msg_type == RoomMsgType.ROOM_MSG_TYPE_USER_TEXT.getValue()) {
                        int actionTime = (int) (TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext()) / 1000 - getTimeOffset() / 1000);

                        OfflineReplayEvent.Builder replayEvent = new OfflineReplayEvent.Builder();
                        replayEvent.received_tm(actionTime);
                        replayEvent.type(OfflineReplayType.ServerEvent);
                        RoomEvent.Builder roomEvent = new RoomEvent.Builder();
                        roomEvent.event_no(GameCore.CLIENT_EVENT_NO);
                        RoomMsg.Builder roomMsg = new RoomMsg.Builder();
                        roomMsg.msg_type(req.send_room_msg_req.msg_type);
                        // Sender uid and seat come from roomInfo's self entry, not from the
                        // request.
                        roomMsg.uid(roomInfo.getSelf().profile.uid);
                        roomMsg.player_id(roomInfo.getSelf().gameInfo.player_id);
                        roomMsg.msg_flag(req.send_room_msg_req.msg_flag);
                        roomMsg.user_text_msg(req.send_room_msg_req.content.user_text_msg);
                        roomMsg.tm(actionTime);
                        roomEvent.msg(roomMsg.build());
                        replayEvent.server_event(roomEvent.build());
                        offlineRouteInfo.replay_event_list.add(playHead, replayEvent.build());
                    }
                    break;
                case ROOM_CMD_TYPE_LR_AIM: {
                    int actionTime = (int) (TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext()) / 1000 - getTimeOffset() / 1000);

                    OfflineReplayEvent.Builder replayEvent = new OfflineReplayEvent.Builder();
                    replayEvent.received_tm(actionTime);
                    replayEvent.type(OfflineReplayType.ServerEvent);
                    RoomEvent.Builder roomEvent = new RoomEvent.Builder();
                    roomEvent.event_no(GameCore.CLIENT_EVENT_NO);
                    Action.Builder actionRoom = new Action.Builder();
                    actionRoom.action_tm(actionTime);
                    actionRoom.action_type(ActionType.ACTION_TYPE_LR_AIM.getValue());
                    LRAimAction.Builder lrAimAction = new LRAimAction.Builder();
                    lrAimAction.lr_player_id(roomInfo.getSelf().gameInfo.player_id).dest_player_id(req.lr_aim_req.dest_player_id);
                    actionRoom.lr_aim_action(lrAimAction.build());
                    roomEvent.action(actionRoom.build());
                    replayEvent.server_event(roomEvent.build());
                    offlineRouteInfo.replay_event_list.add(playHead, replayEvent.build());
                    // For round 1 with this target, timeOffset is moved so the first next-scene
                    // action at or after playHead is due now, skipping the recorded wait before
                    // it; the search starts at the aim event just inserted.
                    if (req.lr_aim_req.dest_player_id == 6 && gameRound == 1) {
                        for (int i = playHead; i < offlineRouteInfo.replay_event_list.size(); i++) {
                            OfflineReplayEvent event = offlineRouteInfo.replay_event_list.get(i);
                            if (event.type == OfflineReplayType.ServerEvent && event.server_event.action != null && event.server_event.action.action_type == ActionType.ACTION_TYPE_NEXT_SCENE.getValue()) {
                                long current = TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext());
                                timeOffset = current - ((long) event.received_tm * 1000);
                                break;
                            }
                        }
                    }
                    break;
                }
                case ROOM_CMD_TYPE_TALK:
                    if (!isTalkReported) {
                        isTalkReported = true;
                        BeaconReporter.report(gameRound == 1? BeaconConstants.fakegame_wolf_spoke : BeaconConstants.fakegame_man_spoke);
                    }
                    break;
                case ROOM_CMD_TYPE_QUIT_TALK:
                    // Ending a turn to talk fast-forwards to the next next-scene action from
                    // playHead; if none remains, timeOffset is left unchanged.
                    for (int i = playHead; i < offlineRouteInfo.replay_event_list.size(); i++) {
                        OfflineReplayEvent event = offlineRouteInfo.replay_event_list.get(i);
                        if (event.type == OfflineReplayType.ServerEvent && event.server_event.action != null) {
                            if (event.server_event.action.action_type == ActionType.ACTION_TYPE_NEXT_SCENE.getValue()) {
                                long current = TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext());
                                timeOffset = current - ((long) event.received_tm * 1000);
                                break;
                            }
                        }
                    }
                    break;
                case ROOM_CMD_TYPE_DAY_VOTE:
                    // The vote is recorded as the user's own day vote, and its target is kept so
                    // requestRoomData can put it into the following vote result.
                    int actionTime = (int) (TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext()) / 1000 - getTimeOffset() / 1000);

                    OfflineReplayEvent.Builder replayEvent = new OfflineReplayEvent.Builder();
                    replayEvent.received_tm(actionTime);
                    replayEvent.type(OfflineReplayType.ServerEvent);
                    RoomEvent.Builder roomEvent = new RoomEvent.Builder();
                    roomEvent.event_no(GameCore.CLIENT_EVENT_NO);
                    Action.Builder actionRoom = new Action.Builder();
                    actionRoom.action_tm(actionTime);
                    actionRoom.action_type(ActionType.ACTION_TYPE_MY_DAY_VOTE.getValue());
                    MyDayVoteAction.Builder dayVoteAction = new MyDayVoteAction.Builder();
                    dayVoteAction.voted_player_id(req.day_vote_req.player_id);
                    actionRoom.my_day_vote_action(dayVoteAction.build());
                    roomEvent.action(actionRoom.build());
                    replayEvent.server_event(roomEvent.build());
                    offlineRouteInfo.replay_event_list.add(playHead, replayEvent.build());
                    lastVoteId = req.day_vote_req.player_id;
                    break;
                }
            }
        }
        // Reached for every call, including other routes and unhandled command types.
        if (listener != null) {
            listener.onSuccess(new DoRoomCmdRequest.ResponseInfo());
        }
    }

    @Override
    public void exitRoom(RouteInfo info, int isInGame, IResultListener<ExitRoomRequest.ResponseInfo> listener) {
        // Replies need_warn 0 for this route and changes no playback state; polling continues
        // until stop is called.
        if (routeInfo.equals(info)) {
            if (listener != null) {
                ExitRoomRequest.ResponseInfo response = new ExitRoomRequest.ResponseInfo();
                ExitRoomRsp.Builder builder = new ExitRoomRsp.Builder();
                builder.need_warn(0);
                response.response = builder.build();
                listener.onSuccess(response);
            }
        }
    }

    @Override
    public long getTimeOffset() {
        return timeOffset;
    }

    @Override
    public void start() {
        // The first tick runs 100 ms later on the "thread_ui" handler and then reschedules itself.
        HandlerFactory.getHandler("thread_ui").postDelayed(replayRunnable, 100);
    }

    @Override
    public void stop() {
        // Removes any pending tick, which ends polling until start posts it again.
        HandlerFactory.getHandler("thread_ui").removeCallbacks(replayRunnable);
    }

    @Override
    public long getSelfUserId() {
        // Returns the local user id written into the recording at load time, or 0 when the
        // recording failed to parse.
        return offlineRouteInfo != null ? offlineRouteInfo.uid : 0;
    }

    /**
     * Builds the game fragment's arguments for a scripted round and opens the fragment once the
     * random-user request returns, with or without a result.
     */
    public static void gotoNoviceGame(final MainActivity mainActivity, int round) {
        final Bundle arguments = new Bundle();
        // The route uses server 0 and the current user id cast to int as the room id.
        RouteInfo.Builder route = new RouteInfo.Builder().server_id(0).room_id((int) UserManager.getUserId());
        String gamePath = null;
        // Round 1 and round 2 each pick their own recording path; any other round leaves gamePath
        // null.
        switch (round) {
        case 1:
            gamePath = "replays/lr.lrAction";
            break;
        case 2:
            gamePath = "replays/cm.lrAction";
            break;
        }
        arguments.putInt("game_type", GameFragment.GameType.NOVICE.ordinal());
        arguments.putSerializable("routeInfo", route.build());
        arguments.putInt("game_round", round);
        arguments.putString("game_path", gamePath);

        // The loading overlay stays up until one of the callbacks below hides it.
        mainActivity.showFullScreenLoading();
        ProfileProtocolUtil.getRandUser(new IResultListener<GetRandUserRequest.ResponseInfo>() {
            @Override
            public void onSuccess(GetRandUserRequest.ResponseInfo result) {
                // The fragment is shown only if the activity is still alive, with the random user
                // attached as "rand_user".
                if (mainActivity != null && !mainActivity.isFinishing()) {
                    mainActivity.hideFullScreenLoading();
                    arguments.putSerializable("rand_user", result.response);
                    mainActivity.getFragmentManagerHelper().showFragment("game", arguments);
                } else {
                    Logger.e(TAG, "mainActivity is null or finish");
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // On failure the fragment still opens, only without a "rand_user" argument.
                if (mainActivity != null && !mainActivity.isFinishing()) {
                    mainActivity.hideFullScreenLoading();
                    mainActivity.getFragmentManagerHelper().showFragment("game", arguments);
                } else {
                    Logger.e(TAG, "mainActivity is null or finish");
                }
            }
        });
    }
}

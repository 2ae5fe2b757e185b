/*
 * Robolectric tests that check game rules through the game module's own classes: time correction,
 * enum lookup, seat tracking in RoomInfo, event handling in GameCore, vote result rows, credit
 * levels, the novice tutorial server and countdown drawing. The static helpers build Wire protobuf
 * messages bottom-up. player feeds initRoom and join, and event wraps any action as a numbered
 * RoomEvent. FakeServer hands GameCore a fixed list of start events and ignores every request.
 * novice and pull drive a NoviceServer on NOVICE_ROUTE, and UserManager's global user id is set to
 * ME before each server is built.
 */
package com.tencent.cxpk.social.module.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.InitRoomAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerAllInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerGameInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerJoinAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerReadyCmd;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoomMsgContent;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoomMsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SendRoomMsgReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UserTextMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.Vote;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.game.DoRoomCmdRequest;
import com.tencent.cxpk.social.core.protocol.request.game.ExitRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.game.GetRoomDataRequest;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.credit.CreditUtils;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.game.core.GameCore;
import com.tencent.cxpk.social.module.game.core.GameTimeHelper;
import com.tencent.cxpk.social.module.game.core.IServer;
import com.tencent.cxpk.social.module.game.core.OnGameActionListener;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.game.replay.NoviceServer;
import com.tencent.cxpk.social.module.game.replay.ReplayPositionData;
import com.tencent.cxpk.social.module.game.ui.widget.CountDownTextView;
import com.tencent.cxpk.social.module.game.ui.widget.VoteResultItemFactory;
import com.tencent.cxpk.social.module.user.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the game rests on: times, enum mapping, seats, event order, vote results, credit. */
@RunWith(AppRunner.class)
public class GameRulesTest {
    /**
     * The signed-in player's uid in every test. FakeServer reports it as self, and novice stores
     * it in UserManager.
     */
    private static final long ME = 10001L;

    /**
     * The seat number is carried as player_game_info.player_id, which is how RoomInfo's getPlayer,
     * leave and changeSeat address players here.
     */
    private static PlayerAllInfo player(long uid, int seat) {
        return new PlayerAllInfo.Builder().uid(uid)
                .player_game_info(new PlayerGameInfo.Builder().player_id(seat).build()).build();
    }

    /**
     * event_no is the sequence number that the GameCore test duplicates and reorders.
     */
    private static RoomEvent event(int no, Action action) {
        return new RoomEvent.Builder().event_no(no).action(action).build();
    }

    /**
     * Game mode is fixed at 1. hostSeat names the host by seat number, not by uid.
     */
    private static Action initRoom(int hostSeat, PlayerAllInfo... players) {
        return new Action.Builder().action_type(ActionType.ACTION_TYPE_INIT_ROOM.getValue())
                .init_room_action(new InitRoomAction.Builder().game_mode(1).host_player_id(hostSeat)
                        .player_info_list(Arrays.asList(players)).build()).build();
    }

    private static Action join(PlayerAllInfo player) {
        return new Action.Builder().action_type(ActionType.ACTION_TYPE_PLAYER_JOIN.getValue())
                .player_join_action(new PlayerJoinAction.Builder().player_info(player).build()).build();
    }

    @Test
    public void serverTimesShiftOnlyWhenSet() {
        // The offset is added to a set time: 1000 + (-200) = 800.
        assertEquals(800L, GameTimeHelper.fixTimeMillisecond(1000L, -200L));
        // A zero time counts as unset and stays 0 instead of becoming -200.
        assertEquals(0L, GameTimeHelper.fixTimeMillisecond(0L, -200L));
    }

    @Test
    public void wireNumbersMapToRolesAndUnknownToNull() {
        // find matches a wire number against each constant's getValue.
        assertEquals(RoleType.ROLE_TYPE_LR, EnumHelper.find(RoleType.values(), RoleType.ROLE_TYPE_LR.getValue()));
        // An unmatched number and a null number both give null rather than throwing.
        assertNull(EnumHelper.find(RoleType.values(), 9999));
        assertNull(EnumHelper.find(RoleType.values(), null));
    }

    @Test
    public void seatsKeepHostAndSelfThroughJoinAndSeatChange() {
        // Seat 2 is the host and holds 20002, and ME sits at seat 5. RoomInfo finds my_player_id
        // by matching ME against the players' uids.
        RoomInfo room = new RoomInfo(initRoom(2, player(20002L, 2), player(ME, 5)).init_room_action, ME);
        assertEquals(5, room.my_player_id);
        assertTrue(room.getPlayer(2).isHost);

        // The host leaves and a different uid takes the same seat. Host status follows seat 2, not
        // uid 20002.
        room.leave(2);
        room.join(join(player(20003L, 2)).player_join_action);
        assertTrue("a player seated in the host seat is the host", room.getPlayer(2).isHost);
        assertFalse(room.getSelf().isHost);

        // Moving from seat 5 to 7 must also move my_player_id, or getSelf would lose ME.
        room.changeSeat(5, 7);
        assertEquals(7, room.my_player_id);
        assertEquals(ME, room.getSelf().profile.uid);
    }

    @Test
    public void coreAppliesEachServerEventOnceInOrder() {
        final List<Integer> actions = new ArrayList<>();
        // The server's start list already holds event 1, the room's init.
        FakeServer server = new FakeServer(event(1, initRoom(1, player(ME, 1))));
        // The listener records each action type in the order GameCore delivers it. The other
        // callbacks are no-ops.
        GameCore core = new GameCore(new RouteInfo.Builder().room_id(1).build(), server, new OnGameActionListener() {
            @Override public void onCoreNotify(NotifyType type, Object param) { }
            @Override public boolean onAction(GameCore c, RoomInfo roomInfo, Action action) {
                actions.add(action.action_type);
                return true;
            }
            @Override public boolean onNextSceneAction(GameCore c, RoomInfo roomInfo, NextSceneAction a) { return true; }
            @Override public void onMessage(RoomInfo roomStatus, RoomMsg roomMsg) { }
            @Override public void setRouteInfo(Context activity, BaseFragment fragment, RouteInfo routeInfo) { }
            @Override public void onRefresh() { }
        });
        try {
            RoomEvent joined = event(2, join(player(20002L, 2)));
            // Event 2 is passed twice, and event 1 comes after it again. The expected record is
            // one INIT_ROOM then one PLAYER_JOIN, so a repeat adds nothing and event-number order
            // wins over list order.
            core.pendingHandleRoomEventList(Arrays.asList(joined, joined, event(1, initRoom(1, player(ME, 1)))), true);
            int join = ActionType.ACTION_TYPE_PLAYER_JOIN.getValue();
            assertEquals(Arrays.asList(ActionType.ACTION_TYPE_INIT_ROOM.getValue(), join), actions);
        } finally {
            // reset runs in finally so the core is torn down even when the assertion fails.
            core.reset();
        }
    }

    @Test
    public void voteRowsSortByVotesThenSeatWithGiveUpLast() {
        // Each vote is (voter, voted). The tally is seat 5 with 2 votes, seats 3 and 2 with 1
        // each, and 0 with 1 (voter 6 gave up).
        List<Vote> votes = Arrays.asList(vote(1, 3), vote(6, 0), vote(4, 5), vote(2, 5), vote(7, 2));
        // Each child of the returned layout is one row, and the row's first child is a TextView
        // with the voted seat.
        LinearLayout rows = VoteResultItemFactory.getVoteResultContainer(RuntimeEnvironment.getApplication(), votes, 0);
        List<String> targets = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            targets.add(((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        // 5 leads with two votes. 2 comes before 3 because ties go by ascending seat. The give-up
        // vote for 0 comes last with a blank label.
        assertEquals(Arrays.asList("5", "2", "3", " "), targets);
    }

    private static Vote vote(int voter, int voted) {
        return new Vote.Builder().voter_player_id(voter).voted_player_id(voted).build();
    }

    @Test
    public void creditLevelFollowsDefaultThresholds() {
        // With null as the second argument the boundaries lie between 85 and 86 (good/excellent)
        // and between 49 and 50 (evil/trouble).
        assertEquals(CreditUtils.CREDIT_LEVEL_USER.EXCELLENT_USER.ordinal(), CreditUtils.getCreditLevel(86, null));
        assertEquals(CreditUtils.CREDIT_LEVEL_USER.GOOD_USER.ordinal(), CreditUtils.getCreditLevel(85, null));
        assertEquals(CreditUtils.CREDIT_LEVEL_USER.TROUBLE_USER.ordinal(), CreditUtils.getCreditLevel(50, null));
        assertEquals(CreditUtils.CREDIT_LEVEL_USER.EVIL_USER.ordinal(), CreditUtils.getCreditLevel(49, null));
    }

    @Test
    public void noviceScriptSeatsThePlayerAndReplaysTheirReady() {
        // The first pull passes no room, as a client does before it has one.
        NoviceServer server = novice();
        List<RoomEvent> pulled = pull(server, null);
        assertEquals("only the events due now", 1, pulled.size());
        InitRoomAction init = pulled.get(0).action.init_room_action;
        // The tutorial seats the signed-in player at seat 2.
        RoomInfo room = new RoomInfo(init, server.getSelfUserId());
        assertEquals(2, room.my_player_id);

        // A ready command with cancel_flag 2 and no listener. Its reply comes only through the
        // next pull.
        server.doRoomCommand(room, NOVICE_ROUTE, RoomCmdType.ROOM_CMD_TYPE_PLAYER_READY.getValue(),
                new RoomCmdReq.Builder().player_ready_req(new PlayerReadyCmd.Builder().cancel_flag(2).build()).build(), null);
        // This time the room is passed, so the server can answer for the room it already sent.
        pulled = pull(server, room);
        assertEquals(ActionType.ACTION_TYPE_PLAYER_READY.getValue(), pulled.get(0).action.action_type);
        assertEquals(2, pulled.get(0).action.player_ready_action.player_id);
    }

    /**
     * Shared by novice and pull so both talk about the same room.
     */
    private static final RouteInfo NOVICE_ROUTE = new RouteInfo.Builder().server_id(0).room_id(1).build();

    /** The tutorial's server for the first novice game, as the signed-in player. */
    private static NoviceServer novice() {
        // The global signed-in id is set before the server is built. Seats are then checked
        // against server.getSelfUserId.
        UserManager.setUserId(ME);
        // Plays the first novice game (ReplayPositionData.game1) from the script at the given
        // asset path.
        return new NoviceServer(NOVICE_ROUTE, 1,
                new ReplayPositionData(null, ReplayPositionData.game1), null, "replays/lr.lrAction", null);
    }

    /** The events that a pull of the room's data gives now. */
    private static List<RoomEvent> pull(NoviceServer server, RoomInfo room) {
        // pull returns right after requestRoomData. It therefore holds only events the listener
        // got during that call, and onError leaves it empty.
        final List<RoomEvent> pulled = new ArrayList<>();
        server.requestRoomData(NOVICE_ROUTE, room, new IResultListener<GetRoomDataRequest.ResponseInfo>() {
            @Override public void onSuccess(GetRoomDataRequest.ResponseInfo data) {
                pulled.addAll(data.response.room_data.event_list);
            }
            @Override public void onError(int code, String message) { }
        });
        return pulled;
    }

    /** A server whose room starts with the given events and that answers nothing else. */
    private static class FakeServer implements IServer {
        /**
         * The start events are copied into the server's own list, and getInitEvent hands out that
         * same list.
         */
        private final ArrayList<RoomEvent> init;

        FakeServer(RoomEvent... init) {
            this.init = new ArrayList<>(Arrays.asList(init));
        }

        /**
         * This and the next four methods drop the request and never call a listener, so GameCore
         * only ever sees the start events.
         */
        @Override public void requestRoomData(RouteInfo r, RoomInfo i, IResultListener<GetRoomDataRequest.ResponseInfo> l) { }
        @Override public void doRoomCommand(RoomInfo i, RouteInfo r, int cmd, RoomCmdReq req, IResultListener<DoRoomCmdRequest.ResponseInfo> l) { }
        @Override public void exitRoom(RouteInfo r, int inGame, IResultListener<ExitRoomRequest.ResponseInfo> l) { }
        @Override public void start() { }
        @Override public void stop() { }
        @Override public long getSelfUserId() { return ME; }
        /**
         * A zero offset leaves every server time as sent.
         */
        @Override public long getTimeOffset() { return 0; }
        @Override public ArrayList<RoomEvent> getInitEvent() { return init; }
    }

    /** In the tutorial I chat and then end my talk: the script goes on with my chat. */
    @Test
    public void noviceTalkEndsAfterMyOwnChat() throws Exception {
        // The room comes from the first pull, exactly as in the ready test.
        NoviceServer server = novice();
        RoomInfo room = new RoomInfo(pull(server, null).get(0).action.init_room_action, server.getSelfUserId());
        SendRoomMsgReq chat = new SendRoomMsgReq.Builder().msg_type(RoomMsgType.ROOM_MSG_TYPE_USER_TEXT.getValue())
                .content(new RoomMsgContent.Builder().user_text_msg(new UserTextMsg.Builder().text("hi").build()).build()).build();
        server.doRoomCommand(room, NOVICE_ROUTE, RoomCmdType.ROOM_CMD_TYPE_SEND_ROOM_MSG.getValue(),
                new RoomCmdReq.Builder().send_room_msg_req(chat).build(), null);
        // The talk is ended right after the chat. The assertion below shows that the script
        // replays the chat and does not skip it.
        server.doRoomCommand(room, NOVICE_ROUTE, RoomCmdType.ROOM_CMD_TYPE_QUIT_TALK.getValue(), new RoomCmdReq.Builder().build(), null);
        // The chat is stamped in whole seconds, so it may fall due up to a second after it is sent.
        List<RoomEvent> pulled = pull(server, room);
        // Pulls again every 50 ms for up to 2 s. If nothing arrives, get(0) below fails the test.
        for (long end = System.currentTimeMillis() + 2000; pulled.isEmpty() && System.currentTimeMillis() < end; pulled = pull(server, room)) {
            Thread.sleep(50);
        }
        assertEquals("hi", pulled.get(0).msg.user_text_msg.text);
    }

    /** The countdown is drawn before the game gives it a deadline, as on the game page's first frame. */
    @Test
    public void countdownDrawsBeforeItHasADeadline() {
        // No deadline is set before drawing. The test passes if layout and draw on a 200×60 bitmap
        // do not throw.
        CountDownTextView countDown = new CountDownTextView(RuntimeEnvironment.getApplication());
        countDown.layout(0, 0, 200, 60);
        countDown.draw(new Canvas(Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888)));
    }
}

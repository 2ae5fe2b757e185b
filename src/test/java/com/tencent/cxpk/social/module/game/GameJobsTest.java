/*
 * Robolectric tests drive the game screen through the room's event stream and check the dialogs
 * shown around a game. Most game tests go through playInGame, which starts NetServiceHost, signs
 * in and logs the socket in with gameLogin. It then opens GamePageActivity with a bundle holding
 * the route and event 1 from initRoom, runs an InGame lambda, and tears the page and the network
 * down in nested finally blocks. Each later event goes through deliver, so each test numbers its
 * events upward from 2. The dialog tests at the end build their dialogs directly on the
 * SocialTestActivity that setUp creates before every test.
 */
package com.tencent.cxpk.social.module.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.wire.Wire;
import com.tencent.cxpk.AppHost;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game.DoRoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.DoRoomCmdRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.game.ExitRoomRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.game.FrameNo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.GamePushMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.GetRoomDataRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomData;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.AchievementAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ChangeJZAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.DayVoteResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.GameResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.NextSceneAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ReplayAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.SceneContext;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.TalkContext;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.Vote;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.InitGameAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.InitRoomAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.MVPVoteResultAction;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerAllInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerGameInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerStatus;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.config.levelup.LevelUpExp;
import com.tencent.cxpk.social.core.protocol.protobuf.login.CumulativeInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.match.CreateRoomRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GetSigRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.push.OnlinePushMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.push.PushCmd;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.profile.GetUserInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.ProfileProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.cumulative.CumulativeUtil;
import com.tencent.cxpk.social.module.game.config.GameConfig;
import com.tencent.cxpk.social.module.game.core.RoomInfo;
import com.tencent.cxpk.social.module.game.replay.NoviceServer;
import com.tencent.cxpk.social.module.game.ui.dialog.GameDialogUtil;
import com.tencent.cxpk.social.module.game.ui.dialog.InviteFriendsDialog;
import com.tencent.cxpk.social.module.game.ui.widget.CountDownTextView;
import com.tencent.cxpk.social.module.game.ui.widget.MessageListView;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.main.MainFragmentHelper;
import com.tencent.cxpk.social.module.main.SocialTestActivity;
import com.tencent.cxpk.social.module.shop.realm.RealmBackpackProps;
import com.tencent.cxpk.social.module.room.RoomManager;
import com.tencent.cxpk.social.module.test.StandardTestDialog;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.stub.server.GameServerStub;
import com.tencent.zennoren.audio.QAVManager;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.utils.TimeUtils;
import com.zennoren.lib.view.ApolloDialog;

import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

/** The game screen from the room's events, and the dialogs around the game. */
@RunWith(AppRunner.class)
public class GameJobsTest {
    /**
     * Created in setUp and driven to destroyed in tearDown, so every test gets a fresh host
     * activity.
     */
    private ActivityController<SocialTestActivity> screen;
    /**
     * The resumed activity from screen: its support fragment manager hosts the dialogs under test,
     * and it serves as the Context for preferences and the voice manager.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, so the activity and everything this test sends over
        // the network start after the reset.
        NetServiceHost.resetProcessState();
        // setup() drives the activity through create, start and resume, so dialogs can be
        // committed on it right away.
        screen = Robolectric.buildActivity(SocialTestActivity.class).setup();
        activity = screen.get();
        // The dialogs around the game are for a signed-in user: preferences and Realm are per user.
        UserManager.setUserId(GameServerStub.FIRST_UID);
    }

    @After
    public void tearDown() {
        // Lifecycle steps run in the order Android requires, which mirrors the setup() in setUp.
        screen.pause().stop().destroy();
    }

    /**
     * Builds one seated player: player_id is the seat number, and the status is sent as its int
     * wire value. For example, player(20002L, 2) puts 20002 in seat 2.
     */
    private static PlayerAllInfo player(long uid, int seat) {
        return new PlayerAllInfo.Builder().uid(uid)
                .player_game_info(new PlayerGameInfo.Builder().player_id(seat)
                        .player_status(PlayerStatus.PLAYER_STATUS_FREE.getValue()).build()).build();
    }

    /**
     * Idling the main looper first runs the fragment transaction queued by buildAndShow or show;
     * without it the tag lookup would find nothing. A missing dialog fails the test with the
     * message "<tag> shown".
     */
    private View dialog(String tag) {
        ShadowLooper.idleMainLooper();
        BaseDialogFragment fragment = (BaseDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " shown", fragment);
        return fragment.getView();
    }

    /** Logs the socket in as 30003: pushes go to signed-in connections only, and the first request logs it in. */
    private static void gameLogin(NetServiceHost net) {
        // Tells the server that the signed-in openid maps to uid 30003, so the login answer
        // carries that uid.
        net.server.account("stub-openid-10001", 30003L);
        // The listeners are empty on purpose: only the connection and login that the first request
        // triggers matter here, not its reply.
        ProfileProtocolUtil.getUserInfo(30003L, 0, 0, 0, 0, new IResultListener<GetUserInfoRequest.ResponseInfo>() {
            @Override
            public void onSuccess(GetUserInfoRequest.ResponseInfo data) {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        // Blocks until the login reply has been processed. From then on, UserManager holds 30003
        // rather than the FIRST_UID that setUp set, so a later initRoom seats 30003.
        NetServiceHost.waitFor("game login", () -> UserManager.getUserId() == 30003L);
    }

    /** A room's first event: it seats me at 1, 20002 at 2 and the others. */
    private static Action initRoom(PlayerAllInfo... others) {
        // Reads UserManager's current uid, so it must run after login to seat the logged-in user.
        // After gameLogin, initRoom(player(20012L, 12)) seats 30003 at 1, 20002 at 2 and 20012 at
        // 12.
        ArrayList<PlayerAllInfo> players = new ArrayList<>(Arrays.asList(player(UserManager.getUserId(), 1), player(20002L, 2)));
        players.addAll(Arrays.asList(others));
        // Because host_player_id is 1, the player in seat 1, which is me, is the room's host.
        return new Action.Builder().action_type(ActionType.ACTION_TYPE_INIT_ROOM.getValue())
                .init_room_action(new InitRoomAction.Builder().game_mode(1).host_player_id(1)
                        .player_info_list(players).build()).build();
    }

    /** Opens the game page of route, whose first event is initRoom(others). */
    private ActivityController<GamePageActivity> openGame(RouteInfo route, PlayerAllInfo... others) {
        // The page reads its route and initial events from this bundle. The event list is wrapped
        // in an ArrayList so it can go through putSerializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable(GameFragment.EXTRA_ROUTE_INFO, route);
        // Event 1 is the only event in the bundle. deliver later supplies events 2 and up through
        // room-data pulls.
        bundle.putSerializable(GameFragment.EXTRA_ROOM_EVENTS,
                new ArrayList<>(Arrays.asList(new RoomEvent.Builder().event_no(1).action(initRoom(others)).build())));
        // The bundle travels nested under EXTRA_BUNDLE rather than as separate intent extras.
        Intent intent = new Intent(activity, GamePageActivity.class).putExtra(GamePageActivity.EXTRA_BUNDLE, bundle);
        // Returns a resumed page. The caller owns it and must pause, stop and destroy it.
        return Robolectric.buildActivity(GamePageActivity.class, intent).setup();
    }

    /** What a test does in a game: with the game-server stand-in, the room's route and its game page. */
    private interface InGame {
        /**
         * Called once the page is resumed. The route is needed to address game pushes with
         * deliver, and the fragment is the main game fragment whose child fragment manager holds
         * the game's dialogs.
         */
        void play(NetServiceHost net, RouteInfo route, GamePageActivity page, GameFragment fragment) throws Exception;
    }

    /** Signs in, logs in to the game server, opens the game page of room roomId (initRoom(others)) and plays steps in it. */
    private void playInGame(int roomId, InGame steps, PlayerAllInfo... others) throws Exception {
        // The nested try blocks destroy the game page before the network stops, even when a step
        // throws.
        NetServiceHost net = NetServiceHost.start();
        try {
            net.signIn();
            gameLogin(net);
            // Server id 1 and the test's own room id make a distinct route for each test, for
            // example room 78 or 79.
            RouteInfo route = new RouteInfo.Builder().server_id(1).room_id(roomId).build();
            ActivityController<GamePageActivity> game = openGame(route, others);
            try {
                GamePageActivity page = game.get();
                // The fragment is looked up by TAG_MAIN_GAME. If it is absent, steps receive null
                // and fail on first use.
                steps.play(net, route, page, (GameFragment) page.getSupportFragmentManager().findFragmentByTag(GameFragmentHelper.TAG_MAIN_GAME));
            } finally {
                game.pause().stop().destroy();
            }
        } finally {
            net.stop();
        }
    }

    @Test
    public void gameSeatsTheRoomAndShowsTheRoleTheServerDeals() throws Exception {
        // The only players seated are me at 1 and 20002 at 2, so avatar 2 is visible and avatar 3
        // is not.
        playInGame(78, (net, route, page, fragment) -> {
            // The avatar ids are looked up by name through idOf rather than through R constants.
            assertEquals(View.VISIBLE, page.findViewById(idOf(page, "game_player_avatar_2")).getVisibility());
            assertTrue(page.findViewById(idOf(page, "game_player_avatar_3")).getVisibility() != View.VISIBLE);

            // Event 2 starts the game and deals me the role whose wire value is ROLE_TYPE_LR. The
            // role card dialog is how the screen shows it.
            deliver(net, route, 2, new Action.Builder().action_type(ActionType.ACTION_TYPE_INIT_GAME.getValue())
                    .init_game_action(new InitGameAction.Builder().my_role_type(RoleType.ROLE_TYPE_LR.getValue()).build()).build());
            NetServiceHost.waitFor("the role card", () -> fragment.getChildFragmentManager().findFragmentByTag("game_playerrole_dialog") != null);
        });
    }

    /** Night, day, a speaking turn, a vote with its result and the game result, as the server sends them. */
    @Test
    public void gameRunsThroughNightDayVoteAndResult() throws Exception {
        // The events below follow the order a server sends them. Each tip or action dialog must
        // close, via passDialog, before the next event is pushed, because the game waits for its
        // dialogs.
        playInGame(79, (net, route, page, fragment) -> {
            // The billboard title is the text these steps watch to see which scene the game is in.
            TextView billboard = (TextView) page.findViewById(R.id.billboard_title);
            deliver(net, route, 2, new Action.Builder().action_type(ActionType.ACTION_TYPE_INIT_GAME.getValue())
                    .init_game_action(new InitGameAction.Builder().my_role_type(RoleType.ROLE_TYPE_LR.getValue()).build()).build());
            // Night and day each raise a system tip that closes on its own.
            deliver(net, route, 3, new Action.Builder().action_type(ActionType.ACTION_TYPE_TO_NIGHT.getValue()).build());
            passDialog(fragment, "game_systemtips_dialog");
            deliver(net, route, 4, new Action.Builder().action_type(ActionType.ACTION_TYPE_TO_DAY.getValue()).build());
            passDialog(fragment, "game_systemtips_dialog");
            // The current speaker is player 1, my own seat, so the billboard shows the text for my
            // own turn (1号玩家(我)发言中) rather than another player's.
            deliver(net, route, 5, scene(SceneType.SCENE_TYPE_DAY_TALK, 1));
            NetServiceHost.waitFor("my speaking turn", () -> "1号玩家(我)发言中".equals(billboard.getText().toString()));
            // A vote scene has no current speaker, so player id 0 is used.
            deliver(net, route, 6, scene(SceneType.SCENE_TYPE_DAY_VOTE, 0));
            NetServiceHost.waitFor("the vote", () -> "开始投票".equals(billboard.getText().toString()));
            // The left operator button is the one that shows during the vote, and clicking it
            // sends a room command.
            View abstain = page.findViewById(R.id.operator_left_button);
            assertEquals(View.VISIBLE, abstain.getVisibility());
            // The answer is queued before the click so the room command gets a reply as soon as
            // the request arrives.
            net.server.answer(CommandName.DO_ROOM_CMD.getValue(), new DoRoomCmdRsp.Builder().build());
            abstain.performClick();
            net.awaitRequest(CommandName.DO_ROOM_CMD.getValue());
            // Event 7 reports that player 1 voted for 0 and player 2 voted for 2, with player 2
            // dead. The result appears in the action dialog, which closes on its own.
            deliver(net, route, 7, new Action.Builder().action_type(ActionType.ACTION_TYPE_DAY_VOTE_RESULT.getValue())
                    .day_vote_result_action(new DayVoteResultAction.Builder().dead_player_id(2)
                            .vote_list(Arrays.asList(new Vote.Builder().voter_player_id(1).voted_player_id(0).build(),
                                    new Vote.Builder().voter_player_id(2).voted_player_id(2).build())).build()).build());
            passDialog(fragment, "game_action_dialog");
            // Winner role type 2 together with my LR role makes the result dialog show the win
            // picture jg_shengli.
            deliver(net, route, 8, new Action.Builder().action_type(ActionType.ACTION_TYPE_GAME_RESULT.getValue())
                    .game_result_action(new GameResultAction.Builder().winner_role_type(2).build()).build());
            NetServiceHost.waitFor("the game result", () -> fragment.getChildFragmentManager().findFragmentByTag("game_result_dialog") != null);
            View result = ((BaseDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("game_result_dialog")).getView();
            assertEquals("the wolves won, and so did I", R.drawable.jg_shengli, Shadows.shadowOf(
                    ((ImageView) result.findViewById(R.id.gameresult_img)).getDrawable()).getCreatedFromResId());
            result.findViewById(R.id.confirm_btn).performClick();
            // Confirming the result removes its dialog from the child fragment manager. That has
            // to happen before the exit button below is used.
            NetServiceHost.waitFor("result closed", () -> fragment.getChildFragmentManager().findFragmentByTag("game_result_dialog") == null);

            // The exit reply is queued before the exit button and its confirmation are pressed.
            net.server.answer(CommandName.EXIT_ROOM.getValue(), new ExitRoomRsp.Builder().build());
            page.findViewById(R.id.tuichu).performClick();
            ShadowLooper.idleMainLooper();
            // The exit confirmation is a plain Android dialog rather than a fragment, so it is
            // found through ShadowDialog.
            android.app.Dialog exit = ShadowDialog.getLatestDialog();
            assertTrue(String.valueOf(exit), exit instanceof com.zennoren.lib.view.ApolloDialog && exit.isShowing());
            exit.findViewById(R.id.positiveButton).performClick();
            net.awaitRequest(CommandName.EXIT_ROOM.getValue());
            // Once EXIT_ROOM has been sent and answered, the page finishes itself.
            NetServiceHost.waitFor("the game page closes", page::isFinishing);
        });
    }

    /** A game that takes me from level 9 to 10 (the top): once the result's exp animation has run and the result is closed, the level-up tip shows 1, then 0. */
    @Test
    public void levelUpAfterTheGameShowsTheNewLevelAsItReads() throws Exception {
        playInGame(81, (net, route, page, fragment) -> {
            // The result dialog must be open before the achievement arrives, because the exp
            // animation runs inside it.
            deliver(net, route, 2, new Action.Builder().action_type(ActionType.ACTION_TYPE_GAME_RESULT.getValue())
                    .game_result_action(new GameResultAction.Builder().winner_role_type(2).build()).build());
            NetServiceHost.waitFor("the game result", () -> fragment.getChildFragmentManager().findFragmentByTag("game_result_dialog") != null);
            // levelExp(9) and levelExp(10) are the accumulated exp at which levels 9 and 10 start,
            // so the exp gain covers exactly one level.
            deliver(net, route, 3, new Action.Builder().action_type(ActionType.ACTION_TYPE_ACHIEVEMENT.getValue())
                    .achievement_action(new AchievementAction.Builder().ok_flag(1).old_exp_value(levelExp(9)).new_exp_value(levelExp(10)).build()).build());
            View result = ((BaseDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("game_result_dialog")).getView();
            TextView gained = (TextView) result.findViewById(R.id.level_increase);
            // Text in level_increase means the exp animation has started.
            NetServiceHost.waitFor("the exp animation", () -> gained.getText().length() > 0);
            // Advances the main looper clock 2.5 s so the 2 s animation finishes before the result
            // is closed.
            ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS); // the animation takes 2 s
            // The tip waits in the game's dialog queue until the result is closed.
            result.findViewById(R.id.confirm_btn).performClick();
            // Level 10 is read digit by digit, so the tip shows dengji_1 and then dengji_0.
            assertEquals(Arrays.asList("dengji_1", "dengji_0"), tipPictures(fragment));
        });
    }

    /** The MVP's number as it reads and their round head image: player 12 (mvp2's file), then player 2 (mvp1's). */
    @Test
    public void mvpTipShowsTheNumberAsItReadsAndTheHeadImage() throws Exception {
        playInGame(82, (net, route, page, fragment) -> {
            // Head URLs are written for 20002 and 20012 so the MVP tip has a head image to load
            // for either player. The URLs point to a port where nothing answers.
            RealmUtils.beginTransaction();
            for (long uid : new long[]{20002L, 20012L}) {
                RealmBaseUserInfo info = new RealmBaseUserInfo();
                info.realmSet$userId(uid);
                info.realmSet$headUrl("http://127.0.0.1:1/head/" + uid);
                RealmUtils.copyToRealmOrUpdate(info);
            }
            RealmUtils.commitTransaction();
            // MVP 12 reads as two digit pictures, mvp_1 and mvp_2, followed by the head image as a
            // bitmap 170 pixels wide. tipPictures reports it as "head 170".
            deliver(net, route, 2, mvp(12));
            assertEquals(Arrays.asList("mvp_1", "mvp_2", "head 170"), tipPictures(fragment));
            // The first tip has to close before the second MVP result can show its own tip.
            passDialog(fragment, "game_systemtips_dialog");
            // A one-digit MVP, player 2, yields a single digit picture before the head.
            deliver(net, route, 3, mvp(2));
            assertEquals(Arrays.asList("mvp_2", "head 170"), tipPictures(fragment));
        }, player(20012L, 12));
    }

    /** The sheriff hands the badge to no one: the badge-broken tip shows its picture. */
    @Test
    public void badgeBrokenTipShowsItsPicture() throws Exception {
        playInGame(83, (net, route, page, fragment) -> {
            // player_id 0 means the badge goes to no seat. The tip for that case has exactly one
            // picture.
            deliver(net, route, 2, new Action.Builder().action_type(ActionType.ACTION_TYPE_CHANGE_JZ.getValue())
                    .change_jz_action(new ChangeJZAction.Builder().player_id(0).build()).build());
            assertEquals(Arrays.asList("magic_img_1"), tipPictures(fragment));
        });
    }

    /**
     * Builds an MVP vote result naming the seat number playerId as MVP.
     */
    private static Action mvp(int playerId) {
        return new Action.Builder().action_type(ActionType.ACTION_TYPE_MVP_VOTE_RESULT.getValue())
                .mvp_vote_result_action(new MVPVoteResultAction.Builder().mvp_player_id(playerId).build()).build();
    }

    /** The exp at which the level configured in the app's assets starts. */
    private static int levelExp(int level) {
        // Scans the level-up configuration in list order and returns the accumulated exp of the
        // first entry for the level. For example, levelExp(10) is the exp at which level 10
        // begins.
        for (LevelUpExp.LevelUpExpConf conf : GameConfig.getLevelUpExpCOnfList().getListDataList()) {
            if (conf.getLevel() == level) {
                return conf.getAccExp();
            }
        }
        // A level missing from the configuration fails the test instead of returning a default
        // value.
        throw new AssertionError("no level " + level);
    }

    /** Once the game's tip shows: its pictures from left to right, by drawable name, or "head SIZE" for a bitmap. */
    private static java.util.List<String> tipPictures(GameFragment fragment) {
        // Each poll advances the main looper 100 ms so delayed tip steps can run. The tip counts
        // as shown only once its fragment has a view.
        NetServiceHost.waitFor("the tip", () -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Fragment tip = fragment.getChildFragmentManager().findFragmentByTag("game_systemtips_dialog");
            return tip != null && tip.getView() != null;
        });
        // Assumes the tip's root is a ViewGroup whose children are all ImageViews, read left to
        // right in child order.
        ViewGroup tip = (ViewGroup) fragment.getChildFragmentManager().findFragmentByTag("game_systemtips_dialog").getView();
        java.util.List<String> pictures = new ArrayList<>();
        for (int i = 0; i < tip.getChildCount(); i++) {
            Drawable picture = ((ImageView) tip.getChildAt(i)).getDrawable();
            // The shadow reports -1 when a drawable was not created from a resource id. Here that
            // is a loaded head bitmap.
            int res = Shadows.shadowOf(picture).getCreatedFromResId();
            // Resources report by entry name, for example mvp_1. A bitmap reports by its width,
            // for example "head 170".
            pictures.add(res != -1 ? tip.getResources().getResourceEntryName(res)
                    : "head " + ((BitmapDrawable) picture).getBitmap().getWidth());
        }
        return pictures;
    }

    /** In my speaking turn, holding the voice button asks the server to talk and opens the mic. */
    @Test
    public void holdToTalkSendsTheTalkRequestAndOpensTheMic() throws Exception {
        // What the start grants: the user allowed the microphone in the system settings.
        AppHost.grantManifestPermissions();
        // Unlike playInGame, this test stays signed in as FIRST_UID and enters the voice room
        // itself before opening the page.
        NetServiceHost net = NetServiceHost.start();
        try {
            net.signIn();
            // The first request connects to the game server and logs in the default account.
            MessageProtocolUtil.receiveMessage(null);
            NetServiceHost.waitFor("game login", () -> UserManager.getUserId() == GameServerStub.FIRST_UID);
            // The match has entered the room's voice channel.
            RouteInfo route = new RouteInfo.Builder().server_id(1).room_id(80).build();
            // RoomManager maps the game route to the voice room id, so the page and the voice
            // channel refer to the same room.
            enterVoiceRoom(RoomManager.getRoomId(route));
            ActivityController<GamePageActivity> game = openGame(route);
            try {
                GamePageActivity page = game.get();
                GameFragment fragment = (GameFragment) page.getSupportFragmentManager().findFragmentByTag(GameFragmentHelper.TAG_MAIN_GAME);
                deliver(net, route, 2, new Action.Builder().action_type(ActionType.ACTION_TYPE_INIT_GAME.getValue())
                        .init_game_action(new InitGameAction.Builder().my_role_type(RoleType.ROLE_TYPE_LR.getValue()).build()).build());
                // Day comes directly after the game starts, with no night, and its tip must close
                // before the speaking turn is delivered.
                deliver(net, route, 3, new Action.Builder().action_type(ActionType.ACTION_TYPE_TO_DAY.getValue()).build());
                passDialog(fragment, "game_systemtips_dialog");
                // Seat 1 is me, so the speaking turn is mine and the voice button appears.
                deliver(net, route, 4, scene(SceneType.SCENE_TYPE_DAY_TALK, 1));
                View voice = page.findViewById(R.id.voice_input);
                NetServiceHost.waitFor("the voice button", voice::isShown);
                // The talk request needs a queued reply before the touch that sends it.
                net.server.answer(CommandName.DO_ROOM_CMD.getValue(), new DoRoomCmdRsp.Builder().build());
                long down = SystemClock.uptimeMillis();
                // A raw ACTION_DOWN at (5, 5) on the button's background is what starts holding to
                // talk. A performClick would not model the hold.
                voice.findViewById(R.id.voice_input_bg).dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
                // The request body is decoded with Wire to check which room command it carries.
                // Only a talk request should have been sent.
                DoRoomCmdReq talk = new Wire().parseFrom(net.awaitRequest(CommandName.DO_ROOM_CMD.getValue()).body.toByteArray(), DoRoomCmdReq.class);
                assertNotNull(talk.room_cmd_req.talk_req);
                // The mic state is polled for up to 5 s, because turning the mic on happens
                // asynchronously after the talk request.
                assertTrue("the mic is on", AppHost.idleUntil(() -> QAVManager.getMicState() == 1, 5000));
                // A permission notice would be an ApolloDialog. With the manifest permissions
                // granted above, none appears.
                assertFalse("no permission notice", ShadowDialog.getLatestDialog() instanceof ApolloDialog);
                // Reuses the down time as the gesture start and lifts 500 ms later, which ends the
                // hold and turns the mic off.
                voice.findViewById(R.id.voice_input_bg).dispatchTouchEvent(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_UP, 5, 5, 0));
                assertTrue("the mic is off", AppHost.idleUntil(() -> QAVManager.getMicState() == 0, 5000));
            } finally {
                game.pause().stop().destroy();
                // Leaves the voice room after the page is destroyed, so the voice state does not
                // carry into later tests.
                QAVManager.exitRoom();
            }
        } finally {
            net.stop();
        }
    }

    /** A room created on the main screen, played and left, then the tutorial's first novice game left: each page fades out as frames are drawn. */
    @Test
    public void leavingAGameOnTheMainScreenLetsItsPageFadeOut() throws Exception {
        NetServiceHost net = NetServiceHost.start();
        // Launches the full app through MainActivity, so the game runs as a fragment on the main
        // screen rather than as its own page.
        AppHost host = new AppHost();
        try {
            net.signIn();
            MainActivity main = (MainActivity) host.launch();
            MessageProtocolUtil.receiveMessage(null);
            NetServiceHost.waitFor("game login", () -> UserManager.getUserId() == GameServerStub.FIRST_UID);
            RouteInfo route = new RouteInfo.Builder().server_id(1).room_id(81).build();
            // The replies for creating the room, fetching the voice signature and the room's first
            // data are all queued before the click that starts the chain.
            net.server.answer(CommandName.CREATE_ROOM.getValue(), new CreateRoomRsp.Builder().build());
            // The signature's expire_time is in seconds, one day from now. enterVoiceRoom stores
            // its expiry in milliseconds.
            net.server.answer(CommandName.GET_SIG.getValue(), new GetSigRsp.Builder().sig("sig-10001")
                    .expire_time((int) (System.currentTimeMillis() / 1000) + 24 * 3600).build());
            net.server.answer(CommandName.GET_ROOM_DATA.getValue(), new GetRoomDataRsp.Builder().frame_no(new FrameNo.Builder().build())
                    .room_data(new RoomData.Builder().event_list(Arrays.asList(new RoomEvent.Builder().event_no(1).action(initRoom()).build())).build()).build());
            // The create-room button opens a "create_room" dialog. Idling the looper commits it
            // before its action button is clicked.
            main.findViewById(R.id.main_create_room).performClick();
            ShadowLooper.idleMainLooper();
            main.getSupportFragmentManager().findFragmentByTag("create_room").getView().findViewById(R.id.create_room_action).performClick();
            net.awaitRequest(CommandName.CREATE_ROOM.getValue());
            // After CREATE_ROOM, the join-game push carries the route. The app answers it by
            // pulling room data, which holds initRoom as event 1.
            net.server.push(CommandName.ONLINE_PUSH.getValue(), new OnlinePushMsgInfo.Builder().push_cmd(PushCmd.kJoinGamePush.getValue())
                    .extra_val(ByteString.of(new GamePushMsgInfo.Builder().route_info(route).build().toByteArray())).build());
            net.awaitRequest(CommandName.GET_ROOM_DATA.getValue());
            // The game is shown when MainActivity's fragment manager holds a fragment under
            // TAG_GAME.
            NetServiceHost.waitFor("the game", () -> main.getSupportFragmentManager().findFragmentByTag(MainFragmentHelper.TAG_GAME) != null);
            deliver(net, route, 2, new Action.Builder().action_type(ActionType.ACTION_TYPE_INIT_GAME.getValue())
                    .init_game_action(new InitGameAction.Builder().my_role_type(RoleType.ROLE_TYPE_LR.getValue()).build()).build());
            deliver(net, route, 3, new Action.Builder().action_type(ActionType.ACTION_TYPE_TO_NIGHT.getValue()).build());
            // The exit reply must be queued before leaveGame confirms the exit.
            net.server.answer(CommandName.EXIT_ROOM.getValue(), new ExitRoomRsp.Builder().build());
            leaveGame(main);

            // The novice game opens in the same TAG_GAME slot, so the same leaving steps apply to
            // it.
            NoviceServer.gotoNoviceGame(main, 1);
            leaveGame(main);
        } finally {
            // The host closes before the voice room is exited and the network stops.
            host.close();
            QAVManager.exitRoom();
            net.stop();
        }
    }

    /** Once the game on the main screen shows messages: back, 确认; frames are drawn until the page has faded out. */
    private static void leaveGame(MainActivity main) throws InterruptedException {
        // Polls for up to 20 s, drawing the window on each check, until the game's message list
        // has more than its two spacer rows.
        assertTrue("the game's messages", AppHost.idleUntil(() -> {
            Fragment game = main.getSupportFragmentManager().findFragmentByTag(MainFragmentHelper.TAG_GAME);
            AppHost.drawWindow(main);
            // Rows besides the list's top and bottom spacers.
            return game != null && game.getView() != null && game.getView().isShown()
                    && ((MessageListView) game.getView().findViewById(R.id.listview)).getRefreshableView().getChildCount() > 2;
        }, 20000));
        // The view is kept here because the fragment lookup stops working once the leave has
        // started.
        View page = main.getSupportFragmentManager().findFragmentByTag(MainFragmentHelper.TAG_GAME).getView();
        // Back on a game asks for confirmation, and the looper idle shows that dialog.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Clicks the positive button of the most recent dialog, which is the leave confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // The display draws between the main thread's messages, until the page has faded out.
        for (long end = System.currentTimeMillis() + 20000; page.isAttachedToWindow(); Thread.sleep(1)) {
            assertTrue("the game page faded out", System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
            AppHost.drawWindow(main);
        }
        // The fade-out ends with the game fragment removed from MainActivity.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(MainFragmentHelper.TAG_GAME));
    }

    /** Enters voice room roomId with a fresh voice signature, as a match does. */
    private void enterVoiceRoom(int roomId) {
        // The three preferences give the voice manager a signature that counts as current: stored
        // with the present time and expiring one day later, in milliseconds.
        long now = System.currentTimeMillis();
        UserSharePreference.putString(activity, "qav_sig", "sig-10001");
        UserSharePreference.putLong(activity, "qav_sig_expire_time", now + 24 * 3600 * 1000L);
        UserSharePreference.putLong(activity, "qav_sig_last_time", now);
        // Uses the application context so the voice manager does not hold on to the test activity.
        QAVManager.createInstance(activity.getApplicationContext());
        // Entering is asynchronous, so the room is polled for up to 5 s.
        QAVManager.enterRoom(roomId);
        assertTrue("in the voice room", AppHost.idleUntil(() -> QAVManager.getRoom() != null, 5000));
    }

    /** On my speaking turn the countdown shows the delay card; a tap on it offers the card, and using it goes to the server. */
    @Test
    public void delayCardOnMySpeakingTurnIsUsedFromTheCountdown() throws Exception {
        playInGame(80, (net, route, page, fragment) -> {
            // Puts one delay card, prop id 1 with amount 1, in the backpack so the countdown draws
            // the card and the use dialog offers to use it.
            RealmUtils.beginTransaction();
            RealmBackpackProps card = new RealmBackpackProps();
            card.realmSet$propsId(1);
            card.realmSet$amount(1);
            RealmUtils.copyToRealmOrUpdate(card);
            RealmUtils.commitTransaction();
            // The speaking turn is mine, with 60 s left on the server clock and an empty talk
            // context, so the countdown runs while the card is drawn.
            deliver(net, route, 2, new Action.Builder().action_type(ActionType.ACTION_TYPE_NEXT_SCENE.getValue())
                    .next_scene_action(new NextSceneAction.Builder().scene_type(SceneType.SCENE_TYPE_DAY_TALK.getValue())
                            .current_player_id(1).scene_end_tm(TimeUtils.getCurrentServerTime(page) + 60000)
                            .scene_ctx(new SceneContext.Builder().talk_ctx(new TalkContext.Builder().build()).build()).build()).build());
            CountDownTextView countDown = (CountDownTextView) page.findViewById(R.id.game_count_down_textview);
            Rect icon = new Rect();
            // Polls until a draw places the delay card and copies its bounds into icon.
            NetServiceHost.waitFor("the countdown drawn with the delay card", () -> delayCardIcon(page, countDown, icon));

            int[] at = new int[2];
            // The icon's bounds are relative to the countdown view, so the countdown's position in
            // the window is added to get window coordinates for the touch.
            countDown.getLocationInWindow(at);
            long down = SystemClock.uptimeMillis();
            // A down and up at the same point 50 ms apart make a tap on the icon, dispatched
            // through the page so the countdown receives it as in use.
            page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + icon.exactCenterX(), at[1] + icon.exactCenterY(), 0));
            page.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at[0] + icon.exactCenterX(), at[1] + icon.exactCenterY(), 0));
            NetServiceHost.waitFor("the delay card offered", () -> fragment.getChildFragmentManager().findFragmentByTag("game_use_prop_dialog") != null);
            View use = ((BaseDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("game_use_prop_dialog")).getView();
            // With a card in the backpack the right button reads 使用, meaning use, and not a buy
            // offer.
            assertEquals("使用", ((TextView) use.findViewById(R.id.right_btn)).getText().toString());
            net.server.answer(CommandName.DO_ROOM_CMD.getValue(), new DoRoomCmdRsp.Builder().build());
            use.findViewById(R.id.right_btn).performClick();
            // The use request names prop 1, which is the card placed in the backpack.
            DoRoomCmdReq req = new Wire().parseFrom(net.awaitRequest(CommandName.DO_ROOM_CMD.getValue()).body.toByteArray(), DoRoomCmdReq.class);
            // Command type 28 is the value the app sends for using a prop.
            assertEquals(28, req.cmd_type);
            assertEquals(1, req.room_cmd_req.use_prop_req.prop_id);
        });
    }

    /** Draws the screen as the display would; true once the countdown has drawn the delay card, whose place goes to icon. */
    private static boolean delayCardIcon(GamePageActivity page, CountDownTextView countDown, Rect icon) {
        // Draws first, because the icon's bounds are only set during a draw.
        AppHost.drawWindow(page);
        try {
            // Reads the countdown's private yanshiRect field by reflection, since the view exposes
            // no accessor for where the card was drawn.
            java.lang.reflect.Field drawn = CountDownTextView.class.getDeclaredField("yanshiRect");
            drawn.setAccessible(true);
            icon.set((Rect) drawn.get(countDown));
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test as an assertion rather than as a
            // checked exception.
            throw new AssertionError(e);
        }
        // An empty rect means the card has not been drawn yet.
        return !icon.isEmpty();
    }

    /**
     * Builds a next-scene action. playerId is the current speaker's seat, and 0 is used where no
     * speaker applies.
     */
    private static Action scene(SceneType type, int playerId) {
        return new Action.Builder().action_type(ActionType.ACTION_TYPE_NEXT_SCENE.getValue())
                .next_scene_action(new NextSceneAction.Builder().scene_type(type.getValue()).current_player_id(playerId).build()).build();
    }

    /** The server pushes a game event; the app pulls the room data that carries it. */
    private static void deliver(NetServiceHost net, RouteInfo route, int eventNo, Action action) {
        // Queues the room-data reply holding only this event, then pushes the game-event notice
        // for the route, then waits for the app's pull. The answer must come first so the pull
        // triggered by the push receives it.
        net.server.answer(CommandName.GET_ROOM_DATA.getValue(), new GetRoomDataRsp.Builder().frame_no(new FrameNo.Builder().build())
                .room_data(new RoomData.Builder().event_list(Arrays.asList(new RoomEvent.Builder().event_no(eventNo).action(action).build())).build()).build());
        net.server.push(CommandName.ONLINE_PUSH.getValue(), new OnlinePushMsgInfo.Builder().push_cmd(PushCmd.kGameEventPush.getValue())
                .extra_val(ByteString.of(new GamePushMsgInfo.Builder().route_info(route).build().toByteArray())).build());
        net.awaitRequest(CommandName.GET_ROOM_DATA.getValue());
    }

    /** A dialog of the game shows, then closes on its own; the game waits for it. */
    private static void passDialog(GameFragment fragment, String tag) {
        // The dialog must appear first. Otherwise the closed check could pass before the dialog
        // had ever shown.
        NetServiceHost.waitFor(tag, () -> fragment.getChildFragmentManager().findFragmentByTag(tag) != null);
        NetServiceHost.waitFor(tag + " closed", () -> {
            // Each poll advances the looper 500 ms so the dialog's own timer can close it.
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            return fragment.getChildFragmentManager().findFragmentByTag(tag) == null;
        });
    }

    private static int idOf(FragmentActivity a, String name) {
        // Returns 0 when no id has that name, in which case findViewById finds nothing.
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    @Test
    public void roomPasswordSwitchIsForTheHostOnly() {
        RouteInfo route = new RouteInfo.Builder().server_id(1).room_id(77).build();
        // The fourth argument, false, builds the dialog as a guest sees it, with an empty
        // password.
        GameDialogUtil.createRoomSettingDialog(activity.getSupportFragmentManager(), route, "", false, 1).buildAndShow();
        View guest = dialog("room_settings_diaog");
        assertEquals(View.GONE, guest.findViewById(R.id.room_settings_switch_psd).getVisibility());
        // A guest can see the password field but cannot focus it to type.
        assertFalse(guest.findViewById(R.id.enter_psd_edittext).isFocusable());
        ((BaseDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("room_settings_diaog")).dismiss();

        GameDialogUtil.createRoomSettingDialog(activity.getSupportFragmentManager(), route, "", true, 1).buildAndShow();
        View host = dialog("room_settings_diaog");
        assertEquals(View.VISIBLE, host.findViewById(R.id.room_settings_switch_psd).getVisibility());
    }

    @Test
    public void playerCardOffersKickToTheHostOnly() {
        RouteInfo route = new RouteInfo.Builder().server_id(1).room_id(77).build();
        // The room has 10001 as the viewer in seat 1, which is the host seat, and 20002 in seat 2.
        RoomInfo room = new RoomInfo(new InitRoomAction.Builder().game_mode(1).host_player_id(1)
                .player_info_list(Arrays.asList(player(10001L, 1), player(20002L, 2))).build(), 10001L);
        // The second argument chooses the host view: false hides the kick button, and true shows
        // it.
        GameDialogUtil.createPlayerUserInfoDialog(activity.getSupportFragmentManager(), false, true, 20002L, route, 2, 1, room).buildAndShow();
        assertEquals(View.GONE, dialog("game_playeruserinfo_dialog").findViewById(R.id.button_action_kickout).getVisibility());
        ((BaseDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("game_playeruserinfo_dialog")).dismiss();

        GameDialogUtil.createPlayerUserInfoDialog(activity.getSupportFragmentManager(), true, true, 20002L, route, 2, 1, room).buildAndShow();
        assertEquals(View.VISIBLE, dialog("game_playeruserinfo_dialog").findViewById(R.id.button_action_kickout).getVisibility());
    }

    @Test
    public void inviteCarriesTheRoomAndItsPassword() {
        // Server 5, room 42 and password "ab" appear both in the URL's query and in its closing
        // path.
        RouteInfo route = new RouteInfo.Builder().server_id(5).room_id(42).build();
        GameDialogUtil.createInviteFriendsDialog(activity.getSupportFragmentManager(), route, "ab", 1).buildAndShow();
        assertNotNull(dialog("game_invite_dialog").findViewById(R.id.invite_friends_listview));
        InviteFriendsDialog invite = (InviteFriendsDialog) activity.getSupportFragmentManager().findFragmentByTag("game_invite_dialog");
        // Builds the share URL directly from the dialog with the same route, password and game
        // mode 1.
        String url = invite.getInviteGameShareUrl(route, "ab", 1);
        assertTrue(url, url.contains("&Svrid=5&Roomid=42&Gamemode=1&Pwd=ab#/"));
        assertTrue(url, url.endsWith("/42/ab"));
    }

    @Test
    public void usePropOffersToBuyItWhenTheBackpackHasNone() {
        // The backpack is empty, so no count is shown, and the right button and description offer
        // the prop instead.
        GameDialogUtil.createUsePropDialog(activity.getSupportFragmentManager(),
                new RouteInfo.Builder().server_id(1).room_id(77).build(), 1).buildAndShow();
        View offer = dialog("game_use_prop_dialog");
        assertEquals(View.GONE, offer.findViewById(R.id.prop_num_text).getVisibility());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.right_btn).getVisibility());
        assertTrue(((TextView) offer.findViewById(R.id.prop_desc_text)).getText().length() > 0);
    }

    @Test
    public void voiceInTheRoomOpensAndClosesTheMic() {
        // Uses room 7, outside any game, to check the mic on its own.
        enterVoiceRoom(7);
        QAVManager.enableMic(true);
        assertTrue(AppHost.idleUntil(() -> QAVManager.getMicState() == 1, 5000));
        QAVManager.enableMic(false);
        assertTrue(AppHost.idleUntil(() -> QAVManager.getMicState() == 0, 5000));
        QAVManager.exitRoom();
    }

    @Test
    public void standardTestIsOfferedOnlyAfterTheGap() {
        // With no last-test time stored, the enabled offer shows.
        StandardTestDialog.createDialog(activity);
        View offer = dialog(StandardTestDialog.class.getSimpleName());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.enable_container).getVisibility());
        offer.findViewById(R.id.cancel_text).performClick();
        ShadowLooper.idleMainLooper();

        // Storing the current time as the last test puts the next offer inside the gap, so the
        // dialog shows its disabled part instead.
        UserSharePreference.putLong(activity, "user_standard_test_last_time", System.currentTimeMillis());
        StandardTestDialog.createDialog(activity);
        View wait = dialog(StandardTestDialog.class.getSimpleName());
        assertEquals(View.VISIBLE, wait.findViewById(R.id.disable_container).getVisibility());
        assertEquals(View.GONE, wait.findViewById(R.id.enable_container).getVisibility());
    }

    @Test
    public void loginRewardShowsTheWeekAndConfirmsOnce() {
        // Three login days, with today's first login. The info is serialized and Base64-encoded
        // into the preference that procCumulative reads.
        CumulativeInfo info = new CumulativeInfo.Builder().cumulative_days(3).first_login_today(1).build();
        UserSharePreference.putString(BaseApp.getGlobalContext(), "cumulativeInfo",
                Base64.encodeToString(SerializableUtil.toByteArray(info), Base64.DEFAULT));
        BaseDialogFragment week = CumulativeUtil.procCumulative();
        assertNotNull(week);
        week.show(activity.getSupportFragmentManager(), "cumulative");
        View content = dialog("cumulative");
        // The week's view has an item_7 slot, and day 3's item has text.
        assertNotNull(content.findViewById(R.id.item_7));
        assertTrue(((TextView) content.findViewById(R.id.item_3).findViewById(R.id.content_text)).getText().length() > 0);

        // After confirmation, procCumulative returns null for the rest of the day.
        CumulativeUtil.procCumulativeConfirm();
        assertNull("shown once a day", CumulativeUtil.procCumulative());
    }

    /** A game's replay that comes without a replay record, then its result: the result shows and the messages still draw. */
    @Test
    public void resultWithAReplayLackingItsRecordKeepsTheMessagesDrawing() throws Exception {
        playInGame(84, (net, route, page, fragment) -> {
            // A replay event with an empty ReplayAction has no record. The game result follows it
            // as event 3.
            deliver(net, route, 2, new Action.Builder().action_type(ActionType.ACTION_TYPE_REPLAY.getValue())
                    .replay_action(new ReplayAction.Builder().build()).build());
            deliver(net, route, 3, new Action.Builder().action_type(ActionType.ACTION_TYPE_GAME_RESULT.getValue())
                    .game_result_action(new GameResultAction.Builder().winner_role_type(2).build()).build());
            NetServiceHost.waitFor("the game result", () -> fragment.getChildFragmentManager().findFragmentByTag("game_result_dialog") != null);
            // Advancing the looper 100 ms lets a frame lay out the messages before the window is
            // drawn.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // a frame lays the messages out
            AppHost.drawWindow(page);
            // Rows in the message list after drawing show that the messages kept drawing after the
            // empty replay.
            assertTrue(((MessageListView) page.findViewById(R.id.listview)).getRefreshableView().getChildCount() > 0);
        });
    }
}

/*
 * Drives room flows through the main activity against the GameServerStub: each test taps or calls
 * into the UI, then decodes the protobuf request the app sent and checks its fields. setUp starts
 * the network host, launches the main activity, signs in and sends a profile request, and it does
 * not return until the game login has set the user id. Tests that need a server reply queue it
 * with net.server.answer before the action that sends the request. The request helper then waits
 * for that command and parses its body.
 */
package com.tencent.cxpk.social.module.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.tencent.cxpk.AppHost;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.match.MatchStatusEvent;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.MatchErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ReqPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameMode;
import com.tencent.cxpk.social.core.protocol.protobuf.game.Action;
import com.tencent.cxpk.social.core.protocol.protobuf.game.FrameNo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.GetRoomDataRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomData;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ActionType;
import com.tencent.cxpk.social.core.protocol.protobuf.match.CreateRoomReq;
import com.tencent.cxpk.social.core.protocol.protobuf.match.JoinSpecifyRoomReq;
import com.tencent.cxpk.social.core.protocol.protobuf.match.JoinSpecifyRoomRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.match.MatchPlayerReq;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UserFlagsType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.profile.GetUserInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.util.ProfileProtocolUtil;
import com.tencent.cxpk.social.core.tools.UserFlagUtils;
import com.tencent.cxpk.social.module.game.tutorial.CommonGameTutorialDialog;
import com.tencent.cxpk.social.module.game.tutorial.GameVideoTutorialFragment;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.pagemain.MainPage;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.stub.server.GameServerStub;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** Rooms from the main page: create one, join one that has a password, match into a game. */
@RunWith(AppRunner.class)
public class RoomJobsTest {
    /**
     * Owns the launched activity; it is closed in tearDown after the network host is stopped.
     */
    private final AppHost host = new AppHost();
    private NetServiceHost net;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        net = NetServiceHost.start();
        main = (MainActivity) host.launch();
        net.signIn();
        // The first request logs the socket in; the user's preferences open with the uid.
        ProfileProtocolUtil.getUserInfo(GameServerStub.FIRST_UID, 0, 0, 0, 0, new IResultListener<GetUserInfoRequest.ResponseInfo>() {
            // Both callbacks are empty because the test only needs the request to go out; it waits
            // on the user id below rather than on this reply.
            @Override
            public void onSuccess(GetUserInfoRequest.ResponseInfo data) {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        // Blocks until login has set the user id to the stub's first uid, so no test starts before
        // the socket is logged in.
        NetServiceHost.waitFor("game login", () -> UserManager.getUserId() == GameServerStub.FIRST_UID);
    }

    @After
    public void tearDown() {
        net.stop();
        host.close();
    }

    /**
     * Passes cmd's numeric value to awaitRequest and parses the returned package body as the given
     * message type with a new Wire instance.
     */
    private <T extends Message> T request(CommandName cmd, Class<T> type) throws Exception {
        ReqPackage req = net.awaitRequest(cmd.getValue());
        return new Wire().parseFrom(req.body.toByteArray(), type);
    }

    /**
     * Idles the app until a fragment with this tag is attached, giving up after the 5000 passed to
     * idleUntil and failing with "<tag> shown"; the second lookup returns the fragment the wait
     * found.
     */
    private Fragment shown(final String tag) {
        assertTrue(tag + " shown", AppHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null, 5000));
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void createRoomSendsModeAndPassword() throws Exception {
        main.findViewById(R.id.main_create_room).performClick();
        View dialog = shown("create_room").getView();
        ((CompoundButton) dialog.findViewById(R.id.create_room_setpsd_switch)).setChecked(true);
        // Turning the switch on must reveal the password input, and with the input still empty the
        // create button must be disabled.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.enter_psd_container).getVisibility());
        assertTrue(!dialog.findViewById(R.id.create_room_action).isEnabled());
        ((EditText) dialog.findViewById(R.id.enter_psd_edittext)).setText("1234");
        dialog.findViewById(R.id.create_room_action).performClick();

        // The create request must carry the typed password as room_code and the simple game mode,
        // though the test never picks a mode.
        CreateRoomReq req = request(CommandName.CREATE_ROOM, CreateRoomReq.class);
        assertEquals("1234", req.room_code);
        assertEquals(GameMode.ResGameMode.RES_GAME_MODE_SIMPLE.getNumber(), req.game_mode);
    }

    @Test
    public void roomWithPasswordAsksForItAndJoinsWithIt() throws Exception {
        // Queues a refusal with the invalid-room-code error so the first join, sent without a
        // password, fails and the app asks for one.
        net.server.answer(CommandName.JOIN_SPECIFY_ROOM.getValue(), MatchErrCode.kErrCodeRoomCodeInvalid.getValue(),
                "password", new JoinSpecifyRoomRsp.Builder().build());
        EditText roomNo = (EditText) main.findViewById(R.id.room_no_input);
        roomNo.setText("4321");
        // Enter on the room number field sends the join; its room_code is empty because no
        // password has been given yet.
        roomNo.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("", request(CommandName.JOIN_SPECIFY_ROOM, JoinSpecifyRoomReq.class).room_code);

        // The refusal must open the join_room password dialog; a plain success answer is queued
        // for the retry.
        View psd = shown("join_room").getView();
        net.server.answer(CommandName.JOIN_SPECIFY_ROOM.getValue(), new JoinSpecifyRoomRsp.Builder().build());
        ((EditText) psd.findViewById(R.id.enter_psd_edittext)).setText("0815");
        // No button is clicked: setting the text alone is expected to send the retry, carrying the
        // typed password and the room number 4321 from the first field.
        JoinSpecifyRoomReq retry = request(CommandName.JOIN_SPECIFY_ROOM, JoinSpecifyRoomReq.class);
        assertEquals("0815", retry.room_code);
        assertEquals(4321, retry.room_number);
    }

    @Test
    public void firstBasicGameShowsTheTutorialVideo() {
        // Opens the basic-mode tutorial dialog directly, then flushes the main looper so any
        // fragment it adds is attached.
        CommonGameTutorialDialog.createDialog(main, GameMode.ResGameMode.RES_GAME_MODE_BASIC.getNumber());
        ShadowLooper.idleMainLooper();
        Fragment notice = main.getSupportFragmentManager().findFragmentByTag(CommonGameTutorialDialog.class.getSimpleName());
        // The notice dialog may not appear, so its confirm is clicked only when it is found; in
        // either case the video fragment must show.
        if (notice != null) {
            notice.getView().findViewById(R.id.confirm_text).performClick();
        }
        assertTrue(shown("tutorial_video") instanceof GameVideoTutorialFragment);
        // The flow must also have set the enter-basic-mode user flag to 1.
        assertEquals(1, UserFlagUtils.getUserFrag(UserFlagsType.kFlagsTypeEnterBasicMode.getValue()));
    }

    @Test
    public void matchSendsTheChosenMode() throws Exception {
        // Starts a match through the main page helper and checks only the mode field of the
        // request it sends.
        MainPage.matchPlayer(main, GameMode.ResGameMode.RES_GAME_MODE_BASIC.getNumber());
        assertEquals(GameMode.ResGameMode.RES_GAME_MODE_BASIC.getNumber(),
                request(CommandName.MATCH_PLAYER, MatchPlayerReq.class).game_mode);
    }

    @Test
    public void createRoomAfterSwitchingThePasswordOffSendsNone() throws Exception {
        main.findViewById(R.id.main_create_room).performClick();
        View dialog = shown("create_room").getView();
        CompoundButton password = (CompoundButton) dialog.findViewById(R.id.create_room_setpsd_switch);
        password.setChecked(true);
        ((EditText) dialog.findViewById(R.id.enter_psd_edittext)).setText("12");
        // Switching the password off after typing two digits must drop them, so the request's
        // room_code is "" and not "12".
        password.setChecked(false);
        dialog.findViewById(R.id.create_room_action).performClick();
        assertEquals("", request(CommandName.CREATE_ROOM, CreateRoomReq.class).room_code);
    }

    @Test
    public void roomDataWithoutInitRoomFinishesTheEntry() {
        // The queued room data holds a single event, numbered 1, whose action is
        // ACTION_TYPE_TO_NIGHT, and no other events.
        net.server.answer(CommandName.GET_ROOM_DATA.getValue(), new GetRoomDataRsp.Builder().frame_no(new FrameNo.Builder().build())
                .room_data(new RoomData.Builder().event_list(Arrays.asList(new RoomEvent.Builder().event_no(1)
                        .action(new Action.Builder().action_type(ActionType.ACTION_TYPE_TO_NIGHT.getValue()).build()).build())).build()).build());
        // Touched first so that the singleton exists when the match status event is posted; the
        // test depends on it reacting to that event.
        RoomManager.getInstance();
        // Posting a match status with a route must make the app request room data, which the stub
        // answers with the data queued above.
        EventBus.getDefault().post(new MatchStatusEvent(1, 3, new RouteInfo.Builder().server_id(1).room_id(82).build()));
        net.awaitRequest(CommandName.GET_ROOM_DATA.getValue());
        // Success means the manager drops its current route within the wait.
        assertTrue("route cleared", AppHost.idleUntil(() -> RoomManager.getInstance().getCurRouteInfo() == null, 5000));
    }
}

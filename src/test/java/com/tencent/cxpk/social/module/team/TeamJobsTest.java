/*
 * Exercises team features end to end on a launched, signed-in app: the team chat list with its
 * dividers and time rows, the history list of past teams, the team settings screen, image sending,
 * and a pushed team message that travels from the message tab into team chat and then out as typed
 * replies. setUp starts the network host, launches the app, signs in and seeds two user rows (the
 * signed-in user as "Me" and uid 20002 as "Ann"). The helpers team and message build on those
 * seeded rows. Tests write Realm rows between beginTransaction and commitTransaction, then poll
 * with AppHost.idleUntil until the screen or the store shows the expected state. tearDown clears
 * the current team and stops the host and the app.
 */
package com.tencent.cxpk.social.module.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.AppHost;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.SocialPageSwitchEvent;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.inputbox.widget.button.SendButton;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GetTeamInfoReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GetTeamInfoRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.group.PlayerInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.group.TeamInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ClientTeamMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgContent;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgRecord;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.RecvTeamMsgReq;
import com.tencent.cxpk.social.core.protocol.protobuf.message.RecvTeamMsgRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.message.SendTeamMsgReq;
import com.tencent.cxpk.social.core.protocol.protobuf.message.SendTeamMsgRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.message.TextMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.push.OnlinePushMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.push.PushCmd;
import com.tencent.cxpk.social.core.protocol.request.team.ReceiveTeamMsgRequest;
import com.tencent.cxpk.social.core.protocol.request.util.GroupProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.TeamMessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.message.binding.MessageListPM;
import com.tencent.cxpk.social.module.message.utils.MessageState;
import com.tencent.cxpk.social.module.social.SocialPage;
import com.tencent.cxpk.social.module.team.binding.TeamChatPM;
import com.tencent.cxpk.social.module.team.binding.TeamHistoryListPM;
import com.tencent.cxpk.social.module.team.realm.RealmHistoryTeamMessageList;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessage;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessageList;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;
import com.tencent.cxpk.stub.server.GameServerStub;
import com.zennoren.lib.sharepreference.UserSharePreference;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

/** Teams: chat list, history of past teams, chat settings. */
@RunWith(AppRunner.class)
public class TeamJobsTest {
    /**
     * Drives the launched app; follow() is used after each step that starts a screen to obtain the
     * activity just opened.
     */
    private final AppHost host = new AppHost();
    private NetServiceHost net;
    /**
     * Uid that the server assigned at sign-in, read in setUp only after it has become positive.
     */
    private long me;

    @Before
    public void setUp() throws Exception {
        // The network host must be running before launch and sign-in, since both talk to it.
        net = NetServiceHost.start();
        host.launch();
        net.signIn();
        GroupProtocolUtil.getGroupInfo(0L, null); // the first request signs the connection in
        // me is taken only after this wait, so it is never 0 in any test.
        NetServiceHost.waitFor("uid from login", () -> UserManager.getUserId() > 0);
        me = UserManager.getUserId();
        // One transaction seeds both users; copyToRealmOrUpdate overwrites a row with the same
        // userId instead of adding a duplicate.
        RealmUtils.beginTransaction();
        for (Object[] u : new Object[][]{{me, "Me"}, {20002L, "Ann"}}) {
            RealmBaseUserInfo info = new RealmBaseUserInfo();
            info.realmSet$userId((Long) u[0]);
            info.realmSet$nick((String) u[1]);
            RealmUtils.copyToRealmOrUpdate(info);
        }
        RealmUtils.commitTransaction();
    }

    @After
    public void tearDown() {
        // TeamDataManager is a singleton, so the current team set by historyListsOtherTeamsOnly
        // (5) would otherwise carry into later tests.
        TeamDataManager.getInstance().setCurTeamId(0);
        net.stop();
        host.close();
        // Runs what is still queued, such as the cached Realm's pending notification, before Robolectric drops it.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds an unmanaged team whose leader is the first member, so members must not be empty or
     * members[0] throws; team(7L, 20002L, me) gives leader 20002 and members [20002, me]. The real
     * and last member lists each get their own copy.
     */
    private RealmTeamInfo team(long teamId, Long... members) {
        RealmTeamInfo info = new RealmTeamInfo();
        info.realmSet$teamId(teamId);
        info.realmSet$teamLeaderId(members[0]);
        info.setRealTeamMemList(new ArrayList<>(Arrays.asList(members)));
        info.setLastTeamMemList(new ArrayList<>(Arrays.asList(members)));
        return info;
    }

    /**
     * Builds a text message whose text equals its id, with sent and local-modify times both set to
     * time. Its sender is always the seeded uid 20002, looked up in Realm, so it needs setUp to
     * have run first.
     */
    private RealmTeamMessage message(String id, long teamId, int time) {
        RealmTeamMessage m = new RealmTeamMessage();
        m.realmSet$id(id);
        m.realmSet$teamId(teamId);
        m.realmSet$messageType(MsgType.kMsgTypeText.getValue());
        m.realmSet$text(id);
        m.realmSet$timestampSecond(time);
        m.realmSet$localModifyTimestampSecond(time);
        m.setUser(RealmUtils.queryRealm(RealmBaseUserInfo.class).equalTo("userId", 20002L).findFirst());
        return m;
    }

    /**
     * Team 5 has messages a at 1000 s and b at 1180 s, and team 7 has c at 1400 s. Only c carries
     * team info, with leader 20002.
     */
    @Test
    public void teamChatSeparatesTeamsAndTimes() {
        RealmUtils.beginTransaction();
        RealmUtils.copyToRealmOrUpdate(message("a", 5L, 1000));
        RealmUtils.copyToRealmOrUpdate(message("b", 5L, 1180));
        RealmTeamMessage c = message("c", 7L, 1400);
        c.setRealmTeamInfo(team(7L, 20002L, me));
        RealmUtils.copyToRealmOrUpdate(c);
        RealmUtils.commitTransaction();
        // Opening the chat of team 7 still lists team 5's messages before it, and each team's
        // block starts with its own divider.
        ChatActivity.launchTeam(RuntimeEnvironment.getApplication(), 7L);
        ChatActivity chat = (ChatActivity) host.follow();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        ListView rows = chat.findViewById(R.id.chat_list);
        // Seven rows are expected: divider, time, a, b for team 5, then divider, time, c for team
        // 7.
        assertTrue(AppHost.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 7, 10000));
        // The divider before the new team names its leader.
        View divider = rows.getAdapter().getView(4, null, rows);
        // Index 4 is the second divider in the order D, T, a, b, D. Its first child shows "Ann"
        // because team(7L, 20002L, me) makes 20002 the leader.
        assertEquals("Ann", ((TextView) ((ViewGroup) divider).getChildAt(0)).getText().toString());

        // A second presentation model for team 7 checks the row types directly instead of the
        // views. It fills its list asynchronously, hence the poll.
        final TeamChatPM pm = new TeamChatPM(chat, 7L, 0);
        assertTrue(AppHost.idleUntil(() -> pm.getChatList().size() == 7, 10000));
        List<TeamChatPM.ChatItem.TYPE> types = new ArrayList<>();
        for (TeamChatPM.ChatItem item : pm.getChatList()) {
            types.add(item.uiType);
        }
        TeamChatPM.ChatItem.TYPE d = TeamChatPM.ChatItem.TYPE.DIVIDER, t = TeamChatPM.ChatItem.TYPE.TIME,
                m = TeamChatPM.ChatItem.TYPE.MESSAGE;
        // a and b are 180 s apart and share one time row with no divider between them. The switch
        // to team 7 adds both a divider and a new time row.
        assertEquals(Arrays.asList(d, t, m, m, d, t, m), types);
    }

    /**
     * Team 5 is marked current, so only team 7 should appear in the history list.
     */
    @Test
    public void historyListsOtherTeamsOnly() {
        TeamDataManager.getInstance().setCurTeamId(5L);
        RealmUtils.beginTransaction();
        for (long teamId : new long[]{5L, 7L}) {
            RealmHistoryTeamMessageList history = new RealmHistoryTeamMessageList();
            history.realmSet$id(teamId);
            history.realmSet$teamId(teamId);
            // Uses the team id as the modify time, giving the two rows distinct values, 5 and 7.
            history.realmSet$localModifyTimestampSecond(teamId);
            // copyToRealmOrUpdate returns the managed copy, and that copy is what the history row
            // links to.
            history.setRealmTeamInfo(RealmUtils.copyToRealmOrUpdate(team(teamId, 20002L)));
            history.setLatestMessage(RealmUtils.copyToRealmOrUpdate(message("m" + teamId, teamId, 100)));
            RealmUtils.copyToRealmOrUpdate(history);
        }
        RealmUtils.commitTransaction();

        // Passing 0 leaves the teamId extra out of the intent.
        final TeamHistoryActivity page = (TeamHistoryActivity) open(TeamHistoryActivity.class, 0);
        final ListView list = page.mPulltoRefreshListView.getRefreshableView();
        // The pull-to-refresh list adds header and footer views, so these are subtracted to count
        // only the data rows.
        assertTrue(AppHost.idleUntil(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1, 10000));
        // The first data item sits directly after the headers.
        TeamHistoryListPM.TeamHistoryListItem item =
                (TeamHistoryListPM.TeamHistoryListItem) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals(7L, item.realmMessageList.getTeamId());
    }

    /**
     * Starts an activity from the application context, which Android allows only with
     * FLAG_ACTIVITY_NEW_TASK, and returns the screen that opened. A teamId of 0 adds no extra.
     */
    private Activity open(Class<? extends Activity> type, long teamId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (teamId != 0) {
            intent.putExtra("teamId", teamId);
        }
        RuntimeEnvironment.getApplication().startActivity(intent);
        return host.follow();
    }

    @Test
    public void settingsShowMembersAndKeepDoNotDisturb() {
        RealmUtils.beginTransaction();
        // Team 9 is led by the signed-in user, and Ann is the second member.
        RealmUtils.copyToRealmOrUpdate(team(9L, me, 20002L));
        RealmUtils.commitTransaction();
        Activity settings = open(TeamChatSettingsActivity.class, 9L);
        // The expected title starts with the leader's nick "Me".
        assertEquals("Me的小队", ((TextView) settings.findViewById(R.id.team_name)).getText().toString());
        // With two members, Ann fills slot a and slot b stays gone.
        assertEquals("Ann", ((TextView) settings.findViewById(R.id.team_chat_member_a_nick)).getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.team_chat_member_b_nick).getVisibility());

        ((CompoundButton) settings.findViewById(R.id.notdisturb)).setChecked(true);
        // The default of 0 tells a missing key apart from the 1 that checking the switch stores.
        assertEquals(1, UserSharePreference.getInt(BaseApp.getGlobalContext(), "TeamChatDisturb", 0));

        // The profile view leads to the history of past teams.
        settings.findViewById(R.id.profile).performClick();
        assertTrue(host.follow() instanceof TeamHistoryActivity);
    }

    @Test
    public void imageSentBeforeAnyTeamRowListsTheTeam() throws Exception {
        RealmUtils.beginTransaction();
        // Removes every team conversation row, so no row for team 88 exists before the send.
        RealmUtils.queryRealm(RealmTeamMessageList.class).findAll().deleteAllFromRealm();
        RealmUtils.copyToRealmOrUpdate(team(88L, me, 20002L));
        RealmUtils.commitTransaction();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "team.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes an 80x60 PNG into the cache dir to serve as the image file sent.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TeamMessageProtocolUtil.sendImage(88L, new ArrayList<>(Arrays.asList(png.getPath())), null);
        // Sending must create exactly one conversation row for team 88, even though none existed
        // before.
        assertTrue("team listed", AppHost.idleUntil(() -> RealmUtils.queryRealm(RealmTeamMessageList.class)
                .equalTo("teamId", 88L).count() == 1, 10000));
    }

    /** The row of the team's conversation among the message tab's laid-out rows, or null. */
    private static View teamRow(ListView rows, long teamId) {
        // Scans only laid-out children. Child i maps to adapter position firstVisible + i, so a
        // row scrolled off screen yields null.
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object item = rows.getItemAtPosition(rows.getFirstVisiblePosition() + i);
            // Non-team conversations have a null realmTeamMessageList and are skipped before the
            // id is compared.
            if (item instanceof MessageListPM.MessageListItem && ((MessageListPM.MessageListItem) item).realmTeamMessageList != null
                    && ((MessageListPM.MessageListItem) item).realmTeamMessageList.getTeamId() == teamId) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void pushedTeamMessageShowsOnMessageTabAndInTeamChat() throws Exception {
        final long teamId = 77L;
        long mate = GameServerStub.FIRST_UID - 1; // a uid the stand-in hands to no one signing in
        int cmd = ReceiveTeamMsgRequest.RequestInfo.CMD_ID; // shared with GetTeamInfoReq: each gets its own answer
        // Answers are matched by command and request body. This empty GetTeamInfoReq gets team 77
        // with the mate and the signed-in user as players.
        net.server.answer(cmd, new GetTeamInfoReq.Builder().build(), new GetTeamInfoRsp.Builder().team_info(new TeamInfo.Builder()
                .team_id(teamId).player_list(Arrays.asList(new PlayerInfo.Builder().uid(mate).build(),
                        new PlayerInfo.Builder().uid(me).build())).build()).build());
        // msg_id 5 is what the client must later store as the team's highest received id.
        MsgRecord record = new MsgRecord.Builder().msg_id(5L).send_uid(mate).msg_type(MsgType.kMsgTypeText.getValue())
                .send_timestamp((int) (System.currentTimeMillis() / 1000))
                .content(new MsgContent.Builder().text_msg(new TextMsg.Builder().text("ready?").build()).build()).build();
        // A receive request for team 77 with client_max_id 0, meaning nothing fetched yet, gets
        // the single record, with has_more 0.
        net.server.answer(cmd, new RecvTeamMsgReq.Builder().client_team_msg_info(new ClientTeamMsgInfo.Builder()
                        .team_id(teamId).client_max_id(0L).build()).build(),
                new RecvTeamMsgRsp.Builder().msg_record(Arrays.asList(record)).has_more(0).build());
        // The main screen opened by the launch in setUp.
        Activity main = host.follow();
        // Switches to the message tab before the push, so the list the test reads is on screen.
        EventBus.getDefault().post(new SocialPageSwitchEvent(SocialPage.TAB.MESSAGE));
        // The push carries the team id as UTF-8 decimal text, "77" here.
        net.server.push(CommandName.ONLINE_PUSH.getValue(), new OnlinePushMsgInfo.Builder()
                .push_cmd(PushCmd.kPushHasNewTeamMessage.getValue()).extra_val(ByteString.encodeUtf8(String.valueOf(teamId))).build());

        final ListView rows = ((PullToRefreshListView) main.findViewById(R.id.message_list)).getRefreshableView();
        // The row must exist and also show the pushed text. The text can arrive after the row.
        assertTrue("team row", AppHost.idleUntil(() -> teamRow(rows, teamId) != null && AppHost.texts(teamRow(rows, teamId)).contains("ready?"), 20000));
        // The key is the team id plus "_clientTeamMaxId", so "77_clientTeamMaxId" here, and the
        // value must equal the record's msg_id 5.
        assertEquals(5L, UserSharePreference.getLong(BaseApp.getGlobalContext(), teamId + "_clientTeamMaxId", 0));

        teamRow(rows, teamId).performClick();
        ChatActivity chat = (ChatActivity) host.follow();
        assertTrue("message in team chat", AppHost.idleUntil(() -> {
            ListView chatRows = chat.findViewById(R.id.chat_list);
            // The list or its adapter may not exist yet, so both are checked on every pass.
            for (int i = 0; chatRows != null && chatRows.getAdapter() != null && i < chatRows.getAdapter().getCount(); i++) {
                TeamChatPM.ChatItem item = (TeamChatPM.ChatItem) chatRows.getAdapter().getItem(i);
                // Only MESSAGE items carry a realmTeamMessage. The type check comes first, so
                // divider and time rows are never dereferenced.
                if (item.uiType == TeamChatPM.ChatItem.TYPE.MESSAGE && "ready?".equals(item.realmTeamMessage.getText())) {
                    return true;
                }
            }
            return false;
        }, 10000));

        // Two messages typed and sent: each reaches the stand-in as a SendTeamMsgReq (answered by its body) and its row becomes sent.
        InputBox box = chat.findViewById(R.id.input_box);
        for (String text : new String[]{"on my way, two minutes", "at the door"}) {
            // The answer is registered before sending, and its body must match the request
            // exactly: text type, team 77 and the same text.
            net.server.answer(cmd, new SendTeamMsgReq.Builder().msg_type(MsgType.kMsgTypeText.getValue()).team_id(teamId)
                    .content(new MsgContent.Builder().text_msg(new TextMsg.Builder().text(text).build()).build()).build(),
                    new SendTeamMsgRsp.Builder().build());
            box.setText(text);
            // Clicks whichever toolbar child is a SendButton, without relying on its position.
            for (int i = 0; i < box.toolBar.getChildCount(); i++) {
                if (box.toolBar.getChildAt(i) instanceof SendButton) {
                    box.toolBar.getChildAt(i).performClick();
                }
            }
            // Exactly one row with this text must reach SUCCESS, stored as the enum's ordinal.
            assertTrue(text + " sent", AppHost.idleUntil(() -> RealmUtils.queryRealm(RealmTeamMessage.class).equalTo("text", text)
                    .equalTo("state", MessageState.SUCCESS.ordinal()).count() == 1, 10000));
        }
    }
}

/*
 * End-to-end Robolectric tests of the group screens, run against a scripted network server. Each
 * test first queues the server's reply with net.server.answer, then drives an activity through its
 * views. request pulls the request the app sent and parses it with Wire, and waitFor idles the app
 * until the Realm store or the UI shows the expected result. setUp starts the server and the app,
 * signs in, reads the uid the login gave, and stores two users, Ann (20002) and Bob (20003), in
 * Realm. The tests share the fixed group id GID. serverGroup, stored and notify script or read
 * that group's data on the server and in Realm.
 */
package com.tencent.cxpk.social.module.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ApplyGNM;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GroupNotifyMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgContent;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgRecord;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.RecvGroupMsgRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.push.OnlinePushMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.push.PushCmd;
import com.tencent.cxpk.social.module.message.binding.MessageListPM;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.tencent.cxpk.AppHost;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.GroupErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ReqPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.group.AcceptInvitationReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.AcceptInvitationRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.group.ApplyJoinGroupReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.ApplyJoinGroupRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.group.CreateGroupReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.CreateGroupRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.group.DeleteMemberReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.DeleteMemberRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GetGroupInfoRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GroupBaseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GroupInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GroupVersion;
import com.tencent.cxpk.social.core.protocol.protobuf.group.InviteJoinGroupReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.ModifyGroupInfoReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.ModifyGroupInfoRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.group.VerifyJoinGroupReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.VerifyJoinGroupRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GroupNotifyMsgSubType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.SendGroupMsgReq;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.util.GroupProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.group.apply.GroupApplyActivity;
import com.tencent.cxpk.social.module.group.create.CreateGroupActivity;
import com.tencent.cxpk.social.module.group.head.GroupHeadSelectActivity;
import com.tencent.cxpk.social.module.group.invite.GroupInviteFriendActivity;
import com.tencent.cxpk.social.module.group.member.GroupDeleteMemberListActivity;
import com.tencent.cxpk.social.module.group.member.GroupMemberListActivity;
import com.tencent.cxpk.social.module.group.notify.GroupNotifyListActivity;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotify;
import com.tencent.cxpk.social.module.group.textmodify.GroupTextModifyActivity;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Groups: create, details, members, invite, apply, notifications, edits and group chat. */
@RunWith(AppRunner.class)
public class GroupJobsTest {
    /**
     * Every scripted group, notification and request check uses this one id.
     */
    private static final long GID = 880001L;
    /**
     * follow is used throughout to get the activity most recently started, and to confirm which
     * one is in front.
     */
    private final AppHost host = new AppHost();
    /**
     * A new server is started for each test in setUp and stopped in tearDown.
     */
    private NetServiceHost net;
    /**
     * Read from UserManager after login, not fixed, because the scripted server decides it.
     */
    private long me;

    @Before
    public void setUp() throws Exception {
        // Order matters: the server must run before the app launches and signs in.
        net = NetServiceHost.start();
        host.launch();
        net.signIn();
        GroupProtocolUtil.getGroupInfo(0L, null); // the first request signs the connection in
        // Nothing may run as the user before the login has set a uid above 0.
        NetServiceHost.waitFor("uid from login", () -> UserManager.getUserId() > 0);
        me = UserManager.getUserId();
        // Nicknames let member rows and searches resolve these uids. The lowercase pinyin field
        // holds "bob" for Bob.
        user(20002L, "Ann");
        user(20003L, "Bob");
    }

    @After
    public void tearDown() {
        // The server is stopped before the app is closed.
        net.stop();
        host.close();
        // Runs what is still queued, such as the cached Realm's pending notification, before Robolectric drops it.
        ShadowLooper.idleMainLooper();
    }

    private void user(long uid, String nick) {
        // Written inside its own transaction. copyToRealmOrUpdate replaces any earlier record with
        // the same uid.
        RealmUtils.beginTransaction();
        RealmBaseUserInfo info = new RealmBaseUserInfo();
        info.realmSet$userId(uid);
        info.realmSet$nick(nick);
        info.realmSet$nickPinYin(nick.toLowerCase());
        RealmUtils.copyToRealmOrUpdate(info);
        RealmUtils.commitTransaction();
    }

    /**
     * Pages read the group from the group_id extra. Starting from the application context needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private Activity open(Class<? extends Activity> type, long groupId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("group_id", groupId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        return host.follow();
    }

    /**
     * Polls for up to 20 s. Each round idles the main looper so queued app work can send, then
     * waits 50 ms on the server. The body is decoded into the given message type.
     */
    private <T extends Message> T request(CommandName cmd, Class<T> type) throws Exception {
        ReqPackage req = null;
        for (long end = System.currentTimeMillis() + 20000; req == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            req = net.server.takeRequest(cmd.getValue(), 50);
        }
        assertNotNull(cmd + " reached the server", req);
        return new Wire().parseFrom(req.body.toByteArray(), type);
    }

    /**
     * The group last scripted by serverGroup, kept so that a test can script a changed copy of it.
     */
    private GroupInfo serverInfo;

    /** The server knows group GID owned by owner, with the given members. */
    private void serverGroup(long owner, Long... members) {
        // Named Wolves with head icon 3 and notes "hunt at night". members becomes uid_list, and
        // the owner is given separately.
        GroupInfo info = serverInfo = new GroupInfo.Builder().group_id(GID).group_notes("hunt at night")
                .group_base_info(new GroupBaseInfo.Builder().group_id(GID).group_owner_uid(owner)
                        .group_name("Wolves").group_head_id(3).build())
                .uid_list(Arrays.asList(members)).create_time(1500000000).build();
        // Versions start at 1, so a later answer with a base version of 2 counts as newer.
        net.server.answer(CommandName.GET_GROUP_INFO.getValue(), new GetGroupInfoRsp.Builder().group_info(info)
                .server_group_version(new GroupVersion.Builder().group_base_version(1L).group_member_list_version(1L).build()).build());
    }

    /**
     * Returns null until the app has stored group GID.
     */
    private RealmGroupInfo stored() {
        return RealmUtils.queryRealm(RealmGroupInfo.class).equalTo("groupId", GID).findFirst();
    }

    private static String toastText() {
        // Reads the custom toast layout's text view. It gives null if no toast has been shown yet.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text)).getText().toString();
    }

    private void waitFor(String what, java.util.function.BooleanSupplier condition) {
        // Fails with the given message if AppHost.idleUntil does not report the condition met
        // within 20000 ms.
        assertTrue(what, AppHost.idleUntil(condition, 20000));
    }

    @Test
    public void createGroupNeedsIconAndNameThenOpensIt() throws Exception {
        final CreateGroupActivity create = (CreateGroupActivity) open(CreateGroupActivity.class, 0);
        // The reply is queued first so that the commit further down gets an answer.
        net.server.answer(CommandName.CREATE_GROUP.getValue(), new CreateGroupRsp.Builder().group_id(GID).build());

        ((EditText) create.findViewById(R.id.group_name_edit_text)).setText("Wolves");
        create.findViewById(R.id.commit_btn).performClick();
        // A name without an icon must send nothing. The check waits 500 ms for a request that must
        // not come.
        assertNull("no icon, no request", net.server.takeRequest(CommandName.CREATE_GROUP.getValue(), 500));

        create.findViewById(R.id.group_edit_avatar_image).performClick();
        // The picker's intent is peeked, not consumed, so it can be matched when the result is
        // delivered by hand.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        GroupHeadSelectActivity head = (GroupHeadSelectActivity) host.follow();
        GridView grid = (GridView) head.findViewById(R.id.group_head_grid);
        // The picker offers 12 icons.
        assertEquals(12, grid.getAdapter().getCount());
        // Clicks position 2 with row id 3. The request below carries head id 3.
        grid.performItemClick(null, 2, 3);
        head.getTitleBar().getRightTxtButton().performClick();
        assertTrue(head.isFinishing());
        // The picker's result code and intent are fed back into the create page, as the system
        // would do on return.
        shadowOf(create).receiveResult(pick, shadowOf(head).getResultCode(), shadowOf(head).getResultIntent());
        // Brings the create page back to the front before its second commit.
        host.follow();

        create.findViewById(R.id.commit_btn).performClick();
        CreateGroupReq req = request(CommandName.CREATE_GROUP, CreateGroupReq.class);
        assertEquals(3, (int) req.group_head_id);
        assertEquals("Wolves", req.group_name);
        // A successful create moves on to the new group's detail page.
        waitFor("the new group opens", () -> host.follow() instanceof GroupDetailActivity);
    }

    @Test
    public void createIsRefusedWhenAlreadyInAGroup() {
        // A stored user record that already lists group GID for me is what triggers the refusal.
        RealmUtils.beginTransaction();
        RealmAllUserInfo all = new RealmAllUserInfo();
        all.realmSet$userId(me);
        RealmList<RealmGroupInfo> groups = new RealmList<>();
        RealmGroupInfo group = new RealmGroupInfo();
        group.realmSet$groupId(GID);
        groups.add(group);
        all.setGroupIdInfoList(groups);
        RealmUtils.copyToRealmOrUpdate(all);
        RealmUtils.commitTransaction();

        Activity main = open(GroupMainActivity.class, 0);
        main.findViewById(R.id.create_group).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_permission_area).getVisibility());
        // The refusal shows the group-limit message inside the page instead of opening the create
        // form.
        assertEquals("家族数量达到上限", ((TextView) main.findViewById(R.id.no_permission_reason_text)).getText().toString());
        // No new activity was started, so the main page is still in front.
        assertTrue(host.follow() == main);
    }

    @Test
    public void detailShowsTheGroupToItsOwner() {
        serverGroup(me, me, 20002L);
        final Activity detail = open(GroupDetailActivity.class, GID);
        waitFor("group shown", () -> "Wolves".equals(((TextView) detail.findViewById(R.id.group_name_text)).getText().toString()));
        assertEquals("hunt at night", ((TextView) detail.findViewById(R.id.group_notice_text)).getText().toString());
        // An owner gets the enter-chat label on the bottom button and can edit the icon.
        assertEquals("进入聊天", ((TextView) detail.findViewById(R.id.bottom_text)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.group_edit_avatar_image).getVisibility());
        // The member count comes from the two uids in uid_list.
        assertEquals("2人", ((TextView) detail.findViewById(R.id.group_member_count_text)).getText().toString());
    }

    @Test
    public void detailClosesWhenTheGroupWasDismissed() {
        // The group-dismissed error code in place of group data.
        net.server.answer(CommandName.GET_GROUP_INFO.getValue(), GroupErrCode.kErrCodeGroupDismissed.getValue(), "gone",
                new GetGroupInfoRsp.Builder().build());
        open(GroupDetailActivity.class, GID);
        // Both must hold: the dismissed toast has appeared and the detail page is no longer in
        // front.
        waitFor("page closed with a notice",
                () -> "此家族已被解散".equals(toastText()) && !(host.follow() instanceof GroupDetailActivity));
    }

    @Test
    public void groupWithoutBaseInfoIsStoredAndHandedOn() {
        // The group has no group_base_info at all. The app must still store it and pass it on.
        net.server.answer(CommandName.GET_GROUP_INFO.getValue(), new GetGroupInfoRsp.Builder().group_info(new GroupInfo.Builder()
                .group_id(GID).group_notes("no base info").uid_list(Arrays.asList(me)).build()).build());
        final RealmGroupInfo[] got = {null};
        GroupProtocolUtil.getGroupInfo(GID, new IResultListener<RealmGroupInfo>() {
            @Override
            public void onSuccess(RealmGroupInfo info) {
                got[0] = info;
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        // Proves the listener got the stored record, with the notes taken from the reply.
        waitFor("stored and handed on", () -> got[0] != null && "no base info".equals(got[0].getGroupNotice()));
    }

    @Test
    public void anUnknownGroupGetsARecordOfItsOwn() {
        // Asking the DB for an unknown id returns a record with that id rather than null.
        assertEquals(GID, GroupDataManager.getInstance().getGroupInfoFromDBOnly(GID).getGroupId());
        // The lookup also stores that record.
        assertNotNull(stored());
    }

    @Test
    public void membersListSearchAndRemove() throws Exception {
        serverGroup(me, me, 20002L, 20003L);
        final Activity list = open(GroupMemberListActivity.class, GID);
        final ListView members = (ListView) list.findViewById(R.id.member_list);
        waitFor("members listed", () -> members.getAdapter().getCount() == 2);
        ((EditText) list.findViewById(R.id.search_edit)).setText("bo");
        assertEquals(1, members.getAdapter().getCount());

        // A copy of the scripted group with new notes and base version 2. The delete page must
        // fetch again to pick it up.
        GroupInfo again = new GroupInfo.Builder(serverInfo).group_notes("v2").build();
        net.server.answer(CommandName.GET_GROUP_INFO.getValue(), new GetGroupInfoRsp.Builder().group_info(again)
                .server_group_version(new GroupVersion.Builder().group_base_version(2L).group_member_list_version(1L).build()).build());
        final Activity delete = open(GroupDeleteMemberListActivity.class, GID);
        final ListView rows = (ListView) delete.findViewById(R.id.delete_member_list);
        // The stored notice turning "v2" shows the fetch happened and was saved.
        waitFor("members to delete, fetched again", () -> rows.getAdapter().getCount() == 2 && "v2".equals(stored().getGroupNotice()));
        net.server.answer(CommandName.DELETE_MEMBER.getValue(), new DeleteMemberRsp.Builder().build());
        // The row is built straight from the adapter, not taken from the visible children, so a
        // click can be made on it.
        View row = rows.getAdapter().getView(0, null, rows);
        long uid = ((RealmBaseUserInfo) rows.getAdapter().getItem(0)).getUserId();
        row.findViewById(R.id.delete_member_text).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.itemsContainer)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // The request removes exactly the uid shown in row 0.
        assertEquals(uid, (long) request(CommandName.DELETE_MEMBER, DeleteMemberReq.class).uid);
        // One row is left, and the stored member list drops from three uids to two.
        waitFor("member removed", () -> rows.getAdapter().getCount() == 1 && stored().getMemberList().size() == 2);
    }

    @Test
    public void inviteSendsTheChosenFriends() throws Exception {
        serverGroup(me, me, 20002L);
        RealmUtils.beginTransaction();
        // Both Ann and Bob are stored as friends.
        for (long uid : new long[]{20002L, 20003L}) {
            RealmFollowsInfo friend = new RealmFollowsInfo();
            friend.realmSet$userId(uid);
            friend.realmSet$relationType(FriendManager.TYPE_FRIENDS);
            RealmUtils.copyToRealmOrUpdate(friend);
        }
        RealmUtils.commitTransaction();
        open(GroupDetailActivity.class, GID);
        // The detail page must store the group first so that the invite page knows Ann is already
        // a member.
        waitFor("group stored", () -> stored() != null && stored().getMemberList().size() == 2);

        GroupInviteFriendActivity invite = (GroupInviteFriendActivity) open(GroupInviteFriendActivity.class, GID);
        ListView friends = (ListView) invite.findViewById(R.id.friend_list);
        assertEquals(2, friends.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            // Both friends are clicked. The button counts only one.
            friends.getAdapter().getView(i, null, friends).findViewById(R.id.container).performClick();
        }
        assertEquals("完成(1)", invite.getTitleBar().getRightTxtButton().getText().toString());
        invite.getTitleBar().getRightTxtButton().performClick();
        // Only Bob is invited, since Ann is already in the group.
        assertEquals(Arrays.asList(20003L), request(CommandName.INVITE_JOIN_GROUP, InviteJoinGroupReq.class).uid);
    }

    @Test
    public void applySendsTheReasonOnOneLine() throws Exception {
        net.server.answer(CommandName.APPLY_JOIN_GROUP.getValue(), new ApplyJoinGroupRsp.Builder().build());
        final Activity apply = open(GroupApplyActivity.class, GID);
        ((EditText) apply.findViewById(R.id.apply_edit_text)).setText("let me\nin");
        apply.findViewById(R.id.apply_text).performClick();
        ApplyJoinGroupReq req = request(CommandName.APPLY_JOIN_GROUP, ApplyJoinGroupReq.class);
        assertEquals(GID, (long) req.group_id);
        // The line break is removed, not replaced with a space: "let me\nin" becomes "let mein".
        assertEquals("let mein", req.notes);
        // The page closes once the apply reply arrives.
        waitFor("closed after applying", apply::isFinishing);
    }

    /**
     * Each notification names Ann as inviter and Bob as applicant, with code "c0de". The timestamp
     * equals the id, so a higher id is newer.
     */
    private RealmGroupNotify notify(long id, GroupNotifyMsgSubType type) {
        RealmUtils.beginTransaction();
        RealmGroupNotify n = new RealmGroupNotify();
        n.realmSet$id(id);
        n.realmSet$subType(type.getValue());
        n.realmSet$groupId(GID);
        n.realmSet$inviteUid(20002L);
        n.realmSet$applyUid(20003L);
        n.realmSet$code("c0de");
        n.realmSet$timestampSecond((int) id);
        RealmUtils.copyToRealmOrUpdate(n);
        RealmUtils.commitTransaction();
        return n;
    }

    private int acceptStatus(long id) {
        // Throws if no stored notification has this id.
        return RealmUtils.queryRealm(RealmGroupNotify.class).equalTo("id", id).findFirst().getAcceptStatus();
    }

    @Test
    public void notificationsAcceptAnInviteAndApproveARequest() throws Exception {
        // The invite is older (timestamp 1) and the request newer (timestamp 2), so the request is
        // row 0 and the invite row 1.
        notify(1L, GroupNotifyMsgSubType.kOwnerInviteGNM);
        notify(2L, GroupNotifyMsgSubType.kApplyGNM);
        Activity page = open(GroupNotifyListActivity.class, 0);
        final ListView list = (ListView) page.findViewById(R.id.group_notify_list);
        waitFor("notifications listed", () -> list.getAdapter().getCount() == 2);

        net.server.answer(CommandName.ACCEPT_INVITATION.getValue(), new AcceptInvitationRsp.Builder().build());
        // Accepts the invite in row 1.
        list.getAdapter().getView(1, null, list).findViewById(R.id.accept_text).performClick();
        AcceptInvitationReq accept = request(CommandName.ACCEPT_INVITATION, AcceptInvitationReq.class);
        // The accept sends the stored validation code and the inviter's uid.
        assertEquals("c0de", accept.validate_code);
        assertEquals(20002L, (long) accept.from_uid);
        waitFor("invite accepted", () -> acceptStatus(1L) == GroupConstants.GROUP_NOTIFY_ACCEPT_STATUS_ACCEPTED);

        // Approving fails with the owner-limit error code.
        net.server.answer(CommandName.VERIFY_JOIN_GROUP.getValue(), GroupErrCode.kErrCodeGroupOwnerGroupReachLimit.getValue(), "full",
                new VerifyJoinGroupRsp.Builder().build());
        list.getAdapter().getView(0, null, list).findViewById(R.id.accept_text).performClick();
        // Approving sends the applicant, Bob.
        assertEquals(20003L, (long) request(CommandName.VERIFY_JOIN_GROUP, VerifyJoinGroupReq.class).uid);
        // After the error the notification is back to its initial status, so it can be approved
        // again, and the limit toast has appeared.
        waitFor("refused approval can be retried", () -> acceptStatus(2L) == GroupConstants.GROUP_NOTIFY_ACCEPT_STATUS_INIT
                && "对方已经达到家族数量上限".equals(toastText()));
    }

    @Test
    public void messageTabGroupNoticeRowOpensTheNotices() throws Exception {
        // The main page that setUp's launch brought up.
        Activity main = host.follow();
        main.findViewById(R.id.tab_message_button).performClick();
        final ListView list = ((PullToRefreshListView) main.findViewById(R.id.message_list)).getRefreshableView();
        // A group-notify message saying Bob applied to group GID, stamped now.
        MsgRecord apply = new MsgRecord.Builder().msg_id(System.currentTimeMillis()).send_uid(20003L).group_id(GID)
                .msg_type(MsgType.kMsgTypeGroupNotify.getValue()).send_timestamp((int) (System.currentTimeMillis() / 1000))
                .content(new MsgContent.Builder().group_notify_msg(new GroupNotifyMsg.Builder()
                        .sub_type(GroupNotifyMsgSubType.kApplyGNM.getValue())
                        .apply(new ApplyGNM.Builder().group_id(GID).apply_uid(20003L).notes("let me in").build()).build()).build())
                .build();
        // has_more 0 tells the app there is nothing further to fetch.
        net.server.answer(CommandName.RECV_GROUP_MSG.getValue(), new RecvGroupMsgRsp.Builder()
                .msg_record(Arrays.asList(apply)).has_more(0).build());
        // The push is what makes the app fetch the group messages queued above.
        net.server.push(CommandName.ONLINE_PUSH.getValue(), new OnlinePushMsgInfo.Builder()
                .push_cmd(PushCmd.kPushHasNewGroupMessage.getValue()).build());
        final View[] row = new View[1];
        // The row is stored into the array because a lambda cannot assign a local variable.
        waitFor("group notice row listed", () -> (row[0] = groupNoticeRow(list)) != null);
        String texts = AppHost.texts(row[0]);
        // The row must show both the group-notice title and the apply-to-join text.
        assertTrue(texts, texts.contains("家族通知") && texts.contains("申请加入家族"));
        row[0].performClick();
        assertTrue(host.follow() instanceof GroupNotifyListActivity);
    }

    private static View groupNoticeRow(ListView list) {
        // Only the visible children are checked. Each child is mapped to its adapter position to
        // read its item, and null means the row is not shown yet.
        for (int i = 0; i < list.getChildCount(); i++) {
            Object item = list.getItemAtPosition(list.getPositionForView(list.getChildAt(i)));
            if (item instanceof MessageListPM.MessageListItem && ((MessageListPM.MessageListItem) item).type
                    == MessageListPM.MessageListItem.MessageType.GROUP_NOTIFY) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void noticeEditStoresTheServersFilteredText() throws Exception {
        serverGroup(me, me);
        Activity detail = open(GroupDetailActivity.class, GID);
        waitFor("group stored", () -> stored() != null && "Wolves".equals(stored().getGroupName()));
        // The server answers with the notes flagged and a filtered text that differs from what was
        // sent, plus base version 2.
        net.server.answer(CommandName.MODIFY_GROUP_INFO.getValue(), new ModifyGroupInfoRsp.Builder()
                .server_group_version(new GroupVersion.Builder().group_base_version(2L).group_member_list_version(1L).build())
                .group_notes_dirty_flag(1).group_notes_filtered_text("*** night").build());

        // The editor opens with the current notice.
        GroupTextModifyActivity.launch(detail, GID, GroupTextModifyActivity.TYPE_GROUP_NOTICE, stored().getGroupNotice());
        GroupTextModifyActivity edit = (GroupTextModifyActivity) host.follow();
        edit.getTitleBar().getRightTxtButton().performClick();
        // Saving unchanged text only closes the editor.
        assertTrue("unchanged text only closes", edit.isFinishing());

        // Opening with "x" and then typing other text makes the save send a request.
        GroupTextModifyActivity.launch(detail, GID, GroupTextModifyActivity.TYPE_GROUP_NOTICE, "x");
        edit = (GroupTextModifyActivity) host.follow();
        ((EditText) edit.findViewById(R.id.edit_text)).setText("hunt by night");
        edit.getTitleBar().getRightTxtButton().performClick();
        ModifyGroupInfoReq req = request(CommandName.MODIFY_GROUP_INFO, ModifyGroupInfoReq.class);
        assertEquals("hunt by night", req.group_notes);
        // The head icon is sent along unchanged from the stored group.
        assertEquals(3, (int) req.group_head_id);
        // What is stored is the server's filtered text, not the typed text, together with the new
        // base version.
        waitFor("filtered notice stored", () -> "*** night".equals(stored().getGroupNotice()) && stored().realmGet$baseVersion() == 2L);
    }

    @Test
    public void groupChatSendsText() throws Exception {
        ChatActivity.launchGroup(RuntimeEnvironment.getApplication(), GID);
        Activity chat = host.follow();
        // Gives the chat page 300 ms of main-looper time to set up before typing.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        InputBox box = (InputBox) chat.findViewById(R.id.input_box);
        box.setText("hello wolves");
        box.onSubmitClick();
        // The input box is cleared as soon as the message is submitted.
        assertEquals("", box.getText());
        SendGroupMsgReq req = request(CommandName.SEND_GROUP_MSG, SendGroupMsgReq.class);
        assertEquals(GID, (long) req.group_id);
        // The text is sent as a text message to group GID.
        assertEquals("hello wolves", req.content.text_msg.text);
    }
}

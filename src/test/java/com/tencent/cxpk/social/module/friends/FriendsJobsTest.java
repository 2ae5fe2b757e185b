/*
 * Exercises the follow, fans, blacklist and friend-chooser screens against the NetServiceHost
 * game-server host. setUp starts the host, launches MainActivity, signs in to the host and then to
 * the game server. It also stores the base users 20002 "Ann" and 20003 "Bob" in Realm. Each test
 * registers the host's answer before acting through the UI or FriendProtocolUtil. It then waits,
 * by idling the app, for list rows, Realm records, toasts or requests the host took. The public
 * static helpers (signInToTheGameServer, user, waitFor, rows, toastText) are shared with other
 * tests such as ReportJobsTest.
 */
package com.tencent.cxpk.social.module.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.tencent.cxpk.AppHost;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.FriendErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ReqPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.AddBlackRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.BlackInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.FollowReq;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.FollowRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.FriendInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.FriendRelation;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.GetBlackListRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.GetFansListRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.GetFollowListRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.RemoveBlackReq;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.RemoveBlackRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.UnfollowRsp;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.util.FriendProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.friends.black.BlackListActivity;
import com.tencent.cxpk.social.module.friends.realm.RealmBlackInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.friends.selector.ChooseFriendsActivity;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.main.MainFragmentHelper;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Follows, fans, blacklist and choosing a friend, with the game-server stand-in answering. */
@RunWith(AppRunner.class)
public class FriendsJobsTest {
    /**
     * Launches MainActivity and hands back the activities started from it; it is closed in
     * tearDown after the host stops.
     */
    private final AppHost host = new AppHost();
    private NetServiceHost net;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        net = NetServiceHost.start();
        main = (MainActivity) host.launch();
        net.signIn();
        signInToTheGameServer();
        // Base user records that the list rows and the chooser read; choosing 20002 must yield the
        // nick "Ann".
        user(20002L, "Ann");
        user(20003L, "Bob");
    }

    /** The first request connects NetService, which logs in; the user's own Realm opens with the uid. */
    public static void signInToTheGameServer() {
        // Any request connects NetService and logs in; a follow-list fetch with version 0 is used
        // for this, and its error code goes into a throwaway array.
        FriendProtocolUtil.getFollowList(0, listener(new int[1], 0));
        // Login is done once UserManager reports a positive uid.
        NetServiceHost.waitFor("game login", () -> UserManager.getUserId() > 0);
    }

    @After
    public void tearDown() {
        net.stop();
        host.close();
    }

    public static void user(long uid, String nick) {
        // Realm writes need an open transaction; copyToRealmOrUpdate overwrites an existing user
        // with the same id, so storing a uid twice is allowed.
        RealmUtils.beginTransaction();
        RealmBaseUserInfo info = new RealmBaseUserInfo();
        info.realmSet$userId(uid);
        info.realmSet$nick(nick);
        RealmUtils.copyToRealmOrUpdate(info);
        RealmUtils.commitTransaction();
    }

    static FriendInfo friend(long uid, int relation) {
        // Fixed timestamp, so only uid and relation differ between the rows a test builds.
        return new FriendInfo.Builder().uid(uid).friend_relation(relation).timestamp(1500000000).build();
    }

    public static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        // Idles the app until the condition holds or 10000 ms pass, failing with the given label.
        assertTrue(what, AppHost.idleUntil(condition, 10000));
    }

    public static int rows(ListView list) {
        // A list with no adapter counts as 0 rows; otherwise header and footer views are
        // subtracted, so a count of 4 with one header and one footer gives 2 data rows.
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    public static String toastText() {
        // Null when no toast has been shown; otherwise reads the custom_toast_text view inside the
        // latest toast's custom view.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text)).getText().toString();
    }

    /** Builds row {@code row} of the list and clicks its view that shows {@code text}. */
    static void clickInRow(ListView list, int row, String text) {
        // Offsets the row by the header count and builds a fresh view with a null convertView, so
        // no recycled view is reused.
        View view = list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list);
        View target = find(view, text);
        assertNotNull("row shows " + text, target);
        target.performClick();
    }

    /** The last view in the tree that shows the text (the row's action sits at its end). */
    private static View find(View view, String text) {
        // contentEquals compares characters, so styled text with the same letters still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Visits children last to first, so the match nearest the end of the tree is returned.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private <T extends Message> T request(CommandName cmd, Class<T> type) throws Exception {
        // Waits up to 10000 ms for the command; null means nothing arrived, which the assertion
        // reports.
        ReqPackage req = net.server.takeRequest(cmd.getValue(), 10000);
        assertNotNull(cmd + " reached the server", req);
        // Decodes the request body with Wire into the given message class.
        return new Wire().parseFrom(req.body.toByteArray(), type);
    }

    private ListView page(String tag) {
        // Shows the fragment by tag and waits up to 3000 ms until it exists and has a view; the
        // list is the refreshable view inside its PullToRefreshListView.
        main.getFragmentManagerHelper().showFragment(tag, null);
        AppHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null, 3000);
        View root = main.getSupportFragmentManager().findFragmentByTag(tag).getView();
        return ((PullToRefreshListView) root.findViewById(R.id.friendlist_pulltorefreshview)).getRefreshableView();
    }

    @Test
    public void followListShowsTheServerListAndUnfollowDropsARow() throws Exception {
        // Server version 5 and data type 1, with 20002 as a friend and 20003 only followed.
        net.server.answer(CommandName.GET_FOLLOW_LIST.getValue(), new GetFollowListRsp.Builder().server_version(5L).data_type(1)
                .add_follow_list(Arrays.asList(friend(20002L, FriendRelation.kFriends.getValue()),
                        friend(20003L, FriendRelation.kFollowing.getValue()))).build());
        final ListView list = page(MainFragmentHelper.TAG_FOLLOWS);
        waitFor("two follows listed", () -> rows(list) == 2);

        net.server.answer(CommandName.UNFOLLOW.getValue(), new UnfollowRsp.Builder().build());
        // Called with a null listener, so only the list update shows the unfollow took effect.
        FriendProtocolUtil.unFollow(20003L, null);
        waitFor("the unfollowed user leaves the list", () -> rows(list) == 1);
        // The remaining row, at the header offset, must be the friend 20002.
        assertEquals(20002L, ((RealmFollowsInfo) list.getAdapter().getItem(list.getHeaderViewsCount())).getUserId());
    }

    @Test
    public void followsLabelTellsAFollowedUserFromAFriend() {
        net.server.answer(CommandName.GET_FOLLOW_LIST.getValue(), new GetFollowListRsp.Builder().server_version(5L).data_type(1)
                .add_follow_list(Arrays.asList(friend(20002L, FriendRelation.kFriends.getValue()),
                        friend(20003L, FriendRelation.kFollowing.getValue()))).build());
        final ListView list = page(MainFragmentHelper.TAG_FOLLOWS);
        waitFor("two follows listed", () -> rows(list) == 2);
        for (int row = 0; row < 2; row++) {
            int position = list.getHeaderViewsCount() + row;
            String shown = AppHost.texts(list.getAdapter().getView(position, null, list));
            boolean friend = ((RealmFollowsInfo) list.getAdapter().getItem(position)).getUserId() == 20002L;
            // Each row must show exactly one of the two labels: the friend label for 20002 and the
            // followed label for 20003, never both.
            assertTrue(shown, shown.contains(friend ? "好友" : "已关注") && !shown.contains(friend ? "已关注" : "好友"));
        }
    }

    @Test
    public void fansListFollowBackMakesAFriend() throws Exception {
        // A single fan, 20002, with relation value 4 and server version 3.
        net.server.answer(CommandName.GET_FANS_LIST.getValue(), new GetFansListRsp.Builder().server_version(3L)
                .fans_list(Arrays.asList(friend(20002L, 4))).build());
        final ListView list = page(MainFragmentHelper.TAG_FANS);
        waitFor("one fan listed", () -> rows(list) == 1);

        // The answer carries kFriends, which is expected to turn the stored row into TYPE_FRIENDS.
        net.server.answer(CommandName.FOLLOW.getValue(), new FollowRsp.Builder().friend_relation(FriendRelation.kFriends.getValue()).build());
        // Taps the follow-back text in the only fan row.
        clickInRow(list, 0, "加关注");
        // The follow request must carry the fan's uid.
        assertEquals(20002L, request(CommandName.FOLLOW, FollowReq.class).uid);
        waitFor("the fan is now a friend", () -> {
            RealmFollowsInfo row = RealmUtils.queryRealm(RealmFollowsInfo.class).equalTo("userId", 20002L).findFirst();
            return row != null && row.getRelationType() == FriendManager.TYPE_FRIENDS;
        });
    }

    @Test
    public void followErrorsAreToldAndSelfIsRefusedLocally() throws Exception {
        final int[] codes = {0, 0};
        // Following oneself must be refused locally: -1000 is asserted right away without idling,
        // and no FOLLOW request may reach the host within 300 ms.
        FriendProtocolUtil.follow(UserManager.getUserId(), listener(codes, 0));
        assertEquals(-1000, codes[0]);
        assertNull(net.server.takeRequest(CommandName.FOLLOW.getValue(), 300));

        // Answers FOLLOW with the already-following error code and the message "dup".
        net.server.answer(CommandName.FOLLOW.getValue(), FriendErrCode.kErrCodeAlreadFollow.getValue(), "dup", null);
        // Slot 1 keeps this error apart from the local refusal in slot 0.
        FriendProtocolUtil.follow(20003L, listener(codes, 1));
        waitFor("error reported", () -> codes[1] != 0);
        assertEquals(FriendErrCode.kErrCodeAlreadFollow.getValue(), codes[1]);
        // The toast may appear only after further idling, so the test waits up to 10000 ms before
        // asserting its text.
        AppHost.idleUntil(() -> "已经关注该用户".equals(toastText()), 10000);
        assertEquals("已经关注该用户", toastText());
    }

    /**
     * Records the error code in codes[slot] and ignores success, so a slot still at 0 means no
     * error arrived.
     */
    private static <T> IResultListener<T> listener(final int[] codes, final int slot) {
        return new IResultListener<T>() {
            @Override
            public void onSuccess(T result) {
            }

            @Override
            public void onError(int errCode, String errMsg) {
                codes[slot] = errCode;
            }
        };
    }

    @Test
    public void blackListRemovesAndAddsUsers() throws Exception {
        net.server.answer(CommandName.GET_BLACK_LIST.getValue(), new GetBlackListRsp.Builder().server_version(2L)
                .black_list(Arrays.asList(new BlackInfo.Builder().uid(20003L).timestamp(1500000000).build())).build());
        main.startActivity(new Intent(main, BlackListActivity.class));
        final Activity black = host.follow();
        // The black list is the first ListView found under the activity's content view.
        final ListView list = findList(black.findViewById(android.R.id.content));
        waitFor("one blocked user listed", () -> rows(list) == 1);

        net.server.answer(CommandName.REMOVE_BLACK.getValue(), new RemoveBlackRsp.Builder().build());
        // "..." is the text of the row's action; find searches from the end of the row, where that
        // action sits.
        clickInRow(list, 0, "...");
        // The unblock request must carry the blocked uid 20003.
        assertEquals(20003L, request(CommandName.REMOVE_BLACK, RemoveBlackReq.class).uid);
        waitFor("removed from the list", () -> rows(list) == 0);

        net.server.answer(CommandName.ADD_BLACK.getValue(), new AddBlackRsp.Builder().build());
        // Blocking from outside the screen must still add a row to the open list and store a
        // RealmBlackInfo record.
        FriendProtocolUtil.addToBlackList(20002L, listener(new int[1], 0));
        waitFor("added to the list", () -> rows(list) == 1
                && RealmUtils.queryRealm(RealmBlackInfo.class).equalTo("uid", 20002L).findFirst() != null);
    }

    private static ListView findList(View view) {
        // Depth-first in child order, returning the first ListView found or null if there is none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void choosingAFriendHandsItToTheCaller() {
        // Stores a friend follow record linked to Ann's base user, which is the row the chooser is
        // expected to list.
        RealmUtils.beginTransaction();
        RealmFollowsInfo follow = new RealmFollowsInfo();
        follow.setUserId(20002L);
        follow.setRelationType(FriendManager.TYPE_FRIENDS);
        follow.setBaseUserInfo(RealmUtils.queryRealm(RealmBaseUserInfo.class).equalTo("userId", 20002L).findFirst());
        RealmUtils.copyToRealmOrUpdate(follow);
        RealmUtils.commitTransaction();

        final Object[] chosen = new Object[2];
        // The callback receives the chosen uid and nick, and the test records both for the asserts
        // below.
        ChooseFriendsActivity.launchSelf(main, (ui, uid, nick) -> {
            chosen[0] = uid;
            chosen[1] = nick;
        });
        Activity choose = host.follow();
        final ListView list = (ListView) choose.findViewById(R.id.choose_friend_list);
        waitFor("the friend is listed", () -> rows(list) == 1);
        int position = list.getHeaderViewsCount();
        // Clicks the first data row at the header offset, as a user tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        assertEquals(20002L, chosen[0]);
        assertEquals("Ann", chosen[1]);
    }

    /** Unblocking fails: the error is told and the row can be tapped again instead of loading on. */
    @Test
    public void blackListRemoveErrorIsToldAndTheRowCanBeTappedAgain() throws Exception {
        net.server.answer(CommandName.GET_BLACK_LIST.getValue(), new GetBlackListRsp.Builder().server_version(2L)
                .black_list(Arrays.asList(new BlackInfo.Builder().uid(20003L).timestamp(1500000000).build())).build());
        main.startActivity(new Intent(main, BlackListActivity.class));
        final ListView list = findList(host.follow().findViewById(android.R.id.content));
        waitFor("one blocked user listed", () -> rows(list) == 1);

        // Error code 1 with an empty message; the generic server-error toast is expected.
        net.server.answer(CommandName.REMOVE_BLACK.getValue(), 1, "", null);
        clickInRow(list, 0, "...");
        // Takes the failed request off the host, so the later take returns the retry.
        request(CommandName.REMOVE_BLACK, RemoveBlackReq.class);
        waitFor("the error is told", () -> "服务器发生了一个错误".equals(toastText()));

        net.server.answer(CommandName.REMOVE_BLACK.getValue(), new RemoveBlackRsp.Builder().build());
        // Tapping the same row again must send a fresh request rather than stay loading.
        clickInRow(list, 0, "...");
        assertEquals(20003L, request(CommandName.REMOVE_BLACK, RemoveBlackReq.class).uid);
        waitFor("removed from the list", () -> rows(list) == 0);
    }
}

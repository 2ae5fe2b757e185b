/*
 * Drives the nearby-user page, the city chat-room list, the room user grid and two location
 * helpers against a local game server that answers each command with a preset reply. Each test
 * first registers the reply for a command, then opens the screen whose loading sends that command,
 * then waits for the UI or the recorded request. setUp grants location permissions and fixes the
 * device position at 22.54, 113.93 before the app launches, so every search in the class starts
 * from that point. The server connection is started and signed in per test and stopped in
 * tearDown.
 */
package com.tencent.cxpk.social.module.lbsuser;

import static com.tencent.cxpk.social.module.friends.FriendsJobsTest.rows;
import static com.tencent.cxpk.social.module.friends.FriendsJobsTest.signInToTheGameServer;
import static com.tencent.cxpk.social.module.friends.FriendsJobsTest.toastText;
import static com.tencent.cxpk.social.module.friends.FriendsJobsTest.user;
import static com.tencent.cxpk.social.module.friends.FriendsJobsTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.wire.Wire;
import com.tencent.cxpk.AppHost;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.lbs.LocationResUtil;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ReqPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.ChatZoneInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.EnterChatRoomRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.GetNearbyZoneListRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.GetRoomUserListRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.LbsUserResult;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.SearchLbsUserReq;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.SearchLbsUserRsp;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.module.lbs.LbsUtil;
import com.tencent.cxpk.social.module.lbschats.LbsRoomUserListActivity;
import com.tencent.cxpk.social.module.lbschats.binding.LbsZonePM;
import com.tencent.cxpk.social.module.lbschats.realm.RealmZoneInfo;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.main.MainFragmentHelper;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Nearby users and city chat rooms from this device's location, with the game-server stand-in answering. */
@RunWith(AppRunner.class)
public class LbsJobsTest {
    /**
     * Launches the main activity and, through follow(), returns activities that later tests start.
     */
    private final AppHost host = new AppHost();
    private NetServiceHost net;
    private MainActivity main;

    /**
     * Location must be fixed before launch and sign-in must finish before any page sends a
     * request, so these steps run in this order.
     */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppHost.locate(22.54, 113.93);
        net = NetServiceHost.start();
        main = (MainActivity) host.launch();
        net.signIn();
        signInToTheGameServer();
        // The uid 20002 set up here is the one the nearby search reply returns in the first test.
        user(20002L, "Ann");
    }

    @After
    public void tearDown() {
        // The server is stopped before the host closes, so no reply arrives for an activity that
        // is already gone.
        net.stop();
        host.close();
    }

    /**
     * Opens the nearby-user fragment and returns the inner ListView of its pull-to-refresh
     * wrapper.
     */
    private ListView nearbyPage() {
        main.getFragmentManagerHelper().showFragment(MainFragmentHelper.TAG_LBS_USER, null);
        // showFragment may not attach the view at once; without this wait of up to 3000 the
        // getView() call below could return null.
        AppHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(MainFragmentHelper.TAG_LBS_USER) != null
                && main.getSupportFragmentManager().findFragmentByTag(MainFragmentHelper.TAG_LBS_USER).getView() != null, 3000);
        View root = main.getSupportFragmentManager().findFragmentByTag(MainFragmentHelper.TAG_LBS_USER).getView();
        return ((PullToRefreshListView) root.findViewById(R.id.user_list)).getRefreshableView();
    }

    @Test
    public void nearbyUsersAreSearchedAroundThisDevice() throws Exception {
        // The reply is registered before the page opens, because opening the page is what sends
        // the search.
        net.server.answer(CommandName.SEARCH_LBS_USER.getValue(), new SearchLbsUserRsp.Builder().lbs_results(Arrays.asList(
                new LbsUserResult.Builder().uid(20002L).sex(1)
                        .geo_position(new GeoPosition.Builder().latitude(22541000).longitude(113930000).build()).build())).build());
        final ListView list = nearbyPage();
        waitFor("the nearby user is listed", () -> rows(list) == 1);
        // Takes the recorded search request, waiting up to 10000 for it.
        ReqPackage req = net.server.takeRequest(CommandName.SEARCH_LBS_USER.getValue(), 10000);
        assertNotNull("the search reached the server", req);
        SearchLbsUserReq search = new Wire().parseFrom(req.body.toByteArray(), SearchLbsUserReq.class);
        // The request carries degrees times one million: 22.54 becomes 22540000, and the delta of
        // 1 absorbs rounding when the double is scaled.
        assertEquals(22540000, (int) search.geo_position.latitude, 1);
        assertEquals(113930000, (int) search.geo_position.longitude, 1);
    }

    @Test
    public void failedNearbySearchIsToldInAToast() {
        // Makes the server fail the search with code 7 and message "busy"; the expected toast
        // below embeds both as "(7,busy)".
        net.server.answer(CommandName.SEARCH_LBS_USER.getValue(), 7, "busy", null);
        nearbyPage();
        // Waits only for the prefix, then asserts the whole text, so a mismatch shows the actual
        // toast.
        AppHost.idleUntil(() -> toastText() != null && toastText().startsWith("拉取失败(7,"), 10000);
        assertEquals("拉取失败(7,busy)", toastText());
    }

    @Test
    public void cityChatRoomsListZonesAndOpenTheChosenRoom() {
        // One zone with id 31; the 31 is checked again in the intent of the opened room.
        net.server.answer(CommandName.GET_NEARBY_ZONE_LIST.getValue(), new GetNearbyZoneListRsp.Builder()
                .zone_list(Arrays.asList(new ChatZoneInfo(31, "深圳", 12))).build());
        View chats = ViewBinderHelper.create(main).inflateAndBind(R.layout.view_lbs_chats, new LbsZonePM(main));
        final ListView list = ((PullToRefreshListView) chats.findViewById(R.id.lbschat_list)).getRefreshableView();
        // The zone is waited for in Realm before the list is checked, since the row only appears
        // once the reply is stored.
        waitFor("the zone is stored", () -> RealmUtils.queryRealm(RealmZoneInfo.class).findAll().size() == 1);
        waitFor("the zone is listed", () -> rows(list) == 1);

        net.server.answer(CommandName.ENTER_CHAT_ROOM.getValue(), new EnterChatRoomRsp.Builder().room_id(7).build());
        // The pull-to-refresh list has header views, so the first data row sits after them.
        int position = list.getHeaderViewsCount();
        // Builds the row view from the adapter and clicks it as a user tap would, which sends
        // ENTER_CHAT_ROOM.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        // Passes once ChatActivity is started with roomId 7 from the enter-room reply and zoneId
        // 31 from the clicked zone.
        waitFor("the room opens", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && ChatActivity.class.getName().equals(next.getComponent().getClassName())
                    && next.getIntExtra("roomId", 0) == 7 && next.getIntExtra("zoneId", 0) == 31;
        });
    }

    @Test
    public void roomUserListPagesTwelveAtATimeAndWraps() {
        List<Long> ids = new ArrayList<>();
        // Thirteen users, one more than a page of twelve, so the second page has one real entry.
        for (long uid = 30001L; uid <= 30013L; uid++) {
            user(uid, "u" + uid);
            ids.add(uid);
        }
        net.server.answer(CommandName.GET_ROOM_USER_LIST.getValue(), new GetRoomUserListRsp.Builder().room_user_list(ids).build());
        main.startActivity(new Intent(main, LbsRoomUserListActivity.class)
                .putExtra("zone_id", 31).putExtra("room_id", 7));
        final LbsRoomUserListActivity room = (LbsRoomUserListActivity) host.follow();
        final GridView grid = (GridView) room.findViewById(R.id.lbs_user_list);
        // The first page shows 30001 to 30012.
        waitFor("first page", () -> grid.getAdapter().getCount() == 12);
        assertEquals(View.VISIBLE, room.findViewById(R.id.lbs_refresh_button).getVisibility());
        assertEquals("在线玩家", ((TextView) room.findViewById(R.id.lbs_title)).getText().toString());

        room.findViewById(R.id.lbs_refresh_button).performClick();
        // The second page starts with the one leftover user 30013 and is filled to twelve from the
        // start of the list, 30001 onward.
        waitFor("second page padded from the start", () -> grid.getAdapter().getCount() == 12
                && ((RealmBaseUserInfo) grid.getAdapter().getItem(0)).getUserId() == 30013L
                && ((RealmBaseUserInfo) grid.getAdapter().getItem(1)).getUserId() == 30001L);
        // A third click wraps back to the first page.
        room.findViewById(R.id.lbs_refresh_button).performClick();
        waitFor("back to the first page", () -> ((RealmBaseUserInfo) grid.getAdapter().getItem(0)).getUserId() == 30001L);
    }

    @Test
    public void cityListAssetMapsCodesAndNames() {
        // An area code maps to its province, city and district names, and the names map back to a
        // code.
        assertArrayEquals(new String[]{"广东省", "深圳市", "南山区"}, LocationResUtil.getLocationString(440305));
        assertEquals(440304, LocationResUtil.getLocationAreaCode(new String[]{"广东省", "深圳市", "福田区"}));
        // Known province and city with an unknown district gives 0.
        assertEquals(0, LocationResUtil.getLocationAreaCode(new String[]{"广东省", "深圳市", "无此区"}));
        // All-empty names give -1, unlike the unknown-district case.
        assertEquals(-1, LocationResUtil.getLocationAreaCode(new String[]{"", "", ""}));
        // An unknown code returns the shared EmptyLocation constant.
        assertEquals(LocationResUtil.EmptyLocation, LocationResUtil.getLocationString(999999));
    }

    @Test
    public void distanceIsInMetres() {
        // One degree of longitude along the equator is about 111319.5 metres, checked to within
        // one metre.
        assertEquals(111319.5, LbsUtil.getDistance(0, 0, 0, 1), 1.0);
        // Null positions give a distance of 0.
        assertEquals(0.0, LbsUtil.getDistance(null, null), 0.0);
    }

    @Test
    public void failedNearbySearchEndsTheLoadingText() {
        // Same failing reply as the toast test; this one checks the list instead of the toast.
        net.server.answer(CommandName.SEARCH_LBS_USER.getValue(), 7, "busy", null);
        ListView list = nearbyPage();
        AppHost.idleUntil(() -> toastText() != null && toastText().startsWith("拉取失败(7,"), 10000);
        // After the failure the loading text of the empty view is replaced by the no-more-data
        // text.
        assertEquals("没有更多的数据了~", ((TextView) list.findViewById(R.id.view_empty_list_txt)).getText().toString());
    }
}

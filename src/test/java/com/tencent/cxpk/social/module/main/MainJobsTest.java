/*
 * Drives the app's start-up journeys under Robolectric in the order a user meets them: the dex-opt
 * screen on a version's first run, the main page, QQ sign-in, tabs and pages, logout, going to the
 * background, a refused login, the novice tutorial, the login reward with notices, and the
 * signed-in header. Each test gets its own AppHost, which launches activities and follows to the
 * next one started, and is closed after the test. Tests that talk to the server start a
 * NetServiceHost, script its answers before signing in, and stop it in a finally block. The
 * helpers wait by polling AppHost.idleUntil or find buttons by walking the view tree.
 */
package com.tencent.cxpk.social.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cxpk.AppHost;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.BuildConfig;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ProfileErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.login.CumulativeInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.login.LoginRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.AllUserInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.BaseUserInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ExtraUserInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.GetUserInfoRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UserVersion;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.module.dexopt.DexOptActivity;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.cumulative.CumulativeConfirmDialog;
import com.tencent.cxpk.social.module.cumulative.CumulativeDialog;
import com.tencent.cxpk.social.module.friends.follow.FollowListFragment;
import com.tencent.cxpk.social.module.game.GameFragment;
import com.tencent.cxpk.social.module.game.tutorial.GameTutorialDialog;
import com.tencent.cxpk.social.module.notice.NoticeApolloDialog;
import com.tencent.cxpk.social.module.rank.RankListFragment;
import com.tencent.cxpk.social.module.social.SocialPage;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.stub.server.GameServerStub;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.notice.NoticeInfo;
import com.tencent.zennoren.apollo.ApolloManager;
import com.zennoren.lib.layout.constraint.ConstraintHelper;
import com.zennoren.lib.sharepreference.GlobalSharePreference;
import com.zennoren.lib.utils.EnvironmentUtil;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** The jobs of the app start, run from the start as the user meets them. */
@RunWith(AppRunner.class)
public class MainJobsTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets a fresh host, which
     * tearDown closes.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        // resetCurrentIndex is static, so the index lives at class level and a tab chosen in one
        // test would otherwise carry into the next; tabsSwitchAndPagesOpenByTag checks that a
        // click moves it to 2.
        SocialPage.resetCurrentIndex();
    }

    @After
    public void tearDown() {
        host.close();
        // The application is registered on the process-wide default bus
        // (startOpensMainActivityOnTheMainPage checks this); unregistering it here keeps that
        // registration from surviving into the next test.
        EventBus.getDefault().unregister(BaseApp.getApplication());
    }

    @Test
    public void firstLaunchOfVersionWaitsForDexOpt() {
        // No launch call is made here: the application's own start has already queued the
        // DexOptActivity intent, which getNextStartedActivity takes from the shadow's queue.
        BaseApp app = BaseApp.getApplication();
        Intent dexOpt = shadowOf(app).getNextStartedActivity();
        assertEquals(DexOptActivity.class.getName(), dexOpt.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK combined with NO_ANIMATION, so any further flag
        // fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION, dexOpt.getFlags());
        assertFalse(new File(EnvironmentUtil.getUserDirectoryExternal(app)
                + DexOptActivity.DEX_OPT_STATUS_TEMP_FILE_PATH).exists());
        // The dex-opt work counts as done once the preference LAST_MULTI_DEX_INSTALL_VERSION holds
        // the current VERSION_NAME; this polls for that write within the 5000 limit.
        assertTrue(AppHost.idleUntil(() -> BuildConfig.VERSION_NAME.equals(
                GlobalSharePreference.getString(app, "LAST_MULTI_DEX_INSTALL_VERSION", "")), 5000));
    }

    @Test
    public void startOpensMainActivityOnTheMainPage() {
        Activity top = host.launch();
        assertTrue(top instanceof MainActivity);
        // The main page is the fragment added under TAG_MAIN, and the room number field being
        // shown tells that its layout is up.
        Fragment root = ((MainActivity) top).getSupportFragmentManager().findFragmentByTag(MainFragmentHelper.TAG_MAIN);
        assertTrue(root instanceof MainFragment);
        assertTrue(top.findViewById(R.id.room_no_input).isShown());
        assertTrue(EventBus.getDefault().isRegistered(BaseApp.getApplication()));
    }

    @Test
    public void signInOnTheLoginScreenLandsOnTheMainPageSignedIn() throws Exception {
        // The server is started and given the account before the app is launched, so the sign-in
        // below reaches it; the finally block stops it even when an assertion fails.
        NetServiceHost net = NetServiceHost.start();
        try {
            // The uid given here, 4242, is the one UserManager must report once sign-in has
            // completed.
            net.server.account("stub-openid-10001", 4242L);
            Activity main = host.launch();
            SocialTestActivity.startSocialTestActivity(main);
            // follow returns the activity started last, here the login screen opened over the main
            // one.
            final Activity login = host.follow();
            login.findViewById(R.id.login_qq).performClick();
            // Sign-in ends with the login screen finishing, which leaves MainActivity on top for
            // the next follow.
            assertTrue(AppHost.idleUntil(login::isFinishing, 20000));
            assertTrue(host.follow() instanceof MainActivity);
            assertTrue(ApolloManager.getInstance().isApolloLogined());
            assertTrue(AppHost.idleUntil(() -> UserManager.getUserId() == 4242L, 20000));
        } finally {
            net.stop();
        }
    }

    @Test
    public void tabsSwitchAndPagesOpenByTag() {
        MainActivity main = (MainActivity) host.launch();
        main.findViewById(R.id.tab_contact_button).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The contact tab is page 2 of the SocialPage that holds the content container.
        assertEquals(2, ((SocialPage) main.findViewById(R.id.content_container).getParent()).getCurrentIndex());

        main.findViewById(R.id.contacts_header_follows).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Opening a page adds a fragment under its tag; back removes it again, so the later lookup
        // returns null.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("follows") instanceof FollowListFragment);
        main.onBackPressed();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("follows"));

        main.findViewById(R.id.tab_main_button).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // clickText searches the whole window for the view whose text is the rank label and clicks
        // it.
        clickText(main.getWindow().getDecorView(), main.getString(R.string.app_main_rank));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Fragment rank = main.getSupportFragmentManager().findFragmentByTag("rank_list");
        assertTrue(rank instanceof RankListFragment);
        // The rank page must open with rank_type set to the CHARM_LIST ordinal.
        assertEquals(RankListFragment.LIST_RANK_TYPE.CHARM_LIST.ordinal(), rank.getArguments().getInt("rank_type"));
    }

    @Test
    public void logoutFinishesEveryScreenButTheMainOne() {
        Activity main = host.launch();
        SocialTestActivity.startSocialTestActivity(main);
        Activity login = host.follow();
        SocialUtil.doLogout();
        // The finishing runs in tasks posted to the main looper, so the looper is drained before
        // the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(login.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void leavingAndComingBackPostsBackgroundAndForeground() {
        host.launch();
        assertTrue(BaseApp.isApplicationForeground());
        // Stopping the top screen moves the app to the background, which stamps a nonzero
        // background time; restarting and resuming brings it back and resets the stamp to 0.
        host.top().pause().stop();
        assertFalse(BaseApp.isApplicationForeground());
        assertTrue(BaseApp.getAppBecomeBackgroundTime() != 0);
        host.top().restart().resume();
        assertTrue(BaseApp.isApplicationForeground());
        assertEquals(0, BaseApp.getAppBecomeBackgroundTime());
    }

    /** Signs in on the login screen with the QQ button and returns the main screen below it. */
    private MainActivity signInOnTheLoginScreen() {
        Activity main = host.launch();
        SocialTestActivity.startSocialTestActivity(main);
        final Activity login = host.follow();
        login.findViewById(R.id.login_qq).performClick();
        // The wait covers the server round-trip; if the login screen never finishes, the test
        // fails here rather than casting the wrong activity.
        assertTrue(AppHost.idleUntil(login::isFinishing, 20000));
        return (MainActivity) host.follow();
    }

    private static Fragment awaitFragment(MainActivity main, String tag) {
        // Waits until the fragment exists and has created its view, so callers can look into its
        // layout; the tag serves as the failure message. The second lookup cannot return null
        // because the assertion has passed.
        assertTrue(tag, AppHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null, 20000));
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aRefusedLoginTellsTheUserWithTheCode() throws Exception {
        NetServiceHost net = NetServiceHost.start();
        try {
            // The server refuses the login with this profile code; the code is turned into text by
            // string concatenation and must appear in the toast's text.
            int notInWhite = ProfileErrCode.kErrCodeProfileLoginUserNotInWhite.getValue();
            // The error code is sent with no response body.
            net.server.answer(CommandName.LOGIN.getValue(), notInWhite, "not in white", null);
            signInOnTheLoginScreen();
            assertTrue(AppHost.idleUntil(() -> ShadowToast.getLatestToast() != null && ((TextView) ShadowToast.getLatestToast()
                    .getView().findViewById(R.id.custom_toast_text)).getText().toString().contains("" + notInWhite), 20000));
            ImageView icon = ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_icon);
            // The toast must carry a visible icon with an image, and the user id stays at or below
            // 0 because sign-in never completed.
            assertTrue(icon.getVisibility() == View.VISIBLE && icon.getDrawable() != null);
            assertTrue(UserManager.getUserId() <= 0);
        } finally {
            net.stop();
        }
    }

    /** The tutorial dialog once it shows the given step. */
    private static View awaitTutorialStep(MainActivity main, int step) {
        String tag = GameTutorialDialog.class.getSimpleName();
        assertTrue("step " + step, AppHost.idleUntil(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
            // The width check waits for the dialog to be laid out, since the step-two tap is
            // placed from its measured size; the extra_step check keeps a dialog still showing an
            // earlier step from matching.
            return f != null && f.getView() != null && f.getView().getWidth() > 0 && f.getArguments().getInt("extra_step") == step;
        }, 20000));
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void aNewUserGetsTheTutorialWhichRunsTheNoviceGameAndGoesOnAfterIt() throws Exception {
        NetServiceHost net = NetServiceHost.start();
        try {
            MainActivity main = signInOnTheLoginScreen();
            // Step one's next button moves the dialog on to step two.
            awaitTutorialStep(main, GameTutorialDialog.STEP_ONE).findViewById(R.id.next_text).performClick();
            View focus = awaitTutorialStep(main, GameTutorialDialog.STEP_TWO).findViewById(R.id.focus_view);
            // A tap on the spotlit game list; Robolectric's network is mobile, so the data-cost hint follows.
            float x = focus.getWidth() / 2f;
            // y is the midpoint of two heights converted by ConstraintHelper; unscaled this would
            // be (153 + 273) / 2 = 213.
            float y = (ConstraintHelper.convertHeightForce(main, 153f) + ConstraintHelper.convertHeightForce(main, 273f)) / 2;
            // A down and an up at the same point make a tap on the spotlit area.
            focus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            focus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
            // Cancelling on the data-cost step still starts the novice game, which opens as round
            // 1 under TAG_GAME.
            awaitTutorialStep(main, GameTutorialDialog.STEP_4G).findViewById(R.id.cancel_text).performClick();
            Fragment game = awaitFragment(main, MainFragmentHelper.TAG_GAME);
            assertTrue(game instanceof GameFragment);
            assertEquals(1, game.getArguments().getInt("game_round"));

            // Leaving the first novice game leads on to the tutorial's rule step.
            main.onBackPressed();
            // clickText finds the quit dialog's button by its label; the assertion fails if no
            // such button is found or its click is not handled.
            assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
            awaitTutorialStep(main, GameTutorialDialog.STEP_THREE);
        } finally {
            net.stop();
        }
    }

    @Test
    public void theLoginRewardAndTheLoginNoticesShowAfterSignIn() throws Exception {
        NetServiceHost net = NetServiceHost.start();
        NoticeInfo notice = new NoticeInfo();
        notice.mNoticeId = "7";
        notice.mNoticeContent = "Maintenance at noon";
        // The notice is added before the try, so the finally block removes it on every path once
        // it is in place.
        WGPlatform.addNotice("1", notice);
        try {
            net.server.answer(CommandName.LOGIN.getValue(), new LoginRsp.Builder().uid(GameServerStub.FIRST_UID)
                    .cumulative_info(new CumulativeInfo.Builder().cumulative_days(2).first_login_today(1).build()).build());
            MainActivity main = signInOnTheLoginScreen();
            awaitFragment(main, "Notice_Login_0");
            View reward = awaitFragment(main, "cumulative").getView();
            // Day pictures (today's is day 2) and day 2's reward picture.
            for (int item : new int[] {R.id.item_1, R.id.item_2}) {
                assertNotNull(((ImageView) reward.findViewById(item).findViewById(R.id.day_image)).getDrawable());
            }
            // A positive intrinsic width shows that day 2's reward picture has real size, not an
            // empty drawable.
            assertTrue(((ImageView) reward.findViewById(R.id.item_2).findViewById(R.id.content_image)).getDrawable().getIntrinsicWidth() > 0);
            reward.findViewById(R.id.confirm_btn).performClick();
            Fragment confirm = awaitFragment(main, "cumulative_confirm");
            assertTrue(confirm instanceof CumulativeConfirmDialog);
            // The confirm dialog must show the same kind of sized picture.
            assertTrue(((ImageView) confirm.getView().findViewById(R.id.content_image)).getDrawable().getIntrinsicWidth() > 0);
            // Dialogs the framework restores after a rotation (no-argument constructor, no content) close.
            for (BaseDialogFragment restored : new BaseDialogFragment[] {
                    new CumulativeDialog(), new CumulativeConfirmDialog(), new NoticeApolloDialog()}) {
                // Every dialog reuses the tag restored; executePendingTransactions adds it at
                // once, and waiting until the tag is gone makes sure it closed itself before the
                // next one is shown.
                restored.show(main.getSupportFragmentManager(), "restored");
                main.getSupportFragmentManager().executePendingTransactions();
                assertTrue(restored.getClass().getSimpleName(), AppHost.idleUntil(
                        () -> main.getSupportFragmentManager().findFragmentByTag("restored") == null, 5000));
            }
        } finally {
            // The notice stand-in keeps its notices for the whole run.
            Field notices = WGPlatform.class.getDeclaredField("notices");
            notices.setAccessible(true);
            ((java.util.Map<?, ?>) notices.get(null)).remove("1");
            net.stop();
        }
    }

    @Test
    public void afterSignInTheMainPageHeaderShowsTheUser() throws Exception {
        NetServiceHost net = NetServiceHost.start();
        try {
            // The user-info answer names Alice at level 7 with every version set to 1; the header
            // must show the nick and the level as Lv 7.
            net.server.answer(CommandName.GET_USER_INFO.getValue(), new GetUserInfoRsp.Builder().user_info(new AllUserInfo.Builder()
                    .uid(GameServerStub.FIRST_UID)
                    .user_version(new UserVersion.Builder().base_version(1).extra_version(1).group_list_version(1).build())
                    .base_user_info(new BaseUserInfo.Builder().nick("Alice").user_level(7).build())
                    .extra_user_info(new ExtraUserInfo.Builder().build()).build()).build());
            MainActivity main = signInOnTheLoginScreen();
            // The header view may not be inflated yet, so its presence is checked before its text
            // is read.
            assertTrue(AppHost.idleUntil(() -> main.findViewById(R.id.nickName) != null
                    && "Alice".contentEquals(((TextView) main.findViewById(R.id.nickName)).getText())
                    && "Lv 7".contentEquals(((TextView) main.findViewById(R.id.levelTxt)).getText()), 20000));
        } finally {
            net.stop();
        }
    }

    /**
     * Depth-first search from view for a TextView, or a subclass such as a Button, whose text
     * equals the given text; it clicks the first match and returns the click's result. A match
     * whose click returns false lets the search go on among later siblings, so false overall means
     * no matching view handled a click.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

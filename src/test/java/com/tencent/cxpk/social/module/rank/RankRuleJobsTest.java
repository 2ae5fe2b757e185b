/*
 * Exercises the rank screens and rule pages inside a launched main activity, with a NetServiceHost
 * signed in first. Fragments are pushed through the main activity's fragment helper, and each test
 * polls with waitFor until views exist, rows are bound or requests reach the server. Seeded
 * GET_TOP_RANK answers must be set before the list opens, so they are in place when the request
 * goes out. Rule pages are checked by the BrowserActivity intents they start, and a novice-step
 * event is caught with a subscriber on the default EventBus.
 */
package com.tencent.cxpk.social.module.rank;

import static com.tencent.cxpk.social.core.network.NetServiceHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.cxpk.AppHost;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.rank.GetTopRankListRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.rank.RankInfo;
import com.tencent.cxpk.social.module.browser.BrowserActivity;
import com.tencent.cxpk.social.module.game.tutorial.NoviceFinishEvent;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.rule.RuleDetailActivity;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Rank lists, the win ranking's three pages, the rule menu and a rule page. */
@RunWith(AppRunner.class)
public class RankRuleJobsTest {
    /**
     * One app per test instance: launched in setUp and closed in tearDown before the host stops.
     */
    private final AppHost app = new AppHost();
    private NetServiceHost host;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        host = NetServiceHost.start();
        host.signIn();
        // Sign-in comes first, so the app launches already logged in.
        main = (MainActivity) app.launch();
    }

    @After
    public void tearDown() {
        app.close();
        host.stop();
        // The application's subscription on the process-wide bus would otherwise carry into later
        // tests.
        EventBus.getDefault().unregister(BaseApp.getApplication());
    }

    /**
     * Pushes the fragment through the main activity's helper and returns it only once its view
     * exists.
     */
    private Fragment show(Fragment fragment, String tag) {
        main.getFragmentManagerHelper().showFragment(fragment, tag, null, true, 0);
        waitFor(tag, () -> fragment.getView() != null);
        return fragment;
    }

    @Test
    public void winRankingHasThreePagesEachLoadingItsList() throws Exception {
        Fragment f = show(new RankWinListFragment(), "rank_win");
        ViewPager pager = f.getView().findViewById(R.id.rank_list_viewpager);
        waitFor("pages", () -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        // Each of the three pages requests its own list, so three GET_TOP_RANK requests must
        // arrive.
        for (int i = 0; i < 3; i++) {
            assertNotNull("page " + i + " loads", host.awaitRequest(CommandName.GET_TOP_RANK.getValue()));
        }
        f.getView().findViewById(R.id.rank_title_history).performClick();
        // The history title selects the last page, index 2, and marks itself selected.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(f.getView().findViewById(R.id.rank_title_history).isSelected());
    }

    @Test
    public void rankListShowsTheServersRowsAndMyRankApart() {
        List<RankInfo> rows = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            // Worked rows: uids 901 to 904 with ranks 1 to 4 and scores 99 down to 96; my own rank
            // is 50.
            rows.add(new RankInfo.Builder().uid(900L + i).rank_no(i).score(100 - i).build());
        }
        host.server.answer(CommandName.GET_TOP_RANK.getValue(), new GetTopRankListRsp.Builder()
                .rank_list(rows).self_rank(new RankInfo.Builder().uid(1L).rank_no(50).score(1).build()).build());
        Bundle args = new Bundle();
        // The rank type is passed as the enum's ordinal.
        args.putInt(RankListFragment.EXTRA_RANK_TYPE, RankListFragment.LIST_RANK_TYPE.WIN_LIST.ordinal());
        main.getFragmentManagerHelper().showFragment("rank_list", args);
        waitFor("rank list", () -> main.getSupportFragmentManager().findFragmentByTag("rank_list") != null
                && main.getSupportFragmentManager().findFragmentByTag("rank_list").getView() != null);
        ViewPager pager = main.getSupportFragmentManager().findFragmentByTag("rank_list").getView()
                .findViewById(R.id.rank_list_viewpager);
        waitFor("rows", () -> {
            // The pager's first child is the first page's container, and it may not exist yet,
            // hence the null check.
            RankListContainer page = pager.getChildCount() > 0 ? (RankListContainer) pager.getChildAt(0) : null;
            if (page == null) {
                return false;
            }
            ListView list = ((PullToRefreshListView) page.findViewById(R.id.rank_listview)).getRefreshableView();
            return list.getAdapter() != null
                    && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 4;
        });
        // From rank 4 on, and in my own rank (50), the rank is drawn with digit images.
        RankListContainer page = (RankListContainer) pager.getChildAt(0);
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.rank_listview)).getRefreshableView();
        // Builds the row at position 3, rank 4, the first rank drawn with digit images.
        ImageView fourth = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(3, null, list)
                .findViewById(R.id.rank_title_1);
        assertTrue(fourth.getVisibility() == View.VISIBLE && fourth.getDrawable() != null);
        View mine = page.findViewById(R.id.rank_myrank_container);
        // Rank 50 has two digits, so the wait is on the second digit image before the first is
        // checked.
        waitFor("my rank", () -> ((ImageView) mine.findViewById(R.id.rank_title_2)).getDrawable() != null);
        ImageView myFirst = mine.findViewById(R.id.rank_title_1);
        assertTrue(myFirst.getVisibility() == View.VISIBLE && myFirst.getDrawable() != null);
    }

    /** The main page's 排行榜 button. */
    private View rankButton() {
        ArrayList<View> found = new ArrayList<>();
        // Finds the button by its text in the whole window; exactly one match keeps the click
        // unambiguous.
        main.getWindow().getDecorView().findViewsWithText(found, main.getString(R.string.app_main_rank),
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void rankListOpensAgainAfterBack() {
        host.server.answer(CommandName.GET_TOP_RANK.getValue(), new GetTopRankListRsp.Builder()
                .rank_list(Collections.singletonList(new RankInfo.Builder().uid(901L).rank_no(1).score(9).build())).build());
        rankButton().performClick();
        waitFor("rank list", () -> main.getSupportFragmentManager().findFragmentByTag("rank_list") != null
                && main.getSupportFragmentManager().findFragmentByTag("rank_list").getView() != null);
        View first = main.getSupportFragmentManager().findFragmentByTag("rank_list").getView();
        main.onBackPressed();
        // The page slides out (300 ms) and leaves the window at the end of the slide.
        assertTrue("rank list detached", AppHost.idleUntil(() -> {
            AppHost.drawWindow(main);
            return !first.isAttachedToWindow();
        }, 20000));
        rankButton().performClick();
        waitFor("the list again", () -> {
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("rank_list");
            ViewPager pager = page != null && page.getView() != null
                    ? (ViewPager) page.getView().findViewById(R.id.rank_list_viewpager) : null;
            // The page must be shown again and have a bound first page, not only be found by tag.
            if (pager == null || pager.getChildCount() == 0 || !page.getView().isShown()) {
                return false;
            }
            ListView list = ((PullToRefreshListView) pager.getChildAt(0).findViewById(R.id.rank_listview)).getRefreshableView();
            return list.getAdapter() != null && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 1;
        });
    }

    @Test
    public void ruleMenuOpensTheRulePageInTheBrowser() {
        main.getFragmentManagerHelper().showFragment("rule_main", null);
        // The rule menu's views exist only after the fragment is shown, so the poll waits for the
        // ninth image.
        waitFor("rule menu", () -> main.findViewById(R.id.rule_img_9) != null);
        main.findViewById(R.id.rule_img_9).performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The ninth rule opens the browser at a URL ending in the rule's own route.
        assertTrue(browser.getStringExtra(BrowserActivity.KEY_URL).endsWith("#/Play/9"));
    }

    /** Keeps the novice step (EventBus calls public methods of public classes only). */
    public static class StepListener {
        /**
         * Written by the event callback and read by the test.
         */
        final AtomicInteger step = new AtomicInteger();

        public void onEvent(NoviceFinishEvent e) {
            step.set(e.currentStep);
        }
    }

    @Test
    public void tutorialRulePageEndsTheNoviceStepWhenClosed() {
        StepListener subscriber = new StepListener();
        // Held on its own, so the check reads the same counter the subscriber writes.
        final AtomicInteger step = subscriber.step;
        EventBus.getDefault().register(subscriber);
        try {
            RuleDetailActivity.launchSelf(main, RuleDetailActivity.TYPE_TUTORIAL);
            // launchSelf goes through startActivity, so the test builds the page itself from the
            // recorded intent.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ActivityController<RuleDetailActivity> rule = Robolectric.buildActivity(RuleDetailActivity.class, started).setup();
            // The rule page opens the browser for a result, which is answered with a cancel.
            ShadowActivity.IntentForResult browser = shadowOf(rule.get()).getNextStartedActivityForResult();
            assertEquals(BrowserActivity.class.getName(), browser.intent.getComponent().getClassName());
            shadowOf(rule.get()).receiveResult(browser.intent, Activity.RESULT_CANCELED, null);
            // Runs the main looper so the result handling finishes the page and posts the novice
            // event.
            ShadowLooper.idleMainLooper();
            assertTrue(rule.get().isFinishing());
            assertEquals(3, step.get());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}

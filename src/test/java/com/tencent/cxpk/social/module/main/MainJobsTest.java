package com.tencent.cxpk.social.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.tencent.cxpk.AppHost;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.BuildConfig;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.module.dexopt.DexOptActivity;
import com.tencent.cxpk.social.module.friends.follow.FollowListFragment;
import com.tencent.cxpk.social.module.rank.RankListFragment;
import com.tencent.cxpk.social.module.social.SocialPage;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.zennoren.apollo.ApolloManager;
import com.zennoren.lib.sharepreference.GlobalSharePreference;
import com.zennoren.lib.utils.EnvironmentUtil;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The jobs of the app start, run from the start as the user meets them. */
@RunWith(AppRunner.class)
public class MainJobsTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        SocialPage.resetCurrentIndex();
    }

    @After
    public void tearDown() {
        host.close();
        EventBus.getDefault().unregister(BaseApp.getApplication());
    }

    @Test
    public void firstLaunchOfVersionWaitsForDexOpt() {
        BaseApp app = BaseApp.getApplication();
        Intent dexOpt = shadowOf(app).getNextStartedActivity();
        assertEquals(DexOptActivity.class.getName(), dexOpt.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION, dexOpt.getFlags());
        assertFalse(new File(EnvironmentUtil.getUserDirectoryExternal(app)
                + DexOptActivity.DEX_OPT_STATUS_TEMP_FILE_PATH).exists());
        assertTrue(AppHost.idleUntil(() -> BuildConfig.VERSION_NAME.equals(
                GlobalSharePreference.getString(app, "LAST_MULTI_DEX_INSTALL_VERSION", "")), 5000));
    }

    @Test
    public void startOpensMainActivityOnTheMainPage() {
        Activity top = host.launch();
        assertTrue(top instanceof MainActivity);
        Fragment root = ((MainActivity) top).getSupportFragmentManager().findFragmentByTag(MainFragmentHelper.TAG_MAIN);
        assertTrue(root instanceof MainFragment);
        assertTrue(top.findViewById(R.id.room_no_input).isShown());
        assertTrue(EventBus.getDefault().isRegistered(BaseApp.getApplication()));
    }

    @Test
    public void signInOnTheLoginScreenLandsOnTheMainPageSignedIn() throws Exception {
        NetServiceHost net = NetServiceHost.start();
        try {
            net.server.account("stub-openid-10001", 4242L);
            Activity main = host.launch();
            SocialTestActivity.startSocialTestActivity(main);
            final Activity login = host.follow();
            login.findViewById(R.id.login_qq).performClick();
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
        assertEquals(2, ((SocialPage) main.findViewById(R.id.content_container).getParent()).getCurrentIndex());

        main.findViewById(R.id.contacts_header_follows).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("follows") instanceof FollowListFragment);
        main.onBackPressed();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("follows"));

        main.findViewById(R.id.tab_main_button).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.app_main_rank));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Fragment rank = main.getSupportFragmentManager().findFragmentByTag("rank_list");
        assertTrue(rank instanceof RankListFragment);
        assertEquals(RankListFragment.LIST_RANK_TYPE.CHARM_LIST.ordinal(), rank.getArguments().getInt("rank_type"));
    }

    @Test
    public void logoutFinishesEveryScreenButTheMainOne() {
        Activity main = host.launch();
        SocialTestActivity.startSocialTestActivity(main);
        Activity login = host.follow();
        SocialUtil.doLogout();
        ShadowLooper.idleMainLooper();
        assertTrue(login.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void leavingAndComingBackPostsBackgroundAndForeground() {
        host.launch();
        assertTrue(BaseApp.isApplicationForeground());
        host.top().pause().stop();
        assertFalse(BaseApp.isApplicationForeground());
        assertTrue(BaseApp.getAppBecomeBackgroundTime() != 0);
        host.top().restart().resume();
        assertTrue(BaseApp.isApplicationForeground());
        assertEquals(0, BaseApp.getAppBecomeBackgroundTime());
    }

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

package com.tencent.cxpk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tencent.cxpk.social.core.event.SocialPageSwitchEvent;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.main.SocialTestActivity;
import com.tencent.cxpk.social.module.social.SocialPage;
import com.tencent.cxpk.social.module.update.UpdateJobsTest;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.zennoren.apollo.ApolloJniUtil;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;

/**
 * The program's start: Robolectric creates BaseApp from the manifest, the game-server stand-in
 * runs on 127.0.0.1, the launcher SplashActivity opens MainActivity, the user signs in on the
 * login screen, and the screen is written to start.out (PNG and visible texts).
 *
 * Options (system properties):
 *   start.out       output folder (default target/start); start.name file name (default screen)
 *   start.answers   folder of answer/push files for the game-server stand-in (see NOTES.md)
 *   start.signin    "qq" (default), "wechat", or "none" to stay signed out
 *   start.tab       message | main | contact: the tab of the main screen
 *   start.fragment  a tag MainActivity opens (lbsuser, follows, fans, rank_list, rule_main, game)
 *   start.activity  an activity class name to open on top (extras: start.extra.NAME=value, a long: start.long.NAME=value)
 *   start.click     the id name of a view to click on the last screen
 *   start.wait      milliseconds to run the app before the capture (default 3000)
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Frames run as the clock moves (AppHost.idleUntil), so a view that animates without end
        // does not hold the main looper.
        ShadowChoreographer.setPaused(true);
        NetServiceHost net = NetServiceHost.start();
        String answers = System.getProperty("start.answers");
        if (answers != null) {
            net.server.loadAnswers(new File(answers));
        }
        // The update source holds the app's config assets, which the start's update check installs.
        UpdateJobsTest.stageResources();
        // The device has a location fix, as a phone with its GPS on does (nearby users, moments).
        AppHost.locate(22.54, 113.95);
        AppHost host = new AppHost();
        Activity top = host.launch();

        String signIn = System.getProperty("start.signin", "qq");
        if (!"none".equals(signIn) && !ApolloJniUtil.isTokenValidate()) {
            // The login screen, as the game side opens it when nobody is signed in.
            SocialTestActivity.startSocialTestActivity(top);
            top = host.follow();
            top.findViewById("wechat".equals(signIn) ? R.id.login_wechat : R.id.login_qq).performClick();
            final Activity login = top;
            AppHost.idleUntil(() -> login.isFinishing(), 20000);
            top = host.follow();
            AppHost.idleUntil(() -> UserManager.getUserId() > 0, 20000);
        }

        String tab = System.getProperty("start.tab");
        if (tab != null) {
            EventBus.getDefault().post(new SocialPageSwitchEvent(SocialPage.TAB.valueOf(tab.toUpperCase())));
        }
        String fragment = System.getProperty("start.fragment");
        if (fragment != null && top instanceof MainActivity) {
            ((MainActivity) top).getFragmentManagerHelper().showFragment(fragment, null);
        }
        String activity = System.getProperty("start.activity");
        if (activity != null) {
            Intent intent = new Intent().setClassName(top, activity);
            for (String key : System.getProperties().stringPropertyNames()) {
                if (key.startsWith("start.long.")) {
                    intent.putExtra(key.substring("start.long.".length()), Long.parseLong(System.getProperty(key)));
                } else if (key.startsWith("start.extra.")) {
                    intent.putExtra(key.substring("start.extra.".length()), System.getProperty(key));
                }
            }
            top.startActivity(intent);
            top = host.follow();
        }
        long wait = Long.getLong("start.wait", 3000);
        AppHost.idleUntil(() -> false, wait / 2);
        String click = System.getProperty("start.click");
        if (click != null) {
            int id = top.getResources().getIdentifier(click, "id", top.getPackageName());
            View view = top.findViewById(id);
            if (view == null) {
                throw new IllegalArgumentException("no view " + click + " on " + top.getClass().getName());
            }
            view.performClick();
            top = host.follow();
        }
        AppHost.idleUntil(() -> false, wait / 2);
        top = host.follow();

        File out = new File(System.getProperty("start.out", "target/start"));
        String name = System.getProperty("start.name", "screen");
        AppHost.capture(top, new File(out, name + ".png"), new File(out, name + ".txt"));
        System.out.println("start: " + top.getClass().getName() + " (user " + UserManager.getUserId() + ") -> "
                + new File(out, name + ".png").getAbsolutePath());
        host.close();
        net.stop();
    }
}

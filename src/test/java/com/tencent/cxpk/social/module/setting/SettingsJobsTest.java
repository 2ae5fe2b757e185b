/*
 * Checks the settings and system info screens with a signed-in network host. Logout must go
 * through a confirm dialog before the token is invalidated. The system info list must show the
 * versions, and the server switch must store the chosen server type. Each test builds its own
 * activity with Robolectric; the only shared setup is the network host, started and signed in
 * before each test and stopped after it.
 */
package com.tencent.cxpk.social.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.module.update.UpdateManager;
import com.tencent.zennoren.apollo.ApolloJniUtil;
import com.zennoren.lib.sharepreference.GlobalStaticSP;
import com.zennoren.lib.view.ActionSheetDialog;
import com.zennoren.lib.view.ApolloDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Settings, system info, logout and the server switch. */
@RunWith(AppRunner.class)
public class SettingsJobsTest {
    private NetServiceHost host;

    @Before
    public void setUp() throws Exception {
        host = NetServiceHost.start();
        host.signIn();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void logoutAsksFirstThenSignsOut() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Clicking logout only opens the confirm dialog, so the token stays valid until the
        // dialog's positive button is pressed and the looper is run.
        settings.findViewById(R.id.settings_list_logout).performClick();
        assertTrue(ApolloJniUtil.isTokenValidate());
        ((ApolloDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ApolloJniUtil.isTokenValidate());
    }

    @Test
    public void systemInfoShowsVersionsAndSwitchesTheServer() {
        SystemInfoActivity info = Robolectric.buildActivity(SystemInfoActivity.class).setup().get();
        ListView list = info.findViewById(R.id.listview);
        // Two rows are expected, and the second must hold the resource version.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(UpdateManager.getResourceVersion(), ((SystemInfoActivity.Item) list.getAdapter().getItem(1)).content);
        assertTrue(((TextView) info.findViewById(R.id.current_server_type)).getText().toString()
                .contains(UpdateManager.getCurResLoadSrcName()));

        info.findViewById(R.id.serverselect_button).performClick();
        ActionSheetDialog sheet = (ActionSheetDialog) ShadowDialog.getLatestDialog();
        // Finds the sheet entry by its visible text and clicks it; the assert fails if no matching
        // view had an ancestor with a click listener.
        assertTrue(clickText(sheet.getWindow().getDecorView(), "Daily"));
        ShadowLooper.idleMainLooper();
        // Picking that entry is expected to store "0" under server_url_type in the global
        // preferences.
        assertEquals("0", GlobalStaticSP.getString(RuntimeEnvironment.getApplication(), "server_url_type", ""));
    }

    /**
     * Depth-first search for a TextView whose text equals text. On a match it climbs the parent
     * chain to the nearest view with a click listener and returns that view's performClick result.
     * A false result lets the search go on to later siblings, and an empty tree gives false.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

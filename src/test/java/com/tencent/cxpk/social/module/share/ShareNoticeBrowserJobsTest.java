/*
 * Exercises notices, sharing and the in-app browser, with a SettingsActivity as the host screen.
 * The activity is built fresh in setUp after the network host signs in, and tearDown closes it
 * down in reverse order. Notice tests add NoticeInfo objects to the WGPlatform notice store and
 * count the dialogs NoticeUtil builds. Share tests read what reached the WXAPIFactory sent-request
 * list or a QQ listener. The browser test serves a page from a local HttpServer and passes its
 * title to the WebView callbacks by hand.
 */
package com.tencent.cxpk.social.module.share;

import static com.tencent.cxpk.social.core.network.NetServiceHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.sns.SnsShareAPI;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.browser.BrowserActivity;
import com.tencent.cxpk.social.module.browser.common.PluginManager;
import com.tencent.cxpk.social.module.notice.NoticeApolloDialog;
import com.tencent.cxpk.social.module.notice.NoticeUtil;
import com.tencent.cxpk.social.module.setting.SettingsActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.notice.NoticeInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

/** A notice from MSDK notice data, sharing to WeChat and QQ, and a web page in the browser. */
@RunWith(AppRunner.class)
public class ShareNoticeBrowserJobsTest {
    private NetServiceHost host;
    /**
     * Serves as the Activity context for dialogs and fragments in every test.
     */
    private ActivityController<SettingsActivity> screen;

    @Before
    public void setUp() throws Exception {
        host = NetServiceHost.start();
        host.signIn();
        screen = Robolectric.buildActivity(SettingsActivity.class).setup();
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        host.stop();
    }

    /**
     * Builds a notice with the given id and title and with content derived from the id; for
     * example, id "12" gives "content 12".
     */
    private static NoticeInfo notice(String id, String title) {
        NoticeInfo n = new NoticeInfo();
        n.mNoticeId = id;
        n.mNoticeTitle = title;
        n.mNoticeContent = "content " + id;
        return n;
    }

    @Test
    public void noticeAfterLoginShowsOnceForTheSameIds() {
        // Loads user 777's info and waits for a positive uid before any notice is added.
        UserManager.getAllUserInfoLastest(777L);
        waitFor("uid from login", () -> UserManager.getUserId() > 0);
        WGPlatform.addNotice("2", notice("12", "Maintenance"));
        // With one notice added under key "2", processing for 2 yields one dialog.
        ArrayList<BaseDialogFragment> dialogs = NoticeUtil.procNotice(screen.get(), 2);
        assertEquals(1, dialogs.size());
        dialogs.get(0).show(screen.get().getSupportFragmentManager(), "notice");
        ShadowLooper.idleMainLooper();
        // Showing the dialog and running the looper must bind the notice title to the dialog's
        // title view.
        assertEquals("Maintenance", ((NoticeApolloDialog) dialogs.get(0)).titleTextView.getText().toString());
        // Processing again with the same ids yields no dialogs.
        assertEquals(0, NoticeUtil.procNotice(screen.get(), 2).size());
        WGPlatform.addNotice("2", notice("15", "Event"));
        // Adding notice 15 brings back two dialogs, so a new id makes the whole set show again,
        // the old notice included.
        assertEquals(2, NoticeUtil.procNotice(screen.get(), 2).size());
    }

    @Test
    public void shareDialogSendsALinkToWeChatAndQQReportsBack() {
        // The sent-request list is read through a static accessor, so counts and indexes are taken
        // relative to its size before the share.
        int before = WXAPIFactory.getSentRequests().size();
        // Holds the share type reported to the listener; an AtomicReference is used because the
        // anonymous listener can only capture effectively final locals.
        AtomicReference<Integer> clicked = new AtomicReference<>();
        ShareDialog dialog = new ShareDialog(screen.get());
        dialog.setShareData("title", "summary", "http://127.0.0.1/page", null);
        dialog.setShareListener(new ShareDialog.ShareListener() {
            @Override
            public void onShareCLick(int shareType) {
                clicked.set(shareType);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
        // Tapping the WeChat area must report SHARE_TYPE_WEIXIN to the listener and send exactly
        // one request, addressed to the session scene.
        dialog.findViewById(R.id.share_wechat_area).performClick();
        assertEquals(Integer.valueOf(ShareDialog.SHARE_TYPE_WEIXIN), clicked.get());
        assertEquals(before + 1, WXAPIFactory.getSentRequests().size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.getSentRequests().get(before);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);

        AtomicReference<Object> qq = new AtomicReference<>();
        SnsShareAPI.getInstance().shareToQQFriends(screen.get(), "title", "summary", "http://127.0.0.1/page",
                ShareDialog.thumbIconUrl, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        qq.set(o);
                    }

                    @Override
                    public void onError(UiError uiError) {
                        qq.set(uiError);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        ShadowLooper.idleMainLooper();
        // The QQ listener must have received a completion; if it got a UiError or nothing, the
        // assert message shows what arrived.
        assertTrue(String.valueOf(qq.get()), qq.get() != null && !(qq.get() instanceof UiError));
    }

    @Test
    public void browserLoadsAPageServedLocallyAndShowsItsTitle() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL; a
        // backlog of 0 takes the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rule", exchange -> {
            // The content length is the byte count of the UTF-8 body, not its character count.
            byte[] body = "<html><head><title>Rule page</title></head><body>rules</body></html>".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/rule";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                    .putExtra(BrowserActivity.KEY_URL, url);
            ActivityController<BrowserActivity> browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup();
            // The layout's webview is a wrapper, and its first child is taken as the platform
            // WebView that Robolectric shadows.
            com.tencent.smtt.sdk.WebView x5 = browser.get().findViewById(R.id.webview);
            WebView web = (WebView) x5.getChildAt(0);
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
            // Robolectric's WebView does not fetch: the page is fetched here and its title handed to
            // the page callbacks, as the engine would.
            String html;
            // The \A delimiter makes Scanner return the whole stream as one token.
            try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                html = s.next();
            }
            // Slices the text between the title tags; the + 7 skips the length of "<title>", which
            // gives "Rule page".
            String title = html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
            shadowOf(web).getWebChromeClient().onReceivedTitle(web, title);
            assertEquals("Rule page", ((TextView) browser.get().getTitleBar().findViewById(R.id.tv_title)).getText().toString());
            // A plugin's finish command closes the page.
            PluginManager.getInstance().finish();
            // Calling finish on the plugin manager must reach the open browser activity and start
            // it finishing.
            assertTrue(browser.get().isFinishing());
            browser.pause().stop().destroy();
        } finally {
            // Stopping with a delay of 0 inside finally frees the port even when an assertion
            // above fails.
            server.stop(0);
        }
    }

    @Test
    public void shareDialogAddsParamsToALinkThatHasAQuery() throws Exception {
        int before = WXAPIFactory.getSentRequests().size();
        ShareDialog dialog = new ShareDialog(screen.get());
        // The link already has a query, so the extra param is appended after "&": "?a=1" becomes
        // "?a=1&b=2&", with a trailing "&".
        dialog.setShareData("title", "summary", "http://127.0.0.1/page?a=1", new JSONObject().put("b", "2"));
        dialog.show();
        dialog.findViewById(R.id.share_wechat_area).performClick();
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.getSentRequests().get(before);
        assertEquals("http://127.0.0.1/page?a=1&b=2&", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }
}

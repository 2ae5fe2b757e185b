/*
 * Exercises the app's network path against GameServerStub on 127.0.0.1. Each test opens a
 * foreground SocialTestActivity, starts NetServiceHost and signs in. It then sends GetUserInfo
 * through ProfileProtocolUtil and checks what the server received or what came back. The cases are
 * login on connect, loaded answers, the error for a command with no answer, logging in again after
 * a dropped connection or a need-reconnect code, and the kick-out push. waitFor and awaitRequest
 * run the main looper while they poll, so callbacks posted there get delivered.
 */
package com.tencent.cxpk.social.core.network;

import static com.tencent.cxpk.social.core.network.NetServiceHost.waitFor;
import static org.junit.Assert.assertEquals;

import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.social.core.event.user.KickOfflineEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.base.ReqPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.GetUserInfoRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.push.OnlinePushMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.push.PushCmd;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.profile.GetUserInfoRequest;
import com.tencent.cxpk.social.core.protocol.request.util.ProfileProtocolUtil;
import com.tencent.cxpk.social.module.main.SocialTestActivity;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.zennoren.apollo.ApolloJniUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import de.greenrobot.event.EventBus;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** The network jobs, through the app's own code, with the game-server stand-in on 127.0.0.1. */
@RunWith(AppRunner.class)
public class NetJobsTest {
    /**
     * The numeric command ids that awaitRequest matches and that key the server's loaded answers.
     */
    private static final int LOGIN = CommandName.LOGIN.getValue();
    private static final int GET_USER_INFO = CommandName.GET_USER_INFO.getValue();
    private NetServiceHost host;
    private ActivityController<SocialTestActivity> screen;

    @Before
    public void setUp() throws Exception {
        // A screen of the app in the foreground, as when the user is in the app.
        screen = Robolectric.buildActivity(SocialTestActivity.class).setup();
        // start resets the app's static state, starts the server and binds NetService. signIn then
        // waits for the platform login.
        host = NetServiceHost.start();
        host.signIn();
    }

    @After
    public void tearDown() {
        // The host is stopped first: it destroys the socket and the service, then sleeps 1.5 s so
        // retries die out before the screen is torn down.
        host.stop();
        screen.pause().stop().destroy();
    }

    /**
     * Sends one GetUserInfo for the current uid and returns at once. The reference stays null
     * until a callback runs, then holds the ResponseInfo on success or the Integer error code on
     * failure.
     */
    private AtomicReference<Object> getUserInfo() {
        final AtomicReference<Object> result = new AtomicReference<>();
        ProfileProtocolUtil.getUserInfo(UserManager.getUserId(), 0, 0, 0, 0,
                new IResultListener<GetUserInfoRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(GetUserInfoRequest.ResponseInfo data) {
                        result.set(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        result.set(code);
                    }
                });
        return result;
    }

    @Test
    public void signInConnectsThroughDirectoryAndGatewayAndLogsIn() {
        // Maps the platform account to uid 777. The LOGIN request must carry uid 0, and afterwards
        // UserManager must hold 777 from the server's reply.
        host.server.account("stub-openid-10001", 777L);
        // The request only serves to make the app connect. Its own result is not checked.
        getUserInfo();
        ReqPackage login = host.awaitRequest(LOGIN);
        assertEquals(0L, login.req_header.uid);
        waitFor("uid from login", () -> UserManager.getUserId() == 777L);
    }

    @Test
    public void requestGetsTheAnswerLoadedForItsCommand() {
        // credit_score 88 set in the loaded answer must come back as info.response.credit_score.
        host.server.answer(GET_USER_INFO, new GetUserInfoRsp.Builder().credit_score(88).build());
        AtomicReference<Object> result = getUserInfo();
        waitFor("answer", () -> result.get() != null);
        GetUserInfoRequest.ResponseInfo info = (GetUserInfoRequest.ResponseInfo) result.get();
        assertEquals(88, info.response.credit_score);
    }

    @Test
    public void commandWithoutAnswerFailsWithServerCode() {
        // With no answer loaded, onError stores kErrCodeUnsupportedCmd, and the int compares equal
        // to that boxed Integer.
        AtomicReference<Object> result = getUserInfo();
        waitFor("error", () -> result.get() != null);
        assertEquals(CommonErrCode.kErrCodeUnsupportedCmd.getValue(), result.get());
    }

    @Test
    public void reconnectsAndLogsInAgainAfterServerDropsConnection() {
        getUserInfo();
        host.awaitRequest(LOGIN);
        host.awaitRequest(GET_USER_INFO);
        // The first LOGIN and GET_USER_INFO were already taken from the server above, so the LOGIN
        // awaited next can only come from a new connection.
        host.server.dropConnections();
        host.awaitRequest(LOGIN);
    }

    @Test
    public void needReconnectErrorMakesTheAppLogInAgain() {
        // Replies to GET_USER_INFO with the need-reconnect code, an empty message and no body. The
        // second LOGIN awaited below is the app logging in again.
        host.server.answer(GET_USER_INFO, CommonErrCode.kErrCodeNeedReconnect.getValue(), "", null);
        getUserInfo();
        host.awaitRequest(LOGIN);
        host.awaitRequest(GET_USER_INFO);
        host.awaitRequest(LOGIN);
    }

    /** Counts KickOfflineEvent (EventBus calls public methods of public classes only). */
    public static class KickCounter {
        /**
         * waitFor compares this with 1, so a second event would keep it polling until the 20 s
         * timeout.
         */
        final AtomicInteger kicks = new AtomicInteger();

        public void onEvent(KickOfflineEvent event) {
            kicks.incrementAndGet();
        }
    }

    @Test
    public void kickOutPushLogsTheAccountOut() {
        KickCounter counter = new KickCounter();
        EventBus.getDefault().register(counter);
        try {
            getUserInfo();
            // Waiting for the request first means the server has a logged-in connection to push
            // on.
            host.awaitRequest(GET_USER_INFO);
            // An ONLINE_PUSH whose push_cmd is kKickOut, after which the test expects exactly one
            // KickOfflineEvent.
            host.server.push(CommandName.ONLINE_PUSH.getValue(),
                    new OnlinePushMsgInfo.Builder().push_cmd(PushCmd.kKickOut.getValue()).build());
            waitFor("kick event", () -> counter.kicks.get() == 1);
            // the notice on the current screen logs out when closed (with no screen, at once)
            waitFor("notice", () -> ShadowDialog.getLatestDialog() != null || !ApolloJniUtil.isTokenValidate());
            // If the notice dialog is showing, dismissing it leads to the logout. Otherwise the
            // token is already invalid and the last wait passes at once.
            if (ShadowDialog.getLatestDialog() != null) {
                ShadowDialog.getLatestDialog().dismiss();
            }
            waitFor("logout", () -> !ApolloJniUtil.isTokenValidate());
        } finally {
            // Unregistering in finally stops the counter from seeing events from later tests.
            EventBus.getDefault().unregister(counter);
        }
    }
}

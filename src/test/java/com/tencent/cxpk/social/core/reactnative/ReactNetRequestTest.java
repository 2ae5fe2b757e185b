/*
 * Drives the React Native bridge modules the way JavaScript would, through the ReactJsSideExample
 * harness. The game-server host answers each call, and each test checks both the bytes that reach
 * the host and the value the promise resolves with. Every test runs against a set-up
 * SocialTestActivity and a started, signed-in NetServiceHost. Each call passes a JsPromise as its
 * last argument and blocks until that promise settles. Answers are registered on the host before
 * the call is made, and the host is stopped after every test.
 */
package com.tencent.cxpk.social.core.reactnative;

import static com.tencent.cxpk.social.core.network.NetServiceHost.waitFor;
import static com.tencent.cxpk.social.core.reactnative.ReactJsSideExample.asMap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.Base64;

import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommonErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.GetUserInfoRsp;
import com.tencent.cxpk.social.core.reactnative.ReactJsSideExample.JsPromise;
import com.tencent.cxpk.social.module.main.SocialTestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Requests that JavaScript sends through the modules, answered by the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReactNetRequestTest {
    // A command the app sends only when asked to, so the request taken from the server is this one.
    private static final int PLUGIN_CMD = CommandName.REPORT_LBS_USER.getValue();
    private NetServiceHost host;
    private ReactJsSideExample js;

    @Before
    public void setUp() throws Exception {
        Robolectric.buildActivity(SocialTestActivity.class).setup();
        host = NetServiceHost.start();
        host.signIn();
        js = new ReactJsSideExample();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Copies the arguments into an array one slot longer and puts the promise in the last slot, so
     * ("sendRequest", cmd, body) reaches the module as (cmd, body, promise). It then blocks in
     * waitFor, labelled with the method name, until the promise is settled.
     */
    private JsPromise send(String module, String method, Object... args) {
        JsPromise promise = new JsPromise();
        Object[] withPromise = java.util.Arrays.copyOf(args, args.length + 1);
        withPromise[args.length] = promise;
        js.call(module, method, withPromise);
        waitFor(method, () -> promise.settled);
        return promise;
    }

    @Test
    public void sendRequestCarriesTheBytesJavaScriptBuiltAndAnswersInBase64() throws Exception {
        GetUserInfoRsp rsp = new GetUserInfoRsp.Builder().credit_score(88).build();
        // Registered before the send, so the host already holds this answer when the bridge's
        // request arrives.
        host.server.answer(PLUGIN_CMD, rsp);
        // Arbitrary request bytes: JavaScript sends them Base64-encoded, and the host must receive
        // exactly these bytes back.
        byte[] request = {8, 42};
        JsPromise answer = send("NetworkBridge", "sendRequest", PLUGIN_CMD, Base64.encodeToString(request, Base64.NO_WRAP));
        // The resolved value is a map whose base64Response holds the server answer's bytes,
        // encoded with NO_WRAP so there are no line breaks to compare.
        assertEquals(Base64.encodeToString(rsp.toByteArray(), Base64.NO_WRAP), asMap(answer.value).getString("base64Response"));
        assertArrayEquals(request, host.server.takeRequest(PLUGIN_CMD, 20000).body.toByteArray());
    }

    @Test
    public void sendRequestResolvesTheServerErrorAsAnErrorMap() {
        // No answer is registered for the command here, so the value is expected to carry
        // kErrCodeUnsupportedCmd under error.code. The error comes back in the resolved value, not
        // as a rejection.
        JsPromise answer = send("NetworkBridge", "sendRequest", PLUGIN_CMD, "");
        assertEquals(CommonErrCode.kErrCodeUnsupportedCmd.getValue(), asMap(answer.value).getMap("error").getInt("code"));
    }

    @Test
    public void reportUserSendsTheReportAndPassesTheServerAnswerOn() throws Exception {
        // Answers REPORT_USER with error code 7, the message "too many" and a null body. The same
        // code 7 must then reach JavaScript under error.code.
        host.server.answer(CommandName.REPORT_USER.getValue(), 7, "too many", null);
        JsPromise answer = send("ReportBridge", "reportUser", "10002", 1, "spam");
        // Waits up to 20000 ms for the report to reach the host before the answer is checked.
        assertNotNull(host.server.takeRequest(CommandName.REPORT_USER.getValue(), 20000));
        assertEquals(7, asMap(answer.value).getMap("error").getInt("code"));
    }
}

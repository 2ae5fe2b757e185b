/*
 * Checks rules shared by the React Native modules, using ReactJsSideExample as the JavaScript
 * side. Each module of ApolloReactPackage must be found under its own name, and a registered view
 * manager must render. The ReactUtils readers must fall back when a key is missing or mistyped,
 * and readable maps must convert to JSON and back. A request that native code sends to JavaScript
 * must be answered once through its unique key, with an error taking precedence over a response. A
 * map must convert into Properties for task monitoring.
 */
package com.tencent.cxpk.social.core.reactnative;

import static com.tencent.cxpk.social.core.reactnative.ReactJsSideExample.asMap;
import static com.tencent.cxpk.social.core.reactnative.ReactJsSideExample.map;
import static com.tencent.cxpk.social.core.reactnative.ReactJsSideExample.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.reactnative.module.ReactNetRequestModule;
import com.tencent.cxpk.social.core.reactnative.module.common.ReactTaskMonitorBridge;
import com.tencent.cxpk.social.core.reactnative.packages.ApolloReactPackage;
import com.tencent.cxpk.social.core.reactnative.utils.ReactManager;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.tencent.cxpk.social.core.tools.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/** The rules the modules rest on: registration, reading JavaScript values, conversions, replies. */
@RunWith(RobolectricTestRunner.class)
public class ReactBridgeRulesTest {

    @Test
    public void everyPackageModuleIsReachableByItsNameAndItsImageViewRenders() {
        ReactJsSideExample js = new ReactJsSideExample();
        // A second set of modules is built only to learn their names and classes; classes are
        // compared because these instances differ from the bridge's.
        for (NativeModule module : new ApolloReactPackage().createNativeModules(new ReactApplicationContext(RuntimeEnvironment.getApplication()))) {
            assertSame(module.getClass(), js.bridge.getNativeModule(module.getName()).getClass());
        }
        // a registered view manager renders by its name: a drawable of the app is shown at once
        ReactRootView host = new ReactRootView(RuntimeEnvironment.getApplication());
        // Starting the application on the root view makes AppRegistry record its root tag, which
        // rootTag reads back.
        host.startReactApplication(ReactManager.getReactInstanceManager(), "pages/x");
        js.render(js.rootTag("pages/x"), 2, "GWNImageView", map("src", "top2_bg"));
        // The view created with tag 2 is the root view's first child.
        assertNotNull(((ImageView) host.getChildAt(0)).getDrawable());
    }

    @Test
    public void readersFallBackWhenAKeyIsMissingOrOfAnotherType() {
        ReadableMap info = map("n", 5, "s", "x");
        // A missing key with no default given yields -1.
        assertEquals(-1, ReactUtils.getIntFromReadableMap(info, "missing"));
        // A key of another type yields the given default: "s" holds a string, so 9 comes back.
        assertEquals(9, ReactUtils.getIntFromReadableMap(info, "s", 9));
        // Reading a number as a string gives the empty string rather than failing.
        assertEquals("", ReactUtils.getStringFromReadableMap(info, "n"));
        assertNull(ReactUtils.getMapFromReadableMap(null, "n"));
        assertEquals(ReadableType.Null, ReactUtils.getTypeFromReadableMap(info, "missing"));
        // With a null message, the error map holds no message key at all.
        assertFalse(ReactUtils.getSimpleErrorMap(3, null).getMap("error").hasKey("message"));
    }

    @Test
    public void javaScriptValuesBecomeJsonAndBackKeepingWholeNumbersWhole() throws Exception {
        JSONObject json = Utils.readableMap2JsonObject(map("uid", 42, "rate", 0.5, "inner", map("ok", true)));
        // map stores every number as a double, yet 42 comes out without a fraction while 0.5 keeps
        // its fraction. Keys come out in insertion order.
        assertEquals("{\"uid\":42,\"rate\":0.5,\"inner\":{\"ok\":true}}", json.toString());
        // A mixed array stays an array that keeps each element's own type. 12345678901 lies beyond
        // the int range and is read back as a double.
        ReadableMap back = Utils.json2WritableMap(new JSONObject("{\"ids\":[1,\"a\"],\"big\":12345678901}"));
        assertEquals(ReadableType.Array, back.getType("ids"));
        assertEquals("a", back.getArray("ids").getString(1));
        assertEquals(12345678901.0, back.getDouble("big"), 0);
    }

    @Test
    public void javaScriptAnswersANativeRequestOnceWithItsErrorBeforeItsResponse() {
        ReactJsSideExample js = new ReactJsSideExample();
        final List<Object> results = new ArrayList<>();
        IResultListener<ReadableMap> listener = new IResultListener<ReadableMap>() {
            @Override
            public void onSuccess(ReadableMap data) {
                results.add(data.getString("name"));
            }

            @Override
            public void onError(int code, String message) {
                results.add(code);
            }
        };
        // Two requests are sent in turn, and each goes to JavaScript as an event with its own
        // uniqueKey.
        ReactNetRequestModule.getGroupInfoList(Arrays.asList(7L), listener);
        ReactNetRequestModule.getGroupInfoList(Arrays.asList(8L), listener);
        List<Object> asked = js.events(ReactNetRequestModule.kGWNRequestRnService);
        // The Long group id reaches JavaScript as the string "7".
        assertEquals("7", asMap(asked.get(0)).getMap("req").getArray("group_ids").getString(0));
        String first = asMap(asked.get(0)).getString("uniqueKey");
        String second = asMap(asked.get(1)).getString("uniqueKey");
        // This reply carries both an error and a response; only onError runs, with code 5.
        js.await("NetworkBridge", "requestFinish", first, map("error", map("code", 5, "message", "no"), "response", map("name", "g7")));
        js.await("NetworkBridge", "requestFinish", second, map("response", map("name", "g8")));
        // A second reply for the same key is ignored, so "again" never reaches the listener.
        js.await("NetworkBridge", "requestFinish", second, map("response", map("name", "again")));
        // Runs the callbacks posted to the app's threads before the results are read.
        settle();
        assertEquals(Arrays.<Object>asList(5, "g8"), results);
    }

    @Test
    public void taskMonitorKeepsOnlyValuesWithText() {
        Properties properties = ReactTaskMonitorBridge.convertReactMapToProperties(
                map("page", "group", "empty", "", "count", 3, "flag", true));
        assertEquals("group", properties.getProperty("page"));
        assertEquals("3", properties.getProperty("count"));
        assertEquals("true", properties.getProperty("flag"));
        assertTrue(!properties.containsKey("empty"));
    }
}

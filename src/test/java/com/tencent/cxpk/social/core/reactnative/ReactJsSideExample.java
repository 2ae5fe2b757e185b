package com.tencent.cxpk.social.core.reactnative;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.core.reactnative.utils.ReactManager;
import com.tencent.cxpk.social.core.reactnative.utils.ReactRootViewManager;
import com.zennoren.lib.thread.HandlerFactory;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Does the part of the JavaScript side (the app's JavaScript bundle is not part of this build):
 * starts the app's shared React instance the way the app does (ReactManager, which hands
 * MainReactPackage and ApolloReactPackage to React Native), then, as JavaScript would, calls the
 * package's modules by their registered names (NativeModules.Name.method(...)), creates views
 * under a root view through the UIManager, and reads the calls native code sent to JavaScript
 * (events, AppRegistry.runApplication).
 */
public class ReactJsSideExample {
    /** What a JavaScript promise settles with. */
    public static class JsPromise implements Promise {
        public boolean settled;
        public Object value;
        public String rejectCode;

        @Override
        public void resolve(Object value) {
            this.value = value;
            settled = true;
        }

        @Override
        public void reject(String code, String message) {
            rejectCode = code;
            settled = true;
        }
    }

    /** A JavaScript function handed to native code; keeps each call's arguments. */
    public static class JsCallback implements Callback {
        public final List<Object[]> calls = new ArrayList<>();

        @Override
        public void invoke(Object... args) {
            calls.add(args);
        }
    }

    public final CatalystInstance bridge;

    /** A fresh React instance for this run of the app (the app keeps one per process). */
    public ReactJsSideExample() {
        try {
            for (Object[] f : new Object[][]{{ReactManager.class, "mReactInstanceManager"},
                    {ReactManager.class, "nativeViewHierarchyManager"}, {ReactRootViewManager.class, "instance"}}) {
                Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        bridge = ReactManager.getReactContext().getCatalystInstance();
    }

    /** NativeModules.module.method(args...). */
    public Object call(String module, String method, Object... args) {
        return bridge.callNativeMethod(module, method, args);
    }

    /** await NativeModules.module.method(args..., promise): the value it settles with. */
    public Object await(String module, String method, Object... args) {
        JsPromise promise = new JsPromise();
        Object[] withPromise = Arrays.copyOf(args, args.length + 1);
        withPromise[args.length] = promise;
        call(module, method, withPromise);
        for (int i = 0; i < 20 && !promise.settled; i++) {
            settle();
        }
        return promise.value;
    }

    /** Lets the app's main and worker threads run what was posted to them. */
    public static void settle() {
        for (String thread : new String[]{HandlerFactory.THREAD_DB, HandlerFactory.THREAD_DOWNLOAD}) {
            shadowOf(HandlerFactory.getHandler(thread).getLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The calls made to JavaScript module methods of this name, oldest first. */
    public List<CatalystInstance.JSCall> sent(String method) {
        List<CatalystInstance.JSCall> calls = new ArrayList<>();
        for (CatalystInstance.JSCall call : bridge.getJSCalls()) {
            if (call.method.equals(method)) {
                calls.add(call);
            }
        }
        return calls;
    }

    /** The payloads of the device events of this name that native code sent. */
    public List<Object> events(String eventName) {
        List<Object> payloads = new ArrayList<>();
        for (CatalystInstance.JSCall call : sent("emit")) {
            if (eventName.equals(call.args[0])) {
                payloads.add(call.args[1]);
            }
        }
        return payloads;
    }

    /** The parameters AppRegistry was last given to run this application with (rootTag, initialProps). */
    public ReadableMap appParams(String moduleName) {
        ReadableMap params = null;
        for (CatalystInstance.JSCall run : sent("runApplication")) {
            if (moduleName.equals(run.args[0])) {
                params = (ReadableMap) run.args[1];
            }
        }
        return params;
    }

    /** The root tag of the view this application last ran in. */
    public int rootTag(String moduleName) {
        return appParams(moduleName).getInt("rootTag");
    }

    /** Renders a component of this view manager name as the root view's child, with tag viewTag. */
    public void render(int rootTag, int viewTag, String className, WritableMap props) {
        call("RKUIManager", "createView", viewTag, className, rootTag, props);
        call("RKUIManager", "setChildren", rootTag, array(viewTag));
    }

    /** A JavaScript object from key, value pairs. */
    public static WritableMap map(Object... keyValues) {
        WritableMap map = Arguments.createMap();
        for (int i = 0; i < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object value = keyValues[i + 1];
            if (value instanceof String) map.putString(key, (String) value);
            else if (value instanceof Boolean) map.putBoolean(key, (Boolean) value);
            else if (value instanceof Number) map.putDouble(key, ((Number) value).doubleValue());
            else if (value instanceof WritableMap) map.putMap(key, (WritableMap) value);
            else if (value instanceof WritableArray) map.putArray(key, (WritableArray) value);
            else map.putNull(key);
        }
        return map;
    }

    /** A JavaScript array. */
    public static WritableArray array(Object... values) {
        WritableArray array = Arguments.createArray();
        for (Object value : values) {
            if (value instanceof String) array.pushString((String) value);
            else if (value instanceof Number) array.pushDouble(((Number) value).doubleValue());
            else if (value instanceof WritableMap) array.pushMap((WritableMap) value);
            else array.pushNull();
        }
        return array;
    }

    public static ReadableMap asMap(Object value) {
        return (ReadableMap) value;
    }

    public static ReadableArray asArray(Object value) {
        return (ReadableArray) value;
    }
}

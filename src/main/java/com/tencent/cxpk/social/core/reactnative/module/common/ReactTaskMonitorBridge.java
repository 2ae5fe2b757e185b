/*
 * Lets React Native JavaScript time named tasks through ReportUtil under the module name
 * TaskMonitorBridge. startTask and endTask read name and customId from the same map keys, so a
 * matching pair of calls passes the same identifiers to ReportUtil. A public static helper
 * converts a ReadableMap into java.util.Properties with string values. Nothing in this class calls
 * that helper.
 */
package com.tencent.cxpk.social.core.reactnative.module.common;

import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.tencent.cxpk.social.core.report.custom.ReportUtil;

import java.util.Properties;

public class ReactTaskMonitorBridge extends ReactContextBaseJavaModule {

    public ReactTaskMonitorBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void startTask(ReadableMap monitorInfo, Promise promise) {
        String name = ReactUtils.getStringFromReadableMap(monitorInfo, "name");
        // timeLimit is in seconds and is converted to milliseconds, so 30 becomes 30000. Zero or a
        // negative value selects the overload without a limit. The product is computed in int, so
        // it is exact only up to 2147483 seconds.
        int timeLimit = ReactUtils.getIntFromReadableMap(monitorInfo, "timeLimit");
        String customId = ReactUtils.getStringFromReadableMap(monitorInfo, "customId");

        if (timeLimit > 0) {
            ReportUtil.startTask(name, customId, timeLimit * 1000);
        } else {
            ReportUtil.startTask(name, customId);
        }

        WritableMap resultMap = Arguments.createMap();
        promise.resolve(resultMap);
    }

    @ReactMethod
    public void endTask(ReadableMap monitorInfo, Promise promise) {
        String name = ReactUtils.getStringFromReadableMap(monitorInfo, "name");
        // errorCode is read with 0 given as the fallback value. The code then goes to endTask
        // together with the same name and customId keys that startTask reads.
        int code = ReactUtils.getIntFromReadableMap(monitorInfo, "errorCode", 0);
        String customId = ReactUtils.getStringFromReadableMap(monitorInfo, "customId");

        ReportUtil.endTask(name, customId, code);

        WritableMap resultMap = Arguments.createMap();
        promise.resolve(resultMap);
    }

    @ReactMethod
    public void userAction(String eventCode, ReadableMap extMap, Promise promise) {
        promise.resolve("");
    }

    @Override
    public String getName() {
        return "TaskMonitorBridge";
    }

    /**
     * Null input gives an empty Properties. A key is left out when its value converts to an empty
     * string. That covers arrays, nulls, empty strings, and maps for which getMapFromReadableMap
     * returns null.
     */
    public static Properties convertReactMapToProperties(ReadableMap readableMap) {
        Properties properties = new Properties();

        if (null != readableMap) {
            ReadableMapKeySetIterator keyIterator = readableMap.keySetIterator();
            while (keyIterator != null && keyIterator.hasNextKey()) {
                String key = keyIterator.nextKey();
                String valueString = "";
                ReadableType readableType = ReactUtils.getTypeFromReadableMap(readableMap, key);
                switch (readableType) {
                    case Boolean:
                        valueString = String.valueOf(ReactUtils.getBooleanFromReadableMap(readableMap, key));
                        break;
                    case Number:
                        double number = readableMap.getDouble(key);
                        // A whole number drops its fraction: 3.0 becomes "3" while 2.5 stays
                        // "2.5", because a double equals its long cast only when it has no
                        // fractional part.
                        valueString = number == (long) number ? String.valueOf((long) number) : String.valueOf(number);
                        break;
                    case String:
                        valueString = ReactUtils.getStringFromReadableMap(readableMap, key);
                        break;
                    case Map:
                        ReadableMap tmpMap = ReactUtils.getMapFromReadableMap(readableMap, key);
                        if (tmpMap != null) {
                            // A nested map is stored as its toString text, not flattened into
                            // separate keys.
                            valueString = tmpMap.toString();
                        }
                        break;
                    case Array:
                        break;
                    case Null:
                        break;
                }

                if (!TextUtils.isEmpty(valueString)) {
                    properties.setProperty(key, valueString);
                }
            }
        }

        return properties;
    }
}

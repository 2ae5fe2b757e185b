/*
 * Forwards analytics events from React Native JavaScript, through the module named
 * DataReportBridge, to BeaconReporter.
 */
package com.tencent.cxpk.social.core.reactnative.module.common;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cxpk.social.core.reactnative.utils.ReactUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;

public class ReactDataReportBridge extends ReactContextBaseJavaModule {

    public ReactDataReportBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void customReport(ReadableMap dataInfo, Promise promise) {
        // Only the beacon_event entry of the map is used and other keys are ignored. After report
        // returns, the promise resolves with an empty map that carries no outcome.
        String beaconEvent = ReactUtils.getStringFromReadableMap(dataInfo, "beacon_event");
        BeaconReporter.report(beaconEvent);
        
        WritableMap resultMap = Arguments.createMap();
        promise.resolve(resultMap);
    }

    @Override
    public String getName() {
        return "DataReportBridge";
    }
}

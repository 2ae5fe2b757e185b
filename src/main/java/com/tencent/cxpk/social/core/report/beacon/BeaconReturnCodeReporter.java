/*
 * Samples network return codes: reportNetwork runs only when IsdReporter.needReport accepts
 * sampleValue.
 */
package com.tencent.cxpk.social.core.report.beacon;

import com.tencent.cxpk.social.core.report.isdhabo.IsdReporter;

public class BeaconReturnCodeReporter {
    // 按采样率上报网络请求返回码
    public static void report(String user_action, int code, long cost, int sampleValue) {
        if (IsdReporter.needReport(sampleValue)) {
            BeaconReporter.reportNetwork(user_action, code, cost);
        }
    }

    public static void report(String user_action, int code, long cost) {
        // The default sample value is 10.
        report(user_action, code, cost, 10);
    }
}

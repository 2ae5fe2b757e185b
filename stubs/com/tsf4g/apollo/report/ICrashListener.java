/*
 * Stand-in for Apollo's crash report listener: extra text and data attached to a crash report.
 */
package com.tsf4g.apollo.report;

public interface ICrashListener {
    String OnCrashExtMessageNotify();

    byte[] OnCrashExtDataNotify();
}

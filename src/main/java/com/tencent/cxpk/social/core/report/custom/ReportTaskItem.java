/*
 * Plain holder for one timed report task; ReportManager keys it by event name and custom id, reads
 * its start time and limit, and sends its return code.
 */
package com.tencent.cxpk.social.core.report.custom;

public class ReportTaskItem {
    public String mEventName;
    public String mCustomId;
    public long mStartTime;
    public long mTaskName;
    public long mLimitTime;
    public boolean mHasReported;
    public int mReturnCode;

    public ReportTaskItem() {
        mEventName = "";
        mCustomId = "";
        mStartTime = 0;
        mTaskName = 0;
        mLimitTime = 0;
        mHasReported = false;
        mReturnCode = 0;
    }

    /**
     * Example: event "custom_101" with an empty custom id gives "custom_101_", the key the no-id
     * overloads share.
     */
    public String getKey() {
        return mEventName + "_" + mCustomId;
    }
}

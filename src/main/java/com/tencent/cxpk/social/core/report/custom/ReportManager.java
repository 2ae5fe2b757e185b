/*
 * Times named tasks and reports each one exactly once, either when it ends or as a timeout if it
 * runs past its limit. startTask stores the item under its key and schedules a one-shot check on
 * the shared Timer. endTask reports the measured cost and return code, marks the key as reported
 * and drops the item, so the later timer check finds no match and stays silent. Both maps are read
 * and written by callers and by the timer thread, and each of those accesses holds the instance
 * lock.
 */
package com.tencent.cxpk.social.core.report.custom;

import com.tencent.cxpk.social.core.report.isdhabo.IsdReturnCodeReporter;
import com.tencent.cxpk.social.core.report.isdhabo.IsdSpeedReporter;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ReportManager {

    /**
     * Keyed by ReportTaskItem.getKey(). The item stays here from startTask until endTask removes
     * it, and the timer check compares against it by identity.
     */
    private HashMap<String, ReportTaskItem> mTaskMap = new HashMap<>();
    /**
     * endTask sets this to true and startTask clears it for the same key. The timer reports a
     * timeout only while the entry is absent or false.
     */
    private HashMap<String, Boolean> mReportedMap = new HashMap<>();
    /**
     * A single Timer thread runs every scheduled timeout check.
     */
    private Timer mTimer = new Timer();
    private static ReportManager sInstance = null;

    private ReportManager() {

    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static ReportManager getInstance() {
        if (sInstance == null) {
            sInstance = new ReportManager();
        }
        return sInstance;
    }

    /**
     * Cancels the shared timer and purges its queued timeout checks, so none of them run
     * afterwards.
     */
    public void destroy() {
        mTimer.cancel();
        mTimer.purge();
    }

    /**
     * Starting the same key again replaces the stored item, and the earlier timer then reports nothing.
     * After destroy the Timer is cancelled, and schedule then throws IllegalStateException.
     */
    public synchronized void startTask(final ReportTaskItem reportTaskItem) {
        mTaskMap.put(reportTaskItem.getKey(), reportTaskItem);
        // Clearing the flag lets a restarted key time out again, even if an earlier run of that
        // key ended.
        mReportedMap.remove(reportTaskItem.getKey());
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (ReportManager.this) {
                    Boolean hasReported = mReportedMap.get(reportTaskItem.getKey());
                    // The check passes only when this exact item is still current and endTask has
                    // not run for it. Example: with mLimitTime 60000 and no endTask within a
                    // minute, it reports RETURN_CODE_TIMEOUT with a cost of 60000. The item stays
                    // in mTaskMap after a timeout, so a later endTask for the key still reports.
                    if (mTaskMap.get(reportTaskItem.getKey()) == reportTaskItem
                            && (hasReported != null ? !hasReported : true)) {
                        int returnCode = ReportUtil.RETURN_CODE_TIMEOUT;
                        long cost = reportTaskItem.mLimitTime;
                        IsdReturnCodeReporter.report(reportTaskItem.mEventName, returnCode, cost, 1);
                        ReportUtil.handleErrorCode(reportTaskItem.mEventName, returnCode, false);
                    }
                }
            }
        }, reportTaskItem.mLimitTime);
    }

    public synchronized void endTask(final ReportTaskItem reportTaskItem) {
        // The passed item carries only the key fields and the return code; the start time comes
        // from the stored item.
        ReportTaskItem originalTask = mTaskMap.get(reportTaskItem.getKey());
        if (originalTask != null) {
            mReportedMap.put(reportTaskItem.getKey(), true);
            // Example: started at 1000 and ended at 3500 gives a cost of 2500 ms.
            long cost = System.currentTimeMillis() - originalTask.mStartTime;
            int returnCode = reportTaskItem.mReturnCode;

            int speedPointId = IsdSpeedReporter.getSpeedPointId(reportTaskItem.mEventName);
            // Speed is reported only for events whose speed point id is positive.
            if (speedPointId > 0) {
                IsdSpeedReporter.reportCustom("1", String.valueOf(speedPointId), cost);
            }

            IsdReturnCodeReporter.report(reportTaskItem.mEventName, returnCode, cost, 1);
            ReportUtil.handleErrorCode(reportTaskItem.mEventName, returnCode, false);
            // After removal, the pending timer's identity check fails, so no timeout follows this
            // report.
            mTaskMap.remove(reportTaskItem.getKey());
        }
    }
}

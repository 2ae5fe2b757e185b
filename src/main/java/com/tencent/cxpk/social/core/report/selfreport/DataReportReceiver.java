/*
 * Receives the data-report broadcast, reads five int extras and passes them to
 * DataReportUtil.report only when every one is present and non-negative.
 */
package com.tencent.cxpk.social.core.report.selfreport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zennoren.lib.log.Logger;

public class DataReportReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.gwgo.action.datareport";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null intents and any other action are ignored.
        if (null == intent || !ACTION.equals(intent.getAction())) {
            return;
        }
        // An absent extra reads as -1, so the check below drops the broadcast when any of the five
        // is missing or negative, e.g. a missing ctrId stops the report.
        int srcPageId = intent.getIntExtra("srcPageId", -1);
        int srcPageStayTime = intent.getIntExtra("srcPageStayTime", -1);
        int curPageId = intent.getIntExtra("curPageId", -1);
        int ctrId = intent.getIntExtra("ctrId", -1);
        int oprType = intent.getIntExtra("oprType", -1);
        Logger.i("DataReportReceiver", "srcPageId=" + srcPageId + " srcPageStayTime=" + srcPageStayTime + " curPageId=" + curPageId + " ctrId=" +ctrId + " oprType=" + oprType);
        if (srcPageId < 0 || srcPageStayTime < 0 || curPageId < 0 || ctrId < 0 || oprType < 0) {
            return;
        }
        DataReportUtil.report(srcPageId, srcPageStayTime, curPageId, ctrId, oprType);
    }
}

/*
 * Measures how long each page stays shown and forwards every statistics event to
 * DataReportManager. For show events, report keeps the last page id, its start time and
 * carried-over milliseconds in UserSharePreference. When a different page appears, it reports how
 * long the previous page was shown. becomeBackground banks the time shown so far so that report
 * can add it back later.
 */
package com.tencent.cxpk.social.core.report.selfreport;

import com.tencent.cxpk.BaseApp;
import com.zennoren.lib.sharepreference.UserSharePreference;

/**
 * 统计工具类
 * 
 */
public class DataReportUtil {

	/**
	 * 上报统计信息
	 * 
	 * @param sourcePageId  源页面id
	 * @param sourcePageStayTime  源页面滞留时间（单位：秒）
	 * @param curPageId  当前页面id
	 * @param controlId  事件发生控件ID
	 * @param operationType  事件类型
	 */
    public static void report(int sourcePageId, int sourcePageStayTime, int curPageId, int controlId, int operationType)
    {
        if (operationType == DataReportConstants.OPERATION_ID_SHOW)   // 显示页面
        {
    	    // A stored page id of 0 means no page has been shown yet.
    	    int lastPageId = UserSharePreference.getInt(BaseApp.getGlobalContext(), "dr_shown_pageid", 0);
            long lastStartTime = UserSharePreference.getLong(BaseApp.getGlobalContext(), "dr_shown_starttime", 0);
            long lastPreTime = UserSharePreference.getLong(BaseApp.getGlobalContext(), "dr_shown_pretime", 0);
            long curTime = System.currentTimeMillis();
            if (curPageId != lastPageId)
            {
                if (lastPageId > 0)
                {
                    // Example: page 5 is shown at 0 s and backgrounded at 20 s, giving a pretime
                    // of 20000. It is shown again at 60 s, so the start becomes 60000 and pretime
                    // is kept. Then page 7 at 70 s gives (70000 - 60000 + 20000) / 1000 = 30, and
                    // integer division drops any part second.
                    int srcPageTime = (int) ((curTime - lastStartTime + lastPreTime)/1000);
                    DataReportManager.getInstance().putInDataReport(lastPageId, srcPageTime, curPageId, controlId, operationType);
                }
                else
                {
                    DataReportManager.getInstance().putInDataReport(0, 0, curPageId, controlId, operationType);
                }
                UserSharePreference.putLong(BaseApp.getGlobalContext(), "dr_shown_pretime", 0);
            }
            else
            {
                // Showing the same page again reports no source and keeps pretime, so time counted
                // before a background switch survives.
                DataReportManager.getInstance().putInDataReport(0, 0, curPageId, controlId, operationType);
            }
            UserSharePreference.putLong(BaseApp.getGlobalContext(), "dr_shown_starttime", curTime);
            UserSharePreference.putInt(BaseApp.getGlobalContext(), "dr_shown_pageid", curPageId);

        }
        else
        {
            // Other operation types are forwarded unchanged, and the stored page state is neither
            // read nor updated.
            DataReportManager.getInstance().putInDataReport(sourcePageId, sourcePageStayTime, curPageId, controlId, operationType);
        }
    }

    /**
     * 应用程序切换到后台
     */
    public static void becomeBackground()
	{
        long lastStartTime = UserSharePreference.getLong(BaseApp.getGlobalContext(), "dr_shown_starttime", 0);
        long lastPreTime = UserSharePreference.getLong(BaseApp.getGlobalContext(), "dr_shown_pretime", 0);
        // Adds the time since the last show start to pretime without moving the start time. The
        // next show event sets a new start time.
        UserSharePreference.putLong(BaseApp.getGlobalContext(), "dr_shown_pretime", System.currentTimeMillis()
                - lastStartTime + lastPreTime);
	}
}

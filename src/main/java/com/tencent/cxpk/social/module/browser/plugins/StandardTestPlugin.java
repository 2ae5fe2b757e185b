/*
 * Handles the "standardTest" JavaScript bridge namespace for a quiz page. "startTest" records when
 * an attempt began. "testSuccess" marks the quiz as done, refreshes the main page and reports
 * completion. The in-memory start time links the two calls, so the duration is reported on success
 * or, if the page is destroyed first, from onDestroy. Each action answers the page through the
 * plugin manager's JavaScript callback.
 */
package com.tencent.cxpk.social.module.browser.plugins;

import android.content.Context;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UserFlagsType;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.UserFlagUtils;
import com.tencent.cxpk.social.module.browser.common.PluginInfo;
import com.tencent.cxpk.social.module.pagemain.MainPageUpdateEvent;
import com.zennoren.lib.sharepreference.UserSharePreference;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * Title: StandardTestPlugin 知识竞赛页面插件
 */
public class StandardTestPlugin extends PluginInfo {
    /**
     * Start time of the current attempt in milliseconds; zero means no attempt is in progress, and
     * both duration checks rely on that.
     */
    private long startTestTime;
    @Override
    public String getPluginNameSpace() {
        return "standardTest";
    }

    /**
     * Returns true only for the two known actions, so any other action is reported back as not
     * handled.
     */
    @Override
    public boolean handleRequest(Context ctx,String host, String action, JSONObject data) {
        if("startTest".equals(action)) {
            // 更新知识竞赛的开始答题时间
            startTest(data);
        }else if("testSuccess".equals(action)) {
            // 更新知识竞赛成绩
            testSuccess(data);
        }else {
            return false;
        }
        return true;
    }

    private void startTest(JSONObject data){
        startTestTime = System.currentTimeMillis();
        String callbackName = data.optString("callbackName", "");
        getPluginManager().callback2JavaScript(callbackName);
        // Also stores the start time under a per-user preference key, where it outlives this
        // plugin instance, unlike the field above.
        UserSharePreference.putLong(BaseApp.getGlobalContext(), "user_standard_test_last_time", System.currentTimeMillis());
        BeaconReporter.report(BeaconConstants.standard_test_start);
    }

    private void testSuccess(JSONObject data){
        // Reads the start time and then clears it, so a later onDestroy will not report this
        // attempt's duration a second time.
        long testStartTime = startTestTime;
        startTestTime = 0;
        String callbackName = data.optString("callbackName", "");
        JSONObject dataObj = data.optJSONObject("data");
        getPluginManager().callback2JavaScript(callbackName);

        // 通知首页竞赛已做过
        UserFlagUtils.setUserFrag(UserFlagsType.kFlagsTypeGameAnswer.getValue(), 1);
        EventBus.getDefault().post(new MainPageUpdateEvent());

        // 上报竞赛完成
        BeaconReporter.report(BeaconConstants.standard_test_success);
        // 上报答题耗时
        if(testStartTime > 0){
            // Skipped when success arrives without a startTest in this instance, because the start
            // time is then zero.
            reportTestDuration(System.currentTimeMillis() - testStartTime);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only an unfinished attempt is still non-zero here; e.g. started at 1000 ms and destroyed
        // at 61000 ms reports 60000 ms.
        if(startTestTime > 0){
            reportTestDuration(System.currentTimeMillis() - startTestTime);
        }
    }

    private void reportTestDuration(long duration){
        BeaconReporter.report(BeaconConstants.standard_test_duration, duration);
    }
}

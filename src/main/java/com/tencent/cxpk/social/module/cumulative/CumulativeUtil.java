/*
 * Decides from saved login data whether to show the weekly login-reward dialogs, and builds them
 * for the current activity. Both entry points decode a CumulativeInfo from a Base64 string in user
 * preferences. They go on only when it decodes to a non-null object and either the server type is
 * "0" or first_login_today is 1. procCumulative returns the calendar dialog or null.
 * procCumulativeConfirm returns one confirm dialog per positive-count reward item configured for
 * today's cumulative day count. Outside server type "0", procCumulativeConfirm deletes the stored
 * entry, so procCumulative must run before it to see the same data.
 */
package com.tencent.cxpk.social.module.cumulative;

import android.app.Activity;
import android.util.Base64;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.config.login_reward.LoginReward;
import com.tencent.cxpk.social.core.protocol.protobuf.login.CumulativeInfo;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.zennoren.lib.sharepreference.UserSharePreference;

import java.util.ArrayList;
import java.util.List;

public class CumulativeUtil {

    public static BaseDialogFragment procCumulative() {
        BaseDialogFragment dialogFragment = null;
        // Server type "0" shows the dialogs on every call, whatever first_login_today says.
        boolean isDailyServer = SocialUtil.getServerType().equals("0");
        // The preference holds a Base64 encoding of serialized bytes; SerializableUtil turns them
        // back into an object, which is cast to CumulativeInfo.
        CumulativeInfo cumulativeInfo = (CumulativeInfo) SerializableUtil.toObject(Base64.decode(UserSharePreference.getString(BaseApp.getGlobalContext(), "cumulativeInfo", ""), Base64.DEFAULT));
        if (cumulativeInfo != null && (isDailyServer || cumulativeInfo.first_login_today == 1)) {
            // Null is also returned when no live activity is available, so callers must check the
            // result.
            dialogFragment = getCumulativeDialog(cumulativeInfo);
        }
        return dialogFragment;
    }

    public static List<BaseDialogFragment> procCumulativeConfirm() {
        boolean isDailyServer = SocialUtil.getServerType().equals("0");
        CumulativeInfo cumulativeInfo = (CumulativeInfo) SerializableUtil.toObject(Base64.decode(UserSharePreference.getString(BaseApp.getGlobalContext(), "cumulativeInfo", ""), Base64.DEFAULT));
        List<BaseDialogFragment> cumulativeConfirmDialogList = new ArrayList<>();
        if (cumulativeInfo != null && (isDailyServer || cumulativeInfo.first_login_today == 1)) {
            cumulativeConfirmDialogList.addAll(getCumulativeConfirmDialogList(cumulativeInfo));
            // The entry is cleared only after the dialogs are built, and only for servers other
            // than type "0". There the list is produced once per stored value.
            if (!isDailyServer) {
                UserSharePreference.cleanKey(BaseApp.getGlobalContext(), "cumulativeInfo");
            }
        }
        // Never null; the list is empty when nothing should be shown.
        return cumulativeConfirmDialogList;
    }

    private static BaseDialogFragment getCumulativeDialog(CumulativeInfo cumulative_info) {
        BaseDialogFragment dialogFragment = null;
        // Dialogs are built against the foreground activity; a missing or finishing activity
        // yields no dialog.
        final Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity != null && !activity.isFinishing()) {
            CumulativeDialog.Builder builder = new CumulativeDialog.Builder(activity);
            dialogFragment = builder.setCumulativeInfo(cumulative_info)
                    .create();
        }
        return dialogFragment;
    }

    private static List<BaseDialogFragment> getCumulativeConfirmDialogList(CumulativeInfo cumulative_info) {
        List<BaseDialogFragment> cumulativeConfirmDialogList = new ArrayList<>();
        final Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity != null && !activity.isFinishing() && cumulative_info != null) {
            // 根据今天签到的天数，读取配置弹出获取成功弹框
            LoginReward.LoginRewardConfList configList = CumulativeConfig.getLoginRewardConfList();
            if (configList != null) {
                for (int i = 0; i < configList.getListDataCount(); i++) {
                    LoginReward.LoginRewardConf config = configList.getListData(i);
                    // Today's rewards come from the first config entry whose login day equals
                    // cumulative_days and that has reward items.
                    if (config.getLoginDays() == cumulative_info.cumulative_days && config.getRewardItemsCount() > 0) {
                        for (int j = 0; j < config.getRewardItemsCount(); j++) {
                            LoginReward.RewardItem rewardItem = config.getRewardItems(j);
                            // Items with a count of zero or less get no dialog. For example, items
                            // with counts 100 and 0 produce one dialog.
                            if (rewardItem.getObjectNum() > 0) {
                                CumulativeConfirmDialog.Builder builder = new CumulativeConfirmDialog.Builder(activity);
                                BaseDialogFragment dialogFragment = builder.setRewardItem(rewardItem)
                                        .create();
                                if (dialogFragment != null) {
                                    cumulativeConfirmDialogList.add(dialogFragment);
                                }
                            }
                        }
                        // Stops after the first matching day, so a duplicate config entry for the
                        // same day adds no dialogs.
                        break;
                    }
                }
            }
        }
        return cumulativeConfirmDialogList;
    }
}

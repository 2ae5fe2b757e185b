/*
 * Shows an update prompt over the current activity, and returns early when there is none or it is
 * finishing. Confirm opens jumpUrl through a VIEW intent, dismisses the dialog and, in forced
 * mode, logs the user out. A forced prompt has only a confirm button and ignores back and outside
 * touches. An optional prompt adds a cancel button that only dismisses. Beacon events are reported
 * when the dialog is shown and when it is confirmed.
 */
package com.tencent.cxpk.social.core.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.view.ApolloDialog;

public class UpdateUtil {

    public static void showUpdateDialog(final boolean isForce, final String jumpUrl) {
        final Activity activity = ActivityManager.getInstance().currentActivity();

        if (activity == null || activity.isFinishing()) {
            return;
        }

        ApolloDialog.Builder builder = new ApolloDialog.Builder(activity);
        DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    String downloadUrl = jumpUrl;
                    if (!downloadUrl.startsWith("http://") && !downloadUrl.startsWith("https://")) {
                        downloadUrl = "http://" + downloadUrl;
                    }
                    Uri uri = Uri.parse(downloadUrl);
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException activityNotFound) {
                    Logger.e("UpdateUtil", "gotoDownload error ", activityNotFound);
                    CustomToastView.showToastView("gantanhao", "跳转下载页面失败，请确保您的手机上已安装浏览器类应用", true);
                }
                dialog.dismiss();
                // Logout runs even when the browser launch failed, so confirming a forced update
                // always ends the session.
                if (isForce) {
                    SocialUtil.doLogout();
                }

                BeaconReporter.report(BeaconConstants.update_dialog_click_confirm);
            }
        };

        builder.setPositiveButton("确定", l);

        if (isForce) {
            builder.setTitle("提示").setMessage("为了保证游戏的体验顺畅，请下载最新版本。");
        } else {
            builder.setTitle("提示").setMessage("全新版本火热发布，马上下载体验。");
            DialogInterface.OnClickListener opt = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };

            builder.setNegativeButton("取消", opt);
        }

        ApolloDialog dlg = builder.create();
        dlg.setCanceledOnTouchOutside(false);
        // With back press also disabled, the confirm button is the only way out of a forced
        // dialog.
        if (isForce) {
            dlg.setBackPressEnable(false);
        }

        dlg.show();

        BeaconReporter.report(BeaconConstants.update_show_dialog);
    }
}

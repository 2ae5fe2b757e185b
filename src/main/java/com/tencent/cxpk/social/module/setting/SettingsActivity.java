/*
 * Settings screen with six rows: share, blacklist, report, log report, about and logout. Clicks
 * reach onViewClicked through the ButterKnife binding made in onCreate, and onViewClicked branches
 * on the view id. The report row also has a long press that opens the log explorer. Logout asks
 * for confirmation in a dialog before calling SocialUtil.doLogout, and the about and logout rows
 * send Beacon events. launchSelf opens the screen from any Context.
 */
package com.tencent.cxpk.social.module.setting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.log.LogExplorerActivity;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.friends.black.BlackListActivity;
import com.tencent.cxpk.social.module.share.ShareDialog;
import com.tencent.msdk.api.WGPlatform;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.view.ApolloDialog;

public class SettingsActivity extends TitleBarActivity {

    private static String TAG = "SettingsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_settings_main);
        // Must follow setContentView, because binding looks up the rows in the inflated layout;
        // this is what attaches the onViewClicked listeners.
        ButterKnife.bind(this);

        // A long press on the report row is a second way into the log explorer; returning true
        // consumes the event, so no click fires as well.
        findViewById(R.id.settings_list_report).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                gotoLogReport();
                return true;
            }
        });

        Logger.i(TAG, "SettingsActivity onCreate");
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("设置");
    }


    @OnClick({R.id.settings_list_share, R.id.settings_list_blacklist,
            R.id.settings_list_report, R.id.settings_list_log_report,
            R.id.settings_list_about, R.id.settings_list_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.settings_list_share:
                shareApp();
                break;
            case R.id.settings_list_blacklist:
                Intent intent = new Intent(this, BlackListActivity.class);
                startActivity(intent);
                break;
            case R.id.settings_list_report:
                Logger.i(TAG, "WGPlatform.WGOpenUrl");
                // The report row opens a fixed web page through the SDK's open-URL call rather
                // than an in-app screen.
                WGPlatform.WGOpenUrl("https://buluo.qq.com/cgi-bin/bar/qqgame/handle_ticket?redirect_url=https://buluo.qq.com/mobile/barindex.html?bid=382591");
                break;
            case R.id.settings_list_log_report:
                gotoLogReport();
                break;
            case R.id.settings_list_about:
                AboutActivity.launchSelf(this);
                BeaconReporter.report(BeaconConstants.setting_page_about);
                break;
            case R.id.settings_list_logout:
                // The logout tap is reported before the dialog appears, and a separate confirm
                // event is sent only on confirmation, so a cancelled attempt leaves a logout event
                // with no confirm event.
                BeaconReporter.report(BeaconConstants.setting_logout);
                ApolloDialog dialog = new ApolloDialog.Builder(this).setMessage("确定要退出当前账号吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SocialUtil.doLogout();
                                dialog.dismiss();
                                BeaconReporter.report(BeaconConstants.setting_logout_confirm);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();
                break;
        }
    }

    /**
     * Shared by the log-report row click and the report row long press.
     */
    private void gotoLogReport() {
        Intent intent = new Intent(SettingsActivity.this, LogExplorerActivity.class);
        startActivity(intent);
    }

    public static void launchSelf(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // required when starting from a non-Activity context
        }
        context.startActivity(intent);
    }

    private void shareApp() {
        ShareDialog shareDialog = new ShareDialog(this);
        try {
            // Decoding the full share image can exhaust memory; the OutOfMemoryError is caught so
            // the user gets an "image too large to share" toast instead of a crash.
            Bitmap picture = BitmapFactory.decodeResource(getResources(), R.drawable.share_app_img);
            shareDialog.setShareImageData("狼人杀不杀", "大家一起玩", picture);
            shareDialog.show();
        } catch (OutOfMemoryError err) {
            showToast("图片过大，无法分享");
        }
    }


}

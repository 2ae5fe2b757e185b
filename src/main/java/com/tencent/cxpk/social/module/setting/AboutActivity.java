package com.tencent.cxpk.social.module.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.tools.GlobalConstants;
import com.tencent.cxpk.social.module.base.TitleBarActivity;

/**
 * 关于页：显示应用版本。
 */
public class AboutActivity extends TitleBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView versionTxt = new TextView(this);
        versionTxt.setGravity(Gravity.CENTER);
        versionTxt.setTextColor(getResources().getColor(R.color.white));
        versionTxt.setText("版本 " + GlobalConstants.getClientVersionWithBuildNo());
        setContentView(versionTxt);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle("关于");
    }

    public static void launchSelf(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

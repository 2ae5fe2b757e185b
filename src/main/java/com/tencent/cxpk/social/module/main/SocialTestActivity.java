/*
 * Login screen that passes a platform code to ApolloJniUtil.login and waits for the answer on the
 * default EventBus. onCreate shows view_login, registers for events and wires the two buttons to
 * login with different type codes. The outcome arrives as an ApolloAccountLoginEvent: success
 * shows a toast and closes the screen, while failure shows a toast and keeps it open. The other
 * account events are only logged.
 */
package com.tencent.cxpk.social.module.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.account.ApolloAccountInitEvent;
import com.tencent.cxpk.social.core.event.account.ApolloAccountLoginEvent;
import com.tencent.cxpk.social.core.event.account.ApolloAccountResetEvent;
import com.tencent.cxpk.social.core.event.account.ApolloAccountTokenRefreshEvent;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseActivity;
import com.tencent.zennoren.apollo.ApolloJniUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class SocialTestActivity extends BaseActivity implements View.OnClickListener {

    private final static String TAG = "wjy_SocialTestActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_login);
        // Registered here and unregistered in onDestroy, so the onEvent handlers below receive
        // account events only while this activity exists.
        EventBus.getDefault().register(this);

        findViewById(R.id.login_qq).setOnClickListener(this);
        findViewById(R.id.login_wechat).setOnClickListener(this);

    }

    /**
     * Back is swallowed without calling super, so the back key cannot leave this screen; it closes
     * through finish() after a successful login event.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // login_qq maps to type 2 and login_wechat to type 1; clicks from any other view id are
        // ignored.
        switch (view.getId()) {
            case R.id.login_qq:
                login(2);
                break;
            case R.id.login_wechat:
                login(1);
                break;
        }

    }

    public static void login(int type) {
        ApolloJniUtil.login(type);
    }

    public static void testConnect() {
        int loginPlatform = ApolloJniUtil.getLoginPlatform();
        Log.e(TAG, "testConnect::loginPlatform --- " + loginPlatform);
        ArrayList<String> ipList = new ArrayList<>();
        ipList.add("10.12.91.225:12002");
    }

    /**
     * EventBus calls this for each posted ApolloAccountLoginEvent. An mResult of 0 counts as
     * success and closes the screen; any other value keeps it open with a failure toast.
     */
    public void onEvent(ApolloAccountLoginEvent apolloEvent) {
        Log.e(TAG, "onEvent :: " + apolloEvent.getName());
        if (apolloEvent.mResult == 0) {
            CustomToastView.showToastView("", "授权成功");
            finish();
        } else {
            CustomToastView.showToastView("", "授权失败");
        }
    }


    /**
     * This handler and the next two only log the event name and change nothing.
     */
    public void onEvent(ApolloAccountInitEvent apolloEvent) {
        Log.e(TAG, "onEvent :: " + apolloEvent.getName());
    }

    public void onEvent(ApolloAccountTokenRefreshEvent apolloEvent) {
        Log.e(TAG, "onEvent :: " + apolloEvent.getName());
    }

    public void onEvent(ApolloAccountResetEvent apolloEvent) {
        Log.e(TAG, "onEvent :: " + apolloEvent.getName());
    }

    /**
     * Opens this screen with a plain intent carrying no extras.
     */
    @Deprecated
    public static void startSocialTestActivity(Context mContext) {
        Intent intent = new Intent(mContext, SocialTestActivity.class);
        mContext.startActivity(intent);
    }
}

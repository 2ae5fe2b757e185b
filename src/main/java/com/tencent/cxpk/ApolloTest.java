/*
 * Loads the apollo and MsdkAdapter native libraries once when the class is loaded, then installs
 * the MSDK plugin from the constructor between profiler marks. It is an activity with its title
 * bar hidden, and it logs activity results and new intents before passing them to the superclass.
 */
package com.tencent.cxpk;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tsf4g.apollo.plugin.msdk.ApolloPlatformInfo;
import com.tsf4g.apollo.plugin.msdk.ApolloPluginMsdk;

public class ApolloTest extends TitleBarActivity {

    static {
        // The static block runs when the class is initialized, before any constructor, so both
        // native libraries are loaded before Install is called below.
        System.loadLibrary("apollo");
        System.loadLibrary("MsdkAdapter");
    }

    private ApolloPlatformInfo info = new ApolloPlatformInfo();

    public final static String BUSSINESS_ID = "YOUR_BUSSINESS_ID";
    public final static String BUSSINESS_KEY = "YOUR_BUSSINESS_KEY";
    public final static String MSDK_KEY = "YOUR_MSDK_KEY";
    public final static String OFFER_ID = "YOUR_OFFER_ID";

    public final static String QQ_APPID = "YOUR_QQ_APPID";
    public final static String QQ_APPKEY = "YOUR_QQ_APPKEY";
    public final static String WX_APPID = "YOUR_WX_APPID";
    public final static String WX_APPKEY = "YOUR_WX_APPKEY";

    public ApolloTest() {
        // The StartTick, Tick and EndTick calls share the "ApolloTest" key, so the Install timing
        // is recorded inside this one profiling span.
        TickProfiler.StartTick("ApolloTest");

        ApolloPluginMsdk.Instance.Install();
        TickProfiler.Tick("ApolloTest", "Install");

        TickProfiler.EndTick("ApolloTest");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i("ApolloTest", "ApolloTest onCreate");
    }

    @Override
    protected void initTitleBar() {
        // The title bar is set to GONE, not INVISIBLE, so it takes up no layout space.
        titleBar.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("ApolloTest resultCode", Integer.toString(resultCode));
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.i("ApolloTest", "onNewIntent");
        super.onNewIntent(intent);
    }

}

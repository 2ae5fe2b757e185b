/*
 * Shows a web page whose script can call native plugins through the shared plugin manager. launch
 * passes the address in the url extra, and onCreate configures the web view, registers the plugins
 * and loads that address. Links are first offered to the plugin manager, page titles update the
 * title bar, and the view fades in once loading finishes. Back presses from the key or the
 * title-bar button go through doOnBack, and onDestroy tears the view down and unregisters every
 * plugin.
 */
package com.tencent.cxpk.social.module.browser;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.browser.common.PluginManager;
import com.tencent.cxpk.social.module.browser.plugins.StandardTestPlugin;
import com.tencent.cxpk.social.module.browser.plugins.UtilPlugin;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zennoren.lib.view.ApolloDialog;

public class BrowserActivity extends TitleBarActivity implements PluginManager.OnFinishListener {

    public static final String KEY_URL = "url";
    private static final String UserAgentAddition = "cxpk/1.5.5.1;";
    @Bind(R.id.webview)
    WebView mWebView;

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    public static void launch(Activity activity, String url, int requestCode) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra(KEY_URL, url);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initTitleBar() {
        setTitle("加载中...");
        titleBar.getLeftImgButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When doOnBack has shown the page's leave dialog it returns true, and the screen
                // stays open until the dialog's confirm button finishes it.
                boolean needIntercept = doOnBack();
                if (!needIntercept) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWebview and loadUrl both use mWebView, the view with the webview id in this layout,
        // so the layout is set first.
        setContentView(R.layout.activity_browser);
        initWebview();
        String url = getIntent().getStringExtra(KEY_URL);
        mWebView.loadUrl(url);
        mWebView.setWebChromeClient(mWebChromeClient);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mWebView is nulled at the end, so this block runs at most once; the view is detached
        // from its parent before it is destroyed.
        if (mWebView != null) {
            mWebView.freeMemory();
            mWebView.removeAllViews();
            mWebView.clearHistory();
            mWebView.clearCache(false);
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        // The plugin manager is one shared instance, so the plugins registered in initWebview are
        // removed here when this screen goes away.
        PluginManager.getInstance().unregisterAllPlugin();
    }

    @Override
    public void onFinishCommand() {
        finish();
    }

    private void initWebview () {
        // Nearly transparent until onPageFinished animates alpha to 1, which hides the page while
        // it is still loading.
        mWebView.setAlpha(0.01f);

        mWebView.setWebViewClient(mWebViewClient);
        WebSettings webSetting = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSetting.setMediaPlaybackRequiresUserGesture(false); //自动播放
        }
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true); //支持自带的localStorage
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAppCacheEnabled(true);
        webSetting.setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                android.webkit.WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        //追加UserAgent标识
        String userAgent = webSetting.getUserAgentString();
        // A semicolon separates the existing agent string from the added marker; for example an
        // agent "abc" becomes "abc;" followed by the marker.
        if (!userAgent.endsWith(";")) {
            userAgent += ";";
        }
        userAgent += UserAgentAddition;
        webSetting.setUserAgentString(userAgent);

        //初始化插件
        PluginManager.getInstance().setActivity(this);
        PluginManager.getInstance().setX5WebView(mWebView);
        PluginManager.getInstance().setOnFinishListener(this);

        PluginManager.getInstance().registerPlugin(new UtilPlugin());
        PluginManager.getInstance().registerPlugin(new StandardTestPlugin());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; a true result from doOnBack consumes it, so the
        // default handling does not close the screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (doOnBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            titleBar.setTitle(title);
        }
    };
    /**
     * Returns true when back presses are to be intercepted, after showing a dialog built from the
     * title, message and button texts stored in the plugin manager. A button is added only when
     * its text is non-empty. Confirm finishes the screen and resets the stored state so the next
     * back press passes through; cancel only dismisses.
     */
    private boolean doOnBack() {
        boolean needIntercept = PluginManager.getInstance().isNeedInterceptBackspace();
        if (needIntercept) {
            ApolloDialog.Builder builder = new ApolloDialog.Builder(this)
                    .setTitle(PluginManager.getInstance().getReturnDialogTitle())
                    .setMessage(PluginManager.getInstance().getReturnDialogContent());

            String text = PluginManager.getInstance().getReturnDialogConfirmText();
            if (!TextUtils.isEmpty(text)) {
                builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        PluginManager.getInstance().setNeedInterceptBackspace(false, null, null, null, null);
                        dialog.dismiss();
                    }
                });
            }
            text = PluginManager.getInstance().getReturnDialogCancelText();
            if (!TextUtils.isEmpty(text)) {
                builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            ApolloDialog dialog = builder.create();
            dialog.show();
            return true;
        }
        return false;
    }

    public void setShowTitleDivider(boolean isShow) {
        if (isShow) {
            titleBar.setBackgroundResource(R.drawable.bg_biaotilan);
        }else {
            titleBar.setBackgroundColor(Color.parseColor("#4ea2ec"));
        }
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return PluginManager.getInstance().handleJsRequest(BrowserActivity.this, url);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if (mWebView != null) {
                mWebView.animate().setDuration(100).alpha(1.0f).start();
            }
        }
    };
}

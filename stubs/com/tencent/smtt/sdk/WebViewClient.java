/*
 * Stand-in for the X5 WebView SDK: page callbacks, forwarded from android.webkit by the WebView
 * stand-in. The defaults let the WebView load the URL itself.
 */
package com.tencent.smtt.sdk;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}

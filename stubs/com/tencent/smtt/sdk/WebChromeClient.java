/*
 * Stand-in for the X5 WebView SDK: browser-UI callbacks, forwarded from android.webkit by the
 * WebView stand-in.
 */
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }
}

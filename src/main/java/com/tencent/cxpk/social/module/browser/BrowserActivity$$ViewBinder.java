/*
 * Binds the activity's web view by looking up the required view with the webview id and casting it
 * into mWebView; unbind clears that field so the activity stops holding the view.
 */
package com.tencent.cxpk.social.module.browser;

import android.view.View;

import butterknife.ButterKnife;

import com.tencent.cxpk.R;
import com.tencent.smtt.sdk.WebView;

public class BrowserActivity$$ViewBinder<T extends BrowserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
  }
}

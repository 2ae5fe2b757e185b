/*
 * Handles the "util" JavaScript bridge namespace, which gives web pages four host actions:
 * configure back-key interception, close the page, open a share dialog and toggle the title bar
 * divider. Each handler reads its arguments from the nested "data" object of the request and acts
 * on the plugin manager or its current Activity. All handlers except finish then answer the page
 * by invoking the JavaScript callback named in "callbackName".
 */
package com.tencent.cxpk.social.module.browser.plugins;

import android.app.Activity;
import android.content.Context;

import com.tencent.cxpk.social.module.browser.BrowserActivity;
import com.tencent.cxpk.social.module.browser.common.PluginInfo;
import com.tencent.cxpk.social.module.share.ShareDialog;

import org.json.JSONObject;

/**
 * Title: UtilPlugin js Bridge扩展插件，提供一些工具方法
 */
public class UtilPlugin extends PluginInfo {
    private boolean needIntercept;// 是否需要拦截返回键
    private boolean needInterceptBackspace;// 是否需要拦截返回键

    @Override
    public String getPluginNameSpace() {
        return "util";
    }

    /**
     * Unknown actions return false, so the caller can treat them as not handled by this namespace.
     */
    @Override
    public boolean handleRequest(Context ctx, String host, String action,
                                 JSONObject data) {
        if ("setNeedInterceptBackspace".equals(action)) {
            setNeedInterceptBackspace(data);
        } else if ("finish".equals(action)) {
            finish();
        } else if ("share".equals(action)) {
            share(data);
        } else if ("setShowTitleDivider".equals(action)) {
            setShowTitleDivider(data);
        } else {
            return false;
        }
        return true;
    }

    /**
     * 设置页面是否拦截回退键及拦截时弹出的对话框内容
     *
     * @param data
     */
    public void setNeedInterceptBackspace(JSONObject data) {
        String callbackName = data.optString("callbackName",
                "");

        JSONObject dataObject = data
                .optJSONObject("data");
        // optBoolean yields false when the key is absent, which turns interception off; absent
        // strings come back empty.
        boolean needIntercept = dataObject.optBoolean("needIntercept");
        String title = dataObject.optString("title");
        String content = dataObject.optString("content");
        String confirmButtonTxt = dataObject.optString("confirmButtonTxt");
        String cancelButtonTxt = dataObject.optString("cancelButtonTxt");

        // The interception flag and the dialog texts are held by the plugin manager, not by this
        // plugin.
        getPluginManager().setNeedInterceptBackspace(needIntercept, title,
                content, confirmButtonTxt, cancelButtonTxt);

        getPluginManager().callback2JavaScript(callbackName);
    }

    /**
     * 关闭页面
     */
    private void finish() {
        // Skipped when there is no Activity or it is already finishing, so finish is not requested
        // twice.
        Activity activity = getPluginManager().getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 分享
     *
     * @param data
     */
    public void share(JSONObject data) {
        String callbackName = data.optString("callbackName",
                "");

        JSONObject dataObject = data
                .optJSONObject("data");
        String shareTitle = dataObject.optString("shareTitle");
        String shareSummary = dataObject.optString("shareSummary");
        String shareUrl = dataObject.optString("shareUrl");

        // The dialog needs a live Activity, and without one the share is skipped. The callback
        // below still fires, so the page cannot tell whether the dialog appeared.
        Activity activity = getPluginManager().getActivity();
        if (activity != null && !activity.isFinishing()) {
            ShareDialog dialog = new ShareDialog(activity);
            dialog.setShareData(shareTitle, shareSummary, shareUrl, null);
            dialog.show();
        }

        getPluginManager().callback2JavaScript(callbackName);
    }

    /**
     * 设置是否显示标题栏分割线
     *
     * @param data
     */
    public void setShowTitleDivider(JSONObject data) {
        String callbackName = data.optString("callbackName", "");
        JSONObject dataObject = data.optJSONObject("data");
        boolean isShow = dataObject.optBoolean("isShow");

        Activity activity = getPluginManager().getActivity();
        // Only a BrowserActivity has a title divider to toggle; any other host ignores the request
        // but still receives the callback.
        if (activity != null && activity instanceof BrowserActivity) {
            ((BrowserActivity) activity).setShowTitleDivider(isShow);
        }
        getPluginManager().callback2JavaScript(callbackName);
    }
}

/*
 * Base type for a native handler that page script reaches through the plugin manager. The
 * constructor stores getPluginNameSpace's result, the key the manager registers and routes by.
 * handleRequest reports whether the method was handled, and onCreate and onDestroy run when the
 * manager first registers and finally unregisters the plugin.
 */
package com.tencent.cxpk.social.module.browser.common;

import android.content.Context;

import org.json.JSONObject;

/**
 * js Java 通信插件基类
 */
public abstract class PluginInfo {

    public static final String TAG = PluginInfo.class.getSimpleName();
    public static final String KEY_GAMEID = "gameId";
    public static final String KEY_POLICY = "policy";

    // js传递过来的回调函数名
    protected static final String Callback_Key = "callbackName";

    // js传递过来的，传给Java的数据
    protected static final String Data_Key = "data";

    protected String nameSpace;

    // 实例化时，就获取插件的nameSpace
    public PluginInfo() {
        nameSpace = getPluginNameSpace();
    }

    public abstract String getPluginNameSpace();

    public String getNameSpace() {
        return nameSpace;
    }

    protected PluginManager getPluginManager() {
        return PluginManager.getInstance();
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public abstract boolean handleRequest(Context context, String rawUrl, String methodName, JSONObject param);
}

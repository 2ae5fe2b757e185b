package com.tencent.cxpk.social.module.browser.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.smtt.sdk.WebView;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理所有插件
 */
public class PluginManager {

    public static final String TAG = PluginManager.class.getSimpleName();

    /**
     * Each call is guarded by the && chain, so a page that lacks the callback function ignores it
     * instead of throwing.
     */
    public static final String CALLBACK_URL_PREFIX = "javascript:window && window.WeGame && window.WeGame.executeCallback && window.WeGame.executeCallback";
    public static final String PUSH_URL_PREFIX = "javascript:window && window.WeGame && window.WeGame.onPushReceived && window.WeGame.onPushReceived";
    public static final String PROTOCOL_NAME = "cxpk://";
    /**
     * Reply JSON longer than this many characters is split into slices by sliceUrlParams.
     */
    public static final int MAX_CALLBACK_DATA_LENGTH = 512;

    // push给H5的事件
    public static final String EVENT_TYPE = "eventType";
    public static final String ACTIVITY_RESUME_EVENT = "activityResume";
    public static final String ACTIVITY_PAUSE_EVENT = "activityPause";
    public static final String ACTIVITY_FINISH_EVENT = "activityFinish";
    public static final String SLIDER_MUSIC_CLICKED_EVENT = "sliderMusicClicked";
    public static final String SLIDER_RULE_CLICKED_EVENT = "sliderRuleClicked";
    public static final String SLIDER_PLAY_AGAIN_CLICKED_EVENT = "sliderPlayAgainClicked";
    public static final String EXIT_BY_BACKPRESS = "exitByBackPress";
    public static final String PLAY_AGAIN_FROM_RESULT = "playAgainFromResult";

    private static PluginManager instance;

    /**
     * Maps each namespace to its one registered plugin; it also serves as the lock for both maps.
     */
    private final HashMap<String, PluginInfo> pluginMap = new HashMap<String, PluginInfo>();
    /**
     * Counts registrations per namespace, so onDestroy runs only when the matching last unregister
     * arrives.
     */
    private final HashMap<String, Integer> pluginRegisterTimesMap = new HashMap<String, Integer>(); // 注册相同插件的次数

    private WeakReference<Activity> mActivity;
    private WeakReference<WebView> mX5WebView;

    private WeakReference<OnFinishListener> mOnFinishListener;

    private PluginManager() {
    }

    public static PluginManager getInstance() {
        if (instance == null) {
            instance = new PluginManager();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return mActivity != null ? mActivity.get() : null;
    }

    public void setX5WebView(WebView x5WebView) {
        mX5WebView = new WeakReference<>(x5WebView);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mOnFinishListener = new WeakReference<>(listener);
    }

    /**
     * Clears the reference only when it still points at the given view, so an older view cannot
     * drop a newer one.
     */
    public void clearX5WebView(WebView x5WebView) {
        if (getX5WebView() == x5WebView) {
            mX5WebView = null;
        }
    }

    /**
     * Lets a plugin close the hosting screen; if the listener was never set or has been collected,
     * the request is only logged.
     */
    public void finish() {
        OnFinishListener listener = (mOnFinishListener != null) ? mOnFinishListener.get() : null;
        if (listener != null) {
            listener.onFinishCommand();
        } else {
            Logger.e(TAG, "finish called,but listen is null");
        }
    }

    public WebView getX5WebView() {
        return mX5WebView != null ? mX5WebView.get() : null;
    }

    public interface OnFinishListener{
        void onFinishCommand();
    }

    /**
     * 注册插件,多次注册相同的插件只触发一次oncreate
     * @param pluginInfo
     */
    public boolean registerPlugin(PluginInfo pluginInfo) {
        boolean isFirst = false;
        synchronized (pluginMap) {
            Integer repeatTimes = pluginRegisterTimesMap.get(pluginInfo.getNameSpace());
            if (repeatTimes == null) {
                repeatTimes = 0;
            }
            pluginRegisterTimesMap.put(pluginInfo.getNameSpace(), repeatTimes + 1);
            if (pluginMap.get(pluginInfo.getNameSpace()) == null) {
                pluginMap.put(pluginInfo.getNameSpace(), pluginInfo);
                pluginInfo.onCreate();
                isFirst = true;
                Log.d(TAG, "register " + pluginInfo.getNameSpace() + " first called");
            } else {
                Logger.d(TAG, "plugin " + pluginInfo.getNameSpace() + " already exists,now repeat times is " + (repeatTimes + 1));
            }
        }
        return isFirst;
    }

    /**
     * Returns whether the namespace was registered. Each call lowers the count by one, and at a
     * count of 1 or less the plugin's onDestroy runs and both entries are removed, so after three
     * registrations the third unregister destroys it.
     */
    public boolean unregisterPlugin(String nameSpace) {
        boolean found = false;
        synchronized (pluginMap) {
            if (pluginMap.get(nameSpace) != null) {
                found = true;
                Integer repeatTimes = pluginRegisterTimesMap.get(nameSpace);
                if (repeatTimes == null) {
                    repeatTimes = 0;
                }

                if (repeatTimes <= 1) {
                    pluginRegisterTimesMap.remove(nameSpace);
                    PluginInfo pluginInfo = pluginMap.get(nameSpace);
                    if (pluginInfo != null) {
                        pluginInfo.onDestroy();
                        Logger.d(TAG, "unregister " + pluginInfo.getNameSpace() + ",onDestroy called.");
                    }
                    pluginMap.remove(nameSpace);
                } else {
                    pluginRegisterTimesMap.put(nameSpace, repeatTimes - 1);
                    Logger.d(TAG, "unregister " + nameSpace + ",now repeat times is " + (repeatTimes - 1));
                }
            }
        }
        return found;
    }

    /**
     * Copies the keys under the lock and unregisters from that copy, because unregisterPlugin
     * removes map entries and would disturb iteration over the live key set; each namespace gets
     * one unregister call.
     */
    public void unregisterAllPlugin() {
        ArrayList<String> mlist = new ArrayList<>();
        synchronized (pluginMap) {
            Set<String> keyset = pluginMap.keySet();
            for (String entry : keyset) {
                mlist.add(entry);
            }
            Log.d(TAG, "all plugin has bean cleared");
        }
        for (String entry : mlist) {
            unregisterPlugin(entry);
        }
    }

    /**
     * 是否包含某个api的命令
     * */
    public boolean checkApiSupport(String apiName) {
        return false;
    }

    public void triggerUpdatePlugin() {
    }

    /**
     * 处理js请求，如果处理了就返回true，否则返回false
     * @param rawUrl 完整的请求地址
     * @return
     */
    public boolean handleJsRequest(Context context, String rawUrl) {

        boolean found = true;
        if (rawUrl.length() < PROTOCOL_NAME.length()) {
            return false;
        }
        String head = rawUrl.substring(0, PROTOCOL_NAME.length());
        if (!head.toLowerCase().startsWith(PROTOCOL_NAME)) {
            return false;
        }

        String body = rawUrl.substring(PROTOCOL_NAME.length(), rawUrl.length());
        String pattern = "(.*?)/(.*?)/(.+)";
        Pattern pt = Pattern.compile(pattern);
        Matcher matcher = pt.matcher(body);
        found = matcher.matches() && matcher.groupCount() >= 3;

        if (!found) { // 不规范的请求
            return false;
        }

        String nameSpace = matcher.group(1);
        String methodName = matcher.group(2);
        JSONObject jsonObject = null;
        try {
            String jsonStr = URLDecoder.decode(matcher.group(3), "utf-8");
            jsonObject = new JSONObject(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return false;
        }

        // A missing plugin or a false result answers the callback named in the JSON with code -2,
        // and an exception from the plugin answers with code -3.
        PluginInfo pluginInfo = pluginMap.get(nameSpace);
        try {
            if (pluginInfo == null || jsonObject == null
                    || !pluginInfo.handleRequest(context,rawUrl, methodName, jsonObject)) {
                //js请求不到的错误码：-2
                try {
                    String callbackName = jsonObject.optString(PluginInfo.Callback_Key);
                    PluginManager.getInstance().callbackError(-2, "unsupported command", callbackName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "handleJSRequest failed,nameSpace is " + nameSpace + ",methodName is " + methodName);
            //当处理插件报异常时，返回更清楚的错误码 -3
            try {
                String callbackName = jsonObject.optString(PluginInfo.Callback_Key);
                getInstance().callbackError(-3, "exception occurred when handle jsRequest", callbackName);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return true;
    }


    public void callback2JavaScript(String methodName) {
        callback2JavaScript(methodName, null);
    }

    /**
     * Wraps the event name as {"eventType": name} and pushes it to the page's push handler.
     */
    public void push2JavaScript(String eventType) {
        JSONObject data = new JSONObject();
        try {
            data.put(EVENT_TYPE, eventType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        push2JavaScript(data);
    }

    /**
     * Each % in the JSON is replaced by the script escape \x25, which evaluates to the same
     * character, so no literal percent sign appears in the javascript: address; a null object
     * gives an empty argument list.
     */
    public void push2JavaScript(final JSONObject params) {
        String url = PUSH_URL_PREFIX;
        String data = (params == null) ? "" : params.toString();
        url += "(" + (TextUtils.isEmpty(data) ? "" : data.replace("%", "\\x25")) + ")";
        callJavascript(url);
    }

    /**
     * java调用JS
     * @param methodName js函数方法名
     * @param params 返回给js的参数
     */
    public void callback2JavaScript(final String methodName, final JSONObject params) {
        // A small reply is sent as one call with the JSON as a literal object argument. A larger
        // one goes out as one call per slice, each slice escaped and URL-encoded as a quoted
        // string and followed by the slice count and index; a 1100-character reply makes three
        // calls with count 3 and indexes 0, 1 and 2.
        String[] dataArray = sliceUrlParams(params);
        if (dataArray.length == 1) { // 不用分片
            String url = CALLBACK_URL_PREFIX;
            url += "(" + quoteJsString(methodName) + (TextUtils.isEmpty(dataArray[0]) ? "" : "," + dataArray[0].replace("%", "\\x25")) + ")";
            callJavascript(url);
        } else { // 超过长度分片
            for (int i = 0;i < dataArray.length;i++) {
                String url = CALLBACK_URL_PREFIX;
                String encodedSlice = escapeAndEncode(dataArray[i]);
                url += "(" + quoteJsString(methodName) + (TextUtils.isEmpty(encodedSlice) ? "" : ",'" + encodedSlice + "'," + dataArray.length + "," + i) + ")";

                callJavascript(url);
            }
        }
    }

    /**
     * Escapes the name for a script string and wraps it in double quotes; a null name becomes the
     * text null through String.valueOf.
     */
    private static String quoteJsString(String value) {
        String escaped = Utils.escapeECMAScript(String.valueOf(value));
        return "\"" + escaped.replace("%", "\\x25") + "\"";
    }

    /**
     * A null or empty slice becomes an empty string, and if UTF-8 encoding fails the escaped but
     * unencoded text is returned.
     */
    private String escapeAndEncode(String params) {
        params = TextUtils.isEmpty(params) ? "" : params;
        params = Utils.escapeECMAScript(params);
        try {
            params = URLEncoder.encode(params, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 把返回值分片
     * */
    private String[] sliceUrlParams(JSONObject params) {
        String dataStr = (params == null) ? "" : params.toString();
        String[] result = null;

        if (dataStr.length() > MAX_CALLBACK_DATA_LENGTH) {
            int segmentNum = (int) Math.ceil(dataStr.length() * 1f / MAX_CALLBACK_DATA_LENGTH);
            result = new String[segmentNum];

            for(int i = 0;i < segmentNum; i++) {
                int fromIndex = i * MAX_CALLBACK_DATA_LENGTH;
                int endIndex = (i + 1) * MAX_CALLBACK_DATA_LENGTH;
                if (endIndex > dataStr.length()) {
                    endIndex = dataStr.length();
                }
                result[i] = TextUtils.substring(dataStr, fromIndex, endIndex);
            }
        } else {
            result = new String[]{dataStr};
        }
        return result;
    }

    /**
     * 调用Js函数
     * @param url 跳转的url
     */
    private void callJavascript(final String url) {
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                WebView x5WebView = getX5WebView();
                if(x5WebView != null) {
                    try {
                        x5WebView.loadUrl(url);
                    } catch (NullPointerException e) {
                        Logger.e(TAG, "loadUrl when x5WebView is destroyed.");
                    }

                    Logger.d(TAG, "load url:" + url);
                }else {
                    Logger.e(TAG, "try to call: " + url + ",x5WebView is null.");
                }
            }
        });

    }

    /**
     * Sends {"code": errorcode, "message": errormsg} to the page callback named by the third
     * argument, then logs it.
     */
    public void callbackError(int errorcode, String errormsg, String methodName) {
        JSONObject data = new JSONObject();
        try {
            data.put("code", errorcode);
            data.put("message", errormsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback2JavaScript(methodName, data);
        Logger.e(TAG, data.toString());
    }

    ////////////////////interceptBackspace//////////////////////
    private volatile boolean needInterceptBackspace;
    private volatile String returnDialogTitle;
    private volatile String returnDialogContent;
    private volatile String returnDialogConfirmText;
    private volatile String returnDialogCancelText;
    /**
     * Stores whether back presses are intercepted, along with the dialog texts. BrowserActivity's
     * doOnBack reads them, and its confirm button resets them with false and nulls. The fields are
     * volatile, so a write from one thread is seen by a reader on another.
     */
    public void setNeedInterceptBackspace(boolean needIntercept, String returnDialogTitle, String returnDialogContent, String confirmText, String cancelText) {
        this.needInterceptBackspace = needIntercept;
        this.returnDialogTitle = returnDialogTitle;
        this.returnDialogContent = returnDialogContent;
        this.returnDialogConfirmText = confirmText;
        this.returnDialogCancelText = cancelText;
    }
    public boolean isNeedInterceptBackspace() {
        return needInterceptBackspace;
    }

    public String getReturnDialogTitle() {
        return returnDialogTitle;
    }

    public String getReturnDialogContent() {
        return returnDialogContent;
    }

    public String getReturnDialogConfirmText() {
        return returnDialogConfirmText;
    }

    public String getReturnDialogCancelText() {
        return returnDialogCancelText;
    }
    /////////////////////////////////////////
}

/*
 * Static i, d, w and e calls lazily create one shared instance, store each entry in a per-type
 * list, forward it to Logger tagged with the type's display name, and stream colored text into the
 * panel when the type is the selected tab. An error also raises a floating overlay window, but
 * only while the persisted enable flag is on: first as a red dot, then as the full panel once the
 * dot is tapped. In the panel a spinner picks the type, and copy, clear and close buttons act on
 * it. Window and view work is posted to the main looper, and logMapLock guards the per-type lists.
 */
package com.tencent.cxpk.social.core.tools.tracelogger;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.core.widget.TraceView;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.GlobalSharePreference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class TraceLogger implements View.OnClickListener {
    
    /**
     * Each constant is a key into logMap and into itemsArrayList; the constructor registers them
     * in this order, which becomes the spinner's order.
     */
    public static final int TYPE_NETWORK = 0;
    public static final int TYPE_OUTBOX = 1;
    public static final int TYPE_PUBLISH_FEEDS = 2;
    public static final int TYPE_MATCH = 3;
    public static final int TYPE_DIALOG = 4;
    public static final int TYPE_GAME_VOICE = 5;
    public static final int TYPE_GAME = 6;
    
    private static final boolean TRACE_LOGGER_ENABLE = false;
    private static final String NAME_NETWORK = "网络";
    private static final String NAME_OUTBOX = "发件箱";
    private static final String NAME_PUBLISH_FEEDS = "发表动态";
    private static final String NAME_MATCH = "匹配";
    private static final String NAME_DIALOG = "Dialog";
    private static final String NAME_GAME_VOCE = "游戏语音";
    private static final String NAME_GAME = "游戏";

    /**
     * Created on first use by createWindowIfNeeded; every static logging path calls that first and
     * then dereferences instance freely.
     */
    private static TraceLogger instance;
    /**
     * SimpleDateFormat is not thread-safe, so getColoredText formats under a lock on this object.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
    private HashMap<Integer, ArrayList<LogInfo>> logMap = new HashMap<>();
    private final Object logMapLock = new Object();
    /**
     * Static and shared with the spinner adapter; the constructor clears it before registering, so
     * building an instance does not duplicate entries.
     */
    private static ArrayList<TraceItem> itemsArrayList = new ArrayList<>();
    /**
     * Only entries of this type are appended live to the text view; it starts at TYPE_NETWORK.
     */
    public int currentType = 0;
    /**
     * Only gates show(); entries are still stored and sent to Logger while it is off.
     */
    private boolean LoggerEnable = false; // 统一日志总开关
    private WINDOW_STATE currentState = WINDOW_STATE.unShown;
    public TraceLogger(){
        LoggerEnable = GlobalSharePreference.getBoolean(BaseApp.getGlobalContext(), "is_tracing_logger_open", false);
        itemsArrayList.clear();
        registerType(TYPE_NETWORK, NAME_NETWORK);
        registerType(TYPE_OUTBOX, NAME_OUTBOX);
        registerType(TYPE_PUBLISH_FEEDS, NAME_PUBLISH_FEEDS);
        registerType(TYPE_MATCH, NAME_MATCH);
        registerType(TYPE_DIALOG, NAME_DIALOG);
        registerType(TYPE_GAME_VOICE, NAME_GAME_VOCE);
        registerType(TYPE_GAME, NAME_GAME);
    }

    /**
     * Putting a fresh list replaces any earlier list for the same type, but the TraceItem is added
     * again, so a repeated type would appear twice in the spinner.
     */
    private void registerType(int type, String name) {
        synchronized (logMapLock) {
            logMap.put(type, new ArrayList<LogInfo>());
        }
        itemsArrayList.add(new TraceItem(type, name));
    }

    private WindowManager mWindowManager;
    private TraceView traceView;   // 浮层
    private View rootView;
    private TextView reddotView;
    private TextView textView;
    private View copyView;
    private View clearView;
    private View closeView;
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    private Spinner spinner;
    private TraceSpinnerAdapter adapter;
    /**
     * The flag is persisted even when no instance exists yet, because the constructor reads it
     * later. Turning it off on a live instance also removes the window.
     */
    public static void setTraceLoggerEnable(boolean enable) {
        GlobalSharePreference.putBoolean(BaseApp.getGlobalContext(), "is_tracing_logger_open", enable);
        if (instance != null) {
            instance.LoggerEnable = enable;
            if (!enable) {
                instance.dismiss();
            }
        }
    }

    // 获取开关状态
    public static boolean getTraceLoggerEnable() {
        return GlobalSharePreference.getBoolean(BaseApp.getGlobalContext(), "is_tracing_logger_open", false);
    }

    /**
     * Locking on the class keeps two logging threads from each constructing an instance.
     */
    private static void createWindowIfNeeded() {
        synchronized (TraceLogger.class) {
            if (instance == null) {
                instance = new TraceLogger();
            }
        }
    }
    /**
     * The first error while the window is unshown and enabled shows it as a red dot. Unread is
     * then marked unless the error's type is the selected tab. Example: with currentType 0, an
     * error of type 3 shows the dot and flags type 3, while an error of type 0 only shows the dot.
     * When disabled the state stays unShown, so every error type gets flagged.
     */
    private void triggerError(int type) {
        if (currentState == WINDOW_STATE.unShown && LoggerEnable) {
            show();
            currentState = WINDOW_STATE.redDot;
            renderByCurrentState();
        }
        if (currentState == WINDOW_STATE.unShown || currentType != type  ) {
            TraceItem traceItem = getTraceItem(type);
            if (traceItem != null) {
                traceItem.hasUnread = true;
            }
            // The adapter is null until initUI has run on the main thread; until then only the
            // TraceItem flag records the unread state.
            if (adapter != null) {
                adapter.unreadStateChange(type, true);
            }
        }
    }
    // 日志窗口联动展示
    public static void performShow() {
        createWindowIfNeeded();
        instance.show();
        instance.currentState = WINDOW_STATE.logPanel;
        instance.renderByCurrentState();
    }

    /**
     * WindowManager and view calls must run on the main thread, so the work is posted. The posted
     * runnable sees whatever currentState callers set right after this returns.
     */
    private void show() {
        if (!LoggerEnable) {
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                initUI();

                // TYPE_PHONE places an overlay above other windows, and FLAG_NOT_FOCUSABLE keeps
                // it from taking key focus away from the app below.
                WindowManager.LayoutParams params =
                        new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_PHONE,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                params.format = PixelFormat.TRANSLUCENT;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.TOP | Gravity.END;
                params.x = 0;
                params.y = 0;

                // The view is added only while detached, because adding an attached view to the
                // WindowManager throws; this lets repeated show() calls be no-ops.
                if (rootView != null && rootView.getParent() == null) {
                    mWindowManager.addView(rootView, params);
                }
            }
        });
    }

    /**
     * Inflates and wires the views once per instance; later calls reuse them. The closing
     * renderByCurrentState applies the state that was set before the posted runnable ran.
     */
    private void initUI() {
        if (rootView == null) {

            rootView = LayoutInflater.from(BaseApp.getGlobalContext()).inflate(R.layout.trace_view_dialog, null);

            traceView = (TraceView) rootView.findViewById(R.id.trace_view);
            reddotView = (TextView) rootView.findViewById(R.id.read_dot_view);
            reddotView.setOnClickListener(this);
            spinner = (Spinner) rootView.findViewById(R.id.spinner);
            adapter = new TraceSpinnerAdapter(BaseApp.getGlobalContext(), itemsArrayList);
            spinner.setAdapter(adapter);
            // Choosing a tab makes it the live-append target, clears its unread mark and rebuilds
            // the text from its stored entries.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    int type = adapter.getItemType(position);
                    currentType = type;
                    adapter.unreadStateChange(type, false);
                    refreshText();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            textView = (TextView) rootView.findViewById(R.id.text);
            textView.setMovementMethod(ScrollingMovementMethod.getInstance());
            copyView = rootView.findViewById(R.id.copy);
            copyView.setOnClickListener(this);
            clearView = rootView.findViewById(R.id.clear);
            clearView.setOnClickListener(this);
            closeView = rootView.findViewById(R.id.close);
            closeView.setOnClickListener(this);
            mWindowManager = (WindowManager) BaseApp.getGlobalContext().getSystemService(Context.WINDOW_SERVICE);
            renderByCurrentState();
        }
    }

    /**
     * Linear search; it returns null for a type that was never registered, and callers then fall
     * back to the numeric tag.
     */
    private static TraceItem getTraceItem(int type) {
        TraceItem traceItem = null;
        for ( TraceItem ti : itemsArrayList ) {
            if (ti.type == type) {
                traceItem = ti;
                break;
            }
        }
        return traceItem;
    }

    // ====================================================== 日志API =============================================================
    public static void i(int type, String s) {
        createWindowIfNeeded();
        LogInfo logInfo = new LogInfo(LOG_LEVEL.info, s, System.currentTimeMillis());
        append(type, logInfo);
        // The Logger tag defaults to the number, so an unregistered type 9 logs as "9", while type
        // 3 logs under its registered name.
        String tag = String.valueOf(type);
        TraceItem traceItem = getTraceItem(type);
        if (traceItem != null) {
            tag = traceItem.name;
        }
        Logger.i(tag, s);
    }

    public static void d(int type, String s) {
        createWindowIfNeeded();
        LogInfo logInfo = new LogInfo(LOG_LEVEL.debug, s, System.currentTimeMillis());
        append(type, logInfo);
        String tag = String.valueOf(type);
        TraceItem traceItem = getTraceItem(type);
        if (traceItem != null) {
            tag = traceItem.name;
        }
        Logger.d(tag, s);
    }

    public static void w(int type, String s) {
        createWindowIfNeeded();
        LogInfo logInfo = new LogInfo(LOG_LEVEL.warning, s, System.currentTimeMillis());
        append(type, logInfo);
        String tag = String.valueOf(type);
        TraceItem traceItem = getTraceItem(type);
        if (traceItem != null) {
            tag = traceItem.name;
        }
        Logger.w(tag, s);
    }

    public static void e(int type, String s) {
        createWindowIfNeeded();
        // Runs before storing, so the window and the unread state react even if appending fails.
        instance.triggerError(type);
        LogInfo logInfo = new LogInfo(LOG_LEVEL.error, s, System.currentTimeMillis());
        append(type, logInfo);
        String tag = String.valueOf(type);
        TraceItem traceItem = getTraceItem(type);
        if (traceItem != null) {
            tag = traceItem.name;
        }
        Logger.e(tag, s);
    }

    /**
     * Stores the entry under the lock, then appends it live only when its type is the selected
     * tab; other tabs show it once selected through refreshText.
     */
    private static void append(int type, LogInfo logInfo) {
        synchronized (instance.logMapLock) {
            ArrayList<LogInfo> log = instance.logMap.get(type);
            // Expects a registered type: the list from the map is used without a null check.
            log.add(logInfo);
        }
        if (instance.currentType == type) {  // 命中当前tab
            doAppend(getLogText(logInfo));
        }
    }

    private static void doAppend(final CharSequence charSequence) {
        createWindowIfNeeded();
        instance.appendOnUIThread(charSequence);
    }

    /**
     * Entries appended before the view exists are dropped from the display, but they remain in
     * logMap and reappear on the next refreshText.
     */
    private void appendOnUIThread(final CharSequence charSequence) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (instance != null && instance.textView != null) {
                    instance.textView.append(charSequence);
                }
            }
        });
    }

    /**
     * Clears the view, copies every stored entry of the current tab into one builder while holding
     * the lock, then posts a single append. It relies on being called on the main thread, since
     * setText runs directly.
     */
    private void refreshText() {
        textView.setText("");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        synchronized (logMapLock) {
            ArrayList<LogInfo> currentTypedLogs = logMap.get(currentType);
            for (LogInfo logInfo : currentTypedLogs) {
                builder.append(getLogText(logInfo));
            }
        }
        appendOnUIThread(builder);
    }

    /**
     * A single log entry.
     */
    public static class LogInfo {
        public LOG_LEVEL logLevel;
        public String text;
        public long timeStamp;

        public LogInfo(LOG_LEVEL logLevel, String text, long timeStamp) {
            this.logLevel = logLevel;
            this.text = text;
            this.timeStamp = timeStamp;
        }
    }

    /**
     * log-levels
     */
    public enum LOG_LEVEL {
        info, debug, warning, error;
    }

    /**
     * Picks the color by level; a null entry yields empty text, and any level not matched earlier
     * falls to the error color.
     */
    private static Spanned getLogText(LogInfo logInfo) {
        return logInfo == null ? new SpannableString(""): (
                logInfo.logLevel == LOG_LEVEL.info ? getInfoText(logInfo) : (
                    logInfo.logLevel == LOG_LEVEL.debug ? getDebugText(logInfo) : (
                        logInfo.logLevel == LOG_LEVEL.warning ?  getWarningText(logInfo) : getErrorText(logInfo)
                    )
                )
        );
    }

    private static Spanned getInfoText(LogInfo logInfo) {
        return getColoredText(logInfo, "FFFFFF");
    }

    private static Spanned getDebugText(LogInfo logInfo) {
        return getColoredText(logInfo, "57B535");
    }

    private static Spanned getWarningText(LogInfo logInfo) {
        return getColoredText(logInfo, "DFBF3E");
    }

    private static Spanned getErrorText(LogInfo logInfo) {
        return getColoredText(logInfo, "D93934");
    }

    //ffffff(白),57b535(绿),dfbf3e(黄),d93934(红)
    private static Spanned getColoredText(LogInfo logInfo, String color) {
        String time;
        synchronized (simpleDateFormat) {
            time = simpleDateFormat.format(logInfo.timeStamp);
        }
        return Html.fromHtml("<font color='#" + color + "'>" + time + " " +
                TextUtils.htmlEncode(String.valueOf(logInfo.text)) + "</font><br/>");
    }

    /**
     * Empties every type's list, not only the selected tab's, while the TraceItem unread flags
     * stay as they were.
     */
    private void clearText() {
        synchronized (logMapLock) {
            for (ArrayList<LogInfo> arrayList : logMap.values()) {
                arrayList.clear();
            }
        }

        textView.setText("");
    }

    /**
     * Copies only what the text view holds, that is, the selected tab's entries.
     */
    private void copyText() {
        Utils.copyToClipBoard(textView.getText());
        Toast.makeText(BaseApp.getGlobalContext(), "已复制", Toast.LENGTH_SHORT).show();
    }

    /**
     * Tapping the red dot expands the window into the full panel.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.copy:
                copyText();
                break;
            case R.id.clear:
                clearText();
                break;
            case R.id.close:
                dismiss();
                break;
            case R.id.read_dot_view:
                currentState = WINDOW_STATE.logPanel;
                renderByCurrentState();
                break;
        }
    }

    /**
     * The views are kept, so a later show() re-adds the same inflated view. Resetting to unShown
     * lets the next error bring the red dot back.
     */
    private void dismiss() {
        if(mWindowManager != null && rootView != null && rootView.getParent() != null) {
            mWindowManager.removeView(rootView);
        }
        currentState = WINDOW_STATE.unShown;
    }

    /**
     * Only one of the red dot and the panel is visible at a time; unShown hides both.
     */
    private static enum WINDOW_STATE {
        unShown,  // 初始状态
        redDot,   // 错误提示状态
        logPanel, // 面板状态
    }

    /**
     * Before initUI has inflated the views, each branch finds null fields and changes nothing.
     */
    private void renderByCurrentState() {
        if (currentState == WINDOW_STATE.unShown) {
            hide();
        } else if (currentState == WINDOW_STATE.redDot) {
            switchToReddot();
        } else {
            switchToPanel();
        }
    }

    private void hide() {
        if (traceView != null) {
            traceView.setVisibility(View.GONE);
        }
        if (reddotView != null) {
            reddotView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the log panel and hides the red dot.
     */
    public void switchToPanel() {
        if (reddotView != null) {
            reddotView.setVisibility(View.GONE);
        }
        if (traceView != null) {
            traceView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the red dot and hides the log panel.
     */
    public void switchToReddot() {
        if (traceView != null) {
            traceView.setVisibility(View.GONE);
        }
        if (reddotView != null) {
            reddotView.setVisibility(View.VISIBLE);
        }
    }
}

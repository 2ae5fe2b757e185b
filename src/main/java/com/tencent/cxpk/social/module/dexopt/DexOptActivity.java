/*
 * Runs MultiDex.install on a background HandlerThread so the main thread is not blocked, then
 * deletes the dex optimization marker file, waits two seconds and hands back to the main looper to
 * close the activity and end the process. The steps run strictly in that order on one thread, and
 * only the final finish and exit are posted to the UI thread.
 */
package com.tencent.cxpk.social.module.dexopt;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.zennoren.lib.utils.EnvironmentUtil;

import java.io.File;

public class DexOptActivity extends Activity {

    public static final int DEX_OPT_MAX_WAITING_DURATION = 10000;
    // dex优化状态的标记文件
    public static final String DEX_OPT_STATUS_TEMP_FILE_PATH = "/dexopt.tempfile";
    public static final int TEMP_FILE_CHECK_GAP = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("DexOptActivity", "DexOptActivity onCreate");

        HandlerThread handlerThread = new HandlerThread("t_dexopt");
        handlerThread.start();
        //子线程执行 MultiDex.install，主线程结束界面
        final Handler handlerUI = new Handler(Looper.getMainLooper());
        Handler dexHandler = new Handler(handlerThread.getLooper());
        // Everything in this runnable runs on the "t_dexopt" thread, so install, delete and sleep
        // happen one after another.
        dexHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("BaseApp", "start MultiDex.install");
                MultiDex.install(DexOptActivity.this);
                // 删除 dex优化状态的标记文件
                try {
                    // The marker path is the external user directory with
                    // DEX_OPT_STATUS_TEMP_FILE_PATH appended; the constant already starts with a
                    // slash.
                    String path = EnvironmentUtil.getUserDirectoryExternal(DexOptActivity.this)
                            + DEX_OPT_STATUS_TEMP_FILE_PATH;
                    File dexTempFile = new File(path);
                    // File.delete returns false instead of throwing when the file is absent, and
                    // any exception from building the path is caught below, so a failure here
                    // never stops the activity from finishing.
                    boolean deleteSuc = dexTempFile.delete(); // 删除 dex状态文件
                    Log.d("BaseApp", "delete dex temp file success?" + deleteSuc);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (DexOptActivity.DEX_OPT_MAX_WAITING_DURATION > 0) {

                    try {
                        Thread.sleep(2000); // 等待 2 秒钟
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
                // finish must run on the main thread, hence the post to handlerUI.
                handlerUI.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("BaseApp", "start call finish");
                        DexOptActivity.this.finish();
                        // Passing 0 and 0 suppresses the close animation.
                        overridePendingTransition(0, 0);
                        // Exits the whole process, which also ends the handler thread started
                        // above.
                        System.exit(0);
                    }
                });
            }
        });
    }
}

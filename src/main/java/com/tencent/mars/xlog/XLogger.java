/*
 * Starts native file logging into a dated folder under the external user directory, with files
 * prefixed by the process name, and installs Xlog as the log implementation; closeXLog ends it.
 */
package com.tencent.mars.xlog;

import android.content.Context;

import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.EnvironmentUtil;
import com.zennoren.lib.utils.Utils;

public class XLogger {

    static {
        System.loadLibrary("stlport_shared");
        System.loadLibrary( "marsxlog" );
    }

    public static void openXLog(Context context) {
        String SDCARD = EnvironmentUtil.getUserDirectoryExternal(context);
        // The folder is named by the current date in yyyy-MM-dd form, computed once when logging
        // opens.
        String logPath = SDCARD + "/log/" + Logger.getDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
        String filePrefix = Utils.getMyProcessName(context);

        //init xlog
        Xlog.appenderOpen(2, 1, "", logPath, filePrefix);
        Xlog.setConsoleLogOpen(false);
        Log.setLogImp(new Xlog());
    }

    public static void closeXLog() {
        Log.appenderClose();
    }

}

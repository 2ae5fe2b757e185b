/*
 * Stand-in for the XLog library's com.tencent.mars.xlog.Log: the log facade that hands each line
 * to the implementation set with setLogImp (Xlog writes files). Written from the app's calls.
 */
package com.tencent.mars.xlog;

public class Log {

    public interface LogImp {
        void logV(String tag, String msg);

        void logD(String tag, String msg);

        void logI(String tag, String msg);

        void logW(String tag, String msg);

        void logE(String tag, String msg);

        void appenderClose();
    }

    private static LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void appenderClose() {
        if (logImp != null) {
            logImp.appenderClose();
        }
    }

    public static void d(String tag, String msg) {
        if (logImp != null) logImp.logD(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (logImp != null) logImp.logI(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (logImp != null) logImp.logW(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (logImp != null) logImp.logE(tag, msg);
    }
}

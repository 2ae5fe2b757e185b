/*
 * Stand-in for the XLog library's com.tencent.mars.xlog.Xlog (natively a buffered, compressed
 * log appender in libmarsxlog): writes plain text lines to <logDir>/<prefix>_yyyyMMdd.xlog,
 * one file a day, from the level given to appenderOpen up. Written from the app's calls.
 */
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    private static int sLevel = LEVEL_INFO;
    private static String sLogDir;
    private static String sPrefix = "";
    private static boolean sConsoleOpen = false;
    private static String sOpenDay;
    private static OutputStream sOut;

    /** mode (async/sync) and cacheDir are accepted and not used: every line is written at once. */
    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix) {
        sLevel = level;
        sLogDir = logDir;
        sPrefix = namePrefix == null ? "" : namePrefix;
        new File(logDir).mkdirs();
    }

    public static void setConsoleLogOpen(boolean open) {
        sConsoleOpen = open;
    }

    @Override
    public void logV(String tag, String msg) {
        write(LEVEL_VERBOSE, "V", tag, msg);
    }

    @Override
    public void logD(String tag, String msg) {
        write(LEVEL_DEBUG, "D", tag, msg);
    }

    @Override
    public void logI(String tag, String msg) {
        write(LEVEL_INFO, "I", tag, msg);
    }

    @Override
    public void logW(String tag, String msg) {
        write(LEVEL_WARNING, "W", tag, msg);
    }

    @Override
    public void logE(String tag, String msg) {
        write(LEVEL_ERROR, "E", tag, msg);
    }

    @Override
    public synchronized void appenderClose() {
        closeFile();
        sLogDir = null;
    }

    private static synchronized void write(int level, String levelName, String tag, String msg) {
        if (level < sLevel || sLogDir == null) {
            return;
        }
        Date now = new Date();
        String line = "[" + levelName + "][" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
                + "][" + tag + "] " + msg + "\n";
        if (sConsoleOpen) {
            System.out.print(line);
        }
        try {
            String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
            if (sOut == null || !day.equals(sOpenDay)) {
                closeFile();
                File dir = new File(sLogDir);
                dir.mkdirs();
                sOut = new FileOutputStream(new File(dir, sPrefix + "_" + day + ".xlog"), true);
                sOpenDay = day;
            }
            sOut.write(line.getBytes("UTF-8"));
            sOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void closeFile() {
        if (sOut != null) {
            try {
                sOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            sOut = null;
        }
    }
}

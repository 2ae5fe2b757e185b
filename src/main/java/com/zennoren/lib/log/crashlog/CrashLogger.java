/*
 * Writes crash text to its own file under an external log directory, and provides helpers that
 * list and prune those files. logToFile builds the file path and a process and thread header on
 * the calling thread. It then appends the UTF-8 bytes on a new named thread, creating parent
 * folders and the file when needed. Every path starts from GetRootDirectory, which reads the
 * static context stored by setContext, so setContext must run before logging or listing.
 * clearOutOfLimitLogFiles collects every file under the root, deletes the oldest ones past the
 * cap, then removes empty folders.
 */
package com.zennoren.lib.log.crashlog;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.EnvironmentUtil;
import com.zennoren.lib.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class CrashLogger {
    private static final String TAG = CrashLogger.class.getSimpleName();
    /** 最大保存log文件数量 */
    private static final int MAX_LOG_FILE_COUNT = 1000;

    /**
     * Filled lazily by getLogThreadHead and reused afterwards; it starts as "" so the first header
     * triggers the lookup.
     */
    private static String processName = "";

    /** handle for log */
    public static Handler logHandler = null;
    private static HandlerThread logThread = null;

    private static String prePath = "";

    public static void logToFile(final String log) {
        // Path and header are computed here, before the writer thread starts, so the ids in the
        // header belong to the calling thread rather than the writer.
        final String logFilePath = getLogFilePath();
        final String threadStr = getLogThreadHead();
        final String finalLogString = "----------  Crash Happens!!!  ------------\n\n" + threadStr + "\n" + log;
        // logToFile returns at once and does not wait for the write to finish; the thread carries
        // the THREAD_WRITE_CRASHLOG name.
        Thread uploadThread = new Thread(THREAD_WRITE_CRASHLOG) {
            @Override
            public void run() {
                File logFile = new File(logFilePath);
                // The day folder changes each day, so its parent chain may not exist yet.
                if (!logFile.getParentFile().exists()) {
                    logFile.getParentFile().mkdirs();
                }
                if (!logFile.exists()) {
                    try {
                        // A failure here is only printed; opening the stream below then fails too
                        // and is reported through Logger.e.
                        logFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                FileOutputStream fileOutputStream = null;
                try {
                    // Append mode: if two crashes map to the same millisecond file name, the
                    // second text is added after the first instead of replacing it.
                    fileOutputStream = new FileOutputStream(logFile, true);
                    byte[] buffer = finalLogString.getBytes("UTF-8");
                    fileOutputStream.write(buffer);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.e("crashlog", "save crashlog to file failed,message is ", e);
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            // ignore this error
                        }
                    }
                }
            }
        };
        uploadThread.start();
    }

    /** crash log writer thread name */
    public static final String THREAD_WRITE_CRASHLOG = "t_w_crash";

    /** save context */
    private static Context mContext;

    /* ===================================================================================== */
    /** NOTE: Android only */
    /* ===================================================================================== */
    /**
     * set context
     * 
     * @param context
     */
    public static void setContext(Context context) {
        mContext = context;
    }

    /**
     * @return the path of log root directory
     */
    private static String GetRootDirectory() {
        // Root is the external user directory followed by "/log/"; all pruning and listing start
        // here.
        return EnvironmentUtil.getUserDirectoryExternal(mContext) + "/" + "log" + "/";
    }

    /**
     * get log file path
     * 
     * @return
     */
    private static String getLogFilePath() {
        // root+fileName
        SimpleDateFormat formatDay = new SimpleDateFormat("yyyy-MM-dd");
        String currentDay = formatDay.format(System.currentTimeMillis());
        // The result has the form root + "yyyy-MM-dd/" + "MM-dd_HH_mm_ss_SSS.log", giving one
        // folder per day and one file per millisecond.
        return GetRootDirectory() + currentDay + "/" + getLogFileName() + ".log";
    }

    /**
     * @return MM-dd_HH_mm_ss_SSS
     */
    private static String getLogFileName() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd_HH_mm_ss_SSS"); //获取简单日期格式对象
        return sdf.format(new Date(System.currentTimeMillis())); // 获取指定毫秒数的时间并格式化
    }

    /**
     * get log thread & process head string
     * 
     * @return
     */
    private static String getLogThreadHead() {
        // Ids of the thread calling logToFile, because this runs before the writer thread is
        // created.
        int processId = android.os.Process.myPid();
        long threadId = android.os.Process.myTid();
        // isEmpty also covers null, so an empty or null lookup result is retried on the next
        // header.
        if (TextUtils.isEmpty(processName)) {
            processName = Utils.getMyProcessName(mContext);
        }
        // static process name for app
        return "processName = " + processName + "\nprocessId = " + processId + "\nthreadId = " + threadId;
    }

    /**
     * 清理超出设定数量 {@link #MAX_LOG_FILE_COUNT} 的的log文件
     */
    private static void clearOutOfLimitLogFiles() {
        File rootFile = new File(GetRootDirectory());

        // Only regular files are collected; directories are walked but never added.
        ArrayList<File> files = getFilesRecursively(rootFile);
        Log.d(TAG, "files total count is " + files.size());

        // Example: 1003 files leads to a newest-first sort, and the loop deletes indices 1002,
        // 1001 and 1000, which are the three oldest.
        if (files.size() > MAX_LOG_FILE_COUNT) {

            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    // Returns the sign of the difference instead of casting the long to int, which
                    // could overflow for far-apart times; a positive value when f2 is newer puts
                    // newer files first.
                    long diff = f2.lastModified() - f1.lastModified();
                    if (diff > 0) return 1;
                    else if (diff == 0) return 0;
                    return -1;
                }
            });
            // Walking from the end lets remove(i) run without shifting the indices still to be
            // visited.
            for (int i = files.size() - 1; i >= MAX_LOG_FILE_COUNT; i--) {
                File file = files.remove(i);
                boolean success = file.delete();
                Log.d(TAG, "delete file:" + file.getAbsolutePath() + " " + success);
            }

            // delete empty folder
            clearEmptyDirRecursively(rootFile);
        }
    }

    /**
     * 遍历目录下所有文件
     * 
     * @param file
     */
    private static ArrayList<File> getFilesRecursively(File file) {
        ArrayList<File> result = new ArrayList<File>();
        // listFiles returns null on an I/O error; such folders add nothing.
        if (file != null) {
            Log.d(TAG, "scan " + (file.isDirectory() ? "folder" : "file") + ":" + file.getAbsolutePath());
            if (file.isDirectory()) {
                File[] subFiles = file.listFiles();
                if (subFiles != null) {
                    for (File subFile : subFiles) {
                        result.addAll(getFilesRecursively(subFile));
                    }
                }
            } else {
                result.add(file);
            }
        }
        return result;
    }

    private static void clearEmptyDirRecursively(File file) {
        if (file.isDirectory()) {
            File[] subFiles = file.listFiles();
            if (subFiles != null) {
                for (File subFile : subFiles) {
                    clearEmptyDirRecursively(subFile);
                }
            }

            // Listed again because the recursive pass above may have just deleted every child, so
            // a folder that became empty goes in the same pass.
            subFiles = file.listFiles();
            if (subFiles != null && subFiles.length == 0) {
                boolean success = file.delete();
                Log.d(TAG, "delete folder:" + file.getAbsolutePath() + " " + success);
            }
        }
    }

    /**
     * Same recursive scan as pruning, without deleting; the order follows listFiles, not file age.
     */
    public static ArrayList<File> getAllLogFile() {
        File rootFile = new File(GetRootDirectory());
        return getFilesRecursively(rootFile);
    }
}

/*
 * Sends each message to logcat at once and queues the same message for the xlog library on one
 * background HandlerThread, so xlog calls run in posting order. The methods getRootDirectory,
 * getLogThreadHead and the file helpers use the Context passed to setContext, so setContext must
 * be called first. log2File holds its own hourly file writer, whose path and stream state is
 * touched only inside its posted Runnable. When that writer moves to a new file, it trims the log
 * tree to the newest MAX_LOG_FILE_COUNT files and removes any folders left empty. getAllLogFile
 * lists every file under the log root.
 */
package com.zennoren.lib.log;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.zennoren.lib.utils.EnvironmentUtil;
import com.zennoren.lib.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class Logger {
	
	// 最大日志文件个数
	private static final int MAX_LOG_FILE_COUNT = 24;

	public static final String TAG = Logger.class.getSimpleName();
	public static final String dateFormatString = "yyyy-MM-dd";
	public static final String timeFormatString = "MM-dd HH:mm:ss.SSS";
	private static Context mContext;

	/**
	 * A new formatter is made on each call, so no SimpleDateFormat instance, which is not built
	 * for concurrent use, is shared between threads.
	 */
	public static SimpleDateFormat getDateFormat(String formatString) {
		return new SimpleDateFormat(formatString);
	}

	/**
	 * Filled by getLogThreadHead on the first call where it is empty, then reused.
	 */
	private static String processName = "";
	private static long processId = -1;

	/**
	 * Each Throwable overload appends a newline and the full stack trace to msg, then delegates to
	 * the two-argument form.
	 */
	public static void i(String tag, String msg, Throwable e) {
		i(tag, msg + "\n" + Log.getStackTraceString(e));
	}

	/**
	 * Writes to logcat on the caller's thread, then posts the xlog call to the shared handler
	 * thread.
	 */
	public static void i(final String tag, final String msg) {
		Log.i(tag, msg);
		getLogHandler().post(new Runnable() {
			
			@Override
			public void run() {
				com.tencent.mars.xlog.Log.i(tag, msg);
			}
		});
	}

	public static void d(String tag, String msg, Throwable e) {
		d(tag, msg + "\n" + Log.getStackTraceString(e));
	}

	public static void d(final String tag, final String msg) {
		Log.d(tag, msg);
		getLogHandler().post(new Runnable() {
			
			@Override
			public void run() {
				com.tencent.mars.xlog.Log.d(tag, msg);
			}
		});
	}

	public static void w(String tag, String msg, Throwable e) {
		w(tag, msg + "\n" + Log.getStackTraceString(e));
	}

	public static void w(final String tag, final String msg) {
		Log.w(tag, msg);
		getLogHandler().post(new Runnable() {
			
			@Override
			public void run() {
				com.tencent.mars.xlog.Log.w(tag, msg);
			}
		});
	}

	public static void e(String tag, String msg, Throwable e) {
		e(tag, msg + "\n" + Log.getStackTraceString(e));
	}

	public static void e(final String tag, final String msg) {
		Log.e(tag, msg);
		getLogHandler().post(new Runnable() {
			
			@Override
			public void run() {
				com.tencent.mars.xlog.Log.e(tag, msg);
			}
		});
	}

	/**
	 * Builds the path from mContext, so it depends on setContext having been called first.
	 */
	public static String getRootDirectory() {
		return EnvironmentUtil.getUserDirectoryExternal(mContext) + "/log/";
	}

	private static void log2File(final String logLevel, final String tag, final String msg) {
		// Time and thread header are taken on the caller's thread before posting, so the header
		// shows the thread that logged, not the writer thread.
		final String outTime = getLogDateHead();
		final String outThread = getLogThreadHead();
		getLogHandler().post(new Runnable() {
			
			@Override
			public void run() {
				String filePath = getLogFilePath();
				File logFile = new File(filePath);

				if (!logFile.getParentFile().exists()) {
					logFile.getParentFile().mkdirs();
				}
				if (!logFile.exists()) {
					try {
						logFile.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				try {
					// prePath starts as "", so the first write always opens a stream. A new hour
					// gives a new path, which closes the old stream and opens the next file in
					// append mode.
					if (!prePath.equals(filePath)) {
						if (fileOutputStream != null) {
							fileOutputStream.close();
						}
						fileOutputStream = new FileOutputStream(logFile, true);
						prePath = filePath;
						
						// Cleanup runs only when the writer switches to a different file.
						Logger.clearOutOfLimitLogFiles();
					}
					
					// Line layout: "<MM-dd HH:mm:ss.SSS> <pid>-<tid>/<process> <level>/<tag>:
					// <msg>".
					String log = outTime + " " + outThread + " " + logLevel + "/" + tag + ": " + msg + "\n";
					fileOutputStream.write(log.getBytes());
					fileOutputStream.flush();
				} catch (IOException e) {
					e.printStackTrace();
					Log.e("log", "log to file failed,message is " + e.getMessage());
				}
			}
		});
	}

	public static void setContext(Context context) {
		mContext = context;
	}

	public static final String THREAD_WRITE_LOG = "thread_write_log";
	public static Handler logHandler = null;
	private static String prePath = "";
	private static FileOutputStream fileOutputStream = null;
	private static HandlerThread logThread = null;

	/**
	 * Synchronized so that racing first calls create exactly one thread and one Handler.
	 */
	private static synchronized Handler getLogHandler() {
		if (logHandler == null) {
			if (logThread == null) {
				logThread = new HandlerThread(THREAD_WRITE_LOG);
				logThread.start();
			}

			logHandler = new Handler(logThread.getLooper());
		}
		return logHandler;
	}

	/**
	 * Gives root + "yyyy-MM-dd/yyyy-MM-dd_H.log". The hour is not zero-padded, so 9 a.m. ends in
	 * "_9.log" and 11 p.m. in "_23.log".
	 */
	private static String getLogFilePath() {
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat dateFormat = getDateFormat(dateFormatString);
		String path = getRootDirectory() + dateFormat.format(System.currentTimeMillis()) + "/" 
		        + dateFormat.format(System.currentTimeMillis()) + "_" + calendar.get(Calendar.HOUR_OF_DAY) + ".log";
		return path;
	}

	private static String getLogDateHead() {
		SimpleDateFormat dateFormat = getDateFormat(timeFormatString);
		return dateFormat.format(new Date(System.currentTimeMillis()));
	}

	private static String getLogThreadHead() {
		int pid = android.os.Process.myPid();
		long tid = android.os.Process.myTid();
		if (TextUtils.isEmpty(processName)) {
			processName = Utils.getMyProcessName(mContext);
		}
		return pid + "-" + tid + "/" + processName;
	}
	
	/**
	 * Sorts all files newest first and deletes every one after the first MAX_LOG_FILE_COUNT, then
	 * prunes empty folders.
	 */
	private static void clearOutOfLimitLogFiles() {
		File rootDirectory = new File(getRootDirectory());
		
		ArrayList<File> allLogFileList = getFilesRecursively(rootDirectory);
		
		Log.d(TAG, "files total count is " + allLogFileList.size());
		
		if(allLogFileList.size() > MAX_LOG_FILE_COUNT) {
			Collections.sort(allLogFileList, new Comparator<File>() {

				@Override
				public int compare(File lhs, File rhs) {
					// The long difference is reduced to its sign instead of being cast to int,
					// which could overflow. rhs newer returns 1, which puts newer files first.
					long dif = rhs.lastModified() - lhs.lastModified();
					if(dif > 0) 
						return 1;
					else if(dif == 0)
						return 0;
					else 
						return -1;
				}
			});
			
			// Walks from the end so removal does not shift the indexes still to be visited. With
			// 30 files, indexes 29 down to 24 are deleted and 24 remain.
			for(int i=allLogFileList.size()-1;i>=MAX_LOG_FILE_COUNT;i--) {
				File logFile = allLogFileList.remove(i);
				
				boolean deleteSuccess = logFile.delete();
				
				Log.d(TAG, "delete file:" + logFile.getAbsolutePath() + " " +deleteSuccess);
			}
			//删除空的父目录
			clearEmptyDirRecursively(rootDirectory);
		}
		
	}
	
	/**
	 * Returns the leaves under file, depth-first. A path that is not a directory, including one
	 * that does not exist, comes back as a one-element list. A null argument gives an empty list.
	 */
	private static ArrayList<File> getFilesRecursively(File file) {
		ArrayList<File> fileList = new ArrayList<File>();
		if(file != null) {
			Log.d(TAG, "scan " + (file.isDirectory() ? "folder" : "file") + ":" + file.getAbsolutePath());
			if(file.isDirectory()) {
				File[] childFiles = file.listFiles();
				if(childFiles != null ) {
					for(File childFile:childFiles) {
						fileList.addAll(getFilesRecursively(childFile));
					}
				}
			}else {
				fileList.add(file);
			}
		}
		
		return fileList;
	}
	
	/**
	 * Works children first, then lists the folder again. This way, a folder that held only empty
	 * subfolders is removed in the same pass.
	 */
	private static void clearEmptyDirRecursively(File folder) {
		if (folder.isDirectory()) {
			File[] childFiles = folder.listFiles();
			if (childFiles != null) {
				for (File childFile : childFiles) {
					clearEmptyDirRecursively(childFile);
				}
			}
			
			childFiles = folder.listFiles();
			if(childFiles != null && childFiles.length == 0) {
				boolean deleteSuccess = folder.delete();
				Log.d(TAG, "delete folder:" + folder.getAbsolutePath() + " " + deleteSuccess);
			}
		}
	}
	
	/**
	 * Lists every file under the log root, which makes it usable as the file list for
	 * LogUploader.uploadLog.
	 */
	public static ArrayList<File> getAllLogFile() {
		File rootDirectory = new File(getRootDirectory());
		
		ArrayList<File> allLogFileList = getFilesRecursively(rootDirectory);
		
		return allLogFileList;
	}
}

/*
 * Zips a caller-supplied list of log files into one temporary archive and posts it with the user's
 * uin to a remote endpoint over HTTP, reporting each stage through an UploadListener. uploadLog is
 * the entry point: it checks the list, calls zipFile to build the archive under ROOT_DIRECTORY,
 * fires onZipSuccess, then hands the file to upload, which sends a multipart POST through xUtils.
 * Local failures are reported with the negative codes declared here, while HTTP failures pass the
 * library's exception code. The temporary zip is deleted only after a successful response.
 */
package com.zennoren.lib.log;

import android.os.Handler;
import android.os.HandlerThread;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zennoren.lib.utils.EnvironmentUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LogUploader {
	
	public static final String TAG = LogUploader.class.getSimpleName();
	public static final String APOLLO_PATH = EnvironmentUtil.getApolloParentPath();
	/**
	 * Each call to zipFile creates a new archive in this folder, and it is removed only after a
	 * successful upload.
	 */
	public static final String ROOT_DIRECTORY = APOLLO_PATH + "/logUploadTemp/";
	
	public static final String THREAD_UPLOAD_LOG = "thread_upload_log";
	public static Handler logHandler = null;
    private static HandlerThread logThread = null;
    private static final String UPLOAD_URL = "https://203.0.113.10/fcgi-bin/xvenus_upload_log.fcg";
    /**
     * Copy buffer used by zipFile, 1024 * 100 = 102400 bytes per read.
     */
    private static final int BUFFER_SIZE = 1024 * 100;
    
    /**
     * Both codes are negative and are sent before any request goes out.
     */
    public static final int UPLOAD_CODE_LOG_FILE_NOT_EXISTS = -10;
    public static final int UPLOAD_CODE_ZIP_FAIL = -20;
    
    /**
     * Runs the zip step on the calling thread and starts the request. The listener must be
     * non-null, because it is dereferenced on every path. A null or empty list ends with
     * onFail(-10), and a failed zip ends with onFail(-20).
     */
    public static void uploadLog(final long uin, final String uploadNickname, final ArrayList<File> logFileList, final UploadListener uploadListener) {
                if(logFileList == null || logFileList.size() == 0) {
                	uploadListener.onFail(UPLOAD_CODE_LOG_FILE_NOT_EXISTS);
                	return;
                }
                // Each entry name is prefixed with uin and nickname, so uin 12345, nickname "bob"
                // and file "a.log" give the entry "12345_bob_a.log".
                File tempLogFile = zipFile(uin + "_" + uploadNickname, logFileList);
                if(tempLogFile == null || !tempLogFile.exists()) {
                    uploadListener.onFail(UPLOAD_CODE_ZIP_FAIL);
                	return;
                }
                
                // onZipSuccess fires before the request is sent, so it always comes before
                // onSuccess or onFail from the network.
                uploadListener.onZipSuccess(tempLogFile.getAbsolutePath());
                LogUploader.upload(uin, tempLogFile, uploadListener);
    }
    
    /**
     * On the first call this creates the "thread_upload_log" HandlerThread and a Handler on its
     * looper. Later calls return the same Handler.
     */
    private static Handler getUploadHandler() {
        if (logHandler == null) {
            if (logThread == null) {
                logThread = new HandlerThread(THREAD_UPLOAD_LOG);
                logThread.start();
            }

            logHandler = new Handler(logThread.getLooper());
        }
        return logHandler;
    }
    
    /**
     * Writes every listed file as one entry in "<current millis>.zip" and returns that file. It
     * returns null if the archive cannot be created or if any file fails to read or write.
     */
    private static File zipFile(String userInfo, ArrayList<File> logFileList) {
        String zipFileName = System.currentTimeMillis() + ".zip";
        
        File zipFile = new File(ROOT_DIRECTORY + "/" + zipFileName);
        
        if (!zipFile.getParentFile().exists()) {
            zipFile.getParentFile().mkdirs();
        }
        
        if (zipFile.exists()) {
            zipFile.deleteOnExit();
        }
        
        try {
            // createNewFile returns false without throwing if the file already exists. Only an
            // IOException makes this method give up.
            zipFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.e(TAG, "create zip file failed,message is "+e.getMessage());
            return null;
        }
        
        FileOutputStream fileWriterStream = null;
        ZipOutputStream zipOutputStream = null;
        try {
            fileWriterStream = new FileOutputStream(zipFile); 
            zipOutputStream = new ZipOutputStream(fileWriterStream);
            for(File logFile : logFileList) {
               String zipedLogFileName = userInfo + "_" + logFile.getName(); 
               
               ZipEntry zipEntry = new ZipEntry(zipedLogFileName);
               // Records each file's uncompressed length in the entry header.
               zipEntry.setSize(logFile.length());
               zipOutputStream.putNextEntry(zipEntry);
               FileInputStream inputStream = new FileInputStream(logFile);
               try {
               int count;
               byte[] buffer = new byte[BUFFER_SIZE];
               
               // read returns -1 at end of file, which stops the loop. Each pass copies at most
               // BUFFER_SIZE bytes.
               while ((count = inputStream.read(buffer)) >=0) {
                   zipOutputStream.write(buffer, 0, count);
               }
               zipOutputStream.flush();
               zipOutputStream.closeEntry();
               } finally {
                   // Each input file is closed here even when writing its entry throws.
                   inputStream.close();
               }
            }
           // finish writes the zip's central directory. Without it, readers cannot list the
           // entries.
           zipOutputStream.finish();
           zipOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "add logFile to zip failed,message is "+e.getMessage());
            return null;
        }finally {
            if (fileWriterStream != null) {
                try {
                    fileWriterStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            
            if (zipOutputStream != null) {
                try {
                    zipOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            
        }
        
        return zipFile;
    }
    
    /** The "log.upload.url" system property, when set, names the endpoint instead (runs point it at this machine). */
    private static String getUploadUrl() {
        return System.getProperty("log.upload.url", UPLOAD_URL);
    }

    /**
     * Checks the archive again, then posts it as multipart field "data" with the uin as text field
     * "uin". The URL comes from getUploadUrl.
     */
    private static void upload(final long uin, final File zipFile, final UploadListener listener) {
        if (zipFile == null || !zipFile.exists()) {
            listener.onFail(UPLOAD_CODE_ZIP_FAIL);
            return;
        }
        
        HttpUtils httpUtils = new HttpUtils();
        
        RequestParams params = new RequestParams();
        
        params.addBodyParameter("data", zipFile);
        params.addBodyParameter("uin", uin + "");
        
        httpUtils.send(HttpRequest.HttpMethod.POST, getUploadUrl(), params, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String resultString) {
                Logger.d(TAG, resultString);
                // The listener receives the code carried by the HttpException, not one of this
                // class's negative codes.
                listener.onFail(e.getExceptionCode());
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Logger.d(TAG, responseInfo.result);
                String logFilePath = zipFile.getAbsolutePath();
                
                // The path given to onSuccess names a file that is deleted as soon as onSuccess
                // returns, so a listener must use it during the callback. On failure the zip stays
                // in ROOT_DIRECTORY.
                listener.onSuccess(logFilePath);
                
                boolean deleteSuccess = zipFile.delete();
                
                Logger.d(TAG, "delete tempLogFile " + (deleteSuccess ? "success" : "failed") + ",path is " + logFilePath);
            }
            
        });
    }
    
    /**
     * Callback contract for uploadLog. The shown code never calls onProgress.
     */
    public interface UploadListener {
        public void onSuccess(String uploadFile);
        public void onFail(int errorCode);
        public void onProgress(float percent);
        public void onZipSuccess(String uploadFile);
    }
    
}

/*
 * Collects log files, packs them into one zip under the logger's root directory, then uploads that
 * zip and reports each stage to a caller's UploadListener. filterUploadFiles turns a path into the
 * list of .log/.xlog files that uploadLog takes. uploadLog rejects an empty list, zips on the
 * calling thread, reports zip success, then hands off to upload. upload wraps the caller's
 * listener so the local zip is deleted once the cloud reports success. Failures before upload use
 * the negative codes declared here, and upload failures pass through the cloud's own code and
 * message.
 */
package com.tencent.cxpk.social.core.log;

import android.text.TextUtils;

import com.tencent.cxpk.BaseApp;
import com.zennoren.lib.log.Logger;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LogUploadUtil {
    public static final String TAG = LogUploadUtil.class.getSimpleName();
    // Log文件不存在
    public static final int UPLOAD_CODE_LOG_FILE_NOT_EXISTS = -10;
    // 文件压缩失败
    public static final int UPLOAD_CODE_ZIP_FAIL = -20;
    /**
     * Copy buffer size; a new buffer of this size is allocated for each log file added to the zip.
     */
    private static final int BUFFER_SIZE = 100 * 1024; // 100k


    /**
     * The listener must be non-null, because even the empty-list case calls it. The zip prefix
     * joins uid and nickname with path separators replaced, so uid 42 and nickname "a/b" give
     * "42_a_b". A null nickname becomes "null" through String.valueOf.
     */
    public static void uploadLog(final long uid, String nickName, ArrayList<File> logFiles, final UploadListener listener) {
        if (logFiles == null || logFiles.size() == 0) {
            listener.onFail(UPLOAD_CODE_LOG_FILE_NOT_EXISTS, "日志文件不存在");
            return;
        }

        //压缩文件
        String zipPrefix = uid + "_" + String.valueOf(nickName).replace('/', '_').replace('\\', '_');
        // Zipping runs synchronously on the caller's thread; a null result means creating or
        // writing the archive failed.
        final File zipFile = zipFile(uid, zipPrefix, logFiles);

        if (zipFile != null && zipFile.exists()) {
            // onZipSuccess is sent before the upload starts, so the caller gets the archive path
            // even if the upload later fails.
            listener.onZipSuccess(zipFile.getAbsolutePath());
            //上传日志
            upload(uid, zipFile, listener);

        } else {
            listener.onFail(UPLOAD_CODE_ZIP_FAIL, "日志文件压缩失败");
        }
    }

    /**
     * Builds "<prefix>_<MMdd>_<epoch seconds>.zip", with seconds taken as millis / 1000, and
     * writes one entry per log file. Returns null if the file can't be created or any entry can't
     * be started.
     */
    private static File zipFile(long uid, String zipPrefix, ArrayList<File> logFiles) {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("MMdd");
        String dateString = format.format(new Date(currentTime));
        String zipFileName = zipPrefix + "_" + dateString + "_" + currentTime / 1000 + ".zip";

        File zipFile = new File(Logger.getRootDirectory() + "/zipfile/" + zipFileName);
        // The parent folder is created first, so createNewFile below does not throw for a missing
        // directory.
        if (!zipFile.getParentFile().exists()) {
            zipFile.getParentFile().mkdirs();
        }
        // An existing file with the same name is only marked for deletion at VM exit. The
        // FileOutputStream opened below overwrites it now.
        if (zipFile.exists()) {
            zipFile.deleteOnExit();
        }

        try {
            // If createNewFile fails, the method returns null, and uploadLog reports
            // UPLOAD_CODE_ZIP_FAIL.
            zipFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.e(TAG, "create zip file failed,message is " + e.getMessage());
            return null;
        }
        ZipOutputStream zos = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(zipFile);
            zos = new ZipOutputStream(fos);
            FileInputStream fis = null;
            for (File logFile : logFiles) {
                // Each entry name is the uid plus the file's own name, so uid 42 and "app.log"
                // give "42_app.log". Two inputs with the same name give a duplicate entry, which
                // ZipOutputStream rejects with an exception caught below.
                String zipFileEntryName = uid + "_" + logFile.getName();
                // Failing to open a log file or start its entry aborts the whole zip
                ZipEntry entry = new ZipEntry(zipFileEntryName);
                entry.setSize(logFile.length());
                zos.putNextEntry(entry);
                fis = new FileInputStream(logFile);
                try {
                    final byte[] buffer = new byte[BUFFER_SIZE];
                    int count;
                    // read returns -1 only at end of file, so the loop copies every byte,
                    // including from an empty file.
                    while ((count = fis.read(buffer)) >= 0) {
                        zos.write(buffer, 0, count);
                    }
                    zos.flush();
                    zos.closeEntry();
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // The stream may already be closed in the try block; closing a
                        // FileInputStream twice has no effect.
                        fis.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // finish writes the zip's central directory; without it the archive could not be read.
            // close also closes the underlying file stream.
            zos.finish();
            zos.close();
            return zipFile;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "add logFile to zip failed,message is " + e.getMessage());
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

	/**
	 * Builds the server path from the zip's name and today's date, then wraps the caller's
	 * listener. Progress and failure pass through unchanged; only success adds deleting the local
	 * zip.
	 */
	private static void upload(long innerId, final File zipFile, final UploadListener listener) {
        //上传文件
        String cosPath = QCloudUtil.ganerateCosPath(zipFile, innerId);
        QCloudUtil.uploadFileToCloud(BaseApp.getQCloudService(), cosPath, zipFile.getAbsolutePath(), new UploadListener() {
            @Override
            public void onZipSuccess(String zipFilePath) {
                listener.onZipSuccess(zipFilePath);
            }

            @Override
            public void onProgress(long present) {
                listener.onProgress(present);
            }

            @Override
            public void onSuccess(String url) {
				// The caller is told of success before the zip is deleted, so inside its callback
				// the file still exists.
				listener.onSuccess(url);
				// 日志上传成功后，删除日志文件
				final String filePath = zipFile.getAbsolutePath();
				// A failed delete is only logged; the zip then stays in the zipfile folder.
				boolean result = zipFile.delete();
				Logger.i(TAG, "delete zipFile " + (result ? "success" : "failed") + ", path is " + filePath);
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onFail(code, msg);
            }
        });
    }

    /**
     * Returns an empty list for an empty or missing path. For a directory, only its direct
     * children are checked, not its subfolders. listFiles returns null on an I/O error, which also
     * yields an empty list.
     */
    public static ArrayList<File> filterUploadFiles(String filePath) {
        ArrayList<File> result = new ArrayList<>();
        if (TextUtils.isEmpty(filePath)) {
            return result;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return result;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles(new FileFilter() {

                @Override
                public boolean accept(File file) {
                    return isValidLogFile(file);
                }
            });
            if (files != null) {
                for (File f : files) {
                    result.add(f);
                }
            }
        } else {
            if (isValidLogFile(file)) {
                result.add(file);
            }
        }
        return result;
    }

    /**
     * The suffix check is case-sensitive, so "a.LOG" is rejected; nonexistent files are rejected
     * too.
     */
    private static boolean isValidLogFile(File file) {
        if (file != null && file.exists()) {
            String fName = file.getName();
            if (fName.endsWith(".log") || fName.endsWith(".xlog")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Callbacks for one upload run: onZipSuccess with the archive path, onProgress as a
     * percentage, then either onSuccess with the server resource path or onFail with a code and
     * message.
     */
    public interface UploadListener {

        void onZipSuccess(String zipFilePath);

        void onProgress(long present);

        void onSuccess(String url);

        void onFail(int code, String msg);
    }
}

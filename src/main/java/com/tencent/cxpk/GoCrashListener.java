/*
 * Supplies extra text for a crash report: the last bytes of a log file whose path is set through
 * SetUnityLogFile. Until a path is set, the message is empty. The extra binary data is always an
 * empty array.
 */
package com.tencent.cxpk;

import android.util.Log;

import com.tsf4g.apollo.report.ICrashListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Unity 日志捕获监听类
 */
public class GoCrashListener implements ICrashListener {
    /**
     * Limits the tail to 30 * 1024 = 30720 bytes.
     */
    private static final long MaxLogSize = 30 * 1024;
    private String mLogFilePath = null;

    @Override
    public String OnCrashExtMessageNotify() {
        Log.i("Crash", "GoCrashListener OnCrashExtMessageNotify Start");
        if (mLogFilePath == null) {
            Log.i("Crash", "mLogFilePath is null");
            Log.i("Crash", "GoCrashListener OnCrashExtMessageNotify End");
            return "";
        } else {
            final StringBuilder result = new StringBuilder();
            {
                RandomAccessFile file = null;
                try {
                    final File logFile = new File(mLogFilePath);
                    // For example, a 100000-byte file starts reading at 69280. A file shorter than
                    // 30720 bytes is read from 0.
                    final long startPos = Math.max(0, logFile.length() - MaxLogSize);

                    file = new RandomAccessFile(logFile, "r");
                    file.seek(startPos);

                    // Reads in 4096-byte chunks until end of file, decoding each chunk with the
                    // default charset. After an exception, whatever was read so far is returned.
                    byte[] buf = new byte[4096];
                    int readSize;
                    while ((readSize = file.read(buf)) > 0) {
                        final String content = new String(buf, 0, readSize);
                        result.append(content);
                    }
                } catch (Exception e) {
                    Log.e("GoCrashListener", e.toString());
                } finally {
                    // Closing in finally releases the file on both success and failure.
                    if (file != null) {
                        try {
                            file.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            Log.i("Crash", "GoCrashListener OnCrashExtMessageNotify End");
            return result.toString();
        }
    }


    @Override
    public byte[] OnCrashExtDataNotify() {
        return new byte[0];
    }

    public void SetUnityLogFile(String logfile) {
        Log.i("Crash", "Set Unit Log file:" + logfile);
        mLogFilePath = logfile;
    }
}

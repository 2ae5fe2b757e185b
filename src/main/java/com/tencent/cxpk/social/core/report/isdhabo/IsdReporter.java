/*
 * Sends report URLs as default GET requests over HttpURLConnection and passes the outcome to an
 * IResultListener. request opens the connection on a ThreadFactory thread and treats only HTTP 200
 * as success. It posts onSuccess or onError to the "thread_upload" handler, so callers receive
 * their callbacks on that handler's thread. getHTTPParameterString builds URL-encoded key=value
 * pairs for callers that assemble report URLs, and needReport makes a random sampling decision.
 */
package com.tencent.cxpk.social.core.report.isdhabo;

import android.util.Log;

import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.zennoren.lib.thread.HandlerFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class IsdReporter {

    public static final String TAG = IsdReporter.class.getSimpleName();

    public static final String SPEED_REPORT_URL = "https://report-service.example/report.cgi";
    public static final String RETURN_CODE_REPORT_URL = "https://report-service.example/code.cgi";

    public static final String RETURN_CODE_DOMAIN = "app-domain.example";

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String PLATFORM = "android";

    /**
     * Negative codes separate local failures from the HTTP status codes that onError otherwise
     * receives.
     */
    private static final int REPORT_ERROR_MALFROM = -100;
    private static final int REPORT_ERROR_IO = -101;
    private static final int REPORT_ERROR_COMMON = -102;

    protected static void request(final String url, final IResultListener<Boolean> callback) {
        ThreadFactory.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                int error_code = 0;
                String error_msg = null;
                try {
                    URL requestUrl = new URL(url);
                    HttpURLConnection httpconn = (HttpURLConnection) requestUrl.openConnection();
                    int response_code;
                    try {
                        // 不使用压缩编码
                        httpconn.setRequestProperty("Accept-Encoding", "");
                        httpconn.connect();

                        //发起请求
                        response_code = httpconn.getResponseCode();
                    } finally {
                        // Disconnecting in finally releases the connection even when connect or
                        // getResponseCode throws; the exception then reaches the catches below.
                        httpconn.disconnect();
                    }

                    // Any other status, including other 2xx codes, goes to onError with the status
                    // as the error code.
                    if (response_code == HttpURLConnection.HTTP_OK) {
                        if (callback != null) {
                            HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(true);
                                }
                            });
                        }
                        // Returning here skips the shared error path below.
                        return;
                    } else {
                        error_code = response_code;
                        error_msg = "response code : " + response_code + ",url : " + url;
                    }
                } catch (MalformedURLException e) {
                    error_code = REPORT_ERROR_MALFROM;
                    error_msg = "url illegal : " + url;
                    e.printStackTrace();
                } catch (IOException e) {
                    error_code = REPORT_ERROR_IO;
                    error_msg = "connect failed IOException : " + url;
                    e.printStackTrace();
                } catch (Exception e) {
                    error_code = REPORT_ERROR_COMMON;
                    error_msg = "connect failed : " + url;
                    // NoSuchMethodError is an Error and not an Exception, so the branch above does
                    // not catch it and this block is reachable.
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    // 出现 NoSuchMethodError 时按上报成功处理
                    if (callback != null) {
                        HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(true);
                            }
                        });
                    }
                    TraceLogger.e(TraceLogger.TYPE_NETWORK, "IsdUpload Error " + e.getMessage());
                    return;
                }

                // Reached only for a non-200 status or a caught exception. The values are copied
                // into finals so the posted Runnable can read them.
                Log.e(TAG, error_msg);
                if (callback != null) {
                    final int final_error_code = error_code;
                    final String final_error_msg = error_msg;
                    HandlerFactory.getHandler("thread_upload").post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(final_error_code, final_error_msg);
                        }
                    });
                }
            }
        });
    }

    protected static String getHTTPParameterString(String key, String value) {
        String parameter = "";
        try {
            // Both sides are encoded as UTF-8; key "a b" with value "x&y" gives "a+b=x%26y". If
            // encoding fails, the method returns an empty string.
            parameter = URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "encode error,key is " + key + ",value is " + value);
            e.printStackTrace();
        }
        return parameter;
    }

    /**
     * Keeps roughly one in sampleRate calls: a random value in [0,1) is kept when it is at most
     * 1/sampleRate, so a rate of 4 keeps about 25%. A rate of 1 always reports, and a rate of 0
     * divides to infinity and also always reports.
     */
    public static boolean needReport(int sampleRate) {
        boolean needReport = true;
        double result = ((Math.random()));

        if (result > ((double) 1 / (double) sampleRate)) {
            Log.d(TAG, "sampling false,canceled.");
            needReport = false;
        }

        return needReport;
    }
}

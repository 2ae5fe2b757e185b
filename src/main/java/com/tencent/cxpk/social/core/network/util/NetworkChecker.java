/*
 * Resolves a host name through DNS. checkDns runs the blocking checkDnsSync on the handler named
 * "thread_network". It reports the resolved address to the listener, or error code -1 with an
 * empty message when nothing resolved. The constructor stores a listener and fills ipList with
 * three public host names.
 */
package com.tencent.cxpk.social.core.network.util;

import android.text.TextUtils;

import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.zennoren.lib.thread.HandlerFactory;

import java.net.InetAddress;
import java.util.ArrayList;

public class NetworkChecker {

    private static String TAG = NetworkChecker.class.getSimpleName();
    private final int MIN_SUCCESS_COUNT = 1;  //至少成功一个
    private  final String BAIDU_ADDRESS = "www.baidu.com";
    private  final String TTAOBAO_ADDRESS = "www.taobao.com";
    private  final String QQ_ADDRESS = "www.qq.com";

    public ArrayList<String> ipList = new ArrayList<String>();
    public static final int MaxTimeout = 3000;

    private final int TOTAL_COUNT = 3;

    private volatile int currentSuccessCount = 0;
    private volatile int currentFailCount = 0;
    private boolean hasCallbacked = false;
    private IResultListener<String> mCallback;

    public NetworkChecker(IResultListener<String> callback) {
        this.mCallback = callback;
        ipList.add(BAIDU_ADDRESS);
        ipList.add(TTAOBAO_ADDRESS);
        ipList.add(QQ_ADDRESS);
    }

    /**
     * 检测路由dns连接
     */
    public static void checkDns(final String domainUrl, final IResultListener<String> callback) {
        // The lookup blocks, so it runs on the shared network handler thread. The listener is
        // called on that thread, not on the caller's thread.
        HandlerFactory.getHandler("thread_network").post(new Runnable() {
            @Override
            public void run() {
                String ip = checkDnsSync(domainUrl);
                // An empty string is the failure marker returned by checkDnsSync.
                if (!TextUtils.isEmpty(ip)) {
                    callback.onSuccess(ip);
                } else {
                    callback.onError(-1, "");
                }
            }
        });
    }

    /**
     * 检测路由dns连接
     */
    public static String checkDnsSync(String domainUrl) {
        String ip = "";
        //解析域名到ip
        try {
            // Any exception during resolution, such as an unknown host, is caught and leaves ip
            // empty, which sends checkDns down its error path. On success, getHostAddress returns
            // the address in text form.
            InetAddress inetAddress = InetAddress.getByName(domainUrl);
            //若有DNS解析，则解析成功
            ip = inetAddress.getHostAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ip;
    }
}

/*
 * Supplies the QAV signature string. It reuses the copy kept in user preferences while that copy
 * is still fresh and otherwise asks the server through getLastestQavSig. The cached value, its
 * server expiry in milliseconds and the local time it was fetched are stored under three keys and
 * read back together.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import android.text.TextUtils;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.message.GetQavSigRequest;
import com.zennoren.lib.sharepreference.UserSharePreference;

public class QavProtocolUtil {

    /**
     * 3600 * 24 * 30 is computed as an int (2 592 000) before the long multiply, giving 2 592 000
     * 000 ms. A cached signature older than this is fetched again even if the server expiry is
     * later.
     */
    private static final long LOCAL_EXPIRE_TIME = 3600 * 24 * 30 * 1000L; // 30天

    public static void getQavSig(final IResultListener<String> listener) {
        final String sig = UserSharePreference.getString(BaseApp.getGlobalContext(), "qav_sig", "");
        final long curTime = System.currentTimeMillis();
        if(!TextUtils.isEmpty(sig)) {
            long expireTime = UserSharePreference.getLong(BaseApp.getGlobalContext(), "qav_sig_expire_time", 0L);
            long lastTime = UserSharePreference.getLong(BaseApp.getGlobalContext(), "qav_sig_last_time", 0L);
            // The cache is used only when at least two hours remain before the server expiry, the
            // copy was fetched less than 30 days ago, and a fetch time was ever stored. Example:
            // an expiry 3 hours from now passes the first test, while an expiry 1 hour from now
            // forces a new request.
            if (curTime + 3600 * 2 * 1000L < expireTime && (curTime - lastTime < LOCAL_EXPIRE_TIME) && lastTime > 0) {
                if(listener != null){
                    listener.onSuccess(sig);
                }
                return;
            }
        }
        getLastestQavSig(new IResultListener<GetQavSigRequest.ResponseInfo>() {
            @Override
            public void onSuccess(GetQavSigRequest.ResponseInfo response) {
                if(response.response != null){
                    String sig = response.response.sig;
                    long expireTime = response.response.expire_time * 1000L; // 转成毫秒
                    UserSharePreference.putString(BaseApp.getGlobalContext(), "qav_sig", sig);
                    UserSharePreference.putLong(BaseApp.getGlobalContext(), "qav_sig_expire_time", expireTime);
                    // Stores curTime, taken before the request was sent, as the fetch time, so the
                    // 30 day window counts from the call rather than from the reply.
                    UserSharePreference.putLong(BaseApp.getGlobalContext(), "qav_sig_last_time", curTime);
                    if(listener != null){
                        listener.onSuccess(sig);
                    }
                }else if( listener != null ) {
                    listener.onError(-100, "response is null");
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if(listener != null){
                    listener.onError(errorCode, errorMessage);
                }
            }
        });
    }

    /**
     * Sends a bare signature request and relays the raw reply; the caching and expiry checks live
     * in getQavSig.
     */
    private static void getLastestQavSig(final IResultListener<GetQavSigRequest.ResponseInfo> listener) {
        GetQavSigRequest.RequestInfo requestInfo = new GetQavSigRequest.RequestInfo();

        RequestTask<GetQavSigRequest.RequestInfo, GetQavSigRequest.ResponseInfo> task =
                new RequestTask<>(GetQavSigRequest.ResponseInfo.class.getName(), requestInfo,
                        new SocketRequest.RequestListener<GetQavSigRequest.ResponseInfo>() {
                            @Override
                            public void onSuccess(GetQavSigRequest.ResponseInfo response) {
                                if(listener != null){
                                    listener.onSuccess(response);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                if(listener != null){
                                    listener.onError(errorCode, errorMessage);
                                }
                            }
                        });
        SocketRequest.getInstance().send(task);
    }
}

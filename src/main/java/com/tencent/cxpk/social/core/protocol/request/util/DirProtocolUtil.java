/*
 * Builds a directory-service request from country id, area code, login type and login id, wraps it
 * in a socket request task, and forwards the task's success or error outcome to the caller's
 * IResultListener.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.dir.DirClientRequest;

/**
 * 目录服务协议相关请求工具提供类
 *
 */
public class DirProtocolUtil {
    /**
     * 发送目录服务请求，callback 为空时不发送
     * @param coutryId 国家id
     * @param areaCode 区号
     * @param loginType 登录类型
     * @param loginId 登录id
     * @param callback 请求回调
     */
    public static void dirClientRequest(final int coutryId, int areaCode, int loginType, String loginId,
            final IResultListener<DirClientRequest.ResponseInfo> callback) {
        if (callback != null) {
            DirClientRequest.RequestInfo request = new DirClientRequest.RequestInfo(coutryId, areaCode, loginType, loginId);

            // The task's first argument is the response class's fully qualified name, so tasks are
            // tagged by the response type they expect.
            RequestTask<DirClientRequest.RequestInfo, DirClientRequest.ResponseInfo> task = new RequestTask<>(DirClientRequest.ResponseInfo.class.getName(),
                    request, new SocketRequest.RequestListener<DirClientRequest.ResponseInfo>() {
                @Override
                public void onSuccess(DirClientRequest.ResponseInfo response) {
                    // The response and error values pass through unchanged; this adapter only
                    // converts SocketRequest's listener type to IResultListener.
                    callback.onSuccess(response);
                }

                @Override
                public void onError(int result, String error) {
                    callback.onError(result, error);
                }
            });
            // The result reaches the caller only through the listener passed in, not through a
            // return value.
            SocketRequest.getInstance().send(task);
        }
    }
}

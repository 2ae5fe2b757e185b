/*
 * Sends three administrative account requests (banning a user, editing a user's avatar flag or
 * name, and deleting all of a user's articles) through the shared SocketRequest instance. Each
 * method builds a RequestInfo, wraps it in a RequestTask keyed by the response class name, and
 * sends it. The response body is discarded: success reaches the caller as the fixed string
 * "success", and error code and message are passed through unchanged. Every method accepts a null
 * listener and then sends without reporting back.
 */
package com.tencent.cxpk.social.core.protocol.request.util;

import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.gm.ForbiddenUserRequest;
import com.tencent.cxpk.social.core.protocol.request.gm.GMDeleteAllArticlesRequest;
import com.tencent.cxpk.social.core.protocol.request.gm.GMModifyUserInfoRequest;

public class GMProtocolUtil {


    /**
     * The four arguments go into ForbiddenUserRequest.RequestInfo unchanged and in the same order;
     * this method applies no validation or range checks to them.
     */
    public static void forbiddenUser(long uid, int flag, int period_type, int value, final IResultListener<String> resultListener) {
        ForbiddenUserRequest.RequestInfo requestInfo = new ForbiddenUserRequest.RequestInfo(uid, flag, period_type, value);
        // The task is keyed by the response class name, and the anonymous listener adapts the
        // typed socket callback to the string listener given by the caller.
        RequestTask<ForbiddenUserRequest.RequestInfo, ForbiddenUserRequest.ResponseInfo> task = new RequestTask<>(ForbiddenUserRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<ForbiddenUserRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(ForbiddenUserRequest.ResponseInfo response) {
                        // Each callback checks the listener for null, so callers may pass null for
                        // fire-and-forget use.
                        if (resultListener != null) {
                            resultListener.onSuccess("success");
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (resultListener != null) {
                            resultListener.onError(errorCode, errorMsg);
                        }
                    }
                });
        // Sending is asynchronous, so the method returns before either callback runs.
        SocketRequest.getInstance().send(task);
    }

    /**
     * Changes the avatar flag and, optionally, the name; passing null for umoName leaves the name
     * unset in the request.
     */
    public static void modifyUserInfo(long uid, int headUrlFlag, String umoName, final IResultListener<String> resultListener) {
        // The third argument is derived from umoName: null gives 0 and any other value gives 1. So
        // "abc" sends 1 with "abc", and null sends 0 with null.
        GMModifyUserInfoRequest.RequestInfo requestInfo = new GMModifyUserInfoRequest.RequestInfo(uid, headUrlFlag, umoName==null ? 0 : 1, umoName);
        RequestTask<GMModifyUserInfoRequest.RequestInfo, GMModifyUserInfoRequest.ResponseInfo> task = new RequestTask<>(GMModifyUserInfoRequest.ResponseInfo.class.getName(), requestInfo,
                new SocketRequest.RequestListener<GMModifyUserInfoRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(GMModifyUserInfoRequest.ResponseInfo response) {
                        if (resultListener != null) {
                            resultListener.onSuccess("success");
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (resultListener != null) {
                            resultListener.onError(errorCode, errorMsg);
                        }
                    }
                });
        SocketRequest.getInstance().send(task);
    }

    /**
     * Takes only the user id and follows the same send-and-adapt pattern as the other two methods.
     */
    public static void deleteAllArticle(long uid, final IResultListener<String> resultListener) {
        GMDeleteAllArticlesRequest.RequestInfo requestInfo = new GMDeleteAllArticlesRequest.RequestInfo(uid);
        RequestTask<GMDeleteAllArticlesRequest.RequestInfo, GMDeleteAllArticlesRequest.ResponseInfo> task
                = new RequestTask<>(GMDeleteAllArticlesRequest.ResponseInfo.class.getName(), requestInfo, new SocketRequest.RequestListener<GMDeleteAllArticlesRequest.ResponseInfo>() {
            @Override
            public void onSuccess(GMDeleteAllArticlesRequest.ResponseInfo response) {
                if (resultListener != null) {
                    resultListener.onSuccess("success");
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (resultListener != null) {
                    resultListener.onError(errorCode, errorMsg);
                }
            }
        });
        SocketRequest.getInstance().send(task);
    }

}

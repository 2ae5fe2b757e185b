/*
 * Result callback: onSuccess receives the response object, and onError receives an error code and
 * message.
 */
package com.tencent.cxpk.social.core.protocol.request;

public interface IResultListener<T>{
    /**成功回调
     * @param responseInfo*/
    public void onSuccess(T responseInfo);
    public void onError(int errorCode,String errorMsg);
}

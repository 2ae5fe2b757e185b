/*
 * Pairs one request with its response, listener and optional hook while the request is in flight.
 * The first constructor records the request, the response class name and the send time. When a
 * reply arrives, initResponseInfo or initResponseInfoForDir creates the response class by
 * reflection, fills it and copies its code onto the task. The listener and the hook are transient,
 * so a task passed through Java serialization must have them set again on the receiving side.
 */
package com.tencent.cxpk.social.core.network.socket.model;

import com.tencent.cxpk.social.core.io.serialization.Serializable;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.protocol.protobuf.base.RspPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.DirClientRsp;
import com.tencent.cxpk.social.core.protocol.request.dir.DirClientRequest;
import com.zennoren.lib.log.Logger;

/**
 * 请求任务类，这个类是请求和返回的数据的封装，每发送一个请求，会产生一个对应的请求任务
 *
 * @param <Q>
 * @param <P>
 */
public class RequestTask<Q extends BaseRequestInfo, P extends BaseResponseInfo> extends Serializable implements java.io.Serializable {
    public static final long serialVersionUID = 9529L;
    private static final String TAG = RequestTask.class.getSimpleName();

    /**
     * Copied from the request at construction; stays 0 for tasks built with the listener-only
     * constructor.
     */
    private int command;

    private P responseInfo;

    // APP请求监听器
    private transient SocketRequest.RequestListener<P> listener;
    // APP 请求钩子
    private transient RequestHook hook;
    // 请求时间戳
    private long sendTime;
    // 包的错误码
    private int code;
    // 错误信息
    private String errorMsg;
    // 请求信息
    private Q requestInfo;
    // 返回信息的类名称
    private String responseClassName;

    public RequestTask(String className, Q requestInfo, SocketRequest.RequestListener<P> callback) {
        this.requestInfo = requestInfo;
        // Must name a subclass of BaseResponseInfo with a no-argument constructor reachable by
        // reflection, or initResponseInfo fails.
        this.responseClassName = className;
        this.listener = callback;
        sendTime = System.currentTimeMillis();
        command = requestInfo.getCommand();


    }

    public RequestTask(SocketRequest.RequestListener<P> callback) {
        this.listener = callback;
        sendTime = System.currentTimeMillis();

    }

    public Q getRequestInfo() {
        return requestInfo;
    }

    public byte[] getSerializableData() {
        // Requests using DirClientRequest.CUSTOM_CMD send their raw body without the ReqPackage
        // headers; all others send the full package from BaseRequestInfo.
        return command == DirClientRequest.CUSTOM_CMD ? requestInfo.getRequestData() : requestInfo.getSerializableData();
    }

    public SocketRequest.RequestListener<P> getListener() {
        return listener;
    }

    public void setListener(SocketRequest.RequestListener<P> listener) {
        this.listener = listener;
    }

    public void setRequestHook(RequestHook hook) {
        this.hook = hook;
    }

    public RequestHook getRequestHook() {
        return hook;
    }

    public P getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(P responseInfo) {
        this.responseInfo = responseInfo;
    }

    public int getCommand() {
        return command;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public P initResponseInfo(RspPackage rspPackage) {
        try {
            // Any failure here, including a null or unknown class name, is logged and leaves
            // responseInfo and code as they were, so the method may return null.
            Class<P> pClass = (Class<P>) Class.forName(responseClassName);
            this.responseInfo = pClass.newInstance();
            this.responseInfo.setRspData(rspPackage);
            // Copies the header error code onto the task, where getCode reads it.
            this.code = responseInfo.mCode;
        } catch (Exception e) {
            Logger.e(TAG, "init response failed,no Generics find - " + e.getMessage());
            e.printStackTrace();
        }
        return this.responseInfo;
    }

    public P initResponseInfoForDir(DirClientRsp dirClientRsp) {
        try {
            Class<P> pClass = (Class<P>) Class.forName(responseClassName);
            this.responseInfo = pClass.newInstance();
            // Same reflection path as initResponseInfo, but filled from a directory reply, so
            // mData is set only when that reply succeeded.
            this.responseInfo.setDirData(dirClientRsp);
            this.code = responseInfo.mCode;
        } catch (Exception e) {
            Logger.e(TAG, "initResponseInfoForDir failed,no Generics find - " + e.getMessage());
            e.printStackTrace();
        }
        return this.responseInfo;
    }

    /**
     * Optional second receiver of the outcome, set with setRequestHook; like the listener, it is
     * not serialized.
     */
    public interface RequestHook {
        /**
         * 请求处理成功
         *
         * @param task 请求对象。
         */
        public void onSuccess(RequestTask task);

        /**
         * 请求处理失败
         *
         * @param task         请求对象。
         * @param code         错误码
         * @param errorMessage 错误信息
         */
        public void onError(RequestTask task, int code, String errorMessage);

    }
}

/*
 * Two overloads wrap a routing value and a payload, either a JSONObject or raw bytes, in a plugin
 * request object. Each pairs it with the caller's listener and the response class name in a
 * RequestTask, and hands the task to the SocketRequest singleton. The chosen overload fixes which
 * response type the listener receives.
 */
package com.tencent.cxpk.social.core.network.socket;

import com.tencent.cxpk.social.core.network.socket.model.BaseBytesPluginRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseBytesPluginResponseInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseJsonPluginRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseJsonPluginResponseInfo;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;

import org.json.JSONObject;

/**
 * 常连socket插件包发包接口
 */
public class PluginSocketRequestAPI {

    /**
     * 发JSON格式包的接口
     */
    public static void send(int routingCtx, JSONObject params, SocketRequest.RequestListener<BaseJsonPluginResponseInfo> listener) {
        // routingCtx is passed through unchanged with the JSON parameters.
        BaseJsonPluginRequestInfo requestObj = new BaseJsonPluginRequestInfo(routingCtx, params);

        RequestTask<BaseJsonPluginRequestInfo, BaseJsonPluginResponseInfo> task =
                new RequestTask<>(BaseJsonPluginResponseInfo.class.getName(), requestObj, listener);

        SocketRequest.getInstance().send(task);
    }

    /**
     * 发字节数组格式包的接口
     */
    public static void send(int routingCtx, byte[] params, SocketRequest.RequestListener<BaseBytesPluginResponseInfo> listener) {
        // Same flow as the JSON overload, but the payload bytes go in as given and the reply is
        // typed as the bytes response.
        BaseBytesPluginRequestInfo requestObj = new BaseBytesPluginRequestInfo(routingCtx, params);

        RequestTask<BaseBytesPluginRequestInfo, BaseBytesPluginResponseInfo> task =
                new RequestTask<>(BaseBytesPluginResponseInfo.class.getName(), requestObj, listener);

        SocketRequest.getInstance().send(task);
    }
}

/*
 * Request model that encodes a JSON object as UTF-8 bytes for the body and marks the request as
 * JSON.
 */
package com.tencent.cxpk.social.core.network.socket.model;

import com.zennoren.lib.log.Logger;

import org.json.JSONObject;

public class BaseJsonPluginRequestInfo extends BaseRequestInfo {
    private int command = -1;
    private byte[] requestData = new byte[]{};

    public BaseJsonPluginRequestInfo(int command, JSONObject requestData) {
        this.command = command;
        try {
            // A null object, or a failed encoding, leaves the body as the empty array rather than
            // null.
            this.requestData = requestData != null ? requestData.toString().getBytes("UTF-8") : this.requestData;
        } catch (Exception e) {
            Logger.e("BaseJsonPluginRequestInfo", "parse json param failed");
        }
    }

    @Override
    public int getProtoType() {
        return PROTO_TYPE_JSON;
    }

    @Override
    public byte[] getRequestData() {
        return requestData;
    }

    @Override
    public int getCommand() {
        return command;
    }
}

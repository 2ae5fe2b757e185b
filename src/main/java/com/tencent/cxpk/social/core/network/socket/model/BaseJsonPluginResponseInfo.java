/*
 * Response model that decodes the body bytes as UTF-8 JSON when convert runs.
 */
package com.tencent.cxpk.social.core.network.socket.model;

import com.zennoren.lib.log.Logger;

import org.json.JSONObject;

public class BaseJsonPluginResponseInfo extends BaseResponseInfo {
    /**
     * Kept out of Java serialization, so convert must run again after deserialization; stays null
     * if parsing fails.
     */
    private transient JSONObject responseData;

    @Override
    public void convert() {
        try {

            String str = new String(mData, "UTF-8");
            responseData = new JSONObject(str);
        } catch (Exception e) {
            Logger.e("NetService", "parse BaseJsonPluginResponseInfo failed");
        }
    }

    public JSONObject getResponseData() {
        return responseData;
    }
}

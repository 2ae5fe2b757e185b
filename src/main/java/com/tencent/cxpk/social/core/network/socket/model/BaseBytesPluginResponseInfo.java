/*
 * Response model that exposes the raw body bytes; convert does nothing because no decoding is
 * needed.
 */
package com.tencent.cxpk.social.core.network.socket.model;

public class BaseBytesPluginResponseInfo extends BaseResponseInfo {
    @Override
    public void convert() {

    }

    public byte[] getResponseData() {
        return mData;
    }
}

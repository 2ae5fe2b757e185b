/*
 * Decodes the asset reply from mData when convert runs. There are no accessors, so callers read
 * rsp directly and must check it for null.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.GetAssetRsp;

import java.io.IOException;

public class GetAssetResponseInfo extends BaseResponseInfo {

    public GetAssetRsp rsp;

    @Override
    public void convert() {
        Wire wire = new Wire();
        try {
            // IOException is printed and swallowed, and rsp is left unchanged.
            rsp = wire.parseFrom(mData, GetAssetRsp.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

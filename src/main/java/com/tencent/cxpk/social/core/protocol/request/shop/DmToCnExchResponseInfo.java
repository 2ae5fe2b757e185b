/*
 * Decodes the exchange reply from mData into rsp when convert is called. Callers read rsp directly
 * and must handle null.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.DiamondExchangeGameCoinRsp;

import java.io.IOException;

public class DmToCnExchResponseInfo extends BaseResponseInfo {

    public DiamondExchangeGameCoinRsp rsp;

    @Override
    public void convert() {
        Wire wire = new Wire();
        try {
            // A parse failure is only printed, so rsp stays null on a fresh instance.
            rsp = wire.parseFrom(mData, DiamondExchangeGameCoinRsp.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

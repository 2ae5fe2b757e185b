/*
 * Builds a DiamondExchangeGameCoinReq from a diamond count at construction. It exposes the encoded
 * bytes and the DIAMOND_EXCHANGE_GAME_COIN command id through BaseRequestInfo.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.DiamondExchangeGameCoinReq;

public class DmToCnExchRequestInfo extends BaseRequestInfo {

    private DiamondExchangeGameCoinReq req;

    public DmToCnExchRequestInfo(int diamond_num) {
        DiamondExchangeGameCoinReq.Builder builder = new DiamondExchangeGameCoinReq.Builder();
        // The count goes into diamond_num without any check, so zero or negative amounts reach the
        // server unchanged.
        req = builder.diamond_num(diamond_num).build();
    }

    @Override
    public byte[] getRequestData() {
        return req.toByteArray();
    }

    @Override
    public int getCommand() {
        return CommandName.DIAMOND_EXCHANGE_GAME_COIN.getValue();
    }
}

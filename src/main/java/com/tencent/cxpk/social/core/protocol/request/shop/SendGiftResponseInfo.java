/*
 * Decodes the buy-and-give-gift reply when convert is called. Two getters report the changed money
 * type and the current balance, and fall back to -1 when there is no parsed reply.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.BuyAndGiveGiftRsp;

import java.io.IOException;

public class SendGiftResponseInfo extends BaseResponseInfo {

    public BuyAndGiveGiftRsp rsp;

    @Override
    public void convert() {
        Wire wire = new Wire();
        try {
            // A failed parse is only printed, so rsp stays null.
            rsp = wire.parseFrom(mData, BuyAndGiveGiftRsp.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getChangedMoneyType() {
        // -1 stands for "no parsed reply", whether convert was skipped or its parse failed.
        return rsp != null ? rsp.change_money_type : -1;
    }

    public int getCurMoneyCount() {
        return rsp != null ? rsp.cur_money_num : -1;
    }
}

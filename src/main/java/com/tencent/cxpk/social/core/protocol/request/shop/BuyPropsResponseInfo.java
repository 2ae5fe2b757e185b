/*
 * Decodes the buy-props reply from the inherited mData when convert is called. The three getters
 * read the parsed rsp, and return -1 or null when there is no parsed reply.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.BagItemInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.BuyPropsRsp;

import java.io.IOException;

public class BuyPropsResponseInfo extends BaseResponseInfo {

    public BuyPropsRsp rsp;

    @Override
    public void convert() {
        Wire wire = new Wire();
        try {
            // An IOException is printed and swallowed, leaving rsp null on a fresh instance.
            rsp = wire.parseFrom(mData, BuyPropsRsp.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getChangedMoneyType() {
        // -1 stands for "no parsed reply". It covers both cases: convert was never called, or its
        // parse failed.
        return rsp != null ? rsp.change_money_type : -1;
    }

    public int getCurMoneyCount() {
        return rsp != null ? rsp.cur_money_num : -1;
    }

    public BagItemInfo getBagItemInfo() {
        return rsp != null ? rsp.change_bag_info : null;
    }
}

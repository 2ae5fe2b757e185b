/*
 * Builds a request that buys a gift and gives it to another user. The target uid, the reason code,
 * the gift id and the count are fixed in one BuyAndGiveGiftReq at construction, which is sent
 * under the BUY_AND_GIVE_GIFT command id.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.BuyAndGiveGiftReq;

public class SendGiftRequestInfo extends BaseRequestInfo {

    private BuyAndGiveGiftReq req;

    /**
     * @param targetUid 赠送的对象
     * @param shopReasonType 原因值
     * @param giftId 礼物ID
     * @param count 数量
     */
    public SendGiftRequestInfo(long targetUid, int shopReasonType, int giftId, int count){

        BuyAndGiveGiftReq.Builder builder = new BuyAndGiveGiftReq.Builder();
        // targetUid sets recv_uid and shopReasonType sets reason. None of the values is checked,
        // so zero or negative numbers are sent unchanged.
        req = builder.recv_uid(targetUid).reason(shopReasonType).gift_id(giftId).num(count).build();
    }

    @Override
    public byte[] getRequestData() {
        return req.toByteArray();
    }

    @Override
    public int getCommand() {
        return CommandName.BUY_AND_GIVE_GIFT.getValue();
    }
}

/*
 * Builds a buy-props request from a props id and a count at construction. It hands the encoded
 * message and the BUY_PROPS command id to the socket layer through BaseRequestInfo.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.BuyPropsReq;

public class BuyPropsRequestInfo extends BaseRequestInfo {

    private BuyPropsReq req;

    /**
     * @param propsId 道具ID
     * @param count 数量
     */
    public BuyPropsRequestInfo(int propsId, int count) {
        BuyPropsReq.Builder builder = new BuyPropsReq.Builder();
        // The builder setters are chained, so both fields are set before build. The count is not
        // checked, so zero or negative values reach the server unchanged.
        req = builder.props_id(propsId).num(count).build();
    }

    @Override
    public byte[] getRequestData() {
        return req.toByteArray();
    }

    @Override
    public int getCommand() {
        return CommandName.BUY_PROPS.getValue();
    }
}

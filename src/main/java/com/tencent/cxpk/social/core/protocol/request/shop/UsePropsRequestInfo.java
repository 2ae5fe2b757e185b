/*
 * Builds a use-props request from a props id and a usage reason at construction. It exposes the
 * encoded message and the USE_PROPS command id through BaseRequestInfo.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.UsePropsReq;

public class UsePropsRequestInfo extends BaseRequestInfo {

    private UsePropsReq req;

    /**
     * @param propsId 道具ID
     * @param reason 使用原因
     */
    public UsePropsRequestInfo(int propsId, int reason) {
        UsePropsReq.Builder builder = new UsePropsReq.Builder();
        // Both values are set in one chained call and are not checked. Zero or negative numbers go
        // to the server unchanged.
        req = builder.props_id(propsId).reason(reason).build();
    }

    @Override
    public byte[] getRequestData() {
        return req.toByteArray();
    }

    @Override
    public int getCommand() {
        return CommandName.USE_PROPS.getValue();
    }
}

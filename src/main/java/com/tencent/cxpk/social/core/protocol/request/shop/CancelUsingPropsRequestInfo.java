/*
 * Builds the request that cancels use of one props id. The message is built once, at construction,
 * and is exposed as encoded bytes under the CANCEL_USING_PROPS command id.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.CancelUsingPropsReq;

public class CancelUsingPropsRequestInfo extends BaseRequestInfo {

    private CancelUsingPropsReq req;

    /**
     * @param propsId 道具ID
     */
    public CancelUsingPropsRequestInfo(int propsId) {
        CancelUsingPropsReq.Builder builder = new CancelUsingPropsReq.Builder();
        // The id is the only field set. It is not validated, so any int, including zero, is sent
        // to the server as given.
        req = builder.props_id(propsId).build();
    }

    @Override
    public byte[] getRequestData() {
        return req.toByteArray();
    }

    @Override
    public int getCommand() {
        return CommandName.CANCEL_USING_PROPS.getValue();
    }
}

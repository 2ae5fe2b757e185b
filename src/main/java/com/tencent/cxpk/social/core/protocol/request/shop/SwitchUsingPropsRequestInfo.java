/*
 * Builds the request that switches the props in use to one props id. The message is built once, at
 * construction, and exposed as bytes under the SWITCH_USING_PROPS command id.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.SwitchUsingPropsReq;

public class SwitchUsingPropsRequestInfo extends BaseRequestInfo {

    private SwitchUsingPropsReq req;

    /**
     * @param propsId 道具ID
     */
    public SwitchUsingPropsRequestInfo(int propsId) {
        SwitchUsingPropsReq.Builder builder = new SwitchUsingPropsReq.Builder();
        // The id is the only field and is not validated. Any int value is sent to the server.
        req = builder.props_id(propsId).build();
    }

    @Override
    public byte[] getRequestData() {
        return req.toByteArray();
    }

    @Override
    public int getCommand() {
        return CommandName.SWITCH_USING_PROPS.getValue();
    }
}

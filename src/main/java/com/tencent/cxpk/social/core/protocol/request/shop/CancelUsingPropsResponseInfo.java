/*
 * Decodes the cancel-using-props reply from mData when convert runs. It exposes the changed
 * using-props entry through a null-guarded getter.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.CancelUsingPropsRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.UsingPropsInfo;

import java.io.IOException;

public class CancelUsingPropsResponseInfo extends BaseResponseInfo {

    public CancelUsingPropsRsp rsp;

    @Override
    public void convert() {
        Wire wire = new Wire();
        try {
            // On an IOException the trace is printed and rsp keeps its prior value.
            rsp = wire.parseFrom(mData, CancelUsingPropsRsp.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public UsingPropsInfo getChangeUsingProps() {
        // This returns null both when nothing has been parsed and when the parsed reply has no
        // change_using_props set.
        return rsp != null ? rsp.change_using_props : null;
    }
}

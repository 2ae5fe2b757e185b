/*
 * Decodes the switch-using-props reply when convert runs. It exposes the list of changed
 * using-props entries through a null-guarded getter.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.SwitchUsingPropsRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.UsingPropsInfo;

import java.io.IOException;
import java.util.List;

public class SwitchUsingPropsResponseInfo extends BaseResponseInfo {

    public SwitchUsingPropsRsp rsp;

    @Override
    public void convert() {
        Wire wire = new Wire();
        try {
            // An IOException is printed and swallowed, and rsp keeps its prior value.
            rsp = wire.parseFrom(mData, SwitchUsingPropsRsp.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public List<UsingPropsInfo> getChangeUsingProps() {
        // This returns null when nothing was parsed. Otherwise it returns the parsed reply's own
        // list object, whatever it holds.
        return rsp != null ? rsp.change_using_props_list : null;
    }
}

/*
 * Decodes the use-props reply from mData when convert is called. Two getters expose the changed
 * bag item and the changed using-props list from the parsed rsp. Both return null when nothing has
 * been parsed.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.BagItemInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.UsePropsRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.UsingPropsInfo;

import java.io.IOException;
import java.util.List;

public class UsePropsResponseInfo extends BaseResponseInfo {

    public UsePropsRsp rsp;

    @Override
    public void convert() {
        Wire wire = new Wire();
        try {
            // A parse failure is printed and swallowed, so rsp stays null on a fresh instance.
            rsp = wire.parseFrom(mData, UsePropsRsp.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public BagItemInfo getBagItemInfo() {
        return rsp != null ? rsp.change_bag_info : null;
    }

    public List<UsingPropsInfo> getChangeUsingProps() {
        // This returns null without a parsed reply. Otherwise it returns the parsed reply's list.
        return rsp != null ? rsp.change_using_props_list : null;
    }
}

/*
 * Standalone decoder for GetGroupInfoRsp: convert parses mData into the public rsp field, and on
 * IOException prints the trace and leaves rsp unchanged, null on a fresh instance.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GetGroupInfoRsp;

import java.io.IOException;

public class GetGroupInfoResponseInfo extends BaseResponseInfo {
    public GetGroupInfoRsp rsp;

    @Override
    public void convert() {
        Wire wire = new Wire();
        try {
            rsp = wire.parseFrom(mData, GetGroupInfoRsp.class);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}

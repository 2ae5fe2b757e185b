/*
 * Decodes the reply bytes held in the inherited mData into a GetTeamInfoRsp through Wire. The
 * result is exposed in the public rsp field once convert has run.
 */
package com.tencent.cxpk.social.core.protocol.request.team;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GetTeamInfoRsp;

import java.io.IOException;

public class GetTeamInfoResponseInfo extends BaseResponseInfo {
    public GetTeamInfoRsp rsp;

    @Override
    public void convert() {
        Wire wire = new Wire();
        try {
            // If parsing throws, rsp keeps its previous value, which is null when convert has
            // never succeeded on this instance.
            rsp = wire.parseFrom(mData, GetTeamInfoRsp.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Builds a team-info query with no fields set and serializes it for the socket layer. The message
 * is fixed at construction, so every instance sends the same bytes.
 */
package com.tencent.cxpk.social.core.protocol.request.team;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GetTeamInfoReq;

public class GetTeamInfoRequestInfo extends BaseRequestInfo {

    private GetTeamInfoReq req;

    public GetTeamInfoRequestInfo() {
        GetTeamInfoReq.Builder builder = new GetTeamInfoReq.Builder();
        req = builder.build();
    }

    @Override
    public byte[] getRequestData() {
        return req.toByteArray();
    }

    @Override
    public int getCommand() {
        return -1;
    }
}

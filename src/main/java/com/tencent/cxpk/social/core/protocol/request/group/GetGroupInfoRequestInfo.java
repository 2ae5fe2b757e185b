/*
 * Standalone GET_GROUP_INFO request that sets client_base_version and client_member_list_version
 * explicitly to 0 next to the group id, where GetGroupInfoRequest.RequestInfo leaves them unset.
 * The message is built in the constructor and serialized on each getRequestData call.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GetGroupInfoReq;

public class GetGroupInfoRequestInfo extends BaseRequestInfo {

    private GetGroupInfoReq req;

    public GetGroupInfoRequestInfo(long group_id) {
        GetGroupInfoReq.Builder builder = new GetGroupInfoReq.Builder();
        req = builder.group_id(group_id).client_base_version(0L).client_member_list_version(0L).build();
    }

    @Override
    public byte[] getRequestData() {
        return req.toByteArray();
    }

    @Override
    public int getCommand() {
        return CommandName.GET_GROUP_INFO.getValue();
    }
}

/*
 * Leaves a group under LEAVE_GROUP by sending a LeaveGroupReq with just the group id, and decodes
 * the LeaveGroupRsp reply. RequestInfo builds and holds the message and serializes it through
 * getRequestData; ResponseInfo.convert fills rsp from the received bytes.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.group.LeaveGroupReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.LeaveGroupRsp;

public class LeaveGroupRequest {
    public static class RequestInfo extends BaseRequestInfo {
        private LeaveGroupReq leaveGroupReq;

        public RequestInfo(long groupId) {
            LeaveGroupReq.Builder builder = new LeaveGroupReq.Builder();
            // group_id is the only field set on this request.
            builder.group_id(groupId);
            leaveGroupReq = builder.build();
        }

        @Override
        public byte[] getRequestData() {
            return leaveGroupReq.toByteArray();
        }

        @Override
        public int getCommand() {
            return CommandName.LEAVE_GROUP.getValue();
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {

        public LeaveGroupRsp rsp;

        @Override
        public void convert() {
            // Any exception while parsing is printed and discarded, leaving rsp null for callers
            // to check.
            try {
                Wire wire = new Wire();
                rsp = wire.parseFrom(mData, LeaveGroupRsp.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}

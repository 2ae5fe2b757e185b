/*
 * Creates a group under the CREATE_GROUP command from a head id, a name and a notice, and decodes
 * the CreateGroupRsp reply. The message is built once in RequestInfo's constructor and serialized
 * by getRequestData; ResponseInfo.convert decodes the reply bytes into rsp.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.group.CreateGroupReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.CreateGroupRsp;

public class CreateGroupRequest {
    public static class RequestInfo extends BaseRequestInfo {
        private CreateGroupReq createGroupReq;

        /**
         * headId fills group_head_id and groupNotice fills group_notes; the parameter names do not
         * match the message fields.
         */
        public RequestInfo(int headId, String groupName, String groupNotice) {
            CreateGroupReq.Builder builder = new CreateGroupReq.Builder();
            builder.group_head_id(headId).group_name(groupName).group_notes(groupNotice);
            createGroupReq = builder.build();
        }

        @Override
        public byte[] getRequestData() {
            return createGroupReq.toByteArray();
        }

        @Override
        public int getCommand() {
            return CommandName.CREATE_GROUP.getValue();
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {

        public CreateGroupRsp rsp;

        @Override
        public void convert() {
            // Any parsing exception is printed and swallowed, so rsp stays null after a failed
            // decode.
            try {
                Wire wire = new Wire();
                rsp = wire.parseFrom(mData, CreateGroupRsp.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}

/*
 * Removes one member from a group under DELETE_MEMBER, sending a DeleteMemberReq with the group id
 * and the member's uid, and decodes the DeleteMemberRsp reply. RequestInfo builds and holds the
 * message, getRequestData serializes it, and convert fills rsp from the received bytes.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.group.DeleteMemberReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.DeleteMemberRsp;

public class DeleteGroupMemberRequest {
    public static class RequestInfo extends BaseRequestInfo {
        /**
         * Holds the DeleteMemberReq that getRequestData serializes, whatever the field's name
         * suggests.
         */
        private DeleteMemberReq getGroupInfoReq;

        public RequestInfo(long groupId, long uid) {
            DeleteMemberReq.Builder builder = new DeleteMemberReq.Builder();
            // Both ids are needed: groupId picks the group and uid picks the member within it.
            builder.group_id(groupId).uid(uid);
            getGroupInfoReq = builder.build();
        }

        @Override
        public byte[] getRequestData() {
            return getGroupInfoReq.toByteArray();
        }

        @Override
        public int getCommand() {
            return CommandName.DELETE_MEMBER.getValue();
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {

        public DeleteMemberRsp rsp;

        @Override
        public void convert() {
            // Any exception while parsing is printed and discarded, leaving rsp null.
            try {
                Wire wire = new Wire();
                rsp = wire.parseFrom(mData, DeleteMemberRsp.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}

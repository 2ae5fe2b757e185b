/*
 * Invites several users into one group under INVITE_JOIN_GROUP and decodes the InviteJoinGroupRsp
 * reply. The constructor puts the group id and the uid list in one message that getRequestData
 * serializes; ResponseInfo.convert decodes the reply into rsp for callers to read.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.group.InviteJoinGroupReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.InviteJoinGroupRsp;

import java.io.IOException;
import java.util.ArrayList;

public class InviteJoinGroupRequest {
    public static class RequestInfo extends BaseRequestInfo {
        /**
         * Package-private, unlike the private message fields of the other request classes, so
         * other classes in this package can read the built message.
         */
        InviteJoinGroupReq req;

        /**
         * The whole ArrayList becomes the repeated uid field, so one request covers every listed
         * user.
         */
        public RequestInfo(long groupId, ArrayList<Long> uid) {
            InviteJoinGroupReq.Builder builder = new InviteJoinGroupReq.Builder();
            builder.group_id(groupId).uid(uid);
            req = builder.build();
        }

        @Override
        public byte[] getRequestData() {
            return req.toByteArray();
        }

        @Override
        public int getCommand() {
            return CommandName.INVITE_JOIN_GROUP.getValue();
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {

        public InviteJoinGroupRsp rsp;

        @Override
        public void convert() {

            // Only IOException is caught here, so unchecked exceptions from parsing reach the
            // caller of convert; after a caught failure rsp stays null.
            try {
                Wire wire = new Wire();
                rsp = wire.parseFrom(mData, InviteJoinGroupRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

}

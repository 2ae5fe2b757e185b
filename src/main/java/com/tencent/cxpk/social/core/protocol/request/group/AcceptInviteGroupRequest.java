/*
 * Builds an AcceptInvitationReq for a group invitation and decodes the AcceptInvitationRsp reply
 * under the ACCEPT_INVITATION command. RequestInfo owns the built message and serializes it on
 * demand; ResponseInfo parses its received bytes into rsp when convert is called.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.group.AcceptInvitationReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.AcceptInvitationRsp;

public class AcceptInviteGroupRequest {
    public static class RequestInfo extends BaseRequestInfo {
        private AcceptInvitationReq acceptInvitationReq;

        /**
         * inviteUid is written to the from_uid field and code to validate_code; the constructor's
         * parameter names differ from the message's field names.
         */
        public RequestInfo(long groupId, long inviteUid, String code) {
            AcceptInvitationReq.Builder builder = new AcceptInvitationReq.Builder();
            builder.group_id(groupId).from_uid(inviteUid).validate_code(code);
            acceptInvitationReq = builder.build();
        }

        @Override
        public byte[] getRequestData() {
            return acceptInvitationReq.toByteArray();
        }

        @Override
        public int getCommand() {
            return CommandName.ACCEPT_INVITATION.getValue();
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {

        public AcceptInvitationRsp rsp;

        @Override
        public void convert() {
            // Catching Exception rather than IOException also swallows unchecked errors raised
            // while parsing, leaving rsp null after a failed decode.
            try {
                Wire wire = new Wire();
                rsp = wire.parseFrom(mData, AcceptInvitationRsp.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}

/*
 * Packages a request to join a group with a note, sent under APPLY_JOIN_GROUP, and decodes the
 * ApplyJoinGroupRsp reply. The constructor builds the message once; getRequestData returns its
 * serialized bytes; convert fills rsp from the bytes held in mData.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.group.ApplyJoinGroupReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.ApplyJoinGroupRsp;

public class ApplyJoinGroupRequest {
    public static class RequestInfo extends BaseRequestInfo {
        private ApplyJoinGroupReq applyJoinGroupReq;

        /**
         * text is written to the message's notes field alongside the group id.
         */
        public RequestInfo(long groupId, String text) {
            ApplyJoinGroupReq.Builder builder = new ApplyJoinGroupReq.Builder();
            builder.group_id(groupId).notes(text);
            applyJoinGroupReq = builder.build();
        }

        @Override
        public byte[] getRequestData() {
            return applyJoinGroupReq.toByteArray();
        }

        @Override
        public int getCommand() {
            return CommandName.APPLY_JOIN_GROUP.getValue();
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {

        public ApplyJoinGroupRsp rsp;

        @Override
        public void convert() {
            // Any exception during decoding is printed and discarded, so callers must null-check
            // rsp.
            try {
                Wire wire = new Wire();
                rsp = wire.parseFrom(mData, ApplyJoinGroupRsp.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}

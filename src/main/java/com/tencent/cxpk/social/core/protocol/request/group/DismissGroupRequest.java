/*
 * Dismisses a whole group under DISMISS_GROUP by sending a DismissGroupReq that holds only its id,
 * and decodes the DismissGroupRsp reply. The constructor builds the message once, getRequestData
 * serializes it, and ResponseInfo.convert decodes the reply bytes into rsp for callers to read.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.group.DismissGroupReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.DismissGroupRsp;

public class DismissGroupRequest {
    public static class RequestInfo extends BaseRequestInfo {
        private DismissGroupReq dismissGroupReq;

        public RequestInfo(long groupId) {
            DismissGroupReq.Builder builder = new DismissGroupReq.Builder();
            // group_id is the only field set on this request.
            builder.group_id(groupId);
            dismissGroupReq = builder.build();
        }

        @Override
        public byte[] getRequestData() {
            return dismissGroupReq.toByteArray();
        }

        @Override
        public int getCommand() {
            return CommandName.DISMISS_GROUP.getValue();
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {

        public DismissGroupRsp rsp;

        @Override
        public void convert() {
            // Any exception while parsing is printed and swallowed; rsp then stays null.
            try {
                Wire wire = new Wire();
                rsp = wire.parseFrom(mData, DismissGroupRsp.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}

/*
 * Encodes a follow-list query keyed by client version and decodes the GetFollowListRsp reply.
 * RequestInfo builds the message once in its constructor, and ResponseInfo parses bytes only when
 * convert() is called.
 */
package com.tencent.cxpk.social.core.protocol.request.friend;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.GetFollowListReq;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.GetFollowListRsp;

import java.io.IOException;

/**
 * 获取关注列表
 */
public class GetFollowListRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public static final int CMD_ID = CommandName.GET_FOLLOW_LIST.getValue();

        private final GetFollowListReq request;

        public RequestInfo(long version) {
            GetFollowListReq.Builder builder = new GetFollowListReq.Builder();
            // A negative version leaves client_version unset, so the field is absent from the
            // request. For example, -1 sends no client_version while 0 sends client_version 0.
            if (version >= 0) {
                builder.client_version(version);
            }
            request = builder.build();
        }

        @Override
        public byte[] getRequestData() {
            return request.toByteArray();
        }

        @Override
        public int getCommand() {
            return CMD_ID;
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {
        public GetFollowListRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                // A parse error prints the stack trace and does not rethrow.
                response = wire.parseFrom(mData, GetFollowListRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Requests the blacklist by sending the client's version and decodes the GetBlackListRsp reply.
 * RequestInfo chains the version straight into a GetBlackListReq, and getCommand() looks up
 * CommandName.GET_BLACK_LIST each time it is called.
 */
package com.tencent.cxpk.social.core.protocol.request.friend;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.GetBlackListReq;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.GetBlackListRsp;

import java.io.IOException;

/**
 * 获取黑名单
 */
public class GetBlackListRequest {
    public static class RequestInfo extends BaseRequestInfo {
        private GetBlackListReq req;

        /**
         * Any version, including zero or a negative value, is set as client_version, unlike
         * GetFollowListRequest, which skips negatives.
         */
        public RequestInfo(long version) {
            GetBlackListReq.Builder builder = new GetBlackListReq.Builder();
            req = builder.client_version(version).build();
        }

        @Override
        public byte[] getRequestData() {
            return req.toByteArray();
        }

        @Override
        public int getCommand() {
            return CommandName.GET_BLACK_LIST.getValue();
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {
        public GetBlackListRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                // mData is handed to Wire as is, and a parse failure prints a trace and leaves
                // response untouched.
                response = wire.parseFrom(mData, GetBlackListRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Encodes a fans-list query and decodes its GetFansListRsp. RequestInfo sets four fields on a
 * GetFansListReq in its constructor: request type, client version, a fans id and a requested
 * count. It serves the encoded bytes under the GET_FANS_LIST command id, which is resolved once
 * into CMD_ID when the class loads.
 */
package com.tencent.cxpk.social.core.protocol.request.friend;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.GetFansListReq;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.GetFansListRsp;

import java.io.IOException;

/**
 * 获取粉丝列表
 */
public class GetFansListRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public static final int CMD_ID = CommandName.GET_FANS_LIST.getValue();

        private final GetFansListReq request;

        /**
         * All four arguments are set without checks, so zero or negative values go into the
         * message as given.
         */
        public RequestInfo(int requestType, long version, int fansId, int reqNumber) {
            GetFansListReq.Builder builder = new GetFansListReq.Builder();
            builder.req_type(requestType);
            builder.client_version(version);
            builder.fans_id(fansId);
            builder.req_num(reqNumber);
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
        public GetFansListRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                // response remains null on a new instance until this parse succeeds.
                response = wire.parseFrom(mData, GetFansListRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

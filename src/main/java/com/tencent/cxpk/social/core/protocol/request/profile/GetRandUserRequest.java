/*
 * Asks the profile service for random users with an empty GET_RAND_USER request and parses the
 * reply. RequestInfo holds one field-less GetRandUserReq built in its constructor.
 * ResponseInfo.convert turns mData into a GetRandUserRsp stored in response, which is null until a
 * convert succeeds.
 */
package com.tencent.cxpk.social.core.protocol.request.profile;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.GetRandUserReq;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.GetRandUserRsp;

import java.io.IOException;

public class GetRandUserRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public final static int CMD_ID = CommandName.GET_RAND_USER.getValue();

        private final GetRandUserReq request;

        /**
         * 获取随机用户
         */
        public RequestInfo() {
            GetRandUserReq.Builder builder = new GetRandUserReq.Builder();

            // No parameters reach the builder, so every instance sends the same empty body.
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
        public GetRandUserRsp response;

        @Override
        public void convert() {
            // Errors are printed and swallowed, so a failed parse leaves response unchanged.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, GetRandUserRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

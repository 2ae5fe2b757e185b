/*
 * Fetches a signature from the message service with a field-less GET_SIG request and parses the
 * reply into a GetSigRsp. RequestInfo's body is the same empty message for every instance.
 * ResponseInfo exposes the decoded result through its public response field once convert has run.
 */
package com.tencent.cxpk.social.core.protocol.request.message;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GetSigReq;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GetSigRsp;

import java.io.IOException;

public class GetQavSigRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public final static int CMD_ID = CommandName.GET_SIG.getValue();

        private final GetSigReq request;

        /**
         * 获取签名请求
         */
        public RequestInfo() {
            GetSigReq.Builder builder = new GetSigReq.Builder();

            // Building with no setters gives the default message, so the body carries no fields at
            // all.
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
        public GetSigRsp response;

        @Override
        public void convert() {
            // Decoding reads the inherited mData; on IOException the trace is printed and response
            // is left untouched, null if no earlier parse succeeded.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, GetSigRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Asks the server for route information with an empty GET_ROUTE_INFO request and decodes the
 * reply. RequestInfo sets no fields, so its body is just the encoding of a default
 * GetRouteInfoReq. ResponseInfo.convert parses the inherited mData into response, which stays null
 * until a parse succeeds.
 */
package com.tencent.cxpk.social.core.protocol.request.match;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.match.GetRouteInfoReq;
import com.tencent.cxpk.social.core.protocol.protobuf.match.GetRouteInfoRsp;

import java.io.IOException;

public class GetRouteInfoRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public final static int CMD_ID = CommandName.GET_ROUTE_INFO.getValue();

        private final GetRouteInfoReq request;

        public RequestInfo() {
            GetRouteInfoReq.Builder builder = new GetRouteInfoReq.Builder();
            // No builder setters are called, so every instance carries an identical message.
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
        public GetRouteInfoRsp response;

        public ResponseInfo() {

        }

        @Override
        public void convert() {
            // IOException is swallowed after printing, leaving response unchanged rather than
            // signalling the failure to the caller.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, GetRouteInfoRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Wraps a ForbiddenUserReq protobuf built from four values and decodes the ForbiddenUserRsp reply.
 * RequestInfo builds the message once in its constructor and serializes it on each getRequestData
 * call. ResponseInfo.convert turns the received bytes in mData into the public response field,
 * which callers read after calling convert.
 */
package com.tencent.cxpk.social.core.protocol.request.gm;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ForbiddenUserReq;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ForbiddenUserRsp;

import java.io.IOException;

public class ForbiddenUserRequest {


    public static class RequestInfo extends BaseRequestInfo {
        private ForbiddenUserReq req;

        /**
         * All four values are written into an immutable message here, so a different ban needs a
         * new RequestInfo rather than a changed one.
         */
        public RequestInfo(long visitor_uid,
                           int forbidden_type,
                           int oper_type,
                           int forbidden_time) {
            ForbiddenUserReq.Builder builder = new ForbiddenUserReq.Builder();
            builder.visitor_uid(visitor_uid).forbidden_type(forbidden_type).oper_type(oper_type).forbidden_time(forbidden_time);
            req = builder.build();
        }

        @Override
        public byte[] getRequestData() {
            return req.toByteArray();
        }

        @Override
        public int getCommand() {
            return -1;
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {

        public ForbiddenUserRsp response;

        @Override
        public void convert() {
            Wire wire = new Wire();
            try {
                // If decoding throws IOException, only the stack trace is printed and response
                // keeps its previous value, null on a fresh instance, so callers must null-check
                // it.
                response = wire.parseFrom(mData, ForbiddenUserRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

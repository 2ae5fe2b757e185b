/*
 * Reports a user to the server and decodes the reply. The report carries a reason code, a text and
 * a list of message strings. RequestInfo copies its constructor arguments into a ReportUserReq
 * once, and exposes the encoded bytes and the REPORT_USER command id. ResponseInfo parses the
 * inherited mData with Wire when convert is called. response stays null on a fresh instance until
 * a parse succeeds.
 */
package com.tencent.cxpk.social.core.protocol.request.report;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ReportUserReq;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ReportUserRsp;

import java.io.IOException;
import java.util.List;

public class ReportUserRequest {

    public static class RequestInfo extends BaseRequestInfo {

        public static final int CMD_ID = CommandName.REPORT_USER.getValue();
        private final ReportUserReq request;

        /**
         * The parameter names differ from the message fields: uid sets report_uid, content sets
         * report_content, reason sets report_reason. message_content is passed to the builder
         * exactly as the caller supplied it.
         */
        public RequestInfo(long uid, int reason, String content, List<String> message_content) {

            ReportUserReq.Builder builder = new ReportUserReq.Builder();
            builder.report_uid(uid);
            builder.report_content(content);
            builder.report_reason(reason);
            builder.message_content(message_content);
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

        public ReportUserRsp response;

        @Override
        public void convert() {

            try {
                //解析protobuff
                Wire wire = new Wire();
                // Parse errors are printed, not rethrown, so callers learn of failure only by
                // finding response null or unchanged.
                response = wire.parseFrom(mData, ReportUserRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

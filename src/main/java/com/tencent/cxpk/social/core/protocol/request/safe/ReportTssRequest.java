/*
 * Wraps a caller-supplied byte array in a ReportTssDataReq and decodes the matching
 * ReportTssDataRsp. The request is built once, at construction. getCommand looks up
 * REPORT_TSS_DATA from the enum on each call instead of caching it in a constant. ResponseInfo
 * parses the inherited mData when convert runs.
 */
package com.tencent.cxpk.social.core.protocol.request.safe;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.push.ReportTssDataReq;
import com.tencent.cxpk.social.core.protocol.protobuf.push.ReportTssDataRsp;

import java.io.IOException;

import okio.ByteString;

public class ReportTssRequest {
    public static class RequestInfo extends BaseRequestInfo {
        /**
         * The field is public and not final, so outside code can replace the message after
         * construction. getRequestData encodes whatever the field holds at the time of the call.
         */
        public ReportTssDataReq req;

        public RequestInfo(byte[] data) {
            ReportTssDataReq.Builder builder = new ReportTssDataReq.Builder();
            // The bytes are not interpreted here; they are wrapped as they are into the message's
            // data field.
            builder.data(ByteString.of(data));
            req = builder.build();

        }

        @Override
        public byte[] getRequestData() {
            return req.toByteArray();
        }

        @Override
        public int getCommand() {
            return CommandName.REPORT_TSS_DATA.getValue();
        }


    }

    public static class ResponseInfo extends BaseResponseInfo {
        /**
         * This field is package-private with no getter, so only code in this package can read the
         * decoded reply.
         */
        ReportTssDataRsp rsp;

        @Override
        public void convert() {
            // 解析protobuff
            try {
                Wire wire = new Wire();
                // A failed parse is only printed, and rsp keeps its previous value.
                rsp = wire.parseFrom(mData, ReportTssDataRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

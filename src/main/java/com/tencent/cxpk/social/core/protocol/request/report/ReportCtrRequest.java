/*
 * Wraps a batch of CtrInfo records in a ReportCtrReq protobuf for the socket layer and parses the
 * ReportCtrRsp reply. RequestInfo builds the message once in its constructor and serialises it
 * each time getRequestData is called, while ResponseInfo turns the raw bytes in mData into a
 * response object when convert runs.
 */
package com.tencent.cxpk.social.core.protocol.request.report;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.report.CtrInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.report.ReportCtrReq;
import com.tencent.cxpk.social.core.protocol.protobuf.report.ReportCtrRsp;

import java.io.IOException;
import java.util.List;

/**
 * One batch of page/control records (DataReportManager) as a ReportCtrReq.
 */
public class ReportCtrRequest {

    public static class RequestInfo extends BaseRequestInfo {
        public static final int CMD_ID = -1;
        private final ReportCtrReq request;

        /**
         * The message is built here once, so later calls to getRequestData return the bytes of
         * this same message.
         */
        public RequestInfo(List<CtrInfo> ctr_list) {
            ReportCtrReq.Builder builder = new ReportCtrReq.Builder();
            builder.ctr_list(ctr_list);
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

        public ReportCtrRsp response;

        @Override
        public void convert() {
            try {
                //解析protobuff
                Wire wire = new Wire();
                // If parsing fails, only a stack trace is printed and response keeps its earlier
                // value, which is null unless an earlier convert succeeded, so readers must check
                // response for null.
                response = wire.parseFrom(mData, ReportCtrRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Encodes sending a heart to one receiving uid and decodes the SendHeartRsp reply. RequestInfo
 * stores the built SendHeartReq for its lifetime and encodes it whenever getRequestData() is
 * called. ResponseInfo fills response only through convert().
 */
package com.tencent.cxpk.social.core.protocol.request.friend;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.SendHeartReq;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.SendHeartRsp;

import java.io.IOException;

/**
 * 向用户发送爱心
 */
public class SendHeartRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public static final int CMD_ID = -1;

        private final SendHeartReq request;

        /**
         * recv_uid is the only field set, and no route id is assigned, so this request is not
         * keyed by either user here.
         */
        public RequestInfo(long recv_uid) {
            SendHeartReq.Builder builder = new SendHeartReq.Builder();
            builder.recv_uid(recv_uid);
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
        public SendHeartRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                // If Wire throws IOException, the trace is printed and response keeps its previous
                // value.
                response = wire.parseFrom(mData, SendHeartRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

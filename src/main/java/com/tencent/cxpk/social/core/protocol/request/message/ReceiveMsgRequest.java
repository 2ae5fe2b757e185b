/*
 * Pulls messages newer than those the client already holds, using RECV_MSG. The constructor stores
 * the caller's highest fetched id in a RecvMsgReq, and getRequestData serializes that fixed
 * message. ResponseInfo decodes the reply bytes into a RecvMsgRsp, exposed as response after
 * convert runs.
 */
package com.tencent.cxpk.social.core.protocol.request.message;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.message.RecvMsgReq;
import com.tencent.cxpk.social.core.protocol.protobuf.message.RecvMsgRsp;

import java.io.IOException;

public class ReceiveMsgRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public final static int CMD_ID = CommandName.RECV_MSG.getValue();

        private final RecvMsgReq request;

        /**
         * 接收消息
         *
         * @param clientMaxId 客户端已拉取最大ID
         */
        public RequestInfo(long clientMaxId) {
            RecvMsgReq.Builder builder = new RecvMsgReq.Builder();

            // 必要参数
            builder.client_max_id(clientMaxId);

            // clientMaxId is sent unchanged, including 0 or negative values; the caller owns
            // tracking and advancing it between requests.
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
        public RecvMsgRsp response;

        @Override
        public void convert() {
            // A parse failure is printed only, so response keeps its prior value and callers must
            // check it for null.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, RecvMsgRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Sends a heart-list query that sets no fields and decodes the GetHeartListRsp reply. RequestInfo
 * builds the GetHeartListReq once, so every getRequestData() call encodes the same message.
 * ResponseInfo fills response only after convert() parses successfully.
 */
package com.tencent.cxpk.social.core.protocol.request.friend;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.GetHeartListReq;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.GetHeartListRsp;

import java.io.IOException;

/**
 * 获取爱心列表
 */
public class GetHeartListRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public static final int CMD_ID = -1;

        private final GetHeartListReq request;

        /**
         * No arguments are taken, so nothing about the caller or a list position goes into the
         * request.
         */
        public RequestInfo() {
            GetHeartListReq.Builder builder = new GetHeartListReq.Builder();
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
        public GetHeartListRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                // On IOException the stack trace is printed and response keeps its previous value.
                response = wire.parseFrom(mData, GetHeartListRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Encodes a heartbeat carrying a single type value and decodes the matching HeartBeatRsp. Its
 * command id is taken from CommandName.HEARTBEAT when the class loads, so RequestInfo and any code
 * reading CMD_ID agree on the same value.
 */
package com.tencent.cxpk.social.core.protocol.request.core;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.push.HeartBeatReq;
import com.tencent.cxpk.social.core.protocol.protobuf.push.HeartBeatRsp;

import java.io.IOException;

public class HeartBeatRequest {
    public static class RequestInfo extends BaseRequestInfo {
        /**
         * Resolved once into a static constant, so getCommand() returns it without touching the
         * enum on each call.
         */
        public static final int CMD_ID = CommandName.HEARTBEAT.getValue();

        private final HeartBeatReq request;

        public RequestInfo(int type) {
            HeartBeatReq.Builder builder = new HeartBeatReq.Builder();
            builder.type(type);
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
        public HeartBeatRsp response;

        @Override
        public void convert() {
            // Each convert() call creates a new Wire instance before parsing mData, and a parse
            // error leaves response unchanged.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, HeartBeatRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

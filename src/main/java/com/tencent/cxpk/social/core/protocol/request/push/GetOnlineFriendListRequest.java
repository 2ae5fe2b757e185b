/*
 * Sends the request for the online friend list and decodes the server's reply. RequestInfo builds
 * an empty GetOnlineFriendListReq once, when it is constructed, and gives the socket layer its
 * encoded bytes and command id through BaseRequestInfo. ResponseInfo fills response from the
 * inherited mData bytes only when convert is called, so callers must run convert before they read
 * response.
 */
package com.tencent.cxpk.social.core.protocol.request.push;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.push.GetOnlineFriendListReq;
import com.tencent.cxpk.social.core.protocol.protobuf.push.GetOnlineFriendListRsp;

import java.io.IOException;

public class GetOnlineFriendListRequest {

    public static class RequestInfo extends BaseRequestInfo {

        /**
         * This is resolved from the command enum once, when the class loads, and getCommand
         * returns it unchanged.
         */
        public static final int CMD_ID = CommandName.GET_ONLINE_FRIEND_LIST.getValue();
        private final GetOnlineFriendListReq request;

        public RequestInfo() {
            // No fields are set, so the message carries no payload of its own. getRequestData
            // encodes it again on each call.
            GetOnlineFriendListReq.Builder builder = new GetOnlineFriendListReq.Builder();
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

        public GetOnlineFriendListRsp response;

        @Override
        public void convert() {

            try {
                //解析protobuff
                Wire wire = new Wire();
                // On an IOException the stack trace is only printed. response then keeps its
                // earlier value, which is null if no parse has succeeded.
                response = wire.parseFrom(mData, GetOnlineFriendListRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

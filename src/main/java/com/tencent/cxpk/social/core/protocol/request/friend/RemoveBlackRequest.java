/*
 * Mirrors AddBlackRequest for taking a uid off the blacklist. RequestInfo builds a RemoveBlackReq
 * carrying the uid, and ResponseInfo decodes bytes into a RemoveBlackRsp. The command id comes
 * from CommandName.REMOVE_BLACK on each getCommand() call.
 */
package com.tencent.cxpk.social.core.protocol.request.friend;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.RemoveBlackReq;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.RemoveBlackRsp;

import java.io.IOException;

/**
 * 删除黑名单
 */
public class RemoveBlackRequest {
    public static class RequestInfo extends BaseRequestInfo {
        private RemoveBlackReq req;

        public RequestInfo(long uid) {
            RemoveBlackReq.Builder builder = new RemoveBlackReq.Builder();
            // uid is set without checks and no route id is assigned, unlike FollowRequest, which
            // routes by the target uid.
            req = builder.uid(uid).build();

        }

        @Override
        public byte[] getRequestData() {
            return req.toByteArray();
        }

        @Override
        public int getCommand() {
            return CommandName.REMOVE_BLACK.getValue();
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {
        public RemoveBlackRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                // A parse failure prints the trace and leaves response null on a fresh instance.
                response = wire.parseFrom(mData, RemoveBlackRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Encodes a follow request for one uid and decodes the FollowRsp reply. RequestInfo builds the
 * message once and sets the route id to the followed uid, so the request is keyed by the target
 * rather than by the current user. ResponseInfo fills response only when convert() parses
 * successfully.
 */
package com.tencent.cxpk.social.core.protocol.request.friend;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.FollowReq;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.FollowRsp;

import java.io.IOException;

/**
 * 关注用户
 */
public class FollowRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public static final int CMD_ID = CommandName.FOLLOW.getValue();

        private final FollowReq request;

        public RequestInfo(long uid) {
            FollowReq.Builder builder = new FollowReq.Builder();
            builder.uid(uid);
            request = builder.build();
            // Both the route id and the message's uid field are set from the same uid argument, so
            // they always match.
            setRouteId(uid);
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
        public FollowRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                // On IOException the trace is printed and response stays null on a new instance.
                response = wire.parseFrom(mData, FollowRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

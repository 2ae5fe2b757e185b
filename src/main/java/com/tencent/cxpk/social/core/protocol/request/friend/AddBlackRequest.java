/*
 * Wraps adding a uid to the blacklist. RequestInfo builds an AddBlackReq holding that uid, and
 * ResponseInfo parses reply bytes into an AddBlackRsp. The command id is read from
 * CommandName.ADD_BLACK on every getCommand() call instead of being cached in a constant.
 */
package com.tencent.cxpk.social.core.protocol.request.friend;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.AddBlackReq;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.AddBlackRsp;

import java.io.IOException;

/**
 * 添加黑名单
 */
public class AddBlackRequest {
    public static class RequestInfo extends BaseRequestInfo {
        private AddBlackReq req;

        public RequestInfo(long uid) {
            AddBlackReq.Builder builder = new AddBlackReq.Builder();
            // The chained builder makes uid the only field set. req is assigned once here and not
            // reassigned in this class, although it is not declared final.
            req = builder.uid(uid).build();

        }

        @Override
        public byte[] getRequestData() {
            return req.toByteArray();
        }

        @Override
        public int getCommand() {
            return CommandName.ADD_BLACK.getValue();
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {
        public AddBlackRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, AddBlackRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

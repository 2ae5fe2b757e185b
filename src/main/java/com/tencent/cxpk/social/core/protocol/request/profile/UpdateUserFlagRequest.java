/*
 * Sends a flag update, given as a type and status pair, through UPDATE_USER_FLAGS and decodes the
 * reply. Unlike the other request classes here, RequestInfo keeps no CMD_ID constant and looks up
 * the command on each getCommand call. ResponseInfo stores the decoded UpdateUserFlagsRsp in a
 * private rsp field.
 */
package com.tencent.cxpk.social.core.protocol.request.profile;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UpdateUserFlagsReq;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UpdateUserFlagsRsp;

import java.io.IOException;

public class UpdateUserFlagRequest {
    public static class RequestInfo extends BaseRequestInfo {

        /**
         * Package-private and not final, so code in this package can replace the message after
         * construction; getRequestData serializes whatever req holds at that moment.
         */
        UpdateUserFlagsReq req;

        /**
         * @param type   更新类型
         * @param status 标志状态
         */
        public RequestInfo(int type, int status) {
            UpdateUserFlagsReq.Builder builder = new UpdateUserFlagsReq.Builder();
            // type and status are chained onto the builder without range checks and built in one
            // expression.
            req = builder.type(type).status(status).build();
        }

        @Override
        public byte[] getRequestData() {
            return req.toByteArray();
        }

        @Override
        public int getCommand() {
            return CommandName.UPDATE_USER_FLAGS.getValue();
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {
        private UpdateUserFlagsRsp rsp;

        /**
         * 没有编码 直接解码就好
         */
        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                // On IOException the trace is printed and rsp keeps its previous value, null on a
                // fresh object.
                rsp = wire.parseFrom(mData, UpdateUserFlagsRsp.class);
            } catch (
                    IOException e
                    ) {
                e.printStackTrace();
            }
        }
    }
}

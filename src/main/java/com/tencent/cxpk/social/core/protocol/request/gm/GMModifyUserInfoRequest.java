/*
 * Sends a GMModifyUserInfoReq under the GM_MODIFY_USER_INFO command and decodes the
 * GMModifyUserInfoRsp reply. The constructor fixes all four fields in an immutable message,
 * getRequestData serializes it, and ResponseInfo.convert turns the raw reply bytes into the public
 * response field.
 */
package com.tencent.cxpk.social.core.protocol.request.gm;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.GMModifyUserInfoReq;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.GMModifyUserInfoRsp;

import java.io.IOException;

public class GMModifyUserInfoRequest {


    public static class RequestInfo extends BaseRequestInfo {
        private GMModifyUserInfoReq req;

        /**
         * The two int flags and user_notes go into separate fields, and user_notes is set whatever
         * modify_user_notes_flag holds, so the flag values alone mark what the receiver should
         * apply.
         */
        public RequestInfo(long visitor_uid, int reset_head_url_flag, int modify_user_notes_flag, String user_notes) {
            GMModifyUserInfoReq.Builder builder = new GMModifyUserInfoReq.Builder();
            builder.visitor_uid(visitor_uid).reset_head_url_flag(reset_head_url_flag).modify_user_notes_flag(modify_user_notes_flag).user_notes(user_notes);
            req = builder.build();
        }

        @Override
        public byte[] getRequestData() {
            return req.toByteArray();
        }

        @Override
        public int getCommand() {
            // The id is read from the CommandName enum rather than written as a literal, so it
            // follows the enum's assigned value.
            return CommandName.GM_MODIFY_USER_INFO.getValue();
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {

        public GMModifyUserInfoRsp response;

        @Override
        public void convert() {
            Wire wire = new Wire();
            try {
                // On IOException only a stack trace is printed; response then stays null on a
                // fresh instance.
                response = wire.parseFrom(mData, GMModifyUserInfoRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Submits profile changes with MODIFY_USER_INFO and decodes the server's reply. The caller builds
 * a ModifyInfo describing the changes, and the constructor wraps it as the single field of a
 * ModifyUserInfoReq. getRequestData serializes that fixed message, and ResponseInfo.convert parses
 * mData into a ModifyUserInfoRsp held in response.
 */
package com.tencent.cxpk.social.core.protocol.request.profile;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ModifyInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ModifyUserInfoReq;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.ModifyUserInfoRsp;

import java.io.IOException;

public class ModifyUserInfoRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public final static int CMD_ID = CommandName.MODIFY_USER_INFO.getValue();

        private final ModifyUserInfoReq request;

        /**
         * 修改个人信息
         *
         * @param modifyInfo 修改信息
         */
        public RequestInfo(ModifyInfo modifyInfo) {
            ModifyUserInfoReq.Builder builder = new ModifyUserInfoReq.Builder();

            // 必要参数
            builder.modify_info(modifyInfo);

            // The ModifyInfo object is embedded as given, with no null check; which profile fields
            // change depends entirely on its contents.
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
        public ModifyUserInfoRsp response;

        @Override
        public void convert() {
            // Decoding errors are printed and swallowed, so response keeps its prior value and
            // callers must check it.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, ModifyUserInfoRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

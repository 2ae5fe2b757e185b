/*
 * Builds the directory-client request, which carries device and login details, and decodes its
 * DirClientRsp reply. RequestInfo captures phone info from GlobalConstants and the sequence number
 * held by the base class at construction, then encodes that fixed message on demand. Its command
 * id is the class-level CUSTOM_CMD rather than a CommandName value.
 */
package com.tencent.cxpk.social.core.protocol.request.dir;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.DirClientReq;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.DirClientRsp;
import com.tencent.cxpk.social.core.tools.GlobalConstants;

import java.io.IOException;

public class DirClientRequest {
    /**
     * Shared with RequestInfo through CMD_ID, so code comparing against either name sees one
     * value.
     */
    public static final int CUSTOM_CMD = -1000;

    public static class RequestInfo extends BaseRequestInfo {
        public static final int CMD_ID = CUSTOM_CMD;

        private final DirClientReq request;

        public RequestInfo(int coutryId, int areaCode, int loginType, String loginId) {
            DirClientReq.Builder builder = new DirClientReq.Builder();
            builder.phone_info(GlobalConstants.getPhoneInfo());
            builder.country_id(coutryId);
            builder.area_code(areaCode);
            builder.login_type(loginType);
            builder.login_id(loginId);
            // mSequence is read as it stands when the constructor runs, so changing the base
            // sequence later does not alter the message already built.
            builder.client_seq(mSequence);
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
        public DirClientRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, DirClientRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Requests base profile data for a batch of users in a single BATCH_GET_BASE_USER_INFO call. The
 * constructor places the caller's list of UidBaseInfo entries into the request, and getRequestData
 * serializes the built message. ResponseInfo.convert decodes the reply into a
 * BatchGetBaseUserInfoRsp, which callers read through the public response field.
 */
package com.tencent.cxpk.social.core.protocol.request.profile;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.BatchGetBaseUserInfoReq;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.BatchGetBaseUserInfoRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UidBaseInfo;

import java.io.IOException;
import java.util.List;

public class BatchGetBaseUserInfoRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public final static int CMD_ID = CommandName.BATCH_GET_BASE_USER_INFO.getValue();

        private final BatchGetBaseUserInfoReq request;

        /**
         * 批量获取用户基础信息
         *
         * @param baseInfoList 要获取的用户列表
         */
        public RequestInfo(List<UidBaseInfo> baseInfoList) {
            BatchGetBaseUserInfoReq.Builder builder = new BatchGetBaseUserInfoReq.Builder();

            // 必要参数
            builder.uid_base_infos(baseInfoList);

            // The list is not checked for null, empty or duplicate entries; whatever entries are
            // passed are the ones encoded.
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
        public BatchGetBaseUserInfoRsp response;

        @Override
        public void convert() {
            // On IOException the stack trace is printed and response keeps its earlier value,
            // which is null for a fresh object.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, BatchGetBaseUserInfoRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

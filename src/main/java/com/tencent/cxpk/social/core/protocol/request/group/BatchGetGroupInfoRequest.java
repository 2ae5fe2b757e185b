/*
 * Asks for several groups in one call under BATCH_GET_GROUP_INFO, sending a list of
 * GroupidAllVersionInfo entries and decoding a BatchGetGroupInfoRsp. Callers build RequestInfo
 * with the list and send its serialized bytes, then call convert on ResponseInfo before reading
 * getGroupAllInfo, which returns null until a decode has succeeded.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.group.BatchGetGroupInfoReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.BatchGetGroupInfoRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GroupidAllVersionInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.group.RetGroupAllInfo;

import java.util.List;

public class BatchGetGroupInfoRequest {
    public static class RequestInfo extends BaseRequestInfo {
        private BatchGetGroupInfoReq batchGetGroupInfoReq;

        /**
         * The whole list becomes the repeated group_id_versions field, so one request covers every
         * entry in it.
         */
        public RequestInfo(List<GroupidAllVersionInfo> groupidAllVersionInfos) {
            BatchGetGroupInfoReq.Builder builder = new BatchGetGroupInfoReq.Builder();
            builder.group_id_versions(groupidAllVersionInfos);
            batchGetGroupInfoReq = builder.build();
        }

        @Override
        public byte[] getRequestData() {
            return batchGetGroupInfoReq.toByteArray();
        }

        @Override
        public int getCommand() {
            return CommandName.BATCH_GET_GROUP_INFO.getValue();
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {

        public BatchGetGroupInfoRsp rsp;

        @Override
        public void convert() {
            // Any exception while parsing is printed and swallowed, leaving rsp null.
            try {
                Wire wire = new Wire();
                rsp = wire.parseFrom(mData, BatchGetGroupInfoRsp.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A null result means no decoded reply is held, either because convert has not run or
         * because it failed; otherwise the list is all_group_infos as decoded.
         */
        public List<RetGroupAllInfo> getGroupAllInfo() {
            return rsp != null ? rsp.all_group_infos : null;
        }
    }
}

/*
 * Fetches one group's details under GET_GROUP_INFO and exposes parts of the decoded
 * GetGroupInfoRsp through getters that tolerate a missing reply. Callers run convert on
 * ResponseInfo first; getGroupInfo, getGroupVersion and getFlag then read group_info,
 * server_group_version and modify_nick_flag, returning null or 0 while rsp is null.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GetGroupInfoReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GetGroupInfoRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GroupInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.group.GroupVersion;

public class GetGroupInfoRequest {
    public static class RequestInfo extends BaseRequestInfo {
        private GetGroupInfoReq getGroupInfoReq;

        public RequestInfo(long groupId) {
            GetGroupInfoReq.Builder builder = new GetGroupInfoReq.Builder();
            // Only group_id is set; the client version fields stay unset, unlike
            // GetGroupInfoRequestInfo, which sets both to 0.
            builder.group_id(groupId);
            getGroupInfoReq = builder.build();
        }

        @Override
        public byte[] getRequestData() {
            return getGroupInfoReq.toByteArray();
        }

        @Override
        public int getCommand() {
            return CommandName.GET_GROUP_INFO.getValue();
        }
    }

    public static class ResponseInfo extends BaseResponseInfo {

        public GetGroupInfoRsp rsp;

        @Override
        public void convert() {
            // Any parsing exception is printed and swallowed, so every getter below falls back to
            // its null or 0 result.
            try {
                Wire wire = new Wire();
                rsp = wire.parseFrom(mData, GetGroupInfoRsp.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns null both before convert runs and after a failed decode.
         */
        public GroupInfo getGroupInfo(){
            return rsp != null ? rsp.group_info : null;
        }

        public GroupVersion getGroupVersion(){
            return rsp != null ? rsp.server_group_version : null;
        }

        /**
         * Returns 0 when rsp is null, so a missing reply looks the same to callers as a flag value
         * of 0.
         */
        public int getFlag(){
            return rsp != null ? rsp.modify_nick_flag : 0;
        }
    }
}

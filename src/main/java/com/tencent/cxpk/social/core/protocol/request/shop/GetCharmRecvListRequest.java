/*
 * Requests the charm-received list for one user and decodes the reply. RequestInfo sends the user
 * id together with the caller's charm version number in a GetCharmRecvListReq built at
 * construction, under the GET_CHARM_RECV_LIST command id. ResponseInfo parses the inherited mData
 * bytes into response only when convert is called. Any parse error leaves response unset.
 */
package com.tencent.cxpk.social.core.protocol.request.shop;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.GetCharmRecvListReq;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.GetCharmRecvListRsp;

import java.io.IOException;

public class GetCharmRecvListRequest {

    public static class RequestInfo extends BaseRequestInfo {

        public static final int CMD_ID = CommandName.GET_CHARM_RECV_LIST.getValue();
        private final GetCharmRecvListReq request;

        public RequestInfo(long userId, long clientCharmVersion) {

            GetCharmRecvListReq.Builder builder = new GetCharmRecvListReq.Builder();
            // The userId parameter sets the recv_uid field. The client's version number is sent
            // unchanged beside it.
            builder.recv_uid(userId);
            builder.client_charm_version(clientCharmVersion);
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

        public GetCharmRecvListRsp response;

        @Override
        public void convert() {

            try {
                //解析protobuff
                Wire wire = new Wire();
                // The exception is printed, not propagated, so callers see failure only as a null
                // or stale response.
                response = wire.parseFrom(mData, GetCharmRecvListRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

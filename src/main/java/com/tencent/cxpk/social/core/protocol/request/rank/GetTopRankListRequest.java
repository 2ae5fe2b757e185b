/*
 * Sends the request for a top rank list of one RankType and decodes the reply into a
 * GetTopRankListRsp. RequestInfo builds the message once, from the enum passed in, and exposes its
 * bytes and the GET_TOP_RANK command id. ResponseInfo parses the inherited mData with Wire when
 * convert runs. The response field stays unset until that call succeeds, so callers have to check
 * it before use.
 */
package com.tencent.cxpk.social.core.protocol.request.rank;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.rank.GetTopRankListReq;
import com.tencent.cxpk.social.core.protocol.protobuf.rank.GetTopRankListRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.rank.RankType;

import java.io.IOException;

public class GetTopRankListRequest {
    public static final int NUM_DEFAULT = 0;
    public static final int NUM_ONLY_SAME_CITY = 1;

    public static class RequestInfo extends BaseRequestInfo {

        public static final int CMD_ID = CommandName.GET_TOP_RANK.getValue();
        private final GetTopRankListReq request;

        public RequestInfo(RankType rankType) {
            GetTopRankListReq.Builder builder = new GetTopRankListReq.Builder();
            // Only the enum's numeric value is put in the message. A null rankType throws a
            // NullPointerException here, before any request exists.
            builder.rank_type(rankType.getValue());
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

        public GetTopRankListRsp response;

        @Override
        public void convert() {

            try {
                //解析protobuff
                Wire wire = new Wire();
                // A parse failure is printed and swallowed, so response stays at its previous
                // value, which is null on a fresh instance.
                response = wire.parseFrom(mData, GetTopRankListRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

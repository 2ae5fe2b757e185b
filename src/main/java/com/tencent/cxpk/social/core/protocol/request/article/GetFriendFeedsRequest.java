/*
 * Wraps a friend-feed fetch. RequestInfo builds a GetFriendArticleFeedsReq from a request type and
 * an optional article id, serializes it on demand, and reports CMD_ID. ResponseInfo.convert
 * decodes mData into a GetFriendArticleFeedsRsp. No route id is set.
 */
package com.tencent.cxpk.social.core.protocol.request.article;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.articlefeeds.GetFriendArticleFeedsReq;
import com.tencent.cxpk.social.core.protocol.protobuf.articlefeeds.GetFriendArticleFeedsRsp;

import java.io.IOException;

public class GetFriendFeedsRequest {
    public static class RequestInfo extends BaseRequestInfo {

        private final GetFriendArticleFeedsReq request;
        public static final int CMD_ID = -1;

        public RequestInfo(int reqType, long feedsId) {
            super();
            GetFriendArticleFeedsReq.Builder  builder = new GetFriendArticleFeedsReq.Builder();
            builder.req_type(reqType);
            // article_id is set only for positive ids: feedsId 123 sets article_id to 123, while 0
            // or -5 leaves the field unset in the built request.
            if (feedsId > 0) {
                builder.article_id(feedsId);
            }

            this.request = builder.build();
        }

        public byte[] getRequestData() {
            return request.toByteArray();
        }

        @Override
        public int getCommand() {
            return CMD_ID;
        }

    }

    public static class ResponseInfo extends BaseResponseInfo {
        public GetFriendArticleFeedsRsp response;

        @Override
        public void convert() {
            Wire wire = new Wire();
            try {
                // If parsing throws IOException, the trace is printed and response keeps its
                // earlier value, null on a first call.
                response = wire.parseFrom(mData, GetFriendArticleFeedsRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}

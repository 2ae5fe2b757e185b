/*
 * Wraps a like-list fetch. RequestInfo builds a GetArticleLikeListReq from an ArticleKey and a
 * client version, serializes it on demand, and reports CMD_ID. ResponseInfo.convert parses mData
 * into a GetArticleLikeListRsp. Unlike DoLikeRequest and CancelLikeRequest, no route id is set, so
 * articleKey is never dereferenced in this class.
 */
package com.tencent.cxpk.social.core.protocol.request.article;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.protobuf.article.GetArticleLikeListReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.GetArticleLikeListRsp;

import java.io.IOException;

public class GetArticleLikeListRequest {
    public static class RequestInfo extends BaseRequestInfo {

        private final GetArticleLikeListReq request;
        public static final int CMD_ID = -1;

        public RequestInfo(ArticleKey articleKey, long clientVersion) {
            super();
            GetArticleLikeListReq.Builder builder = new GetArticleLikeListReq.Builder();
            builder.article_key(articleKey);
            // clientVersion is supplied by the caller and stored unchanged.
            builder.client_version(clientVersion);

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
        public GetArticleLikeListRsp response;

        @Override
        public void convert() {
            Wire wire = new Wire();
            try {
                // A parse failure prints the trace and leaves response unchanged, null unless set
                // before.
                response = wire.parseFrom(mData, GetArticleLikeListRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

}

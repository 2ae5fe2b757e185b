/*
 * Wraps a comment-list fetch. RequestInfo copies an ArticleKey, a request type, a count, a comment
 * id and a client version into a GetArticleCommentListReq. It serializes that request on demand
 * and reports CMD_ID. ResponseInfo.convert decodes mData into a GetArticleCommentListRsp. No route
 * id is set, unlike the like and delete requests.
 */
package com.tencent.cxpk.social.core.protocol.request.article;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.protobuf.article.GetArticleCommentListReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.GetArticleCommentListRsp;

import java.io.IOException;

public class GetArticleCommentListRequest {
    public static class RequestInfo extends BaseRequestInfo {

        private final GetArticleCommentListReq request;
        public static final int CMD_ID = -1;

        public RequestInfo(ArticleKey articleKey, int reqType, int num, long commentId, long clientVersion) {
            super();
            GetArticleCommentListReq.Builder builder = new GetArticleCommentListReq.Builder();
            builder.article_key(articleKey);
            // Each argument is forwarded unchanged and unchecked, so a num of 0 or a negative
            // value is stored as given.
            builder.req_type(reqType);
            builder.num(num);
            builder.comment_id(commentId);
            // clientVersion is passed in by the caller; this class neither computes nor caches it.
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
        public GetArticleCommentListRsp response;

        @Override
        public void convert() {
            Wire wire = new Wire();
            try {
                // On IOException the trace is printed and response stays at its earlier value,
                // null if never set.
                response = wire.parseFrom(mData, GetArticleCommentListRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

}

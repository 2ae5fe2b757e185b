/*
 * Encodes a comment on an article and decodes the server's reply. RequestInfo places the given
 * ArticleKey and CommentInfo in a PublishCommentReq and routes it by the article's id.
 * ResponseInfo parses bytes into a PublishCommentRsp once convert() is called.
 */
package com.tencent.cxpk.social.core.protocol.request.article;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.protobuf.article.CommentInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.PublishCommentReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.PublishCommentRsp;

import java.io.IOException;

/**
 * 评论请求
 */
public class PublishCommentRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public static final int CMD_ID = -1;

        private final PublishCommentReq request;

        /**
         * articleKey must be non-null. It is dereferenced for article_id when the route id is set,
         * which would throw NullPointerException after the builder has already accepted it.
         */
        public RequestInfo(ArticleKey articleKey, CommentInfo commentInfo) {
            PublishCommentReq.Builder builder = new PublishCommentReq.Builder();
            builder.article_key(articleKey);
            builder.comment_info(commentInfo);
            request = builder.build();
            // Routing uses the article id rather than the current user, unlike
            // PublishArticleRequest.
            setRouteId(articleKey.article_id);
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
        public PublishCommentRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, PublishCommentRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

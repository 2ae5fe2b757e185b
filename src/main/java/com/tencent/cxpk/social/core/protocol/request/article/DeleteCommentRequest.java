/*
 * Wraps a comment delete. RequestInfo places an ArticleKey and a comment id together in one
 * DeleteCommentReq, routes by the article id, and serializes the request on demand under CMD_ID.
 * ResponseInfo.convert parses mData into a DeleteCommentRsp.
 */
package com.tencent.cxpk.social.core.protocol.request.article;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.protobuf.article.DeleteCommentReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.DeleteCommentRsp;

import java.io.IOException;

public class DeleteCommentRequest {
    public static class RequestInfo extends BaseRequestInfo {

        private final DeleteCommentReq request;
        public static final int CMD_ID = -1;
        public RequestInfo(ArticleKey articleKey, long commentId) {
            super();
            DeleteCommentReq.Builder builder = new DeleteCommentReq.Builder();
            builder.article_key(articleKey);
            // commentId is forwarded unchanged, with no range check; 0 is stored like any other
            // value.
            builder.comment_id(commentId);

            this.request = builder.build();
            // Routes by article_id, the same as the like requests. A null articleKey fails here
            // when its field is read.
            setRouteId(articleKey.article_id);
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
        public DeleteCommentRsp response;

        @Override
        public void convert() {
            Wire wire = new Wire();
            try {
                // If decoding throws, the trace is printed and response is left as it was, null
                // unless set earlier.
                response = wire.parseFrom(mData, DeleteCommentRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

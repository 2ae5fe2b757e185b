/*
 * Wraps a single-article delete. RequestInfo stores the ArticleKey in a DeleteArticleReq, routes
 * by the key's author uid, and serializes the request on demand under CMD_ID. ResponseInfo.convert
 * decodes the inherited mData into a DeleteArticleRsp.
 */
package com.tencent.cxpk.social.core.protocol.request.article;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.protobuf.article.DeleteArticleReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.DeleteArticleRsp;

import java.io.IOException;

public class DeleteArticleRequest {
    public static class RequestInfo extends BaseRequestInfo {

        private final DeleteArticleReq request;
        public static final int CMD_ID = -1;

        public RequestInfo(ArticleKey articleKey) {
            super();
            DeleteArticleReq.Builder builder = new DeleteArticleReq.Builder();
            builder.article_key(articleKey);

            this.request = builder.build();
            // Unlike the like and comment requests, which route by article_id, this one routes by
            // author_uid. articleKey must be non-null, because its field is read here.
            setRouteId(articleKey.author_uid);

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
        public DeleteArticleRsp response;

        @Override
        public void convert() {
            Wire wire = new Wire();
            try {
                // An IOException is printed and swallowed, so response keeps its prior value, null
                // if unset.
                response = wire.parseFrom(mData, DeleteArticleRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}

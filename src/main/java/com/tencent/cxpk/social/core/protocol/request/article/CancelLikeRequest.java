/*
 * Pairs a cancel-like request with its reply. RequestInfo puts an ArticleKey into a CancelLikeReq,
 * serializes it on demand and reports CMD_ID as its command. ResponseInfo.convert turns the
 * received mData bytes into a CancelLikeRsp.
 */
package com.tencent.cxpk.social.core.protocol.request.article;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.protobuf.article.CancelLikeReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.CancelLikeRsp;

import java.io.IOException;

public class CancelLikeRequest {
    public static class RequestInfo extends BaseRequestInfo {

        private final CancelLikeReq request;
        public static final int CMD_ID = -1;

        public RequestInfo(ArticleKey articleKey) {
            super();
            CancelLikeReq.Builder builder = new CancelLikeReq.Builder();
            builder.article_key(articleKey);

            this.request = builder.build();
            // Routes by the article's id. articleKey must be non-null, because its article_id
            // field is read here after the request is built.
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
        public CancelLikeRsp response;

        @Override
        public void convert() {
            Wire wire = new Wire();
            try {
                // On IOException the trace is printed and response stays at its earlier value,
                // null if never set.
                response = wire.parseFrom(mData, CancelLikeRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}

/*
 * Reports one article, together with a reason code and a free-text description, and decodes the
 * reply. RequestInfo nests an ArticleKey, made from the article id and the author uid, inside a
 * ReportArticleReq that is built once at construction. getCommand returns the class's CMD_ID
 * constant. ResponseInfo parses the inherited mData bytes when convert is called. Until that call
 * succeeds, response holds no reply.
 */
package com.tencent.cxpk.social.core.protocol.request.report;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ReportArticleReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ReportArticleRsp;

import java.io.IOException;

public class ReportArticleRequest {

    public static class RequestInfo extends BaseRequestInfo {
        public static final int CMD_ID = -1;
        private final ReportArticleReq request;

        public RequestInfo(long article_id, long author_uid, int reason, String desc) {
            // The article is identified by this pair of values. The key is built before the outer
            // request so that the finished key can be set on it.
            ArticleKey.Builder keyBuilder = new ArticleKey.Builder();
            keyBuilder.article_id(article_id);
            keyBuilder.author_uid(author_uid);

            ReportArticleReq.Builder builder = new ReportArticleReq.Builder();
            builder.article_key(keyBuilder.build());
            // The reason and the description pass through without any range or content check, so
            // the server receives them exactly as the caller gave them.
            builder.reason(reason);
            builder.desc(desc);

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

        public ReportArticleRsp response;

        @Override
        public void convert() {

            try {
                //解析protobuff
                Wire wire = new Wire();
                // IOException is only printed. On a failed parse, response keeps its prior value,
                // which is null unless an earlier convert succeeded.
                response = wire.parseFrom(mData, ReportArticleRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Wraps the report-article exchange. RequestInfo carries only an ArticleKey inside a
 * ReportArticleReq and returns its encoded bytes with a fixed command id. ResponseInfo decodes the
 * reply into a ReportArticleRsp. No route id is set here, unlike the comment and publish requests.
 */
package com.tencent.cxpk.social.core.protocol.request.article;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ReportArticleReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ReportArticleRsp;

import java.io.IOException;

/**
 * 举报动态请求
 */
public class ReportArticleRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public static final int CMD_ID = -1;

        private final ReportArticleReq request;

        public RequestInfo(ArticleKey articleKey) {
            ReportArticleReq.Builder builder = new ReportArticleReq.Builder();
            builder.article_key(articleKey);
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
            // A failed parse prints the IOException's stack trace and returns normally, so callers
            // see a null response rather than an exception.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, ReportArticleRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

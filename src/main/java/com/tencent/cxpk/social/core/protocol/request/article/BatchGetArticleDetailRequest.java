/*
 * Wraps one batch article-detail call for the socket layer. RequestInfo builds a
 * BatchGetArticleDetailReq from a list of ArticleReqInfo in its constructor. getRequestData
 * serializes it to bytes, and getCommand reports CMD_ID. ResponseInfo.convert decodes the
 * inherited mData bytes into a BatchGetArticleDetailRsp. No route id is set here, unlike the like,
 * delete and comment requests.
 */
package com.tencent.cxpk.social.core.protocol.request.article;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleReqInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.BatchGetArticleDetailReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.BatchGetArticleDetailRsp;

import java.io.IOException;
import java.util.List;

public class BatchGetArticleDetailRequest {
    public static class RequestInfo extends BaseRequestInfo {

        private final BatchGetArticleDetailReq request;
        public static final int CMD_ID = -1;

        public RequestInfo(List<ArticleReqInfo> list) {
            super();
            BatchGetArticleDetailReq.Builder builder = new BatchGetArticleDetailReq.Builder();
            // The list is handed to the builder as given, with no size or null check in this
            // class.
            builder.article_req_info_list(list);
            this.request = builder.build();
        }

        /**
         * Serializes the request built in the constructor on each call.
         */
        public byte[] getRequestData() {
            return request.toByteArray();
        }

        @Override
        public int getCommand() {
            return CMD_ID;
        }

    }

    public static class ResponseInfo extends BaseResponseInfo {
        public BatchGetArticleDetailRsp response;

        @Override
        public void convert() {
            Wire wire = new Wire();
            try {
                // If parsing throws IOException, the stack trace is printed and response keeps its
                // earlier value, which is null unless it was set before.
                response = wire.parseFrom(mData, BatchGetArticleDetailRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}

/*
 * Pairs an encoder and a decoder for fetching one user's article list. RequestInfo packs the
 * requested uid, request type, count and article id into a GetUserArticleListReq at construction.
 * ResponseInfo turns received bytes into a GetUserArticleListRsp, and response stays null until
 * convert() runs.
 */
package com.tencent.cxpk.social.core.protocol.request.article;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.GetUserArticleListReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.GetUserArticleListRsp;

import java.io.IOException;

/**
 * 获取某个用户的动态列表请求
 */
public class GetUserArticleListRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public static final int CMD_ID = -1;

        private final GetUserArticleListReq request;

        /**
         * Unlike the nearby-feeds request, articleId is set on the builder unconditionally, so
         * callers cannot leave article_id unset, even with 0.
         */
        public RequestInfo(long reqUid, int reqType, int num, long articleId) {
            GetUserArticleListReq.Builder builder = new GetUserArticleListReq.Builder();
            builder.req_uid(reqUid);
            builder.req_type(reqType);
            builder.num(num);
            builder.article_id(articleId);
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
        public GetUserArticleListRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                // If parsing throws IOException, the trace is printed and response keeps its prior
                // value, which is null on a fresh instance.
                response = wire.parseFrom(mData, GetUserArticleListRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Builds and decodes the publish-article exchange. RequestInfo fills a PublishArticleReq with
 * type, text, content, an optional position and a client tid, then records the current user id as
 * its route id. ResponseInfo parses reply bytes into a PublishArticleRsp. Each request object is
 * fixed once constructed, and response is filled only by convert().
 */
package com.tencent.cxpk.social.core.protocol.request.article;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleContent;
import com.tencent.cxpk.social.core.protocol.protobuf.article.PublishArticleReq;
import com.tencent.cxpk.social.core.protocol.protobuf.article.PublishArticleRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.module.user.UserManager;

import java.io.IOException;

/**
 * 发布动态请求
 */
public class PublishArticleRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public static final int CMD_ID = -1;

        private final PublishArticleReq request;

        public RequestInfo(int type, String text, ArticleContent content, GeoPosition geoPosition, long tid) {
            PublishArticleReq.Builder builder = new PublishArticleReq.Builder();
            builder.type(type);
            builder.text(text);
            builder.content(content);
            // A null geoPosition leaves position unset, so publishing without a location is
            // accepted here. Text and content are passed through without checks.
            if (geoPosition != null) {
                builder.position(geoPosition);
            }
            builder.client_tid(tid);
            request = builder.build();
            // The route id is read from UserManager.getUserId() at construction time, so a request
            // built before the user id changes keeps the old value.
            setRouteId(UserManager.getUserId());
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
        public PublishArticleRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, PublishArticleRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Wraps the nearby-feeds protobuf exchange for the socket layer. RequestInfo builds an immutable
 * GetNearbyArticleFeedsReq once, in its constructor, and hands out its encoded bytes along with a
 * command id. ResponseInfo decodes the reply bytes into a GetNearbyArticleFeedsRsp. The response
 * field stays null until convert() has run and parsed successfully.
 */
package com.tencent.cxpk.social.core.protocol.request.article;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.articlefeeds.GetNearbyArticleFeedsReq;
import com.tencent.cxpk.social.core.protocol.protobuf.articlefeeds.GetNearbyArticleFeedsRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;

import java.io.IOException;

/**
 * 获取附近动态
 */
public class GetNearbyFeedsRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public static final int CMD_ID = -1;

        private final GetNearbyArticleFeedsReq request;

        /**
         * An aritlceId of zero or below leaves article_id out of the message entirely, so 0 sends
         * no article id while 42 sends 42. reqType, position and maxDistance are always set on the
         * builder.
         */
        public RequestInfo(int reqType, long aritlceId, GeoPosition position, int maxDistance) {
            GetNearbyArticleFeedsReq.Builder builder = new GetNearbyArticleFeedsReq.Builder();
            builder.req_type(reqType);
            if (aritlceId > 0) {
                builder.article_id(aritlceId);
            }
            builder.position(position);
            builder.max_distance(maxDistance);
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
        public GetNearbyArticleFeedsRsp response;

        @Override
        public void convert() {
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, GetNearbyArticleFeedsRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

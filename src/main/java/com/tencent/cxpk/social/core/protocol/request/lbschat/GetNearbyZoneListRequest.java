/*
 * Sends the caller's geographic position in a nearby-zone-list request and decodes the reply into
 * a GetNearbyZoneListRsp. The request message is built once at construction, and getRequestData
 * encodes it on each call. getCommand returns the command id taken from CommandName.
 * ResponseInfo.convert fills the public response field from the inherited mData.
 */
package com.tencent.cxpk.social.core.protocol.request.lbschat;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.GetNearbyZoneListReq;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.GetNearbyZoneListRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;

import java.io.IOException;

public class GetNearbyZoneListRequest {

    public static class RequestInfo extends BaseRequestInfo {

        private final GetNearbyZoneListReq request;

        /**
         * Read once, when the class initializes, from the enum constant's getValue. getCommand
         * returns this value so the reply can be matched to the request type.
         */
        public static final int CMD_ID = CommandName.GET_NEARBY_ZONE_LIST.getValue();

        public RequestInfo(GeoPosition geoPosition) {

            GetNearbyZoneListReq.Builder builder = new GetNearbyZoneListReq.Builder();

            // The constructor checks neither null nor coordinate ranges; the position goes into
            // the builder exactly as passed.
            builder.geo_position(geoPosition);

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

        public GetNearbyZoneListRsp response;

        @Override
        public void convert() {
            // A parse failure only prints the trace, so response stays null on a fresh instance.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, GetNearbyZoneListRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}

/*
 * Asks for the user list of one room within one zone and decodes the reply into a
 * GetRoomUserListRsp. The constructor writes both ids into a protobuf message that cannot change
 * afterwards, and getRequestData encodes that message on each call. ResponseInfo.convert parses
 * the inherited mData into the public response field.
 */
package com.tencent.cxpk.social.core.protocol.request.lbschat;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.GetRoomUserListReq;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.GetRoomUserListRsp;

import java.io.IOException;

public class GetRoomUserListRequest {

    public static class RequestInfo extends BaseRequestInfo {

        private final GetRoomUserListReq request;

        public static final int CMD_ID = CommandName.GET_ROOM_USER_LIST.getValue();

        /**
         * Both parameters are plain ints, so swapping zone_id and room_id still compiles but asks
         * for a different room. Both fields are set on every request.
         */
        public RequestInfo(int zone_id,int room_id) {

            GetRoomUserListReq.Builder builder = new GetRoomUserListReq.Builder();

            builder.zone_id(zone_id);

            builder.room_id(room_id);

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

        public GetRoomUserListRsp response;

        @Override
        public void convert() {
            // On IOException nothing is rethrown, and response stays null unless an earlier
            // convert succeeded.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, GetRoomUserListRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}

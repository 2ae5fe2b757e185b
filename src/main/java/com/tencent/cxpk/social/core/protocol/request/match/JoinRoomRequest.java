/*
 * Builds and decodes the join-specific-room exchange. RequestInfo chooses how the room is
 * identified: by a RouteInfo when one is given, otherwise by the numeric room number. It then adds
 * the code and the join source, and the built message is fixed for the object's lifetime.
 * ResponseInfo.convert decodes mData into a JoinSpecifyRoomRsp, which can only be read after
 * convert runs.
 */
package com.tencent.cxpk.social.core.protocol.request.match;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.match.JoinSpecifyRoomReq;
import com.tencent.cxpk.social.core.protocol.protobuf.match.JoinSpecifyRoomRsp;

import java.io.IOException;

public class JoinRoomRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public final static int CMD_ID = CommandName.JOIN_SPECIFY_ROOM.getValue();

        private final JoinSpecifyRoomReq request;

        /**
         * 加入指定房间请求
         *
         * @param routeInfo  路由信息
         * @param roomNumber 房间号，路由信息为空时使用
         * @param roomCode   口令
         * @param joinFrom   加入房间源
         */
        public RequestInfo(RouteInfo routeInfo, int roomNumber, String roomCode, int joinFrom) {
            JoinSpecifyRoomReq.Builder builder = new JoinSpecifyRoomReq.Builder();

            // 必要参数
            if (routeInfo != null) {
                // With a route present, roomNumber is ignored entirely: for example, a non-null
                // routeInfo with roomNumber 1234 never calls room_number on the builder.
                builder.route_info(routeInfo);
            } else {
                // Reached only when routeInfo is null; for example, a null route with roomNumber
                // 1234 yields room_number 1234 and no route_info.
                builder.room_number(roomNumber);
            }

            // 可选参数
            builder.room_code(roomCode);
            // joinFrom and roomCode are copied without validation in both branches.
            builder.join_from(joinFrom);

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
        public JoinSpecifyRoomRsp response;

        @Override
        public void convert() {
            // Decoding errors are printed and swallowed, so a malformed reply leaves response as
            // it was, null on a fresh object.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, JoinSpecifyRoomRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Wraps the create-room exchange with the match service as a pair of socket message objects.
 * RequestInfo fixes its protobuf body once in the constructor, so getRequestData serializes the
 * same bytes on every call, and getCommand reports the CREATE_ROOM id. ResponseInfo turns the
 * inherited mData bytes into a CreateRoomRsp; its response field stays null until convert has
 * succeeded.
 */
package com.tencent.cxpk.social.core.protocol.request.match;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.match.CreateRoomReq;
import com.tencent.cxpk.social.core.protocol.protobuf.match.CreateRoomRsp;

import java.io.IOException;

public class CreateRoomRequest {
    public static class RequestInfo extends BaseRequestInfo {
        /**
         * Resolved once when the class initialises, so every instance reports the same command id
         * without looking up the enum again.
         */
        public final static int CMD_ID = CommandName.CREATE_ROOM.getValue();

        private final CreateRoomReq request;

        /**
         * 创建房间请求
         *
         * @param gameMode 游戏模式
         * @param roomCode 口令
         */
        public RequestInfo(int gameMode, String roomCode) {
            CreateRoomReq.Builder builder = new CreateRoomReq.Builder();

            // 必要参数
            builder.game_mode(gameMode);

            // 可选参数
            builder.room_code(roomCode);

            // The message is built once and kept in a final field, so later calls to
            // getRequestData cannot see a changed game mode or code.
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
        public CreateRoomRsp response;

        @Override
        public void convert() {
            // A parse failure is only printed; response then keeps its previous value, which is
            // null on a fresh instance, so callers must check it.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, CreateRoomRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

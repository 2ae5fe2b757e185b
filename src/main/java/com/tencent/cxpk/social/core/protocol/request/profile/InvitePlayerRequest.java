/*
 * Invites either a friend or a group into a room through INVITE_PLAYER. TYPE_PLAYER and TYPE_GROUP
 * give names to the 0 and 1 type values. The constructor sets route info, id, type and game mode,
 * and adds the room code only when it is non-empty. ResponseInfo.convert decodes the reply into an
 * InvitePlayerRsp.
 */
package com.tencent.cxpk.social.core.protocol.request.profile;

import android.text.TextUtils;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.InvitePlayerReq;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.InvitePlayerRsp;

import java.io.IOException;

public class InvitePlayerRequest {
    /**
     * Named values for the type argument; the constructor does not check that type is one of them,
     * so any int is sent.
     */
    public static final int TYPE_PLAYER = 0;
    public static final int TYPE_GROUP = 1;

    public static class RequestInfo extends BaseRequestInfo {
        public final static int CMD_ID = CommandName.INVITE_PLAYER.getValue();

        private final InvitePlayerReq request;

        /**
         * 邀请好友参赛
         *
         * @param routeInfo 路由信息
         * @param roomCode  口令
         * @param gameMode  游戏种类
         * @param friendID  好友uid或群id
         * @param type      邀请类型，0-好友 1-群
         */
        public RequestInfo(RouteInfo routeInfo, String roomCode, int gameMode, long friendID, int type) {
            InvitePlayerReq.Builder builder = new InvitePlayerReq.Builder();

            // 必要参数
            builder.route_info(routeInfo);

            // 可选参数
            if (!TextUtils.isEmpty(roomCode)) {
                // TextUtils.isEmpty is true for both null and "", so either leaves room_code
                // unset; for example "abc" is sent and "" is not.
                builder.room_code(roomCode);
            }

            // The id, type and game mode are set in every case, after the optional code.
            builder.id(friendID);
            builder.type(type);
            builder.game_mode(gameMode);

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
        public InvitePlayerRsp response;

        @Override
        public void convert() {
            // On IOException the trace is printed and response is left as it was, null on a new
            // object.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, InvitePlayerRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

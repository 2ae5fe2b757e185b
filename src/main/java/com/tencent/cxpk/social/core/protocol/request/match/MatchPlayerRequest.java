/*
 * Requests matchmaking for a game mode and decodes the server's answer. The constructor builds a
 * MatchPlayerReq that holds only the game mode. getRequestData serializes that fixed message on
 * each call, and getCommand supplies the MATCH_PLAYER id. ResponseInfo.convert fills response from
 * mData; until it succeeds the field is null.
 */
package com.tencent.cxpk.social.core.protocol.request.match;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.match.MatchPlayerReq;
import com.tencent.cxpk.social.core.protocol.protobuf.match.MatchPlayerRsp;

import java.io.IOException;

public class MatchPlayerRequest {
    public static class RequestInfo extends BaseRequestInfo {
        public final static int CMD_ID = CommandName.MATCH_PLAYER.getValue();

        private final MatchPlayerReq request;

        /**
         * 匹配玩家
         *
         * @param gameMode 游戏模式
         */
        public RequestInfo(int gameMode) {
            MatchPlayerReq.Builder builder = new MatchPlayerReq.Builder();

            // 必要参数
            builder.game_mode(gameMode);

            // gameMode is not range-checked, so any int, including 0 or a negative value, is sent
            // as given.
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
        public MatchPlayerRsp response;

        @Override
        public void convert() {
            // Errors are printed and swallowed, so a truncated or malformed reply leaves response
            // unchanged.
            try {
                Wire wire = new Wire();
                response = wire.parseFrom(mData, MatchPlayerRsp.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

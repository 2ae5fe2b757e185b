/*
 * Sets or clears a room code on the game server and decodes the reply. The outer class holds the
 * flag values. RequestInfo packs the route, flag and code into a SetRoomCodeReq and sets the
 * route's server id as the game server id. ResponseInfo turns mData into a SetRoomCodeRsp.
 */
package com.tencent.cxpk.social.core.protocol.request.game;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.SetRoomCodeReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.SetRoomCodeRsp;

import java.io.IOException;

public class SetRoomCodeRequest {
	/**
	 * SET_ON and SET_OFF are the two flag values this class defines; RequestInfo accepts any int
	 * without checking it against them.
	 */
	public static final int SET_ON = 1;
	public static final int SET_OFF = 2;
	public static class RequestInfo extends BaseRequestInfo {
		public final static int CMD_ID = CommandName.SET_ROOM_CODE.getValue();
		private final SetRoomCodeReq request;

		public RequestInfo(RouteInfo route_info, int flag, String room_code) {
			SetRoomCodeReq.Builder builder = new SetRoomCodeReq.Builder();
			builder.route_info(route_info);
			builder.flag(flag);
			builder.room_code(room_code);
			this.request = builder.build();
			// As with the other room requests, route_info must be non-null because its server_id
			// is read here to set the game server id.
			setGameSvrId(route_info.server_id);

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
		public SetRoomCodeRsp response;

		@Override
		public void convert() {
			try {
				Wire wire = new Wire();
				// A parse failure is reported through printStackTrace only, so response may remain
				// null.
				response = wire.parseFrom(mData, SetRoomCodeRsp.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}

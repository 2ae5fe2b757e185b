/*
 * Builds the leave-room request for the game server and decodes the reply. The route and force
 * flag go into an ExitRoomReq, and the route's server id is set as the game server id. convert
 * parses mData into an ExitRoomRsp.
 */
package com.tencent.cxpk.social.core.protocol.request.game;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.ExitRoomReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.ExitRoomRsp;

import java.io.IOException;

public class ExitRoomRequest {
	public static class RequestInfo extends BaseRequestInfo {
		public final static int CMD_ID = CommandName.EXIT_ROOM.getValue();
		private final ExitRoomReq request;

		public RequestInfo(RouteInfo route_info, int force_flag) {

			ExitRoomReq.Builder builder = new ExitRoomReq.Builder();
			builder.route_info(route_info);
			// force_flag is passed through unchecked as an int; this class defines no values for
			// it.
			builder.force_flag(force_flag);
			this.request = builder.build();
			// route_info must be non-null, since its server_id is read here and passed to
			// setGameSvrId.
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
		public ExitRoomRsp response;

		@Override
		public void convert() {
			try {
				Wire wire = new Wire();
				// A failure to parse only prints the stack trace and leaves response unassigned.
				response = wire.parseFrom(mData, ExitRoomRsp.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}


}

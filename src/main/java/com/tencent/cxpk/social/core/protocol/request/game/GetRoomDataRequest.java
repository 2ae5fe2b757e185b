/*
 * Requests room data from the game server for a given route and frame number, and decodes the
 * GetRoomDataRsp reply. The request message is built once in the constructor. The server_id of its
 * route is also given to setGameSvrId on the base class.
 */
package com.tencent.cxpk.social.core.protocol.request.game;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.FrameNo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.GetRoomDataReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.GetRoomDataRsp;

import java.io.IOException;

public class GetRoomDataRequest {
	public static class RequestInfo extends BaseRequestInfo {
		public final static int CMD_ID = CommandName.GET_ROOM_DATA.getValue();
		private final GetRoomDataReq request;

		public RequestInfo(RouteInfo route_info, FrameNo frame_no) {
			GetRoomDataReq.Builder builder = new GetRoomDataReq.Builder();
			builder.route_info(route_info);
			builder.frame_no(frame_no);
			this.request = builder.build();
			// Called after build, so a null route_info fails here with a NullPointerException
			// instead of leaving the game server id unset.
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
		public GetRoomDataRsp response;

		@Override
		public void convert() {
			try {
				Wire wire = new Wire();
				// The reply is read from the inherited mData. On an IOException only a stack trace
				// is printed, and response stays null unless it was already set.
				response = wire.parseFrom(mData, GetRoomDataRsp.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}

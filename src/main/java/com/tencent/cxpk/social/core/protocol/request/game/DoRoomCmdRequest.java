/*
 * Sends an in-room command to the game server and decodes its reply. RequestInfo packs the route,
 * frame number, command type and the nested RoomCmdReq into one DoRoomCmdReq. It then records the
 * route's server id on the base class. ResponseInfo parses mData into a DoRoomCmdRsp.
 */
package com.tencent.cxpk.social.core.protocol.request.game;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.DoRoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.DoRoomCmdRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.game.FrameNo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;

import java.io.IOException;

public class DoRoomCmdRequest {
	public static class RequestInfo extends BaseRequestInfo {
		public final static int CMD_ID = CommandName.DO_ROOM_CMD.getValue();
		private final DoRoomCmdReq request;

		public RequestInfo(RouteInfo route_info, FrameNo frame_no, int cmd_type, RoomCmdReq room_cmd_req) {
			DoRoomCmdReq.Builder builder = new DoRoomCmdReq.Builder();
			builder.route_info(route_info);
			builder.frame_no(frame_no);
			builder.cmd_type(cmd_type);
			builder.room_cmd_req(room_cmd_req);
			this.request = builder.build();
			// Reads route_info.server_id after the message is built, so a null route_info throws a
			// NullPointerException here. The game server id always comes from the same route the
			// message carries.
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
		public DoRoomCmdRsp response;

		@Override
		public void convert() {
			try {
				Wire wire = new Wire();
				// An IOException is only printed, leaving response null unless it was set before.
				response = wire.parseFrom(mData, DoRoomCmdRsp.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}

/*
 * Encodes a leave-chat-room request for one room in one zone and decodes the reply into a
 * LeaveChatRoomRsp. Unlike the enter request, which carries only a zone id, this message carries
 * both a zone id and a room id. Both are fixed when the constructor builds the message.
 */
package com.tencent.cxpk.social.core.protocol.request.lbschat;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.LeaveChatRoomReq;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.LeaveChatRoomRsp;

import java.io.IOException;

public class LeaveChatRoomRequest {
	
	public static class RequestInfo extends BaseRequestInfo {
		
		private final LeaveChatRoomReq request;
		
		public static final int CMD_ID = CommandName.LEAVE_CHAT_ROOM.getValue();
		
		/**
		 * The ids are copied into the builder in zone-then-room order, matching the parameter
		 * order.
		 */
		public RequestInfo(int zone_id, int room_id) {
			LeaveChatRoomReq.Builder builder = new LeaveChatRoomReq.Builder();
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
		
		public LeaveChatRoomRsp response;
		
		@Override
		public void convert() {
			// Errors are only printed, so a response that cannot be parsed leaves response null on
			// a fresh instance.
			try {
				Wire wire = new Wire();
				response = wire.parseFrom(mData, LeaveChatRoomRsp.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
}

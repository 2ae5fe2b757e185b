/*
 * Encodes an enter-chat-room request carrying a single zone id and decodes the server's reply with
 * Wire. RequestInfo builds its protobuf message once in the constructor, so every getRequestData
 * call encodes that same message. ResponseInfo sets its public response field only when convert
 * runs over the inherited mData.
 */
package com.tencent.cxpk.social.core.protocol.request.lbschat;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.EnterChatRoomReq;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.EnterChatRoomRsp;

import java.io.IOException;

public class EnterChatRoomRequest {
	
	public static class RequestInfo extends BaseRequestInfo {
		
		private final EnterChatRoomReq request;
		
		public static final int CMD_ID = CommandName.ENTER_CHAT_ROOM.getValue();
		
		/**
		 * The built message cannot change afterwards, so entering a different zone needs a new
		 * RequestInfo.
		 */
		public RequestInfo(int zone_id) {
			EnterChatRoomReq.Builder builder = new EnterChatRoomReq.Builder();
            builder.zone_id(zone_id);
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
		
		public EnterChatRoomRsp response;
		
		@Override
		public void convert() {
			// If parsing throws, the trace is printed and response keeps its old value, null on a
			// fresh instance, so callers must check it.
			try {
				Wire wire = new Wire();
				response = wire.parseFrom(mData, EnterChatRoomRsp.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	
}

/*
 * Sends one chat message, made of a type and a ChatMsgContent, to a room in a zone, and decodes
 * the reply into a SendChatMsgRsp. The client-side transaction id is not part of the protobuf. The
 * constructor hands it to the inherited setTid after it builds the message.
 */
package com.tencent.cxpk.social.core.protocol.request.lbschat;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.ChatMsgContent;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.SendChatMsgReq;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.SendChatMsgRsp;

import java.io.IOException;

public class SendChatMsgRequest {
	
	public static class RequestInfo extends BaseRequestInfo {
		
		private final SendChatMsgReq request;
		
		public static final int CMD_ID = CommandName.SEND_CHAT_MSG.getValue();

		/**
		 * The content object goes into the builder as given. clientTid travels apart from the
		 * encoded bytes, because getRequestData encodes only the protobuf message.
		 */
		public RequestInfo(int zone_id, int room_id, int msg_type, ChatMsgContent content, long clientTid) {
			
			SendChatMsgReq.Builder builder = new SendChatMsgReq.Builder();
			
            builder.zone_id(zone_id);
            builder.room_id(room_id);
            builder.msg_type(msg_type);
            builder.content(content);

			request = builder.build();
			setTid(clientTid);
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
		
		public SendChatMsgRsp response;
		
		@Override
		public void convert() {
			// The exception is swallowed after printing, so response stays null unless an earlier
			// parse succeeded.
			try {
				Wire wire = new Wire();
				response = wire.parseFrom(mData, SendChatMsgRsp.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	
}

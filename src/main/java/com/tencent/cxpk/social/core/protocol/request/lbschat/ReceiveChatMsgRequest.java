/*
 * Asks for chat messages in one room of one zone and decodes them into a ReceiveChatMsgRsp. The
 * constructor puts all five arguments into one protobuf message. client_max_id is passed as a
 * long, while the other four values are ints. getRequestData encodes that fixed message, and
 * convert parses the inherited mData into response.
 */
package com.tencent.cxpk.social.core.protocol.request.lbschat;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.ReceiveChatMsgReq;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.ReceiveChatMsgRsp;

import java.io.IOException;

public class ReceiveChatMsgRequest {
	
	 /**
	  * A shared constant of 50. RequestInfo does not read it; the message count comes only from
	  * the message_num argument.
	  */
	 public static final int NUM = 50;	
	
	public static class RequestInfo extends BaseRequestInfo {
		
		private final ReceiveChatMsgReq request;
		
		public static final int CMD_ID = CommandName.RECEIVE_CHAT_MSG.getValue();

		/**
		 * The constructor passes req_type and message_num through unchanged and checks neither
		 * value's range, for example a zero or negative message_num.
		 */
		public RequestInfo(int zone_id, int room_id, long client_max_id, int req_type, int message_num) {
			ReceiveChatMsgReq.Builder builder = new ReceiveChatMsgReq.Builder();
            builder.zone_id(zone_id);
            builder.room_id(room_id);
            builder.client_max_id(client_max_id);
            builder.req_type(req_type);
            builder.message_num(message_num);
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
		
		public ReceiveChatMsgRsp response;
		
		@Override
		public void convert() {
			// A failed parse is only printed, so response stays null on a fresh instance.
			try {
				Wire wire = new Wire();
				response = wire.parseFrom(mData, ReceiveChatMsgRsp.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	
}

/*
 * Wraps the send-group-message command. RequestInfo fixes the message type, content and target
 * group into a SendGroupMsgReq in its constructor. ResponseInfo decodes the reply into a
 * SendGroupMsgRsp during convert() and leaves it null if decoding throws.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgContent;
import com.tencent.cxpk.social.core.protocol.protobuf.message.SendGroupMsgReq;
import com.tencent.cxpk.social.core.protocol.protobuf.message.SendGroupMsgRsp;

import java.io.IOException;

public class SendGroupMsgRequest {

	public static class ResponseInfo extends BaseResponseInfo {

		public SendGroupMsgRsp response;

		@Override
		public void convert() {
			try {
				Wire wire = new Wire();
				response = wire.parseFrom(mData, SendGroupMsgRsp.class);
			} catch(IOException e) {
				e.printStackTrace();
			}
		}

	}

	public static class RequestInfo extends BaseRequestInfo {

		/**
		 * Computed once at class load, so every instance reports the same command code.
		 */
		public static final int CMD_ID = CommandName.SEND_GROUP_MSG.getValue();

		private final SendGroupMsgReq request;

		public RequestInfo(int msgType, MsgContent msgContent, long groupId, long clientTid) {

			SendGroupMsgReq.Builder builder = new SendGroupMsgReq.Builder();

			builder.msg_type(msgType);
			builder.content(msgContent);
			builder.group_id(groupId);

			request = builder.build();

			// The group id and the client tid are handed to the BaseRequestInfo setters. clientTid
			// appears only here and not in the protobuf payload, so getRequestData() never
			// includes it.
			setRouteId(groupId);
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

}

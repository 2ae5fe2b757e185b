/*
 * Wraps the receive-group-messages command. RequestInfo packs a caller-supplied list of
 * ClientGroupMsgInfo into one RecvGroupMsgReq at construction and serializes that same message on
 * each getRequestData() call. ResponseInfo decodes the reply bytes into a RecvGroupMsgRsp when
 * convert() is called.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ClientGroupMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.message.RecvGroupMsgReq;
import com.tencent.cxpk.social.core.protocol.protobuf.message.RecvGroupMsgRsp;

import java.io.IOException;
import java.util.List;

public class ReceiveGroupMsgRequest {

	public static class ResponseInfo extends BaseResponseInfo {

		public RecvGroupMsgRsp response;

		@Override
		public void convert() {
			// An IOException from Wire is printed and leaves response null, so callers must check
			// it before reading fields.
			try {
				Wire wire = new Wire();
				response = wire.parseFrom(mData, RecvGroupMsgRsp.class);
			} catch(IOException e) {
				e.printStackTrace();
			}
		}

	}

	public static class RequestInfo extends BaseRequestInfo {

		/**
		 * Resolved once when the class loads and returned unchanged by getCommand() for every
		 * instance.
		 */
		public static final int CMD_ID = CommandName.RECV_GROUP_MSG.getValue();

		private final RecvGroupMsgReq request;

		public RequestInfo(List<ClientGroupMsgInfo> client_group_msg_info) {

			RecvGroupMsgReq.Builder builder = new RecvGroupMsgReq.Builder();

			builder.client_group_msg_info(client_group_msg_info);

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

}

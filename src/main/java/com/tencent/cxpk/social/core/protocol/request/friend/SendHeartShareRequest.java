/*
 * Wraps the heart-share protocol call. RequestInfo builds a SendHeartShareReq from one user id and
 * serializes it with Wire. ResponseInfo decodes the reply bytes held in the inherited mData into a
 * SendHeartShareRsp. getRequestData and getCommand supply the payload and command id that the base
 * class asks for, and convert must run only after mData has been filled.
 */
package com.tencent.cxpk.social.core.protocol.request.friend;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.SendHeartShareReq;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.SendHeartShareRsp;

import java.io.IOException;

public class SendHeartShareRequest {
	public static class RequestInfo extends BaseRequestInfo {
		public final static int CMD_ID = -1;
		/**
		 * Built once in the constructor and final, so every call to getRequestData serializes the
		 * same message.
		 */
		private final SendHeartShareReq request;

		public RequestInfo(long share_uid) {
			SendHeartShareReq.Builder builder = new SendHeartShareReq.Builder();
			builder.share_uid(share_uid);
			this.request = builder.build();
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
		public SendHeartShareRsp response;

		@Override
		public void convert() {
			try {
				Wire wire = new Wire();
				// If the bytes fail to parse, the exception is only printed, so response stays
				// null unless it was set earlier.
				response = wire.parseFrom(mData, SendHeartShareRsp.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}

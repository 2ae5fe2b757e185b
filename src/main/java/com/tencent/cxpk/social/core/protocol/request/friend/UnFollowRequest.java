/*
 * Pairs the unfollow request with its reply. RequestInfo encodes the target uid into an
 * UnfollowReq under the UNFOLLOW command, and ResponseInfo turns the returned bytes in mData into
 * an UnfollowRsp through convert.
 */
package com.tencent.cxpk.social.core.protocol.request.friend;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.UnfollowReq;
import com.tencent.cxpk.social.core.protocol.protobuf.friend.UnfollowRsp;

import java.io.IOException;

public class UnFollowRequest {
	public static class RequestInfo extends BaseRequestInfo {
		public final static int CMD_ID = CommandName.UNFOLLOW.getValue();
		private final UnfollowReq request;

		public RequestInfo(long UID) {
			UnfollowReq.Builder builder = new UnfollowReq.Builder();
			builder.uid(UID);
			request = builder.build();
			// The same uid is also handed to the base class as the route id, after the message has
			// been built.
			setRouteId(UID);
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
		public UnfollowRsp response;

		@Override
		public void convert() {
			try {
				Wire wire = new Wire();
				// Parse errors are swallowed after printing, so callers must handle a null
				// response.
				response = wire.parseFrom(mData, UnfollowRsp.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}

/*
 * Wraps the verify-join-group command. RequestInfo carries a group id and a user id in a
 * VerifyJoinGroupReq built once in the constructor. ResponseInfo decodes the reply into a public
 * VerifyJoinGroupRsp during convert().
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.group.VerifyJoinGroupReq;
import com.tencent.cxpk.social.core.protocol.protobuf.group.VerifyJoinGroupRsp;

public class VerifyJoinGroupRequest {

	public static class ResponseInfo extends BaseResponseInfo {

		public VerifyJoinGroupRsp rsp;

		@Override
		public void convert() {

			// Catches every Exception, not only IOException, so any decoding failure is printed
			// and leaves rsp null for the caller to check.
			try {
				Wire wire = new Wire();
				rsp = wire.parseFrom(mData, VerifyJoinGroupRsp.class);
			} catch(Exception e) {
				e.printStackTrace();
			}

		}

	}

	public static class RequestInfo extends BaseRequestInfo {

		private VerifyJoinGroupReq verifyJoinGroupReq;

		public RequestInfo(long groupId, long uid) {
			VerifyJoinGroupReq.Builder builder = new VerifyJoinGroupReq.Builder();
			builder.group_id(groupId).uid(uid);
			verifyJoinGroupReq = builder.build();
		}

		@Override
		public byte[] getRequestData() {
			return verifyJoinGroupReq.toByteArray();
		}

		@Override
		public int getCommand() {
			return CommandName.VERIFY_JOIN_GROUP.getValue();
		}

	}

}

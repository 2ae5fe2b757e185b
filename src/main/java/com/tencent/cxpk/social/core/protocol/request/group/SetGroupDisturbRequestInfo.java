/*
 * Builds the set-do-not-disturb command for one group and fixes the payload at construction, so
 * getRequestData() serializes the same message each time.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.group.SetUserGroupDisturbReq;

public class SetGroupDisturbRequestInfo extends BaseRequestInfo {

	private SetUserGroupDisturbReq req;

	public SetGroupDisturbRequestInfo(long groupId, boolean doNotDisturb) {
		SetUserGroupDisturbReq.Builder builder = new SetUserGroupDisturbReq.Builder();
		// The protobuf field is an int, so true is sent as 1 and false as 0.
		req = builder.group_id(groupId).disturb_status(doNotDisturb ? 1 : 0).build();
	}

	@Override
	public byte[] getRequestData() {
		return req.toByteArray();
	}

	@Override
	public int getCommand() {
		return CommandName.SET_USER_GROUP_DISTURB.getValue();
	}

}

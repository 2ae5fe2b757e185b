/*
 * Decodes the reply to the set-do-not-disturb command into a SetUserGroupDisturbRsp when convert()
 * runs.
 */
package com.tencent.cxpk.social.core.protocol.request.group;

import com.squareup.wire.Wire;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.group.SetUserGroupDisturbRsp;

import java.io.IOException;

public class SetGroupDisturbResponseInfo  extends BaseResponseInfo {

	private SetUserGroupDisturbRsp rsp;

	@Override
	public void convert() {

		Wire wire = new Wire();

		// A decoding IOException is printed and rsp stays null.
		try {
			rsp = wire.parseFrom(mData, SetUserGroupDisturbRsp.class);
		} catch(IOException e) {
			e.printStackTrace();
		}


	}


}

/*
 * Status codes 0 to 4 for group messages, each exposing through getValue() the integer Wire writes
 * on the wire.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.ProtoEnum;

public enum GroupMsgStatus implements ProtoEnum {
	kGroupMsgSuccess(0), 
	kGroupMsgProcessing(1), 
	kGroupMsgAllFail(2), 
	kGroupMsgPartFail(3), 
	kGroupMsgInit(4);

	private final int value;

	private GroupMsgStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}

/*
 * Integer codes for kinds of GroupSystemMsg. Values 1 to 5 follow the order of its nested fields
 * at tags 2 to 6, and getValue() gives the number Wire encodes.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.ProtoEnum;

public enum GroupSystemMsgSubType implements ProtoEnum {
	kCreateGroupGSM(1), 
	kNewMemberGSM(2), 
	kMemberQuitGSM(3), 
	kDeleteMemberGSM(4), 
	kModifyGroupNameGSM(5), 
	kInvitePlayerGSM(6);

	private final int value;

	private GroupSystemMsgSubType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}

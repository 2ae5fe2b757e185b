package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.ProtoEnum;

/**
 * Integer codes for the kinds of GroupNotifyMsg. Values 1 to 8 follow the order of that message's
 * nested fields at tags 2 to 9, and getValue() supplies the number Wire writes for each constant.
 */
public enum GroupNotifyMsgSubType implements ProtoEnum {
	kApplyGNM(1), 
	kApplyFromInvitationGNM(2), 
	kMemberInviteGNM(3), 
	kOwnerInviteGNM(4), 
	kMemberQuitGNM(5), 
	kDeleteMemberGNM(6), 
	kDismissGroupGNM(7), 
	kVerifyJoinGNM(8);

	private final int value;

	private GroupNotifyMsgSubType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}

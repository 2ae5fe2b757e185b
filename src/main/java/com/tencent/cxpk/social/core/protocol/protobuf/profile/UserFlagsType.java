/*
 * Protobuf enum of five flag kinds numbered 1 to 5; getValue returns that wire number, not the
 * ordinal, which starts at 0.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.ProtoEnum;

public enum UserFlagsType implements ProtoEnum {
	
	kFlagsTypeGuide(1),
	kFlagsTypeGameAnswer(2),
	kFlagsTypeGuideStep1(3),
	kFlagsTypeEnterBasicMode(4),
	kFlagsTypeEnterStandardMode(5);

	private final int value;

	private UserFlagsType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}

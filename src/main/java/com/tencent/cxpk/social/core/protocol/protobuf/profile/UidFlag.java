/*
 * Five named status codes numbered 1 through 5; getValue returns the fixed number used on the wire
 * for each constant.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.ProtoEnum;

public enum UidFlag implements ProtoEnum {
	kUidFlagValidAndHasUpdate(1),
	kUidFlagValideAndNoUpdate(2),
	kUidFlagValidButForbidden(3),
	kUidFlagNotValid(4),
	kUidFlagSysError(5);

	private final int value;

	private UidFlag(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}

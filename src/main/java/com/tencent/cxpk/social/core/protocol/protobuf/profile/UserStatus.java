/*
 * Protobuf enum with two states whose wire numbers, 1 and 2, come back from getValue.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.ProtoEnum;

public enum UserStatus implements ProtoEnum {
	
	kUserStatusNormal(1),
	kUserStatusForbbiden(2);

	private final int value;

	private UserStatus(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}

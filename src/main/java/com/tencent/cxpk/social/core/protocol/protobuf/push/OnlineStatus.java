/*
 * Protobuf enum of two states with wire numbers 1 and 2, returned by getValue.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.push;

import com.squareup.wire.ProtoEnum;

public enum OnlineStatus implements ProtoEnum {
	
	kOnlineStatusOnline(1),
	kOnlineStatusInGame(2);

	private final int value;

	private OnlineStatus(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}

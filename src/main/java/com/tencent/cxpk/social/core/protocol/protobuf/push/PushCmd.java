/*
 * Protobuf enum of ten push command kinds numbered 1 to 10 in declaration order. getValue yields
 * the wire number, which is one more than the ordinal, for example kKickOut has ordinal 3 and
 * value 4.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.push;

import com.squareup.wire.ProtoEnum;

public enum PushCmd implements ProtoEnum {
	
	kPushHasNewMessage(1),
	kPushNewFollow(2),
	kPushHasNewGroupMessage(3),
	kKickOut(4),
	kPushHasNewTeamMessage(5),
	kJoinGamePush(6),
	kGameEventPush(7),
	kGameKickPush(8),
	kTssDataPush(9),
	kPushHasNewGift(10);

	private final int value;

	private PushCmd(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}

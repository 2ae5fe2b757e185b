/*
 * A protocol enum of three game modes, each holding the fixed wire number that getValue returns.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.ProtoEnum;

public enum GameMode implements ProtoEnum
{
	// 简单模式
	GAME_MODE_SIMPLE(1),
	
	// 普通模式
	GAME_MODE_NORMAL(2),
	
	// 基础模式
	GAME_MODE_BASIC(3);

	private final int value;
	GameMode(int value)
	{
		this.value = value;
	}
	
	@Override
	public int getValue()
	{
		return value;
	}
}

/*
 * Empty response message with no fields, so every instance equals every other and hashes to 0.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;

public final class LeaveGroupRsp extends Message
{
	private static final long serialVersionUID = 0L;

	public LeaveGroupRsp()
	{
	}

	private LeaveGroupRsp(Builder builder)
	{
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		// Only a non-null instance of this class matches; null fails the instanceof test.
		return other instanceof LeaveGroupRsp;
	}

	@Override
	public int hashCode()
	{
		return 0;
	}

	public static final class Builder extends Message.Builder<LeaveGroupRsp>
	{
		public Builder()
		{
		}

		public Builder(LeaveGroupRsp message)
		{
			super(message);
		}

		@Override
		public LeaveGroupRsp build()
		{
			return new LeaveGroupRsp(this);
		}
	}
}

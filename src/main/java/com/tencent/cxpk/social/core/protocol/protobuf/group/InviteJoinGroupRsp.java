/*
 * Empty response message with no fields; any two instances are equal and all hash to 0, which
 * keeps equals and hashCode consistent.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;

public final class InviteJoinGroupRsp extends Message
{
	private static final long serialVersionUID = 0L;

	public InviteJoinGroupRsp()
	{
	}

	private InviteJoinGroupRsp(Builder builder)
	{
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		// instanceof is false for null, so equals(null) returns false while any other
		// InviteJoinGroupRsp matches.
		return other instanceof InviteJoinGroupRsp;
	}

	@Override
	public int hashCode()
	{
		return 0;
	}

	public static final class Builder extends Message.Builder<InviteJoinGroupRsp>
	{
		public Builder()
		{
		}

		public Builder(InviteJoinGroupRsp message)
		{
			super(message);
		}

		@Override
		public InviteJoinGroupRsp build()
		{
			return new InviteJoinGroupRsp(this);
		}
	}
}

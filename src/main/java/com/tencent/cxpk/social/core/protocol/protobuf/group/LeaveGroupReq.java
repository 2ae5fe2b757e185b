/*
 * Request carrying the one group id to leave, as a Wire message with a single unsigned 64-bit
 * field. The Builder's build() goes through the private constructor, which sets the id and then
 * hands the builder to the base class; equality depends on the id alone.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LeaveGroupReq extends Message
{
	public static final long DEFAULT_GROUP_ID = 0L;
	private static final long serialVersionUID = 0L;

	@ProtoField(tag=1, type=Message.Datatype.UINT64)
	public final long group_id;

	public LeaveGroupReq(long group_id)
	{
		this.group_id = group_id;
	}

	private LeaveGroupReq(Builder builder)
	{
		this(builder.group_id);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		if (other == this)
			return true;
		if (!(other instanceof LeaveGroupReq))
			return false;
		return equals(Long.valueOf(this.group_id), Long.valueOf(((LeaveGroupReq)other).group_id));
	}

	@Override
	public int hashCode()
	{
		// Returns the inherited cached hashCode field as is, without mixing in group_id.
		int result = this.hashCode;
		return result;
	}

	public static final class Builder extends Message.Builder<LeaveGroupReq>
	{
		public long group_id;

		public Builder()
		{
		}

		public Builder(LeaveGroupReq message)
		{
			super(message);
			if (message != null)
				this.group_id = message.group_id;
		}

		public Builder group_id(long group_id)
		{
			this.group_id = group_id;
			return this;
		}

		@Override
		public LeaveGroupReq build()
		{
			return new LeaveGroupReq(this);
		}
	}
}

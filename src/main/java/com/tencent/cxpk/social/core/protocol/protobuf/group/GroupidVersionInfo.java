/*
 * Pairs a group id with only that group's base version, both unsigned 64-bit, as a Wire message;
 * unlike GroupidAllVersionInfo it carries no member-list version. Values come from the public
 * constructor or from Builder.build(), which goes through the private constructor to hand the
 * builder to the base class. Equality compares id and base version.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupidVersionInfo extends Message
{
	public static final long DEFAULT_GROUP_BASE_VERSION = 0L;
	public static final long DEFAULT_GROUP_ID = 0L;
	private static final long serialVersionUID = 0L;

	/**
	 * Both tags are UINT64 stored in signed longs, so ids above Long.MAX_VALUE appear negative in
	 * Java.
	 */
	@ProtoField(tag=1, type=Message.Datatype.UINT64)
	public final long group_id;
	@ProtoField(tag=2, type=Message.Datatype.UINT64)
	public final long group_base_version;

	public GroupidVersionInfo(long group_id, long group_base_version)
	{
		this.group_id = group_id;
		this.group_base_version = group_base_version;
	}

	private GroupidVersionInfo(Builder builder)
	{
		this(builder.group_id, builder.group_base_version);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		boolean result = true;
		if (other != this)
		{
			if (!(other instanceof GroupidVersionInfo))
			{
				result = false;
			}
			else
			{
				GroupidVersionInfo o = (GroupidVersionInfo)other;
				// Either mismatch makes the result false: id 7 with base version 2 does not equal
				// id 7 with base version 3.
				if ((!equals(Long.valueOf(this.group_id), Long.valueOf(o.group_id))) || (!equals(Long.valueOf(this.group_base_version), Long.valueOf(o.group_base_version))))
					result = false;
			}
		}
		return result;
	}

	@Override
	public int hashCode()
	{
		int result = 0;
		int cached = this.hashCode;
		if (cached != result)
			result = cached;
		return result;
	}

	public static final class Builder extends Message.Builder<GroupidVersionInfo>
	{
		public long group_id;
		public long group_base_version;

		public Builder()
		{
		}

		public Builder(GroupidVersionInfo message)
		{
			super(message);
			if (message != null)
			{
				this.group_id = message.group_id;
				this.group_base_version = message.group_base_version;
			}
		}

		public Builder group_id(long group_id)
		{
			this.group_id = group_id;
			return this;
		}

		public Builder group_base_version(long group_base_version)
		{
			this.group_base_version = group_base_version;
			return this;
		}

		@Override
		public GroupidVersionInfo build()
		{
			return new GroupidVersionInfo(this);
		}
	}
}

/*
 * Holds two unsigned 64-bit version numbers, one for a group's base data and one for its member
 * list, as a Wire protobuf message with final fields. Callers either use the public constructor or
 * fill the nested Builder and call build(). build() passes through the private constructor, so the
 * builder also reaches the Message base class. Equality compares both numbers.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupVersion extends Message
{
	public static final long DEFAULT_GROUP_BASE_VERSION = 0L;
	public static final long DEFAULT_GROUP_MEMBER_LIST_VERSION = 0L;
	private static final long serialVersionUID = 0L;

	/**
	 * Declared UINT64 but held in a signed long, so a version of 2^64 − 1 reads back as −1L.
	 */
	@ProtoField(tag=1, type=Message.Datatype.UINT64)
	public final long group_base_version;
	@ProtoField(tag=2, type=Message.Datatype.UINT64)
	public final long group_member_list_version;

	public GroupVersion(long group_base_version, long group_member_list_version)
	{
		this.group_base_version = group_base_version;
		this.group_member_list_version = group_member_list_version;
	}

	private GroupVersion(Builder builder)
	{
		this(builder.group_base_version, builder.group_member_list_version);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		boolean result = true;
		if (other != this)
		{
			if (!(other instanceof GroupVersion))
			{
				result = false;
			}
			else
			{
				GroupVersion o = (GroupVersion)other;
				// Longs are boxed for the inherited two-argument equals helper; base versions 3
				// and 4 with equal member-list versions already give false.
				if ((!equals(Long.valueOf(this.group_base_version), Long.valueOf(o.group_base_version))) || (!equals(Long.valueOf(this.group_member_list_version), Long.valueOf(o.group_member_list_version))))
					result = false;
			}
		}
		return result;
	}

	@Override
	public int hashCode()
	{
		int result = 0;
		// Reads the cached hashCode field inherited from Message; no version field feeds into it
		// here, so it stays 0 until something stores a value there.
		int cached = this.hashCode;
		if (cached != result)
			result = cached;
		return result;
	}

	public static final class Builder extends Message.Builder<GroupVersion>
	{
		public long group_base_version;
		public long group_member_list_version;

		public Builder()
		{
		}

		public Builder(GroupVersion message)
		{
			super(message);
			if (message != null)
			{
				this.group_base_version = message.group_base_version;
				this.group_member_list_version = message.group_member_list_version;
			}
		}

		public Builder group_base_version(long group_base_version)
		{
			this.group_base_version = group_base_version;
			return this;
		}

		public Builder group_member_list_version(long group_member_list_version)
		{
			this.group_member_list_version = group_member_list_version;
			return this;
		}

		@Override
		public GroupVersion build()
		{
			return new GroupVersion(this);
		}
	}
}

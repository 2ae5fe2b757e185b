/*
 * Pairs a group id with that group's GroupVersion as one Wire message, nesting the version message
 * under tag 2. Construction goes from the Builder setters to build() and then to the private
 * constructor. That constructor delegates to the public one before handing the builder to the base
 * class. Equality needs an equal id and an equal nested version.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupidAllVersionInfo extends Message
{
	public static final long DEFAULT_GROUP_ID = 0L;
	private static final long serialVersionUID = 0L;

	@ProtoField(tag=1, type=Message.Datatype.UINT64)
	public final long group_id;
	/**
	 * No datatype is given, so the field is encoded as a nested message; the builder leaves it
	 * null until group_client_version(...) is called.
	 */
	@ProtoField(tag=2)
	public final GroupVersion group_client_version;

	public GroupidAllVersionInfo(long group_id, GroupVersion group_client_version)
	{
		this.group_id = group_id;
		this.group_client_version = group_client_version;
	}

	private GroupidAllVersionInfo(Builder builder)
	{
		this(builder.group_id, builder.group_client_version);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		boolean result = true;
		if (other != this)
		{
			if (!(other instanceof GroupidAllVersionInfo))
			{
				result = false;
			}
			else
			{
				GroupidAllVersionInfo o = (GroupidAllVersionInfo)other;
				// The nested comparison goes through GroupVersion.equals, so two infos with the
				// same id match only when both version numbers also match.
				if ((!equals(Long.valueOf(this.group_id), Long.valueOf(o.group_id))) || (!equals(this.group_client_version, o.group_client_version)))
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

	public static final class Builder extends Message.Builder<GroupidAllVersionInfo>
	{
		public long group_id;
		public GroupVersion group_client_version;

		public Builder()
		{
		}

		public Builder(GroupidAllVersionInfo message)
		{
			super(message);
			if (message != null)
			{
				this.group_id = message.group_id;
				this.group_client_version = message.group_client_version;
			}
		}

		public Builder group_id(long group_id)
		{
			this.group_id = group_id;
			return this;
		}

		public Builder group_client_version(GroupVersion group_client_version)
		{
			this.group_client_version = group_client_version;
			return this;
		}

		@Override
		public GroupidAllVersionInfo build()
		{
			return new GroupidAllVersionInfo(this);
		}
	}
}

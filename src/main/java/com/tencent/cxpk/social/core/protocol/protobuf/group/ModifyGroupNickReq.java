/*
 * Request pairing an unsigned 64-bit group id with a name string, built through the nested Builder
 * or the public constructor as a Wire message with final fields. build() passes both builder
 * values into the public constructor and then hands the builder to the base class; equality needs
 * the same id and the same name.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ModifyGroupNickReq extends Message
{
	public static final long DEFAULT_GROUP_ID = 0L;
	public static final String DEFAULT_GROUP_NAME = "";
	private static final long serialVersionUID = 0L;

	@ProtoField(tag=1, type=Message.Datatype.UINT64)
	public final long group_id;
	@ProtoField(tag=2, type=Message.Datatype.STRING)
	public final String group_name;

	public ModifyGroupNickReq(long group_id, String group_name)
	{
		this.group_id = group_id;
		this.group_name = group_name;
	}

	private ModifyGroupNickReq(Builder builder)
	{
		this(builder.group_id, builder.group_name);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		boolean result = true;
		if (other != this)
		{
			if (!(other instanceof ModifyGroupNickReq))
			{
				result = false;
			}
			else
			{
				ModifyGroupNickReq o = (ModifyGroupNickReq)other;
				// The id is compared first; a name difference such as "a" versus "b" only matters
				// once the ids are equal.
				if ((!equals(Long.valueOf(this.group_id), Long.valueOf(o.group_id))) || (!equals(this.group_name, o.group_name)))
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

	public static final class Builder extends Message.Builder<ModifyGroupNickReq>
	{
		public long group_id;
		public String group_name;

		public Builder()
		{
		}

		public Builder(ModifyGroupNickReq message)
		{
			super(message);
			// The null check guards only the field copies; with a null message the fields keep id
			// 0 and a null name.
			if (message != null)
			{
				this.group_id = message.group_id;
				this.group_name = message.group_name;
			}
		}

		public Builder group_id(long group_id)
		{
			this.group_id = group_id;
			return this;
		}

		public Builder group_name(String group_name)
		{
			this.group_name = group_name;
			return this;
		}

		@Override
		public ModifyGroupNickReq build()
		{
			return new ModifyGroupNickReq(this);
		}
	}
}

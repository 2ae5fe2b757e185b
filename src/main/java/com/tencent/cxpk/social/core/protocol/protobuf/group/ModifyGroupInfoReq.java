/*
 * Request to change a group's name, head id and notes, keyed by the unsigned 64-bit group id, as a
 * Wire message with final fields. A caller fills the Builder, and its build() passes all four
 * values through the private constructor into the public one. The builder is then handed to the
 * base class. Equality requires all four fields to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ModifyGroupInfoReq extends Message
{
	public static final long DEFAULT_GROUP_ID = 0L;
	/**
	 * A fresh Builder leaves group_name and group_notes null rather than these empty-string
	 * defaults, while the numeric fields start at 0 like their defaults.
	 */
	public static final String DEFAULT_GROUP_NAME = "";
	public static final int DEFAULT_GROUP_HEAD_ID = 0;
	public static final String DEFAULT_GROUP_NOTES = "";
	private static final long serialVersionUID = 0L;

	@ProtoField(tag=1, type=Message.Datatype.UINT64)
	public final long group_id;
	@ProtoField(tag=2, type=Message.Datatype.STRING)
	public final String group_name;
	/**
	 * INT32, unlike the UINT64 group id, so the head id uses the signed int range.
	 */
	@ProtoField(tag=3, type=Message.Datatype.INT32)
	public final int group_head_id;
	@ProtoField(tag=4, type=Message.Datatype.STRING)
	public final String group_notes;

	public ModifyGroupInfoReq(long group_id, String group_name, int group_head_id, String group_notes)
	{
		this.group_id = group_id;
		this.group_name = group_name;
		this.group_head_id = group_head_id;
		this.group_notes = group_notes;
	}

	private ModifyGroupInfoReq(Builder builder)
	{
		this(builder.group_id, builder.group_name, builder.group_head_id, builder.group_notes);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		boolean result = true;
		if (other != this)
		{
			if (!(other instanceof ModifyGroupInfoReq))
			{
				result = false;
			}
			else
			{
				ModifyGroupInfoReq o = (ModifyGroupInfoReq)other;
				// Checks id, name, head id and notes in that order and stops at the first
				// mismatch; the ints and longs are boxed for the inherited helper.
				if ((!equals(Long.valueOf(this.group_id), Long.valueOf(o.group_id))) || (!equals(this.group_name, o.group_name)) || (!equals(Integer.valueOf(this.group_head_id), Integer.valueOf(o.group_head_id))) || (!equals(this.group_notes, o.group_notes)))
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

	public static final class Builder extends Message.Builder<ModifyGroupInfoReq>
	{
		public long group_id;
		public String group_name;
		public int group_head_id;
		public String group_notes;

		public Builder()
		{
		}

		/**
		 * Copying from a message lets a caller change one field and rebuild, e.g. set only a new
		 * group_notes while keeping the id, name and head id.
		 */
		public Builder(ModifyGroupInfoReq message)
		{
			super(message);
			if (message != null)
			{
				this.group_id = message.group_id;
				this.group_name = message.group_name;
				this.group_head_id = message.group_head_id;
				this.group_notes = message.group_notes;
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

		public Builder group_head_id(int group_head_id)
		{
			this.group_head_id = group_head_id;
			return this;
		}

		public Builder group_notes(String group_notes)
		{
			this.group_notes = group_notes;
			return this;
		}

		@Override
		public ModifyGroupInfoReq build()
		{
			return new ModifyGroupInfoReq(this);
		}
	}
}

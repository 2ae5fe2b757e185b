/*
 * Response to a group-info change: the server's GroupVersion plus an int flag and a filtered text
 * string for the group name, and another such pair for the notes. All five values are set through
 * the public constructor or the Builder. The Builder's build() routes through the private
 * constructor, so the builder also reaches the Message base class. Equality compares every field,
 * including the nested version through GroupVersion.equals; the hash comes only from the inherited
 * cached field.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ModifyGroupInfoRsp extends Message
{
	/**
	 * These defaults match a fresh Builder only for the two int flags; the builder's string fields
	 * start null, not empty.
	 */
	public static final int DEFAULT_GROUP_NAME_DIRTY_FLAG = 0;
	public static final String DEFAULT_GROUP_NAME_FILTERED_TEXT = "";
	public static final int DEFAULT_GROUP_NOTES_DIRTY_FLAG = 0;
	public static final String DEFAULT_GROUP_NOTES_FILTERED_TEXT = "";
	private static final long serialVersionUID = 0L;

	/**
	 * Tag 1 has no datatype, so it is a nested message; the builder leaves it null until
	 * server_group_version(...) is set.
	 */
	@ProtoField(tag=1)
	public final GroupVersion server_group_version;
	/**
	 * The name flag and filtered text (tags 2 and 3) and the notes flag and filtered text (tags 4
	 * and 5) are independent pairs; setting one pair never touches the other.
	 */
	@ProtoField(tag=2, type=Message.Datatype.INT32)
	public final int group_name_dirty_flag;
	@ProtoField(tag=3, type=Message.Datatype.STRING)
	public final String group_name_filtered_text;
	@ProtoField(tag=4, type=Message.Datatype.INT32)
	public final int group_notes_dirty_flag;
	@ProtoField(tag=5, type=Message.Datatype.STRING)
	public final String group_notes_filtered_text;

	public ModifyGroupInfoRsp(GroupVersion server_group_version, int group_name_dirty_flag, String group_name_filtered_text, int group_notes_dirty_flag, String group_notes_filtered_text)
	{
		this.server_group_version = server_group_version;
		this.group_name_dirty_flag = group_name_dirty_flag;
		this.group_name_filtered_text = group_name_filtered_text;
		this.group_notes_dirty_flag = group_notes_dirty_flag;
		this.group_notes_filtered_text = group_notes_filtered_text;
	}

	private ModifyGroupInfoRsp(Builder builder)
	{
		this(builder.server_group_version, builder.group_name_dirty_flag, builder.group_name_filtered_text, builder.group_notes_dirty_flag, builder.group_notes_filtered_text);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		boolean result = true;
		if (other != this)
		{
			if (!(other instanceof ModifyGroupInfoRsp))
			{
				result = false;
			}
			else
			{
				ModifyGroupInfoRsp o = (ModifyGroupInfoRsp)other;
				// A difference in either pair or in either nested version number makes the
				// responses unequal, e.g. the same texts and flags but member-list versions 5 and
				// 6.
				if ((!equals(this.server_group_version, o.server_group_version)) || (!equals(Integer.valueOf(this.group_name_dirty_flag), Integer.valueOf(o.group_name_dirty_flag))) || (!equals(this.group_name_filtered_text, o.group_name_filtered_text)) || (!equals(Integer.valueOf(this.group_notes_dirty_flag), Integer.valueOf(o.group_notes_dirty_flag))) || (!equals(this.group_notes_filtered_text, o.group_notes_filtered_text)))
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

	public static final class Builder extends Message.Builder<ModifyGroupInfoRsp>
	{
		public GroupVersion server_group_version;
		public int group_name_dirty_flag;
		public String group_name_filtered_text;
		public int group_notes_dirty_flag;
		public String group_notes_filtered_text;

		public Builder()
		{
		}

		/**
		 * Copies all five fields, including the nested version reference, so build() on an
		 * untouched copy yields a message equal to the source.
		 */
		public Builder(ModifyGroupInfoRsp message)
		{
			super(message);
			if (message != null)
			{
				this.server_group_version = message.server_group_version;
				this.group_name_dirty_flag = message.group_name_dirty_flag;
				this.group_name_filtered_text = message.group_name_filtered_text;
				this.group_notes_dirty_flag = message.group_notes_dirty_flag;
				this.group_notes_filtered_text = message.group_notes_filtered_text;
			}
		}

		public Builder server_group_version(GroupVersion server_group_version)
		{
			this.server_group_version = server_group_version;
			return this;
		}

		public Builder group_name_dirty_flag(int group_name_dirty_flag)
		{
			this.group_name_dirty_flag = group_name_dirty_flag;
			return this;
		}

		public Builder group_name_filtered_text(String group_name_filtered_text)
		{
			this.group_name_filtered_text = group_name_filtered_text;
			return this;
		}

		public Builder group_notes_dirty_flag(int group_notes_dirty_flag)
		{
			this.group_notes_dirty_flag = group_notes_dirty_flag;
			return this;
		}

		public Builder group_notes_filtered_text(String group_notes_filtered_text)
		{
			this.group_notes_filtered_text = group_notes_filtered_text;
			return this;
		}

		@Override
		public ModifyGroupInfoRsp build()
		{
			return new ModifyGroupInfoRsp(this);
		}
	}
}

/*
 * Immutable Wire protobuf message with three numeric fields: an unsigned 64-bit gid and two
 * unsigned 32-bit ints. A mutable Builder collects values through chained setters. Its build()
 * passes the Builder to the private constructor, which delegates to the public field constructor.
 * Equality compares all three fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SpriteArticle extends Message
{
	private static final long serialVersionUID = 0L;
	public static final long DEFAULT_SPRITE_GID = 0L;
	public static final int DEFAULT_SPRITE_ID = 0;
	public static final int DEFAULT_SPRITE_EXPIRE_TIME = 0;
	/**
	 * Tag numbers 1, 2 and 5 identify the fields on the wire, and tags 3 and 4 are not used here;
	 * changing a tag breaks compatibility with already encoded data.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT64)
	public final long sprite_gid;
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final int sprite_id;
	@ProtoField(tag = 5, type = Message.Datatype.UINT32)
	public final int sprite_expire_time;

	public SpriteArticle(long sprite_gid, int sprite_id, int sprite_expire_time)
	{
		this.sprite_gid = sprite_gid;
		this.sprite_id = sprite_id;
		this.sprite_expire_time = sprite_expire_time;
	}

	private SpriteArticle(Builder builder)
	{
		// Java requires this(...) to come first, so all fields are set before setBuilder hands the
		// builder to the Wire base class.
		this(builder.sprite_gid, builder.sprite_id, builder.sprite_expire_time);
		setBuilder(builder);
	}

	public boolean equals(Object other)
	{
		if (other == this)
			return true;
		if (!(other instanceof SpriteArticle))
			return false;
		SpriteArticle o = (SpriteArticle)other;
		// Primitives are boxed so the base class's equals(Object, Object) helper can compare them;
		// gid, id and expire time must all match.
		return (equals(Long.valueOf(this.sprite_gid), Long.valueOf(o.sprite_gid))) && (equals(Integer.valueOf(this.sprite_id), Integer.valueOf(o.sprite_id))) && (equals(Integer.valueOf(this.sprite_expire_time), Integer.valueOf(o.sprite_expire_time)));
	}

	public int hashCode()
	{
		int result = this.hashCode;
		if (result == 0)
		{
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SpriteArticle>
	{
		public long sprite_gid;
		public int sprite_id;
		public int sprite_expire_time;

		public Builder()
		{
		}

		/**
		 * A null message leaves every field at the Java default of 0, which matches the DEFAULT_
		 * constants above.
		 */
		public Builder(SpriteArticle message)
		{
			super(message);
			if (message == null)
				return;
			this.sprite_gid = message.sprite_gid;
			this.sprite_id = message.sprite_id;
			this.sprite_expire_time = message.sprite_expire_time;
		}

		public Builder sprite_gid(long sprite_gid)
		{
			this.sprite_gid = sprite_gid;
			return this;
		}

		public Builder sprite_id(int sprite_id)
		{
			this.sprite_id = sprite_id;
			return this;
		}

		public Builder sprite_expire_time(int sprite_expire_time)
		{
			this.sprite_expire_time = sprite_expire_time;
			return this;
		}

		public SpriteArticle build()
		{
            return new SpriteArticle(this);
		}
	}
}

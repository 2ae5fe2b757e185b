/*
 * Request to invite a list of user ids into one group, encoded as a Wire message with a repeated
 * unsigned 64-bit uid field. The Builder collects the group id and the list, and build() passes
 * them to the public constructor. That constructor stores the list through the base class's
 * immutableCopyOf. Equality compares the group id and the whole uid list.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class InviteJoinGroupReq extends Message
{
	public static final List<Long> DEFAULT_UID = Collections.emptyList();
	public static final long DEFAULT_GROUP_ID = 0L;
	private static final long serialVersionUID = 0L;

	@ProtoField(tag=1, type=Message.Datatype.UINT64)
	public final long group_id;
	/**
	 * REPEATED, so every id in the list is written under tag 2; list equality is order-sensitive,
	 * so [1, 2] and [2, 1] make two requests unequal.
	 */
	@ProtoField(tag=2, type=Message.Datatype.UINT64, label=Message.Label.REPEATED)
	public final List<Long> uid;

	public InviteJoinGroupReq(long group_id, List<Long> uid)
	{
		this.group_id = group_id;
		this.uid = immutableCopyOf(uid);
	}

	private InviteJoinGroupReq(Builder builder)
	{
		this(builder.group_id, builder.uid);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		boolean result = true;
		if (other != this)
		{
			if (!(other instanceof InviteJoinGroupReq))
			{
				result = false;
			}
			else
			{
				InviteJoinGroupReq o = (InviteJoinGroupReq)other;
				if ((!equals(Long.valueOf(this.group_id), Long.valueOf(o.group_id))) || (!equals(this.uid, o.uid)))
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

	public static final class Builder extends Message.Builder<InviteJoinGroupReq>
	{
		public long group_id;
		public List<Long> uid;

		public Builder()
		{
		}

		public Builder(InviteJoinGroupReq message)
		{
			super(message);
			if (message != null)
			{
				this.group_id = message.group_id;
				this.uid = InviteJoinGroupReq.copyOf(message.uid);
			}
		}

		public Builder group_id(long group_id)
		{
			this.group_id = group_id;
			return this;
		}

		public Builder uid(List<Long> uid)
		{
			// Assigning the public uid field directly skips this null-element check, which only
			// the setter performs.
			this.uid = checkForNulls(uid);
			return this;
		}

		@Override
		public InviteJoinGroupReq build()
		{
			return new InviteJoinGroupReq(this);
		}
	}
}

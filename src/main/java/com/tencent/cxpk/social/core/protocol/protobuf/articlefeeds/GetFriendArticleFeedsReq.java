/*
 * Immutable Wire message for a request carrying a signed 32-bit req_type and an unsigned 64-bit
 * article_id. It is built either through the public constructor or through the chained Builder
 * setters followed by build().
 */
package com.tencent.cxpk.social.core.protocol.protobuf.articlefeeds;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetFriendArticleFeedsReq extends Message
{
	private static final long serialVersionUID = 0L;
	public static final int DEFAULT_REQ_TYPE = 0;
	public static final long DEFAULT_ARTICLE_ID = 0L;
	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public final int req_type;
	/**
	 * article_id uses tag 3 and tag 2 is left unused; both numbers must stay fixed so encoded
	 * requests still decode.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.UINT64)
	public final long article_id;

	public GetFriendArticleFeedsReq(int req_type, long article_id)
	{
		this.req_type = req_type;
		this.article_id = article_id;
	}

	private GetFriendArticleFeedsReq(Builder builder)
	{
		// The delegating this(...) must lead, so setBuilder passes the builder to the Wire base
		// class only after both fields are assigned.
		this(builder.req_type, builder.article_id);
		setBuilder(builder);
	}

	public boolean equals(Object other)
	{
		if (other == this)
			return true;
		if (!(other instanceof GetFriendArticleFeedsReq))
			return false;
		GetFriendArticleFeedsReq o = (GetFriendArticleFeedsReq)other;
		// Both fields are boxed and compared through the base equals helper, and both must match.
		return (equals(Integer.valueOf(this.req_type), Integer.valueOf(o.req_type))) && (equals(Long.valueOf(this.article_id), Long.valueOf(o.article_id)));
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

	public static final class Builder extends Message.Builder<GetFriendArticleFeedsReq>
	{
		public int req_type;
		public long article_id;

		public Builder()
		{
		}

		/**
		 * When message is null, the builder keeps zero for both fields, the same values as the
		 * DEFAULT_ constants.
		 */
		public Builder(GetFriendArticleFeedsReq message)
		{
			super(message);
			if (message == null)
				return;
			this.req_type = message.req_type;
			this.article_id = message.article_id;
		}

		public Builder req_type(int req_type)
		{
			this.req_type = req_type;
			return this;
		}

		public Builder article_id(long article_id)
		{
			this.article_id = article_id;
			return this;
		}

		public GetFriendArticleFeedsReq build()
		{
            return new GetFriendArticleFeedsReq(this);
		}
	}
}

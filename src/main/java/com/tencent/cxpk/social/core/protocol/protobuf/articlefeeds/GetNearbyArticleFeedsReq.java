/*
 * Immutable Wire message for a request with a signed req_type, an unsigned 64-bit article_id, a
 * nested GeoPosition message and a signed 32-bit max_distance, under tags 1 to 4 in that order.
 * Values reach the fields either through the public constructor or through the Builder, whose
 * build() passes itself to the private constructor. The three numeric fields have DEFAULT_
 * constants of 0; position has none.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.articlefeeds;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;

public final class GetNearbyArticleFeedsReq extends Message
{
	private static final long serialVersionUID = 0L;
	public static final int DEFAULT_REQ_TYPE = 0;
	public static final long DEFAULT_ARTICLE_ID = 0L;
	public static final int DEFAULT_MAX_DISTANCE = 0;
	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public final int req_type;
	@ProtoField(tag = 2, type = Message.Datatype.UINT64)
	public final long article_id;
	/**
	 * No type is given, so the annotation's default applies and position is encoded as an embedded
	 * message of its declared class.
	 */
	@ProtoField(tag = 3)
	public final GeoPosition position;
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public final int max_distance;

	public GetNearbyArticleFeedsReq(int req_type, long article_id, GeoPosition position, int max_distance)
	{
		this.req_type = req_type;
		this.article_id = article_id;
		// position is stored exactly as passed, so it stays null when the builder never set it.
		this.position = position;
		this.max_distance = max_distance;
	}

	private GetNearbyArticleFeedsReq(Builder builder)
	{
		// this(...) must come first, so setBuilder runs only after all four fields are assigned.
		this(builder.req_type, builder.article_id, builder.position, builder.max_distance);
		setBuilder(builder);
	}

	public boolean equals(Object other)
	{
		if (other == this)
			return true;
		if (!(other instanceof GetNearbyArticleFeedsReq))
			return false;
		GetNearbyArticleFeedsReq o = (GetNearbyArticleFeedsReq)other;
		// All four fields must match, and position is compared through the base helper using
		// GeoPosition's own equals.
		return (equals(Integer.valueOf(this.req_type), Integer.valueOf(o.req_type))) && (equals(Long.valueOf(this.article_id), Long.valueOf(o.article_id))) && (equals(this.position, o.position)) && (equals(Integer.valueOf(this.max_distance), Integer.valueOf(o.max_distance)));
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

	public static final class Builder extends Message.Builder<GetNearbyArticleFeedsReq>
	{
		public int req_type;
		public long article_id;
		public GeoPosition position;
		public int max_distance;

		public Builder()
		{
		}

		/**
		 * A null message leaves the three numbers at 0 and position null.
		 */
		public Builder(GetNearbyArticleFeedsReq message)
		{
			super(message);
			if (message == null)
				return;
			this.req_type = message.req_type;
			this.article_id = message.article_id;
			this.position = message.position;
			this.max_distance = message.max_distance;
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

		public Builder position(GeoPosition position)
		{
			this.position = position;
			return this;
		}

		public Builder max_distance(int max_distance)
		{
			this.max_distance = max_distance;
			return this;
		}

		public GetNearbyArticleFeedsReq build()
		{
            return new GetNearbyArticleFeedsReq(this);
		}
	}
}

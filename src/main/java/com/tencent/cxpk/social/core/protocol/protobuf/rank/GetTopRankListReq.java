/*
 * Carries a single int32 rank_type (protobuf tag 1) for a top-rank-list request. Callers set it on
 * the Builder and call build(), which passes it to the private constructor; that constructor
 * delegates to the public one and then hands the builder to setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.rank;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetTopRankListReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final int DEFAULT_RANK_TYPE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public final int rank_type;

	/**
	 * rank_type is a primitive int, so a value that was never set reads as 0, the same as
	 * DEFAULT_RANK_TYPE.
	 */
	public GetTopRankListReq(int rank_type) {
		this.rank_type = rank_type;
	}

	private GetTopRankListReq(Builder builder) {
		this(builder.rank_type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof GetTopRankListReq)) return false;
		GetTopRankListReq other = (GetTopRankListReq) obj;
		return equals(rank_type, other.rank_type);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		return result;
	}

	public static final class Builder extends Message.Builder<GetTopRankListReq> {

		public int rank_type;

		public Builder() {
		}

		public Builder(GetTopRankListReq message) {
			super(message);
			// A null message is accepted: super(message) still runs, and rank_type is left at 0
			// instead of throwing.
			if (message == null) return;
			this.rank_type = message.rank_type;
		}

		public Builder rank_type(int rank_type) {
			this.rank_type = rank_type;
			return this;
		}

		@Override
		public GetTopRankListReq build() {
			return new GetTopRankListReq(this);
		}
	}

}

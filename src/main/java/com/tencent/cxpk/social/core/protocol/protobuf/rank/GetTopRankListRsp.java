/*
 * Response message holding a repeated list of RankInfo entries (tag 1) and an optional self_rank
 * entry (tag 2). The Builder collects both fields, and build() passes them to the private
 * constructor. That constructor delegates to the public one, which stores the list through
 * immutableCopyOf, and then calls setBuilder. equals compares both fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.rank;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetTopRankListRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final List<RankInfo> DEFAULT_RANK_LIST = Collections.emptyList();

	@ProtoField(label = Label.REPEATED, tag = 1, messageType = RankInfo.class)
	public final List<RankInfo> rank_list;

	@ProtoField(tag = 2)
	public final RankInfo self_rank;

	public GetTopRankListRsp(List<RankInfo> rank_list, RankInfo self_rank) {
		this.rank_list = immutableCopyOf(rank_list);
		this.self_rank = self_rank;
	}

	private GetTopRankListRsp(Builder builder) {
		this(builder.rank_list, builder.self_rank);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof GetTopRankListRsp)) return false;
		GetTopRankListRsp other = (GetTopRankListRsp) obj;
		// List equality depends on order, so the same entries in a different order make two
		// responses unequal.
		return equals(rank_list, other.rank_list)
				&& equals(self_rank, other.self_rank);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetTopRankListRsp> {

		public List<RankInfo> rank_list;
		public RankInfo self_rank;

		public Builder() {
		}

		public Builder(GetTopRankListRsp message) {
			super(message);
			// A null message leaves both rank_list and self_rank null in the builder.
			if (message == null) return;
			this.rank_list = copyOf(message.rank_list);
			this.self_rank = message.self_rank;
		}

		public Builder rank_list(List<RankInfo> rank_list) {
			// Null entries are checked for when the list goes through this setter. Assigning the
			// public rank_list field directly skips that check.
			this.rank_list = checkForNulls(rank_list);
			return this;
		}

		public Builder self_rank(RankInfo self_rank) {
			this.self_rank = self_rank;
			return this;
		}

		@Override
		public GetTopRankListRsp build() {
			return new GetTopRankListRsp(this);
		}
	}

}

/*
 * One leaderboard entry: a uid encoded as unsigned 64-bit (tag 1), with rank_no and score as int32
 * (tags 2 and 3). Each Builder setter returns the builder so calls can be chained. build() feeds
 * all three values to the private constructor, and equals requires all three to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.rank;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RankInfo extends Message {

	private static final long serialVersionUID = 0L;

	public static final long DEFAULT_UID = 0L;
	public static final int DEFAULT_RANK_NO = 0;
	public static final int DEFAULT_SCORE = 0;

	/**
	 * The wire type is UINT64 but the Java type is a signed long, so ids at or above 2^63 read as
	 * negative here; for example, 2^63 reads as Long.MIN_VALUE.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT64)
	public final long uid;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public final int rank_no;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public final int score;

	public RankInfo(long uid, int rank_no, int score) {
		this.uid = uid;
		this.rank_no = rank_no;
		this.score = score;
	}

	private RankInfo(Builder builder) {
		this(builder.uid, builder.rank_no, builder.score);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof RankInfo)) return false;
		RankInfo other = (RankInfo) obj;
		// The comparison stops at the first field that differs. Two entries for the same uid with
		// different scores are therefore not equal.
		return equals(uid, other.uid)
				&& equals(rank_no, other.rank_no)
				&& equals(score, other.score);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<RankInfo> {

		public long uid;
		public int rank_no;
		public int score;

		public Builder() {
		}

		public Builder(RankInfo message) {
			super(message);
			// A null message leaves uid, rank_no and score at 0, matching their DEFAULT_
			// constants.
			if (message == null) return;
			this.uid = message.uid;
			this.rank_no = message.rank_no;
			this.score = message.score;
		}

		public Builder uid(long uid) {
			this.uid = uid;
			return this;
		}

		public Builder rank_no(int rank_no) {
			this.rank_no = rank_no;
			return this;
		}

		public Builder score(int score) {
			this.score = score;
			return this;
		}

		@Override
		public RankInfo build() {
			return new RankInfo(this);
		}
	}

}

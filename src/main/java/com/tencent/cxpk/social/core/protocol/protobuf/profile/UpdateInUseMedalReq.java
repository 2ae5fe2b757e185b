/*
 * Request message carrying two 32-bit integers, a position and a medal id, as protobuf fields 1
 * and 2 through the Wire runtime. Instances are immutable. Callers either pass both values to the
 * public constructor or fill a Builder and call build. build goes through the private constructor,
 * which assigns the fields and then attaches the builder with setBuilder. equals compares both
 * fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;

public final class UpdateInUseMedalReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final int DEFAULT_USE_POS = 0;
	public static final int DEFAULT_MEDAL_ID = 0;

	@ProtoField(tag = 1, type = INT32)
	public final int use_pos;

	@ProtoField(tag = 2, type = INT32)
	public final int medal_id;

	public UpdateInUseMedalReq(int use_pos, int medal_id) {
		this.use_pos = use_pos;
		this.medal_id = medal_id;
	}

	private UpdateInUseMedalReq(Builder builder) {
		this(builder.use_pos, builder.medal_id);
		// Runs after the fields are assigned, so the base class can take over whatever else the
		// builder gathered beyond the two declared fields.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof UpdateInUseMedalReq)) return false;
		UpdateInUseMedalReq other = (UpdateInUseMedalReq) o;
		return equals(use_pos, other.use_pos)
				&& equals(medal_id, other.medal_id);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<UpdateInUseMedalReq> {

		public int use_pos;
		public int medal_id;

		public Builder() {
			super();
		}

		public Builder(UpdateInUseMedalReq message) {
			super(message);
			// A null source leaves both fields at 0, the same as the DEFAULT constants.
			if (message == null) return;
			this.use_pos = message.use_pos;
			this.medal_id = message.medal_id;
		}

		public Builder use_pos(int use_pos) {
			this.use_pos = use_pos;
			return this;
		}

		public Builder medal_id(int medal_id) {
			this.medal_id = medal_id;
			return this;
		}

		@Override
		public UpdateInUseMedalReq build() {
			return new UpdateInUseMedalReq(this);
		}
	}
}

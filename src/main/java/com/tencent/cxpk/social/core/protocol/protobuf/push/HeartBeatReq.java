/*
 * Message with a single 32-bit integer, type, as protobuf field 1. Create it either with the
 * constructor or by calling Builder.type and then build. equals compares only type.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.push;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;

public final class HeartBeatReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final int DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = INT32)
	public final int type;

	public HeartBeatReq(int type) {
		this.type = type;
	}

	private HeartBeatReq(Builder builder) {
		// Delegating to the public constructor keeps the field assignment in one place, before
		// setBuilder attaches the builder.
		this(builder.type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof HeartBeatReq)) return false;
		HeartBeatReq other = (HeartBeatReq) o;
		return equals(type, other.type);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		return result;
	}

	public static final class Builder extends Message.Builder<HeartBeatReq> {

		public int type;

		public Builder() {
			super();
		}

		public Builder(HeartBeatReq message) {
			super(message);
			// With a null source, type stays 0.
			if (message == null) return;
			this.type = message.type;
		}

		public Builder type(int type) {
			this.type = type;
			return this;
		}

		@Override
		public HeartBeatReq build() {
			return new HeartBeatReq(this);
		}
	}
}

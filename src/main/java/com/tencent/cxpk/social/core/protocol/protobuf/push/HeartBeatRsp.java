/*
 * Empty response message with no declared fields, built through Wire's Builder pattern. Any two
 * instances are equal and all hash to 0.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.push;

import com.squareup.wire.Message;

public final class HeartBeatRsp extends Message {

	private static final long serialVersionUID = 0L;

	public HeartBeatRsp() {
		
	}

	private HeartBeatRsp(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof HeartBeatRsp)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		return result;
	}

	public static final class Builder extends Message.Builder<HeartBeatRsp> {

		public Builder() {
			super();
		}

		public Builder(HeartBeatRsp message) {
			super(message);
		}

		@Override
		public HeartBeatRsp build() {
			return new HeartBeatRsp(this);
		}
	}
}

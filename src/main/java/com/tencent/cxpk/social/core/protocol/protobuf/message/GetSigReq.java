/*
 * Protobuf request message for Wire that has no fields. It is created through its nested Builder,
 * and any two instances compare equal.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;

public final class GetSigReq extends Message {

	private static final long serialVersionUID = 0L;

	public GetSigReq() {
	}

	private GetSigReq(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		// With no fields to compare, the type check alone decides equality, so the constant hash
		// of 0 stays consistent with equals.
		if (!(obj instanceof GetSigReq))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<GetSigReq> {

		public Builder() {
		}

		public Builder(GetSigReq message) {
			super(message);
		}

		@Override
		public GetSigReq build() {
			return new GetSigReq(this);
		}
	}
}

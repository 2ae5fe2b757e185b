/*
 * Protobuf request message for Wire that has no fields. It is created through its nested Builder,
 * and every instance equals every other.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;

public final class GetVoiceAuthkeyReq extends Message {

	private static final long serialVersionUID = 0L;

	public GetVoiceAuthkeyReq() {
	}

	private GetVoiceAuthkeyReq(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		// Only the type is checked because there are no fields, which keeps equals consistent with
		// the constant hash of 0.
		if (!(obj instanceof GetVoiceAuthkeyReq))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<GetVoiceAuthkeyReq> {

		public Builder() {
		}

		public Builder(GetVoiceAuthkeyReq message) {
			super(message);
		}

		@Override
		public GetVoiceAuthkeyReq build() {
			return new GetVoiceAuthkeyReq(this);
		}
	}
}

/*
 * Empty response message with no declared fields, built through Wire's Builder pattern. equals
 * treats any two instances as equal and hashCode returns 0 for all of them, so the two methods
 * stay consistent.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;

public final class UpdateUserFlagsRsp extends Message {

	private static final long serialVersionUID = 0L;

	public UpdateUserFlagsRsp() {
		
	}

	private UpdateUserFlagsRsp(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof UpdateUserFlagsRsp)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		return result;
	}

	public static final class Builder extends Message.Builder<UpdateUserFlagsRsp> {

		public Builder() {
			super();
		}

		public Builder(UpdateUserFlagsRsp message) {
			super(message);
		}

		@Override
		public UpdateUserFlagsRsp build() {
			return new UpdateUserFlagsRsp(this);
		}
	}
}

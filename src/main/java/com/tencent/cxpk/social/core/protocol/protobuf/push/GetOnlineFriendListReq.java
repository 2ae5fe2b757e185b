/*
 * Empty protobuf message with no fields, built through Wire's Builder pattern. equals treats every
 * instance as equal and hashCode is always 0, which is consistent with that equality.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.push;

import com.squareup.wire.Message;

public final class GetOnlineFriendListReq extends Message {

	private static final long serialVersionUID = 0L;

	public GetOnlineFriendListReq() {
		
	}

	private GetOnlineFriendListReq(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof GetOnlineFriendListReq)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		return result;
	}

	public static final class Builder extends Message.Builder<GetOnlineFriendListReq> {

		public Builder() {
			super();
		}

		public Builder(GetOnlineFriendListReq message) {
			super(message);
		}

		@Override
		public GetOnlineFriendListReq build() {
			return new GetOnlineFriendListReq(this);
		}
	}
}

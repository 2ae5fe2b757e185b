/*
 * Wire message with no fields for the like reply, produced by the public constructor or by
 * Builder.build().
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;

public final class DoLikeRsp extends Message {
	
	private static final long serialVersionUID = 0L;

	public DoLikeRsp() {
		
	}
	
	private DoLikeRsp(Builder builder) {
		setBuilder(builder);
	}

	/**
	 * Equality depends only on type, so every instance equals every other; the constant hashCode
	 * of 0 agrees with that.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof DoLikeRsp;
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	
	public static final class Builder extends Message.Builder<DoLikeRsp> {
		
		public Builder() {
			
		}
		
		public Builder(DoLikeRsp message) {
			super(message);
			
		}
		
		@Override
		public DoLikeRsp build() {
			
			return new DoLikeRsp(this);
		}
	}
}

/*
 * Wire message with no fields for the cancel-like reply; the Builder exists only so build() can
 * create an instance through the private constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;

public final class CancelLikeRsp extends Message {
	
	private static final long serialVersionUID = 0L;

	public CancelLikeRsp() {
		
	}

	private CancelLikeRsp(Builder builder) {
		setBuilder(builder);
	}

	/**
	 * Every instance equals every other, since there is no field to compare; hashCode returns a
	 * constant 0 to match.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof CancelLikeRsp;
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	
	public static final class Builder extends Message.Builder<CancelLikeRsp> {
		
		public Builder() {
			
		}
		
		public Builder(CancelLikeRsp message) {
			super(message);
		}
			
		@Override
		public CancelLikeRsp build() {
			return new CancelLikeRsp(this);
		}		
	}
	
}

/*
 * Wire message with no fields for the delete-all reply; build() only hands the Builder to the
 * private constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;

public final class DeleteAllArticleRsp extends Message {

	private static final long serialVersionUID = 0L;
	
	public DeleteAllArticleRsp() {
		
	}
	
	private DeleteAllArticleRsp(Builder builder) {
		setBuilder(builder);
	}

	/**
	 * With no fields, every DeleteAllArticleRsp equals every other, and the constant hashCode of 0
	 * keeps that consistent.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof DeleteAllArticleRsp;
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	
	public static final class Builder extends Message.Builder<DeleteAllArticleRsp> {

		public Builder() {
			
		}
		
		public Builder(DeleteAllArticleRsp message) {
			super(message);
			
		}
		
	
		@Override
		public DeleteAllArticleRsp build() {
		
			return new DeleteAllArticleRsp(this);
		}
	}

}

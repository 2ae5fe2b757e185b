/*
 * Wire message with no fields for the delete-article reply, built from an empty Builder through
 * the private constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;

public final class DeleteArticleRsp extends Message {

	private static final long serialVersionUID = 0L;
	
	public DeleteArticleRsp() {
		
	}
	
	private DeleteArticleRsp(Builder builder) {
		setBuilder(builder);
	}

	/**
	 * Any two DeleteArticleRsp instances are equal, since there is nothing to compare; null and
	 * other types are not equal, because instanceof rejects them.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof DeleteArticleRsp;
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	
	public static final class Builder extends Message.Builder<DeleteArticleRsp> {
		
		public Builder() {
			
		}
		
		public Builder(DeleteArticleRsp message) {
			super(message);
			
		}
		
		@Override
		public DeleteArticleRsp build() {
			
			return new DeleteArticleRsp(this);
		}
	}
}

/*
 * Wire message with no fields for the delete-comment reply, created through the public constructor
 * or through the empty Builder's build().
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;

public final class DeleteCommentRsp extends Message {

	private static final long serialVersionUID = 0L;

	public DeleteCommentRsp() {
		
	}
	
	private DeleteCommentRsp(Builder builder) {
		setBuilder(builder);
	}

	/**
	 * All instances compare equal, and hashCode returns a fixed 0 to stay consistent with that.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof DeleteCommentRsp;
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	
	public static final class Builder extends Message.Builder<DeleteCommentRsp> {

		public Builder() {
			
		}
		
		public Builder(DeleteCommentRsp message) {
			super(message);
			
		}

		@Override
		public DeleteCommentRsp build() {
			return new DeleteCommentRsp(this);
		}
	}
}

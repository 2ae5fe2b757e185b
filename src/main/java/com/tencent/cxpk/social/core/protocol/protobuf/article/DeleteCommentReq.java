/*
 * Wire protobuf message naming one comment to delete: the ArticleKey of its article under tag 1
 * and the comment id under tag 2. A Builder gathers both values, and build() passes them through
 * the private constructor, which assigns the fields before calling setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DeleteCommentReq extends Message {
	
	private static final long serialVersionUID = 0L;

	/**
	 * 文章key
	 */
	@ProtoField(tag = 1)
	public final ArticleKey article_key;
	
	/**
	 * 待删除的 commentID
	 */
	@ProtoField(tag = 2, type = Datatype.UINT64)
	public final long comment_id;
	
	/**
	 * A Builder starts with comment_id 0, the same as this default, so a request built without
	 * calling comment_id(...) carries 0.
	 */
	public static final long DEFAULT_COMMENT_ID = 0L;
	
	public DeleteCommentReq(ArticleKey article_key, long comment_id) {
		this.article_key = article_key;
		this.comment_id = comment_id;
	}

	private DeleteCommentReq(Builder builder) {
		this(builder.article_key, builder.comment_id);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DeleteCommentReq)) return false;
		DeleteCommentReq o = (DeleteCommentReq) obj;
		// Both fields must match. comment_id is boxed so it can use the same helper as the key;
		// because it is a UINT64 held in a long, an id of 2^63 is stored as Long.MIN_VALUE.
		return equals(article_key, o.article_key)
				&& equals(Long.valueOf(comment_id), Long.valueOf(o.comment_id));
	}
	
	@Override
	public int hashCode() {
		int result = this.hashCode;
		
		return result;
	}
	
	public static final class Builder extends Message.Builder<DeleteCommentReq> {

		public ArticleKey article_key;
		
		public long comment_id;
		
		public Builder() {
			
		}
		
		public Builder(DeleteCommentReq message) {
			super(message);
			if (message == null) {
				return;
			}
			this.article_key = message.article_key;
			this.comment_id = message.comment_id;
		}
		
		public Builder article_key(ArticleKey article_key) {
			this.article_key = article_key;
			return this;
		}
		
		public Builder comment_id(long comment_id) {
			this.comment_id = comment_id;
			return this;
		}
		
		@Override
		public DeleteCommentReq build() {
			return new DeleteCommentReq(this);
		}
		
	}
}

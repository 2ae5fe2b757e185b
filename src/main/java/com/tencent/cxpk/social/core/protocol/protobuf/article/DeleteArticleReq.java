/*
 * Wire protobuf message whose only field is the ArticleKey of the article to delete, under tag 1.
 * Builder(DeleteArticleReq) copies an existing request's key, and build() goes through the private
 * constructor, which sets the field before setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DeleteArticleReq extends Message {
	
	private static final long serialVersionUID = 0L;

	/**
	 * 文章key
	 */
	@ProtoField(tag = 1)
	public final ArticleKey article_key;

	public DeleteArticleReq(ArticleKey article_key) {
		this.article_key = article_key;
	}

	private DeleteArticleReq(Builder builder) {
		this(builder.article_key);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DeleteArticleReq)) return false;
		// Comparison rests entirely on ArticleKey's equals, reached through the inherited helper,
		// so two requests for equal keys are equal.
		return equals(article_key, ((DeleteArticleReq) obj).article_key);
	}
	
	@Override
	public int hashCode() {
		int result = this.hashCode;
		
		return result;
	}
	
	public static final class Builder extends Message.Builder<DeleteArticleReq> {

		public ArticleKey article_key;
		
		public Builder() {
			
		}
		
		public Builder(DeleteArticleReq message) {
			super(message);
			// Passing null yields an empty Builder with article_key still null.
			if (message == null) {
				return;
			}
			this.article_key = message.article_key;
		}
		
		public Builder article_key(ArticleKey article_key) {
			this.article_key = article_key;
			return this;
		}
		
		@Override
		public DeleteArticleReq build() {
			return new DeleteArticleReq(this);
		}
		
	}
}

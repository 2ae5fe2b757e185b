/*
 * Wire protobuf message holding a single ArticleKey under tag 1, naming the article whose like is
 * cancelled. Instances come from the public constructor or from a Builder, whose build() routes
 * through the private constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CancelLikeReq extends Message {
	
	private static final long serialVersionUID = 0L;

	/**
	 * 文章key
	 */
	@ProtoField(tag = 1)
	public final ArticleKey article_key;
		
	public CancelLikeReq(ArticleKey article_key) {
		this.article_key = article_key;
	}

	/**
	 * Java requires the delegating this(...) call to come first, so setBuilder always sees a
	 * message whose field is already set.
	 */
	private CancelLikeReq(Builder builder) {
		this(builder.article_key);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof CancelLikeReq)) return false;
		return equals(article_key, ((CancelLikeReq) obj).article_key);
	}
	
	@Override
	public int hashCode() {
		int result = this.hashCode;
		
		return result;
	}
	
	public static final class Builder extends Message.Builder<CancelLikeReq> {

		public ArticleKey article_key;
		
		public Builder() {
			
		}
		
		/**
		 * A null message leaves article_key null, the Java default for the field.
		 */
		public Builder(CancelLikeReq message) {
			super(message);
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
		public CancelLikeReq build() {
			return new CancelLikeReq(this);
		}		
	}
	
}

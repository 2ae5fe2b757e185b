/*
 * Wire protobuf message with a single ArticleKey field under tag 1, used for a like request; it
 * has the same shape as CancelLikeReq. It is built directly or through a Builder, whose build()
 * routes through the private constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DoLikeReq extends Message {
	
	private static final long serialVersionUID = 0L;

	/**
	 * 文章key
	 */
	@ProtoField(tag = 1)
	public final ArticleKey article_key;
	
	public DoLikeReq(ArticleKey article_key) {
		this.article_key = article_key;
	}

	private DoLikeReq(Builder builder) {
		this(builder.article_key);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DoLikeReq)) return false;
		return equals(article_key, ((DoLikeReq) obj).article_key);
	}
	
	@Override
	public int hashCode() {
		int result = this.hashCode;
		
		return result;
	}
	
	public static final class Builder extends Message.Builder<DoLikeReq> {

		public ArticleKey article_key;
		
		public Builder() {
			
		}
		
		/**
		 * With a non-null message, the Builder starts from that message's key, and a later call to
		 * article_key(...) replaces it; null leaves the key unset.
		 */
		public Builder(DoLikeReq message) {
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
		public DoLikeReq build() {
			return new DoLikeReq(this);
		}		
	}
}

/*
 * Wire protobuf message requesting an article's like list, with the ArticleKey under tag 1 and an
 * INT64 client list version under tag 2. A Builder collects both values, and build() passes them
 * through the private constructor, which assigns the fields before calling setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetArticleLikeListReq extends Message {
	
	private static final long serialVersionUID = 0L;

	/**
	 * 文章key
	 */
	@ProtoField(tag = 1)
	public final ArticleKey article_key;
	
	/**
	 * client端的拉取到的列表版本号
	 */
	@ProtoField(tag = 2, type = Datatype.INT64)
	public final long client_version;

	/**
	 * A Builder's client_version starts at 0, equal to this default, so a request built without
	 * calling client_version(...) carries 0.
	 */
	public static final long DEFAULT_CLIENT_VERSION = 0L;
	
	public GetArticleLikeListReq(ArticleKey article_key, long client_version) {
		this.article_key = article_key;
		this.client_version = client_version;
	}

	private GetArticleLikeListReq(Builder builder) {
		this(builder.article_key, builder.client_version);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof GetArticleLikeListReq)) return false;
		GetArticleLikeListReq o = (GetArticleLikeListReq) obj;
		// Both the key and the version must match; client_version is an INT64, so its long value
		// keeps its sign.
		return equals(article_key, o.article_key)
				&& equals(Long.valueOf(client_version), Long.valueOf(o.client_version));
	}
	
	@Override
	public int hashCode() {
		int result = this.hashCode;
		
		return result;
	}
	
	public static final class Builder extends Message.Builder<GetArticleLikeListReq> {

		public ArticleKey article_key;
		
		public long client_version;
		
		public Builder() {
			
		}
		
		/**
		 * Null gives an empty Builder; otherwise both fields are copied, so one of them can be
		 * changed before build().
		 */
		public Builder(GetArticleLikeListReq message) {
			super(message);
			if (message == null) {
				return;
			}
			this.article_key = message.article_key;
			this.client_version = message.client_version;
		}
		
		public Builder article_key(ArticleKey article_key) {
			this.article_key = article_key;
			return this;
		}
		
		public Builder client_version(long client_version) {
			this.client_version = client_version;
			return this;
		}

		@Override
		public GetArticleLikeListReq build() {
			return new GetArticleLikeListReq(this);
		}		
	}

}

/*
 * Wire protobuf message asking for a page of an article's comments. It carries the ArticleKey, a
 * request mode, a page size, a reference comment id and the client's list version. Values are
 * gathered in a Builder whose chained setters each return the same builder, and build() passes
 * them through the private constructor, which fills the final fields before setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetArticleCommentListReq extends Message {
	
	private static final long serialVersionUID = 0L;
	
	/**
	 * 文章key
	 */
	@ProtoField(tag = 1)
	public final ArticleKey article_key;
	
	/**
	 * 请求评论的方式
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public final int req_type;
	
	/**
	 * 每一段拉取的评论数
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public final int num;
	
	/**
	 * 参考值
	 */
	@ProtoField(tag = 4, type = Datatype.UINT64)
	public final long comment_id;
	
	/**
	 * client端的拉取到的列表版本号
	 */
	@ProtoField(tag = 5, type = Datatype.INT64)
	public final long client_version;
	
	/**
	 * Each default equals the Java zero a fresh Builder holds, so a setter left uncalled leaves
	 * its field at the default; article_key has no default constant and stays null.
	 */
	public static final int DEFAULT_REQ_TYPE = 0;
	public static final int DEFAULT_NUM = 0;
	public static final long DEFAULT_COMMENT_ID = 0L;
	public static final long DEFAULT_CLIENT_VERSION = 0L;
	
	/**
	 * req_type and num are stored unchecked, so a zero or negative num is kept as given.
	 * comment_id is a UINT64 held in a long, so 2^63 reads as Long.MIN_VALUE, while client_version
	 * is an INT64 and keeps its sign.
	 */
	public GetArticleCommentListReq(ArticleKey article_key, int req_type, int num, long comment_id, long client_version) {
		
		this.article_key = article_key;
		this.req_type = req_type;
		this.num = num;
		this.comment_id = comment_id;
		this.client_version = client_version;
		
	}

	private GetArticleCommentListReq(Builder builder) {
		this(builder.article_key, builder.req_type, builder.num, builder.comment_id, builder.client_version);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof GetArticleCommentListReq)) return false;
		GetArticleCommentListReq o = (GetArticleCommentListReq) obj;
		// All five fields must match, compared in declaration order, with primitives boxed for the
		// helper.
		return equals(article_key, o.article_key)
				&& equals(Integer.valueOf(req_type), Integer.valueOf(o.req_type))
				&& equals(Integer.valueOf(num), Integer.valueOf(o.num))
				&& equals(Long.valueOf(comment_id), Long.valueOf(o.comment_id))
				&& equals(Long.valueOf(client_version), Long.valueOf(o.client_version));
	}
	
	@Override
	public int hashCode() {
		int result = this.hashCode;
		
		return result;
	}
	
	public static final class Builder extends Message.Builder<GetArticleCommentListReq> {
		
		public ArticleKey article_key;
		
		public int req_type;
		
		public int num;
		
		public long comment_id;
		
		public long client_version;
		
		public Builder() {
			
		}
		
		/**
		 * All five fields are copied, so calling only comment_id(...) before build() gives a new
		 * request that keeps the other four values.
		 */
		public Builder(GetArticleCommentListReq message) {
			super(message);
			if (message == null) {
				return;
			}
			this.article_key = message.article_key;
			this.req_type = message.req_type;
			this.num = message.num;
			this.comment_id = message.comment_id;
			this.client_version = message.client_version;
		}
		
		public Builder article_key(ArticleKey article_key) {
			this.article_key = article_key;
			return this;
		}
		
		public Builder req_type(int req_type) {
			this.req_type = req_type;
			return this;
		}
		
		public Builder num(int num) {
			this.num = num;
			return this;
		}
		
		public Builder comment_id(long comment_id) {
			this.comment_id = comment_id;
			return this;
		}
		
		public Builder client_version(long client_version) {
			this.client_version = client_version;
			return this;
		}

		@Override
		public GetArticleCommentListReq build() {
			return new GetArticleCommentListReq(this);
		}		
	}
}

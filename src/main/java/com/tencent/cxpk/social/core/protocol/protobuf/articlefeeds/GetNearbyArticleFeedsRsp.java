/*
 * Immutable Wire message for a response holding a repeated ArticleKey list under tag 1 and a
 * signed 32-bit clear_flag under tag 2; it has no has_more field. The Builder gathers both values.
 * Its build() hands itself to the private constructor, which delegates to the public one.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.articlefeeds;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;

import java.util.Collections;
import java.util.List;

public final class GetNearbyArticleFeedsRsp extends Message
{
	private static final long serialVersionUID = 0L;
	/**
	 * Shared empty list exposed as the default value for article_key_list.
	 */
	public static final List<ArticleKey> DEFAULT_ARTICLE_KEY_LIST = Collections.emptyList();
	public static final int DEFAULT_CLEAR_FLAG = 0;
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = ArticleKey.class)
	public final List<ArticleKey> article_key_list;
	@ProtoField(type = Message.Datatype.INT32, tag = 2)
	public final int clear_flag;

	public GetNearbyArticleFeedsRsp(List<ArticleKey> article_key_list, int clear_flag)
	{
		// The list goes through Wire's immutableCopyOf helper instead of being stored as passed.
		this.article_key_list = immutableCopyOf(article_key_list);
		this.clear_flag = clear_flag;
	}

	private GetNearbyArticleFeedsRsp(Builder builder)
	{
		this(builder.article_key_list, builder.clear_flag);
		// setBuilder follows this(...) because Java requires the delegating call first.
		setBuilder(builder);
	}

	public boolean equals(Object other)
	{
		if (other == this)
			return true;
		if (!(other instanceof GetNearbyArticleFeedsRsp))
			return false;
		GetNearbyArticleFeedsRsp o = (GetNearbyArticleFeedsRsp)other;
		// The messages are equal only when both the list and clear_flag match.
		return (equals(this.article_key_list, o.article_key_list)) && (equals(Integer.valueOf(this.clear_flag), Integer.valueOf(o.clear_flag)));
	}

	public int hashCode()
	{
		int result = this.hashCode;
		if (result == 0)
		{
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetNearbyArticleFeedsRsp>
	{
		public List<ArticleKey> article_key_list;
		public int clear_flag;

		public Builder()
		{
		}

		public Builder(GetNearbyArticleFeedsRsp message)
		{
			super(message);
			if (message == null)
				return;
			// Wire's copyOf helper fills the builder's list from the message; a null message
			// instead leaves the list null and clear_flag 0.
			this.article_key_list = GetNearbyArticleFeedsRsp.copyOf(message.article_key_list);
			this.clear_flag = message.clear_flag;
		}

		public Builder article_key_list(List<ArticleKey> article_key_list)
		{
			// checkForNulls checks the list for null elements before the builder stores it.
			this.article_key_list = checkForNulls(article_key_list);
			return this;
		}

		public Builder clear_flag(int clear_flag)
		{
			this.clear_flag = clear_flag;
			return this;
		}

		public GetNearbyArticleFeedsRsp build()
		{
            return new GetNearbyArticleFeedsRsp(this);
		}
	}
}

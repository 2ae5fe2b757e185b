/*
 * Immutable Wire message for a response: a repeated list of ArticleKey messages plus two signed
 * 32-bit flags, clear_flag and has_more. The Builder collects values, and build() routes them
 * through the private constructor into the public one. That constructor stores the list through
 * Wire's immutableCopyOf helper rather than as given. The Builder's copy constructor and list
 * setter use Wire's copyOf and checkForNulls helpers.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.articlefeeds;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.article.ArticleKey;

import java.util.Collections;
import java.util.List;

public final class GetFriendArticleFeedsRsp extends Message
{
	private static final long serialVersionUID = 0L;
	public static final List<ArticleKey> DEFAULT_ARTICLE_KEY_LIST = Collections.emptyList();
	public static final int DEFAULT_CLEAR_FLAG = 0;
	public static final int DEFAULT_HAS_MORE = 0;
	/**
	 * REPEATED with messageType tells Wire that each ArticleKey is its own tag-1 entry, encoded as
	 * a nested message.
	 */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = ArticleKey.class)
	public final List<ArticleKey> article_key_list;
	@ProtoField(type = Message.Datatype.INT32, tag = 2)
	public final int clear_flag;
	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public final int has_more;

	public GetFriendArticleFeedsRsp(List<ArticleKey> article_key_list, int clear_flag, int has_more)
	{
		// The list is kept as the result of Wire's immutableCopyOf helper, not as the caller's
		// reference.
		this.article_key_list = immutableCopyOf(article_key_list);
		this.clear_flag = clear_flag;
		this.has_more = has_more;
	}

	private GetFriendArticleFeedsRsp(Builder builder)
	{
		this(builder.article_key_list, builder.clear_flag, builder.has_more);
		setBuilder(builder);
	}

	public boolean equals(Object other)
	{
		if (other == this)
			return true;
		if (!(other instanceof GetFriendArticleFeedsRsp))
			return false;
		GetFriendArticleFeedsRsp o = (GetFriendArticleFeedsRsp)other;
		// Lists are compared with the base equals helper, so per List.equals element order and
		// contents both count, along with both flags.
		return (equals(this.article_key_list, o.article_key_list)) && (equals(Integer.valueOf(this.clear_flag), Integer.valueOf(o.clear_flag))) && (equals(Integer.valueOf(this.has_more), Integer.valueOf(o.has_more)));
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

	public static final class Builder extends Message.Builder<GetFriendArticleFeedsRsp>
	{
		public List<ArticleKey> article_key_list;
		public int clear_flag;
		public int has_more;

		public Builder()
		{
		}

		public Builder(GetFriendArticleFeedsRsp message)
		{
			super(message);
			if (message == null)
				return;
			// Wire's copyOf helper fills the builder's list from the message; a null message
			// instead leaves the list null and both flags 0.
			this.article_key_list = GetFriendArticleFeedsRsp.copyOf(message.article_key_list);
			this.clear_flag = message.clear_flag;
			this.has_more = message.has_more;
		}

		public Builder article_key_list(List<ArticleKey> article_key_list)
		{
			// checkForNulls checks the given list for null elements before it is kept.
			this.article_key_list = checkForNulls(article_key_list);
			return this;
		}

		public Builder clear_flag(int clear_flag)
		{
			this.clear_flag = clear_flag;
			return this;
		}

		public Builder has_more(int has_more)
		{
			this.has_more = has_more;
			return this;
		}

		public GetFriendArticleFeedsRsp build()
		{
            return new GetFriendArticleFeedsRsp(this);
		}
	}
}

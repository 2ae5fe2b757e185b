/*
 * Wire protobuf message returning comments: a repeated CommentInfo list under tag 1, an INT32 flag
 * and an INT64 server version. Lists enter through checkForNulls in the Builder setter and through
 * copyOf in Builder(message), and the constructor passes them through immutableCopyOf before
 * storing them.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetArticleCommentListRsp extends Message {
	
	private static final long serialVersionUID = 0L;

	/**
	 * 拉取到的评论列表
	 */
	@ProtoField(label = Label.REPEATED, messageType = CommentInfo.class, tag = 1)
	public final List<CommentInfo> comment_info_list;
	
	/**
	 * 是否还有数据待拉取
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public final int has_more;
	
	/**
	 * 目前最新版本号
	 */
	@ProtoField(tag = 3, type = Datatype.INT64)
	public final long server_version;
	
	/**
	 * Collections.emptyList() is immutable, so this shared default list cannot be added to.
	 */
	public static final List<CommentInfo> DEFAULT_COMMENT_INFO_LIST = Collections.emptyList();
	public static final int DEFAULT_HAS_MORE = 0;
	public static final long DEFAULT_SERVER_VERSION = 0L;
	
	/**
	 * Only comment_info_list goes through a helper before storage; has_more and server_version are
	 * stored as given.
	 */
	@SuppressWarnings("unchecked")
	public GetArticleCommentListRsp(List<CommentInfo> comment_info_list, int has_more, long server_version) {
		this.comment_info_list = immutableCopyOf(comment_info_list);
		this.has_more = has_more;
		this.server_version = server_version;
	}

	private GetArticleCommentListRsp(Builder builder) {
		this(builder.comment_info_list, builder.has_more, builder.server_version);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof GetArticleCommentListRsp)) return false;
		GetArticleCommentListRsp o = (GetArticleCommentListRsp) obj;
		// List equality works element by element in order, so the same comments in a different
		// order make two responses unequal.
		return equals(comment_info_list, o.comment_info_list)
				&& equals(Integer.valueOf(has_more), Integer.valueOf(o.has_more))
				&& equals(Long.valueOf(server_version), Long.valueOf(o.server_version));
	}
	
	@Override
	public int hashCode() {
		int result = this.hashCode;
		
		return result;
	}
	
	public static final class Builder extends Message.Builder<GetArticleCommentListRsp> {

		public List<CommentInfo> comment_info_list;
		
		/**
		 * has_more is an INT32, not a bool, so it is read as a number; a Builder that never calls
		 * has_more(...) holds 0, the same as DEFAULT_HAS_MORE.
		 */
		public int has_more;
		
		public long server_version;
		
		public Builder() {
			
		}
		
		public Builder(GetArticleCommentListRsp message) {
			super(message);
			if (message == null) {
				return;
			}
			this.comment_info_list = copyOf(message.comment_info_list);
			this.has_more = message.has_more;
			this.server_version = message.server_version;
		}
		
		public Builder comment_info_list(List<CommentInfo> comment_info_list) {
			this.comment_info_list = checkForNulls(comment_info_list);
			return this;
		}
					
		public Builder has_more(int has_more) {
			this.has_more = has_more;
			return this;
		}
		
		public Builder server_version(long server_version) {
			this.server_version = server_version;
			return this;
		}

		@Override
		public GetArticleCommentListRsp build() {
			return new GetArticleCommentListRsp(this);
		}		
	}

}

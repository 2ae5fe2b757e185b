/*
 * Wire protobuf message describing one comment: its id, author uid, text, target uid and time,
 * held in final fields. Instances come from the five-argument constructor or from a Builder whose
 * build() passes through the private constructor. Builder(CommentInfo) copies an existing message
 * so single fields can be changed before rebuilding.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CommentInfo extends Message {
	
	private static final long serialVersionUID = 0L;

	/**
	 * 唯一评论id
	 */
	@ProtoField(tag = 1, type = Datatype.UINT64)
	public final long comment_id;
	
	/**
	 * 评论发起人
	 */
	@ProtoField(tag = 2, type = Datatype.UINT64)
	public final long from_uid;
	
	/**
	 * 评论内容
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String content;
	
	/**
	 * 被评论人
	 */
	@ProtoField(tag = 4, type = Datatype.UINT64)
	public final long to_uid;
	
	/**
	 * 评论时间
	 */
	@ProtoField(tag = 5, type = Datatype.UINT32)
	public final int time;
	
	/**
	 * These constants match the Java defaults a fresh Builder holds, except for content, whose
	 * Builder field starts as null rather than DEFAULT_CONTENT.
	 */
	public static final long DEFAULT_COMMENT_ID = 0L;
	public static final long DEFAULT_FROM_UID = 0L;
	public static final String DEFAULT_CONTENT = "";
	public static final long DEFAULT_TO_UID = 0L;
	public static final int DEFAULT_TIME = 0;
	
	/**
	 * The id and uid fields are UINT64 and time is UINT32 on the wire, but they are held as signed
	 * Java types. A comment_id of 2^63 therefore reads back as Long.MIN_VALUE, and a time of 2^31
	 * reads back as Integer.MIN_VALUE.
	 */
	public CommentInfo(long comment_id, long from_uid, String content, long to_uid, int time) {
		this.comment_id = comment_id;
		this.from_uid = from_uid;
		this.content = content;
		this.to_uid = to_uid;
		this.time = time;
	}

	private CommentInfo(Builder builder) {
		this(builder.comment_id, builder.from_uid, builder.content, builder.to_uid, builder.time);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof CommentInfo)) return false;
		CommentInfo o = (CommentInfo) obj;
		// Primitives are boxed so that all five fields go through the same inherited equals
		// helper; the && chain stops at the first field that differs.
		return equals(Long.valueOf(comment_id), Long.valueOf(o.comment_id))
				&& equals(Long.valueOf(from_uid), Long.valueOf(o.from_uid))
				&& equals(content, o.content)
				&& equals(Long.valueOf(to_uid), Long.valueOf(o.to_uid))
				&& equals(Integer.valueOf(time), Integer.valueOf(o.time));
	}
	
	@Override
	public int hashCode() {
		int result = this.hashCode;
		
		return result;
	}
	
	public static final class Builder extends Message.Builder<CommentInfo> {

		public long comment_id;
		
		public long from_uid;
		
		public String content;
		
		public long to_uid;
		
		public int time;
		
		public Builder() {
			
		}
		
		public Builder(CommentInfo message) {
			super(message);
			if (message == null) {
				return;
			}
			
			this.comment_id = message.comment_id;
			this.from_uid = message.from_uid;
			this.content = message.content;
			this.to_uid = message.to_uid;
			this.time = message.time;
		}
		
		public Builder comment_id(long comment_id) {
			this.comment_id = comment_id;
			return this;
		}
		
		public Builder from_uid(long from_uid) {
			this.from_uid = from_uid;
			return this;
		}
		
		public Builder content(String content) {
			this.content = content;
			return this;
		}
		
		public Builder to_uid(long to_uid) {
			this.to_uid = to_uid;
			return this;
		}
		
		public Builder time(int time) {
			this.time = time;
			return this;
		}

		@Override
		public CommentInfo build() {
			return new CommentInfo(this);
		}		
	}
	
}

/*
 * Wire protobuf message carrying one UINT64 uid, del_uid, for a delete-all-articles request. The
 * Builder collects the value, and build() passes it through the private constructor, which assigns
 * the field before calling setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.article;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DeleteAllArticleReq extends Message {
	
	private static final long serialVersionUID = 0L;

	/**
	 * 删除人(UID)
	 */
	@ProtoField(tag = 1, type = Datatype.UINT64)
	public final long del_uid;
	
	/**
	 * This matches the 0 a fresh Builder holds, so a request built without calling del_uid(...)
	 * carries this default.
	 */
	public static final long DEFAULT_DEL_UID = 0L;

	public DeleteAllArticleReq(long del_uid) {
		this.del_uid = del_uid;
	}

	private DeleteAllArticleReq(Builder builder) {
		this(builder.del_uid);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DeleteAllArticleReq)) return false;
		// del_uid is boxed with Long.valueOf to fit the helper; a uid above Long.MAX_VALUE is
		// stored as a negative long but still compares exactly.
		return equals(Long.valueOf(del_uid), Long.valueOf(((DeleteAllArticleReq) obj).del_uid));
	}
	
	@Override
	public int hashCode() {
		int result = this.hashCode;
		
		return result;
	}
	
	public static final class Builder extends Message.Builder<DeleteAllArticleReq> {

		public long del_uid;
		
		public Builder() {
			
		}
		
		public Builder(DeleteAllArticleReq message) {
			super(message);
			if (message == null) return;
			
			this.del_uid = message.del_uid;
		}
		
		public Builder del_uid(long del_uid) {
			this.del_uid = del_uid;
			return this;
		}
		
		@Override
		public DeleteAllArticleReq build() {
						
			return new DeleteAllArticleReq(this);
		}
	}
}

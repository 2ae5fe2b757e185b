/*
 * Response message carrying recommended friends as a repeated list of uint64 user ids (tag 1). The
 * Builder holds the list, and build() passes it to the private constructor. That constructor
 * stores the list through immutableCopyOf and then calls setBuilder. equals compares the lists
 * element by element, in order.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.recommend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetRecommendFriendListRsp extends Message {

	private static final long serialVersionUID = 0L;

	public static final List<Long> DEFAULT_UID_LIST = Collections.emptyList();

	/**
	 * Ids are UINT64 on the wire but boxed as signed Long, so any id at or above 2^63 shows up as
	 * a negative number.
	 */
	@ProtoField(label = Label.REPEATED, tag = 1, type = Message.Datatype.UINT64)
	public final List<Long> uid_list;

	public GetRecommendFriendListRsp(List<Long> uid_list) {
		this.uid_list = immutableCopyOf(uid_list);
	}

	private GetRecommendFriendListRsp(Builder builder) {
		this(builder.uid_list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof GetRecommendFriendListRsp)) return false;
		GetRecommendFriendListRsp other = (GetRecommendFriendListRsp) obj;
		return equals(uid_list, other.uid_list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		return result;
	}

	public static final class Builder extends Message.Builder<GetRecommendFriendListRsp> {

		public List<Long> uid_list;

		public Builder() {
		}

		public Builder(GetRecommendFriendListRsp message) {
			super(message);
			if (message == null) return;
			this.uid_list = copyOf(message.uid_list);
		}

		public Builder uid_list(List<Long> uid_list) {
			// Null elements are checked for only when the list is passed through this setter.
			// Writing the public uid_list field directly bypasses the check.
			this.uid_list = checkForNulls(uid_list);
			return this;
		}

		@Override
		public GetRecommendFriendListRsp build() {
			return new GetRecommendFriendListRsp(this);
		}
	}

}

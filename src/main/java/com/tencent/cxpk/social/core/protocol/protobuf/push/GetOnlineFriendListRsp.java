/*
 * Response message carrying a repeated list of OnlineUserInfo entries as protobuf field 1. The
 * public constructor stores an immutable copy of the given list, so later changes to the caller's
 * list do not reach the message. Builder.online_friends passes the list through checkForNulls,
 * which rejects null elements. The copying Builder constructor takes a fresh copy, so editing the
 * builder's list leaves the source message unchanged.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.push;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class GetOnlineFriendListRsp extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * Collections.emptyList is immutable, so trying to add to this shared default throws instead
	 * of changing it.
	 */
	public static final List<OnlineUserInfo> DEFAULT_ONLINE_FRIENDS = Collections.emptyList();

	@ProtoField(tag = 1, label = REPEATED, messageType = OnlineUserInfo.class)
	public final List<OnlineUserInfo> online_friends;

	public GetOnlineFriendListRsp(List<OnlineUserInfo> online_friends) {
		this.online_friends = immutableCopyOf(online_friends);
	}

	private GetOnlineFriendListRsp(Builder builder) {
		this(builder.online_friends);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof GetOnlineFriendListRsp)) return false;
		GetOnlineFriendListRsp other = (GetOnlineFriendListRsp) o;
		return equals(online_friends, other.online_friends);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		return result;
	}

	public static final class Builder extends Message.Builder<GetOnlineFriendListRsp> {

		public List<OnlineUserInfo> online_friends;

		public Builder() {
			super();
		}

		public Builder(GetOnlineFriendListRsp message) {
			super(message);
			if (message == null) return;
			this.online_friends = copyOf(message.online_friends);
		}

		public Builder online_friends(List<OnlineUserInfo> online_friends) {
			this.online_friends = checkForNulls(online_friends);
			return this;
		}

		@Override
		public GetOnlineFriendListRsp build() {
			return new GetOnlineFriendListRsp(this);
		}
	}
}

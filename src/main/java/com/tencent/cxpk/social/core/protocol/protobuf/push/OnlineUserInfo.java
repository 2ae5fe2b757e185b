/*
 * Message for one user entry, holding an unsigned 64-bit uid, a 32-bit status and a nested
 * RouteInfo message as protobuf fields 1 to 3. It is the element type of
 * GetOnlineFriendListRsp.online_friends. status is a plain int, independent of the OnlineStatus
 * enum values 1 and 2. equals compares all three fields and relies on RouteInfo's own equals for
 * route_info.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.push;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class OnlineUserInfo extends Message {

	private static final long serialVersionUID = 0L;

	public static final long DEFAULT_UID = 0L;
	public static final int DEFAULT_STATUS = 0;

	@ProtoField(tag = 1, type = UINT64)
	public final long uid;

	@ProtoField(tag = 2, type = INT32)
	public final int status;

	/**
	 * The annotation gives no type because this field is a nested message; Wire takes its class
	 * from the Java field type.
	 */
	@ProtoField(tag = 3)
	public final RouteInfo route_info;

	public OnlineUserInfo(long uid, int status, RouteInfo route_info) {
		this.uid = uid;
		this.status = status;
		this.route_info = route_info;
	}

	private OnlineUserInfo(Builder builder) {
		this(builder.uid, builder.status, builder.route_info);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof OnlineUserInfo)) return false;
		OnlineUserInfo other = (OnlineUserInfo) o;
		return equals(uid, other.uid)
				&& equals(status, other.status)
				&& equals(route_info, other.route_info);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<OnlineUserInfo> {

		public long uid;
		public int status;
		public RouteInfo route_info;

		public Builder() {
			super();
		}

		public Builder(OnlineUserInfo message) {
			super(message);
			if (message == null) return;
			this.uid = message.uid;
			this.status = message.status;
			// The RouteInfo reference is shared with the source message, not copied.
			this.route_info = message.route_info;
		}

		public Builder uid(long uid) {
			this.uid = uid;
			return this;
		}

		public Builder status(int status) {
			this.status = status;
			return this;
		}

		public Builder route_info(RouteInfo route_info) {
			this.route_info = route_info;
			return this;
		}

		@Override
		public OnlineUserInfo build() {
			return new OnlineUserInfo(this);
		}
	}
}

/*
 * One user's entry in a user-info reply: an unsigned 64-bit uid, an INT32 status flag, and a
 * nested AllUserInfo message. Builder gathers the three values, and build() routes them through
 * the private constructor, which delegates to the public one before calling setBuilder. equals
 * compares uid, then flag, then user_info, stopping at the first mismatch.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 单个id的用户信息
 */
public final class RetAllUserInfo extends Message {

	private static final long serialVersionUID = 0L;

	public static final long DEFAULT_UID = 0L;
	public static final int DEFAULT_FLAG = 0;

	/**  用户帐号属性。 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT64)
	public final long uid;

	/**  用户状态。 */
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public final int flag;

	/**  用户信息。 */
	@ProtoField(tag = 3)
	public final AllUserInfo user_info;

	public RetAllUserInfo(long uid, int flag, AllUserInfo user_info) {

		// uid is UINT64 in a Java long, so ids at or above 2^63 show up negative here.
		this.uid = uid;
		// flag is a plain int; nothing here ties it to a particular enum or range.
		this.flag = flag;
		this.user_info = user_info;
	}

	private RetAllUserInfo(Builder builder) {

		this(builder.uid, builder.flag, builder.user_info);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof RetAllUserInfo)) {
			return false;
		}
		RetAllUserInfo o = (RetAllUserInfo) other;
		return equals(uid, o.uid)
				 && equals(flag, o.flag)
				 && equals(user_info, o.user_info);
	}

	@Override
	public int hashCode() {	
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
		
	}



	public static final class Builder extends Message.Builder<RetAllUserInfo> {

			/**  用户帐号属性。 */
			public long uid;

			/**  用户状态。 */
			public int flag;

			/**  用户信息。 */
			public AllUserInfo user_info;

		public Builder() {
			super();
		}
 
		public Builder(RetAllUserInfo message) {
			super(message);
			// A null source leaves uid and flag at 0 and user_info null.
			if (message == null) {
				return;
			}
			this.uid = message.uid;
			this.flag = message.flag;
			// The nested message is assigned by reference, the same way the other builders here
			// handle user_version.
			this.user_info = message.user_info;
		}

		public Builder uid(long uid) {
			this.uid = uid;
			return this;
		}

		public Builder flag(int flag) {
			this.flag = flag;
			return this;
		}

		public Builder user_info(AllUserInfo user_info) {
			this.user_info = user_info;
			return this;
		}

		@Override
		public RetAllUserInfo build() {
			return new RetAllUserInfo(this);
		}
	}
}

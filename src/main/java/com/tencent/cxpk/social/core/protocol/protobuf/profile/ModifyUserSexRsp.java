/*
 * Immutable Wire message returned after a sex change: a nested UserVersion under tag 1 and an
 * INT32 counter under tag 2. Builder gathers both values, and build() passes them through the
 * private constructor to the public one, then calls setBuilder. equals compares user_version
 * before cur_card_num and returns false at the first difference.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 *性别修改接口
 */
public final class ModifyUserSexRsp extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * Zero, the value a Builder's cur_card_num holds until its setter is called.
	 */
	public static final int DEFAULT_CUR_CARD_NUM = 0;

	/**  修改信息后的用户版本号 */
	@ProtoField(tag = 1)
	public final UserVersion user_version;

	/**  剩余改性别次数。 */
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public final int cur_card_num;

	public ModifyUserSexRsp(UserVersion user_version, int cur_card_num) {

		this.user_version = user_version;
		this.cur_card_num = cur_card_num;
	}

	private ModifyUserSexRsp(Builder builder) {

		this(builder.user_version, builder.cur_card_num);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ModifyUserSexRsp)) {
			return false;
		}
		ModifyUserSexRsp o = (ModifyUserSexRsp) other;
		// The int counter is autoboxed for the helper comparison, so counters 2 and 2 are equal by
		// value, not by identity.
		return equals(user_version, o.user_version)
				 && equals(cur_card_num, o.cur_card_num);
	}

	@Override
	public int hashCode() {	
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
		
	}



	public static final class Builder extends Message.Builder<ModifyUserSexRsp> {

			/**  修改信息后的用户版本号 */
			public UserVersion user_version;

			/**  剩余改性别次数。 */
			public int cur_card_num;

		public Builder() {
			super();
		}
 
		public Builder(ModifyUserSexRsp message) {
			super(message);
			// A null source leaves user_version null and cur_card_num at 0.
			if (message == null) {
				return;
			}
			this.user_version = message.user_version;
			this.cur_card_num = message.cur_card_num;
		}

		public Builder user_version(UserVersion user_version) {
			this.user_version = user_version;
			return this;
		}


		public Builder cur_card_num(int cur_card_num) {
			this.cur_card_num = cur_card_num;
			return this;
		}

		@Override
		public ModifyUserSexRsp build() {
			return new ModifyUserSexRsp(this);
		}
	}
}

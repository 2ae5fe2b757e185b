/*
 * Immutable Wire request with one INT32 status flag under tag 1. Builder.flag sets the value, and
 * build() passes it through the private constructor to the public one and then setBuilder. equals
 * compares only the flag.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SetDisturbTeamStatusReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final int DEFAULT_FLAG = 0;

	/**  状态标志。 */
	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public final int flag;

	public SetDisturbTeamStatusReq(int flag) {
	
		// The flag is stored as any int; no values are checked here.
		this.flag = flag;
	}

	private SetDisturbTeamStatusReq(Builder builder) {

		this(builder.flag);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof SetDisturbTeamStatusReq)) {
			return false;
		}
		return equals(flag, ((SetDisturbTeamStatusReq) other).flag);
	}

	@Override
	public int hashCode() {	
		int result = hashCode;
		return result;
		
	}



	public static final class Builder extends Message.Builder<SetDisturbTeamStatusReq> {

			/**  状态标志。 */
			public int flag;

		public Builder() {
			super();
		}
 
		public Builder(SetDisturbTeamStatusReq message) {
			super(message);
			// A null source leaves flag at 0, the same as a fresh Builder.
			if (message == null) {
				return;
			}
			this.flag = message.flag;
		}

		public Builder flag(int flag) {
			this.flag = flag;
			return this;
		}

		@Override
		public SetDisturbTeamStatusReq build() {
			return new SetDisturbTeamStatusReq(this);
		}
	}
}

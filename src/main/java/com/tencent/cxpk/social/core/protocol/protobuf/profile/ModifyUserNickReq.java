/*
 * Immutable Wire protobuf message with a single string field, tag 1, for a nickname change
 * request. Builder.build() goes through the private constructor, which delegates to the public one
 * and then calls setBuilder; equals compares only nick.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 昵称修改接口
 */
public final class ModifyUserNickReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_NICK = "";

	/**  新的昵称。 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String nick;

	public ModifyUserNickReq(String nick) {
	
		this.nick = nick;
	}

	private ModifyUserNickReq(Builder builder) {

		// The delegating this(...) call must be the first statement, so setBuilder can only run
		// after the field is assigned.
		this(builder.nick);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ModifyUserNickReq)) {
			return false;
		}
		return equals(nick, ((ModifyUserNickReq) other).nick);
	}

	@Override
	public int hashCode() {	
		int result = hashCode;
		return result;
		
	}



	public static final class Builder extends Message.Builder<ModifyUserNickReq> {

			/**  新的昵称。 */
			public String nick;

		public Builder() {
			super();
		}
 
		public Builder(ModifyUserNickReq message) {
			super(message);
			// A null source leaves nick null, the same state as a Builder made with no arguments.
			if (message == null) {
				return;
			}
			this.nick = message.nick;
		}

		public Builder nick(String nick) {
			this.nick = nick;
			return this;
		}

		@Override
		public ModifyUserNickReq build() {
			return new ModifyUserNickReq(this);
		}
	}
}

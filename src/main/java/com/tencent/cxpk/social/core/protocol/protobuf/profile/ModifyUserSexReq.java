/*
 * Immutable Wire message with one INT32 field, tag 1, holding the requested sex value as a plain
 * int. Builder.build() goes through the private constructor, which delegates to the public one and
 * then calls setBuilder; equals compares just that int.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 *性别修改接口
 */
public final class ModifyUserSexReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final int DEFAULT_SEX = 0;

	/**  新的性别。 */
	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public final int sex;

	public ModifyUserSexReq(int sex) {
	
		// Any int is stored as given; nothing here limits the range of sex values.
		this.sex = sex;
	}

	private ModifyUserSexReq(Builder builder) {

		this(builder.sex);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ModifyUserSexReq)) {
			return false;
		}
		return equals(sex, ((ModifyUserSexReq) other).sex);
	}

	@Override
	public int hashCode() {	
		int result = hashCode;
		return result;
		
	}



	public static final class Builder extends Message.Builder<ModifyUserSexReq> {

			/**  新的性别。 */
			public int sex;

		public Builder() {
			super();
		}
 
		public Builder(ModifyUserSexReq message) {
			super(message);
			// With a null source the builder keeps sex at 0.
			if (message == null) {
				return;
			}
			this.sex = message.sex;
		}

		public Builder sex(int sex) {
			this.sex = sex;
			return this;
		}

		@Override
		public ModifyUserSexReq build() {
			return new ModifyUserSexReq(this);
		}
	}
}

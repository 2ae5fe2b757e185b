/*
 * Request message holding two 32-bit integers, type and status, as protobuf fields 1 and 2. Both
 * are plain ints, so no enum check happens here. Messages come from the public constructor or from
 * Builder.build, which goes through the private constructor and then setBuilder. equals compares
 * type and status.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;

public final class UpdateUserFlagsReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final int DEFAULT_TYPE = 0;
	public static final int DEFAULT_STATUS = 0;

	@ProtoField(tag = 1, type = INT32)
	public final int type;

	@ProtoField(tag = 2, type = INT32)
	public final int status;

	public UpdateUserFlagsReq(int type, int status) {
		this.type = type;
		this.status = status;
	}

	private UpdateUserFlagsReq(Builder builder) {
		this(builder.type, builder.status);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof UpdateUserFlagsReq)) return false;
		UpdateUserFlagsReq other = (UpdateUserFlagsReq) o;
		return equals(type, other.type)
				&& equals(status, other.status);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<UpdateUserFlagsReq> {

		public int type;
		public int status;

		public Builder() {
			super();
		}

		public Builder(UpdateUserFlagsReq message) {
			super(message);
			// Copying from null leaves type and status at 0.
			if (message == null) return;
			this.type = message.type;
			this.status = message.status;
		}

		public Builder type(int type) {
			this.type = type;
			return this;
		}

		public Builder status(int status) {
			this.status = status;
			return this;
		}

		@Override
		public UpdateUserFlagsReq build() {
			return new UpdateUserFlagsReq(this);
		}
	}
}

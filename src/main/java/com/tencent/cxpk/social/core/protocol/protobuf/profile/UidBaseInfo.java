/*
 * Immutable Wire message pairing a user id with a base-information version number, both unsigned
 * 64-bit values carried in Java longs. Builder gathers them, and build() goes through the private
 * constructor to the public one and then setBuilder. equals compares uid, then base_version.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * base info
 */
public final class UidBaseInfo extends Message {

	private static final long serialVersionUID = 0L;

	public static final long DEFAULT_UID = 0L;
	public static final long DEFAULT_BASE_VERSION = 0L;

	/**  帐号属性。 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT64)
	public final long uid;

	/**  基本信息版本号。 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT64)
	public final long base_version;

	public UidBaseInfo(long uid, long base_version) {

		this.uid = uid;
		// Because both fields are UINT64 in signed longs, a version of 2^63 reads here as
		// Long.MIN_VALUE; Long.compareUnsigned orders such values correctly where < does not.
		this.base_version = base_version;
	}

	private UidBaseInfo(Builder builder) {

		this(builder.uid, builder.base_version);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof UidBaseInfo)) {
			return false;
		}
		UidBaseInfo o = (UidBaseInfo) other;
		return equals(uid, o.uid)
				 && equals(base_version, o.base_version);
	}

	@Override
	public int hashCode() {	
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
		
	}



	public static final class Builder extends Message.Builder<UidBaseInfo> {

			/**  帐号属性。 */
			public long uid;

			/**  基本信息版本号。 */
			public long base_version;

		public Builder() {
			super();
		}
 
		public Builder(UidBaseInfo message) {
			super(message);
			// A null source leaves both fields at 0.
			if (message == null) {
				return;
			}
			this.uid = message.uid;
			this.base_version = message.base_version;
		}

		public Builder uid(long uid) {
			this.uid = uid;
			return this;
		}

		public Builder base_version(long base_version) {
			this.base_version = base_version;
			return this;
		}

		@Override
		public UidBaseInfo build() {
			return new UidBaseInfo(this);
		}
	}
}

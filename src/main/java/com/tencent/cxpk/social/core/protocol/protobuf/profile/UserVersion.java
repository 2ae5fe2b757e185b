/*
 * Message grouping four unsigned 64-bit version counters, each its own protobuf field. The tags
 * are 1, 2, 3 and 5, and tag 4 has no field in this class. Instances come either from the
 * four-argument constructor or from Builder, whose setters return the builder for chaining. build
 * passes the builder to the private constructor, which assigns the counters and then calls
 * setBuilder. equals requires all four counters to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT64;

public final class UserVersion extends Message {

	private static final long serialVersionUID = 0L;

	public static final long DEFAULT_BASE_VERSION = 0L;
	public static final long DEFAULT_EXTRA_VERSION = 0L;
	public static final long DEFAULT_GROUP_LIST_VERSION = 0L;
	public static final long DEFAULT_GAME_RECORD_VERSION = 0L;

	/**
	 * UINT64 values are held in a signed long, so values at or above 2^63 show up as negative
	 * numbers. Compare them with Long.compareUnsigned rather than <, and print them with
	 * Long.toUnsignedString.
	 */
	@ProtoField(tag = 1, type = UINT64)
	public final long base_version;

	@ProtoField(tag = 2, type = UINT64)
	public final long extra_version;

	@ProtoField(tag = 3, type = UINT64)
	public final long group_list_version;

	/**
	 * The tag is 5, not 4; changing it would make this field read a different wire number.
	 */
	@ProtoField(tag = 5, type = UINT64)
	public final long game_record_version;

	public UserVersion(long base_version, long extra_version, long group_list_version, long game_record_version) {
		this.base_version = base_version;
		this.extra_version = extra_version;
		this.group_list_version = group_list_version;
		this.game_record_version = game_record_version;
	}

	private UserVersion(Builder builder) {
		this(builder.base_version, builder.extra_version, builder.group_list_version, builder.game_record_version);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof UserVersion)) return false;
		UserVersion other = (UserVersion) o;
		return equals(base_version, other.base_version)
				&& equals(extra_version, other.extra_version)
				&& equals(group_list_version, other.group_list_version)
				&& equals(game_record_version, other.game_record_version);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<UserVersion> {

		public long base_version;
		public long extra_version;
		public long group_list_version;
		public long game_record_version;

		public Builder() {
			super();
		}

		public Builder(UserVersion message) {
			super(message);
			// A null source keeps all four counters at 0.
			if (message == null) return;
			this.base_version = message.base_version;
			this.extra_version = message.extra_version;
			this.group_list_version = message.group_list_version;
			this.game_record_version = message.game_record_version;
		}

		public Builder base_version(long base_version) {
			this.base_version = base_version;
			return this;
		}

		public Builder extra_version(long extra_version) {
			this.extra_version = extra_version;
			return this;
		}

		public Builder group_list_version(long group_list_version) {
			this.group_list_version = group_list_version;
			return this;
		}

		public Builder game_record_version(long game_record_version) {
			this.game_record_version = game_record_version;
			return this;
		}

		@Override
		public UserVersion build() {
			return new UserVersion(this);
		}
	}
}

/*
 * Message describing one pushed event as protobuf fields 1 to 4: an unsigned 64-bit target uid, a
 * 32-bit command, an unsigned 64-bit integer and an opaque byte payload. push_cmd is a plain int;
 * PushCmd defines the numbers 1 to 10, but nothing here checks the value against that enum.
 * Messages come from the constructor or from Builder, and equals requires all four fields to
 * match. The payload is compared by ByteString content.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.push;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class OnlinePushMsgInfo extends Message {

	private static final long serialVersionUID = 0L;

	public static final long DEFAULT_TO_UID = 0L;
	public static final int DEFAULT_PUSH_CMD = 0;
	public static final long DEFAULT_EXTRA_INT = 0L;
	/**
	 * Zero-length default; ByteString is immutable, so this one instance can be shared.
	 */
	public static final ByteString DEFAULT_EXTRA_VAL = ByteString.EMPTY;

	@ProtoField(tag = 1, type = UINT64)
	public final long to_uid;

	@ProtoField(tag = 2, type = INT32)
	public final int push_cmd;

	/**
	 * UINT64 is read into a signed long, so values at or above 2^63 appear negative; treat
	 * extra_int as unsigned when comparing or printing it.
	 */
	@ProtoField(tag = 3, type = UINT64)
	public final long extra_int;

	@ProtoField(tag = 4, type = BYTES)
	public final ByteString extra_val;

	public OnlinePushMsgInfo(long to_uid, int push_cmd, long extra_int, ByteString extra_val) {
		this.to_uid = to_uid;
		this.push_cmd = push_cmd;
		this.extra_int = extra_int;
		// ByteString is immutable, so the caller's instance is stored without a copy.
		this.extra_val = extra_val;
	}

	private OnlinePushMsgInfo(Builder builder) {
		this(builder.to_uid, builder.push_cmd, builder.extra_int, builder.extra_val);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof OnlinePushMsgInfo)) return false;
		OnlinePushMsgInfo other = (OnlinePushMsgInfo) o;
		return equals(to_uid, other.to_uid)
				&& equals(push_cmd, other.push_cmd)
				&& equals(extra_int, other.extra_int)
				&& equals(extra_val, other.extra_val);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<OnlinePushMsgInfo> {

		public long to_uid;
		public int push_cmd;
		public long extra_int;
		public ByteString extra_val;

		public Builder() {
			super();
		}

		public Builder(OnlinePushMsgInfo message) {
			super(message);
			// A null source leaves extra_val null rather than DEFAULT_EXTRA_VAL, and leaves the
			// numeric fields at 0.
			if (message == null) return;
			this.to_uid = message.to_uid;
			this.push_cmd = message.push_cmd;
			this.extra_int = message.extra_int;
			this.extra_val = message.extra_val;
		}

		public Builder to_uid(long to_uid) {
			this.to_uid = to_uid;
			return this;
		}

		public Builder push_cmd(int push_cmd) {
			this.push_cmd = push_cmd;
			return this;
		}

		public Builder extra_int(long extra_int) {
			this.extra_int = extra_int;
			return this;
		}

		public Builder extra_val(ByteString extra_val) {
			this.extra_val = extra_val;
			return this;
		}

		@Override
		public OnlinePushMsgInfo build() {
			return new OnlinePushMsgInfo(this);
		}
	}
}

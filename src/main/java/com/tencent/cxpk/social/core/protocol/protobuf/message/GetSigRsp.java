/*
 * Immutable Wire protobuf response carrying a string sig and an unsigned 32-bit expire_time.
 * Callers fill the nested Builder's public fields or chained setters, then build() hands those
 * values to the private constructor. Equality compares both fields with Wire's null-safe equals
 * helper.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetSigRsp extends Message {

	public static final String DEFAULT_SIG = "";
	public static final int DEFAULT_EXPIRE_TIME = 0;

	private static final long serialVersionUID = 0L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String sig;

	/**
	 * Declared UINT32 but held in a Java int, so a wire value above 2147483647 reads back
	 * negative; for example 4294967295 arrives as -1.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final int expire_time;

	public GetSigRsp(String sig, int expire_time) {
		this.sig = sig;
		this.expire_time = expire_time;
	}

	private GetSigRsp(Builder builder) {
		// setBuilder lets the Wire base class take over what the builder collected beyond the
		// declared fields, such as unknown fields.
		this(builder.sig, builder.expire_time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof GetSigRsp)) {
			return false;
		}
		GetSigRsp o = (GetSigRsp) obj;
		return equals(sig, o.sig)
				&& equals(Integer.valueOf(expire_time), Integer.valueOf(o.expire_time));
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetSigRsp> {

		/**
		 * Starts as null, not DEFAULT_SIG, and build() passes it unchanged, so a message built
		 * without calling sig(...) holds a null sig.
		 */
		public String sig;

		public int expire_time;

		public Builder() {
		}

		public Builder(GetSigRsp message) {
			super(message);
			// The early return skips copying, so a null message gives a builder with every field
			// still unset.
			if (message == null)
				return;
			this.sig = message.sig;
			this.expire_time = message.expire_time;
		}

		public Builder sig(String sig) {
			this.sig = sig;
			return this;
		}

		public Builder expire_time(int expire_time) {
			this.expire_time = expire_time;
			return this;
		}

		@Override
		public GetSigRsp build() {
			return new GetSigRsp(this);
		}
	}
}

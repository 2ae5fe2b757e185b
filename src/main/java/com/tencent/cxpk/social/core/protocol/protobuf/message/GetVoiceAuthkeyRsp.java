/*
 * Immutable Wire protobuf response carrying a byte-string authkey, an unsigned expire_in, and two
 * server entries. The main and slave entries each hold an unsigned id and two URL strings. Values
 * flow from the nested Builder's public fields through build() into the private constructor, which
 * delegates to the public all-fields constructor. equals checks all eight fields in tag order with
 * Wire's null-safe helper, stopping at the first mismatch.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

public final class GetVoiceAuthkeyRsp extends Message {

	public static final ByteString DEFAULT_AUTHKEY = ByteString.EMPTY;
	public static final int DEFAULT_EXPIRE_IN = 0;
	public static final int DEFAULT_MAIN_SVR_ID = 0;
	public static final String DEFAULT_MAIN_SVR_URL1 = "";
	public static final String DEFAULT_MAIN_SVR_URL2 = "";
	public static final int DEFAULT_SLAVE_SVR_ID = 0;
	public static final String DEFAULT_SLAVE_SVR_URL1 = "";
	public static final String DEFAULT_SLAVE_SVR_URL2 = "";

	private static final long serialVersionUID = 0L;

	/**
	 * Held as an okio ByteString, which is immutable, so sharing this reference between the
	 * builder and the message cannot let either side change the bytes.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.BYTES)
	public final ByteString authkey;

	/**
	 * UINT32 in a Java int: wire values of 2147483648 and above read as negative, e.g. 3000000000
	 * becomes -1294967296, so unsigned use needs Integer.toUnsignedLong or masking with
	 * 0xFFFFFFFFL.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final int expire_in;

	/**
	 * Same unsigned-in-int rule as expire_in; the slave server id at tag 6 follows it too.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final int main_svr_id;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public final String main_svr_url1;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public final String main_svr_url2;

	@ProtoField(tag = 6, type = Message.Datatype.UINT32)
	public final int slave_svr_id;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public final String slave_svr_url1;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public final String slave_svr_url2;

	/**
	 * Stores each argument as given with no null checks or defaulting, so null strings or a null
	 * authkey stay null rather than becoming the DEFAULT_ constants.
	 */
	public GetVoiceAuthkeyRsp(ByteString authkey, int expire_in, int main_svr_id, String main_svr_url1, String main_svr_url2, int slave_svr_id, String slave_svr_url1, String slave_svr_url2) {
		this.authkey = authkey;
		this.expire_in = expire_in;
		this.main_svr_id = main_svr_id;
		this.main_svr_url1 = main_svr_url1;
		this.main_svr_url2 = main_svr_url2;
		this.slave_svr_id = slave_svr_id;
		this.slave_svr_url1 = slave_svr_url1;
		this.slave_svr_url2 = slave_svr_url2;
	}

	private GetVoiceAuthkeyRsp(Builder builder) {
		// Argument order must match the public constructor's parameter order exactly; swapping two
		// String arguments such as the URL pairs would still compile but put values in the wrong
		// fields.
		this(builder.authkey, builder.expire_in, builder.main_svr_id, builder.main_svr_url1, builder.main_svr_url2, builder.slave_svr_id, builder.slave_svr_url1, builder.slave_svr_url2);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof GetVoiceAuthkeyRsp)) {
			return false;
		}
		GetVoiceAuthkeyRsp o = (GetVoiceAuthkeyRsp) obj;
		return equals(authkey, o.authkey)
				&& equals(Integer.valueOf(expire_in), Integer.valueOf(o.expire_in))
				&& equals(Integer.valueOf(main_svr_id), Integer.valueOf(o.main_svr_id))
				&& equals(main_svr_url1, o.main_svr_url1)
				&& equals(main_svr_url2, o.main_svr_url2)
				&& equals(Integer.valueOf(slave_svr_id), Integer.valueOf(o.slave_svr_id))
				&& equals(slave_svr_url1, o.slave_svr_url1)
				&& equals(slave_svr_url2, o.slave_svr_url2);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GetVoiceAuthkeyRsp> {

		/**
		 * Starts null rather than DEFAULT_AUTHKEY, as do the four URL fields below; the int fields
		 * start at 0, which matches their DEFAULT_ constants.
		 */
		public ByteString authkey;

		public int expire_in;

		public int main_svr_id;

		public String main_svr_url1;

		public String main_svr_url2;

		public int slave_svr_id;

		public String slave_svr_url1;

		public String slave_svr_url2;

		public Builder() {
		}

		public Builder(GetVoiceAuthkeyRsp message) {
			super(message);
			// A null message leaves the builder empty; otherwise all eight fields are copied by
			// reference, so the builder starts as an exact field-for-field copy.
			if (message == null)
				return;
			this.authkey = message.authkey;
			this.expire_in = message.expire_in;
			this.main_svr_id = message.main_svr_id;
			this.main_svr_url1 = message.main_svr_url1;
			this.main_svr_url2 = message.main_svr_url2;
			this.slave_svr_id = message.slave_svr_id;
			this.slave_svr_url1 = message.slave_svr_url1;
			this.slave_svr_url2 = message.slave_svr_url2;
		}

		/**
		 * Each setter assigns and returns this so calls chain, e.g. new
		 * Builder().authkey(k).expire_in(600).build().
		 */
		public Builder authkey(ByteString authkey) {
			this.authkey = authkey;
			return this;
		}

		public Builder expire_in(int expire_in) {
			this.expire_in = expire_in;
			return this;
		}

		public Builder main_svr_id(int main_svr_id) {
			this.main_svr_id = main_svr_id;
			return this;
		}

		public Builder main_svr_url1(String main_svr_url1) {
			this.main_svr_url1 = main_svr_url1;
			return this;
		}

		public Builder main_svr_url2(String main_svr_url2) {
			this.main_svr_url2 = main_svr_url2;
			return this;
		}

		public Builder slave_svr_id(int slave_svr_id) {
			this.slave_svr_id = slave_svr_id;
			return this;
		}

		public Builder slave_svr_url1(String slave_svr_url1) {
			this.slave_svr_url1 = slave_svr_url1;
			return this;
		}

		public Builder slave_svr_url2(String slave_svr_url2) {
			this.slave_svr_url2 = slave_svr_url2;
			return this;
		}

		@Override
		public GetVoiceAuthkeyRsp build() {
			return new GetVoiceAuthkeyRsp(this);
		}
	}
}

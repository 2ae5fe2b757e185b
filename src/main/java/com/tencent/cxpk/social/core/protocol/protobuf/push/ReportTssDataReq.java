/*
 * Message wrapping one opaque byte payload as protobuf field 1. It can be made directly from a
 * ByteString or by calling Builder.data and then build, and equals compares payloads by ByteString
 * content.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.push;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;

public final class ReportTssDataReq extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * Zero-length default; ByteString is immutable, so one shared instance is enough.
	 */
	public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

	@ProtoField(tag = 1, type = BYTES)
	public final ByteString data;

	public ReportTssDataReq(ByteString data) {
		this.data = data;
	}

	private ReportTssDataReq(Builder builder) {
		this(builder.data);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ReportTssDataReq)) return false;
		ReportTssDataReq other = (ReportTssDataReq) o;
		return equals(data, other.data);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		return result;
	}

	public static final class Builder extends Message.Builder<ReportTssDataReq> {

		public ByteString data;

		public Builder() {
			super();
		}

		public Builder(ReportTssDataReq message) {
			super(message);
			// A null source leaves data null rather than DEFAULT_DATA.
			if (message == null) return;
			this.data = message.data;
		}

		public Builder data(ByteString data) {
			this.data = data;
			return this;
		}

		@Override
		public ReportTssDataReq build() {
			return new ReportTssDataReq(this);
		}
	}
}

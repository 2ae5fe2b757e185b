/*
 * Defines an empty Wire protobuf response message with no fields, plus its Builder. Since there is
 * no state to compare, every instance equals any other ReportTssDataRsp and hashes to 0, which
 * keeps equals and hashCode consistent.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.push;

import com.squareup.wire.Message;

public final class ReportTssDataRsp extends Message {

	private static final long serialVersionUID = 0L;

	public ReportTssDataRsp() {
	}

	private ReportTssDataRsp(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ReportTssDataRsp)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static final class Builder extends Message.Builder<ReportTssDataRsp> {

		public Builder() {
		}

		public Builder(ReportTssDataRsp message) {
			super(message);
		}

		@Override
		public ReportTssDataRsp build() {
			return new ReportTssDataRsp(this);
		}
	}

}

/*
 * Field-less Wire message acknowledging a report. Any two instances are equal and all share hash
 * code 0, which keeps equals and hashCode consistent.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;

/**
 * 举报接口
 */
public final class ReportUserRsp extends Message {

	private static final long serialVersionUID = 0L;


	public ReportUserRsp() {

	}

	private ReportUserRsp(Builder builder) {

		// With no fields to assign, the private constructor only hands the builder to the base
		// Message.
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ReportUserRsp)) {
			return false;
		}
		return true;		
	}

	@Override
	public int hashCode() {	
		return 0;
		
	}



	public static final class Builder extends Message.Builder<ReportUserRsp> {



		public Builder() {
			super();
		}
 
		public Builder(ReportUserRsp message) {
			super(message);
		}



		@Override
		public ReportUserRsp build() {
			return new ReportUserRsp(this);
		}
	}
}

/*
 * Immutable Wire request that reports a user: an unsigned 64-bit uid, an INT32 reason number, a
 * free-text string, and a repeated string list of message contents. The list is the only field
 * with extra handling. The Builder setter passes it through checkForNulls, the constructor stores
 * it via immutableCopyOf, and Builder's copying constructor takes it through copyOf. equals
 * compares all four fields in declaration order.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 举报接口
 */
public final class ReportUserReq extends Message {

	private static final long serialVersionUID = 0L;

	public static final long DEFAULT_REPORT_UID = 0L;
	public static final int DEFAULT_REPORT_REASON = 0;
	public static final String DEFAULT_REPORT_CONTENT = "";
	public static final List<String> DEFAULT_MESSAGE_CONTENT = Collections.emptyList();

	/**  举报uid。 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT64)
	public final long report_uid;

	/**  举报理由ID。 */
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public final int report_reason;

	/**  举报理由内容。 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String report_content;

	/**  信息内容。 */
	@ProtoField(tag = 4, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
	public final List<String> message_content;

	public ReportUserReq(long report_uid, int report_reason, String report_content, List<String> message_content) {

		// UINT64 travels in a Java long, so a uid above Long.MAX_VALUE, such as 2^63, reads back
		// here as Long.MIN_VALUE.
		this.report_uid = report_uid;
		// report_reason is a plain int; nothing here checks it against the 1 to 5 range that
		// ReportUserReason defines.
		this.report_reason = report_reason;
		this.report_content = report_content;
		// Only the list goes through a Wire helper; the three scalar fields are stored as given.
		this.message_content = immutableCopyOf(message_content);
	}

	private ReportUserReq(Builder builder) {

		this(builder.report_uid, builder.report_reason, builder.report_content, builder.message_content);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ReportUserReq)) {
			return false;
		}
		ReportUserReq o = (ReportUserReq) other;
		// The && chain stops at the first differing field, so the list comparison runs only when
		// uid, reason and content all match.
		return equals(report_uid, o.report_uid)
				 && equals(report_reason, o.report_reason)
				 && equals(report_content, o.report_content)
				 && equals(message_content, o.message_content);
	}

	@Override
	public int hashCode() {	
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
		
	}



	public static final class Builder extends Message.Builder<ReportUserReq> {

			/**  举报uid。 */
			public long report_uid;

			/**  举报理由ID。 */
			public int report_reason;

			/**  举报理由内容。 */
			public String report_content;

			/**  信息内容。 */
			public List<String> message_content;

		public Builder() {
			super();
		}
 
		public Builder(ReportUserReq message) {
			super(message);
			if (message == null) {
				return;
			}
			this.report_uid = message.report_uid;
			this.report_reason = message.report_reason;
			this.report_content = message.report_content;
			// The list comes through copyOf, while the scalar fields are assigned directly.
			this.message_content = copyOf(message.message_content);
		}

		public Builder report_uid(long report_uid) {
			this.report_uid = report_uid;
			return this;
		}

		public Builder report_reason(int report_reason) {
			this.report_reason = report_reason;
			return this;
		}

		public Builder report_content(String report_content) {
			this.report_content = report_content;
			return this;
		}

		public Builder message_content(List<String> message_content) {
			// The checkForNulls call happens only in this setter; assigning the public
			// message_content field directly skips it.
			this.message_content = checkForNulls(message_content);
			return this;
		}

		@Override
		public ReportUserReq build() {
			return new ReportUserReq(this);
		}
	}
}

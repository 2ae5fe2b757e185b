/*
 * Immutable Wire message wrapping a repeated list of RoleItem messages under tag 1. The Builder
 * setter runs the list through checkForNulls, the constructor stores it via immutableCopyOf, and
 * the copying Builder constructor uses copyOf. equals compares the two lists.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class RoleInfo extends Message {

	private static final long serialVersionUID = 0L;

	public static final List<RoleItem> DEFAULT_ROLE_LIST = Collections.emptyList();

	/**  角色信息。 */
	@ProtoField(tag = 1, messageType = RoleItem.class, label = Message.Label.REPEATED)
	public final List<RoleItem> role_list;

	public RoleInfo(List<RoleItem> role_list) {

		// Every path into the field goes through immutableCopyOf, whether the list comes from a
		// caller or a Builder.
		this.role_list = immutableCopyOf(role_list);
	}

	private RoleInfo(Builder builder) {

		this(builder.role_list);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof RoleInfo)) {
			return false;
		}
		return equals(role_list, ((RoleInfo) other).role_list);
	}

	@Override
	public int hashCode() {	
		int result = hashCode;
		return result;
		
	}



	public static final class Builder extends Message.Builder<RoleInfo> {

			/**  角色信息。 */
			public List<RoleItem> role_list;

		public Builder() {
			super();
		}
 
		public Builder(RoleInfo message) {
			super(message);
			if (message == null) {
				// A null source leaves role_list null.
				return;
			}
			this.role_list = copyOf(message.role_list);
		}

		public Builder role_list(List<RoleItem> role_list) {
			// Assigning the public role_list field directly instead of using this setter bypasses
			// checkForNulls.
			this.role_list = checkForNulls(role_list);
			return this;
		}

		@Override
		public RoleInfo build() {
			return new RoleInfo(this);
		}
	}
}

/*
 * Field-less Wire response to the status request. Every instance equals every other and hashes to
 * 0, so equal objects share a hash.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;

public final class SetDisturbTeamStatusRsp extends Message {

	private static final long serialVersionUID = 0L;


	public SetDisturbTeamStatusRsp() {

	}

	private SetDisturbTeamStatusRsp(Builder builder) {

		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof SetDisturbTeamStatusRsp)) {
			return false;
		}
		return true;		
	}

	@Override
	public int hashCode() {	
		return 0;
		
	}



	public static final class Builder extends Message.Builder<SetDisturbTeamStatusRsp> {



		public Builder() {
			super();
		}
 
		public Builder(SetDisturbTeamStatusRsp message) {
			// Only the base Builder constructor runs, since there are no fields to copy from the
			// message.
			super(message);
		}



		@Override
		public SetDisturbTeamStatusRsp build() {
			return new SetDisturbTeamStatusRsp(this);
		}
	}
}

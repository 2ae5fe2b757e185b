/*
 * Per-role statistics record with three INT32 fields: a role type, games played and games won.
 * Builder collects them, and build() goes through the private constructor, which delegates to the
 * public one and then calls setBuilder. equals checks role_type, played_num and winned_num in that
 * order.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RoleItem extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * All three defaults are 0, the starting value of the Builder's int fields.
	 */
	public static final int DEFAULT_ROLE_TYPE = 0;
	public static final int DEFAULT_PLAYED_NUM = 0;
	public static final int DEFAULT_WINNED_NUM = 0;

	/**  角色类型。 */
	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public final int role_type;

	/**  参与的游戏次数。 */
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public final int played_num;

	/**  用当前角色赢的游戏次数。 */
	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public final int winned_num;

	public RoleItem(int role_type, int played_num, int winned_num) {

		this.role_type = role_type;
		this.played_num = played_num;
		// Values are stored as given. Nothing checks that winned_num stays at or below played_num,
		// so deriving a rate such as 7 wins of 10 games is left to callers.
		this.winned_num = winned_num;
	}

	private RoleItem(Builder builder) {

		this(builder.role_type, builder.played_num, builder.winned_num);
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof RoleItem)) {
			return false;
		}
		RoleItem o = (RoleItem) other;
		return equals(role_type, o.role_type)
				 && equals(played_num, o.played_num)
				 && equals(winned_num, o.winned_num);
	}

	@Override
	public int hashCode() {	
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
		
	}



	public static final class Builder extends Message.Builder<RoleItem> {

			/**  角色类型。 */
			public int role_type;

			/**  参与的游戏次数。 */
			public int played_num;

			/**  用当前角色赢的游戏次数。 */
			public int winned_num;

		public Builder() {
			super();
		}
 
		public Builder(RoleItem message) {
			super(message);
			// A null source leaves all three counters at 0.
			if (message == null) {
				return;
			}
			this.role_type = message.role_type;
			this.played_num = message.played_num;
			this.winned_num = message.winned_num;
		}

		public Builder role_type(int role_type) {
			this.role_type = role_type;
			return this;
		}

		public Builder played_num(int played_num) {
			this.played_num = played_num;
			return this;
		}

		public Builder winned_num(int winned_num) {
			this.winned_num = winned_num;
			return this;
		}

		@Override
		public RoleItem build() {
			return new RoleItem(this);
		}
	}
}

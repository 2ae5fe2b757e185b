/*
 * Immutable Wire protobuf wrapper for group system messages: an int sub_type plus five nested
 * message fields at tags 2 to 6. Callers fill the nested Builder and call build(), which passes
 * the values through the private constructor into the final fields. No check links sub_type to
 * which nested field is present. equals compares sub_type and then each nested message with Wire's
 * null-safe helper.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupSystemMsg extends Message {

	public static final int DEFAULT_SUB_TYPE = 0;

	private static final long serialVersionUID = 0L;

	/**
	 * Signed INT32 rather than the enum type, so any int is accepted; its default 0 matches no
	 * GroupSystemMsgSubType constant.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public final int sub_type;

	/**
	 * Embedded message field; it is null when absent, so readers must null-check before use.
	 */
	@ProtoField(tag = 2)
	public final CreateGroupGSM create_group;

	@ProtoField(tag = 3)
	public final NewMemberGSM new_member;

	@ProtoField(tag = 4)
	public final MemberQuitGSM member_quit;

	@ProtoField(tag = 5)
	public final DeleteMemberGSM delete_member;

	@ProtoField(tag = 6)
	public final ModifyGroupNameGSM modify_group_name;

	/**
	 * Stores each reference as given, with no copying or defaulting, so nested messages are shared
	 * with the caller.
	 */
	public GroupSystemMsg(int sub_type, CreateGroupGSM create_group, NewMemberGSM new_member, MemberQuitGSM member_quit, DeleteMemberGSM delete_member, ModifyGroupNameGSM modify_group_name) {
		this.sub_type = sub_type;
		this.create_group = create_group;
		this.new_member = new_member;
		this.member_quit = member_quit;
		this.delete_member = delete_member;
		this.modify_group_name = modify_group_name;
	}

	private GroupSystemMsg(Builder builder) {
		// The argument order mirrors the public constructor, and all five nested types differ, so
		// a wrong order fails to compile.
		this(builder.sub_type, builder.create_group, builder.new_member, builder.member_quit, builder.delete_member, builder.modify_group_name);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof GroupSystemMsg)) {
			return false;
		}
		GroupSystemMsg o = (GroupSystemMsg) obj;
		return equals(Integer.valueOf(sub_type), Integer.valueOf(o.sub_type))
				&& equals(create_group, o.create_group)
				&& equals(new_member, o.new_member)
				&& equals(member_quit, o.member_quit)
				&& equals(delete_member, o.delete_member)
				&& equals(modify_group_name, o.modify_group_name);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GroupSystemMsg> {

		/**
		 * Default 0 until set, the same as DEFAULT_SUB_TYPE.
		 */
		public int sub_type;

		public CreateGroupGSM create_group;

		public NewMemberGSM new_member;

		public MemberQuitGSM member_quit;

		public DeleteMemberGSM delete_member;

		public ModifyGroupNameGSM modify_group_name;

		public Builder() {
		}

		public Builder(GroupSystemMsg message) {
			super(message);
			// A null source leaves sub_type at 0 and all nested fields null.
			if (message == null)
				return;
			this.sub_type = message.sub_type;
			this.create_group = message.create_group;
			this.new_member = message.new_member;
			this.member_quit = message.member_quit;
			this.delete_member = message.delete_member;
			this.modify_group_name = message.modify_group_name;
		}

		/**
		 * Chained setters return this, e.g. new
		 * Builder().sub_type(5).modify_group_name(m).build().
		 */
		public Builder sub_type(int sub_type) {
			this.sub_type = sub_type;
			return this;
		}

		public Builder create_group(CreateGroupGSM create_group) {
			this.create_group = create_group;
			return this;
		}

		public Builder new_member(NewMemberGSM new_member) {
			this.new_member = new_member;
			return this;
		}

		public Builder member_quit(MemberQuitGSM member_quit) {
			this.member_quit = member_quit;
			return this;
		}

		public Builder delete_member(DeleteMemberGSM delete_member) {
			this.delete_member = delete_member;
			return this;
		}

		public Builder modify_group_name(ModifyGroupNameGSM modify_group_name) {
			this.modify_group_name = modify_group_name;
			return this;
		}

		@Override
		public GroupSystemMsg build() {
			return new GroupSystemMsg(this);
		}
	}
}

/*
 * Immutable Wire protobuf wrapper for group notifications: an int sub_type plus eight nested
 * message fields at tags 2 to 9. GroupNotifyMsgSubType lists its kinds in the same order, value n
 * matching tag n+1. The nested Builder gathers values in public fields or chained setters, and
 * build() passes them through the private constructor. Nothing here ties sub_type to which nested
 * field is set, so any mix can be built. equals compares sub_type and then all eight nested
 * messages.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupNotifyMsg extends Message {

	public static final int DEFAULT_SUB_TYPE = 0;

	private static final long serialVersionUID = 0L;

	/**
	 * Signed INT32 on the wire; its default 0 matches no GroupNotifyMsgSubType constant, whose
	 * values run from 1 to 8.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public final int sub_type;

	/**
	 * Nested fields carry no explicit Datatype, so Wire treats them as embedded messages; an unset
	 * one stays null.
	 */
	@ProtoField(tag = 2)
	public final ApplyGNM apply;

	@ProtoField(tag = 3)
	public final ApplyFromInvitationGNM apply_from_invitation;

	@ProtoField(tag = 4)
	public final MemberInviteGNM member_invite;

	@ProtoField(tag = 5)
	public final OwnerInviteGNM owner_invite;

	@ProtoField(tag = 6)
	public final MemberQuitGNM member_quit;

	@ProtoField(tag = 7)
	public final DeleteMemberGNM delete_member;

	@ProtoField(tag = 8)
	public final DismissGroupGNM dismiss_group;

	@ProtoField(tag = 9)
	public final VerifyJoinGNM verify_join;

	/**
	 * References are stored without copying or null checks, so the nested message objects are
	 * shared with whoever passed them in.
	 */
	public GroupNotifyMsg(int sub_type, ApplyGNM apply, ApplyFromInvitationGNM apply_from_invitation, MemberInviteGNM member_invite, OwnerInviteGNM owner_invite, MemberQuitGNM member_quit, DeleteMemberGNM delete_member, DismissGroupGNM dismiss_group, VerifyJoinGNM verify_join) {
		this.sub_type = sub_type;
		this.apply = apply;
		this.apply_from_invitation = apply_from_invitation;
		this.member_invite = member_invite;
		this.owner_invite = owner_invite;
		this.member_quit = member_quit;
		this.delete_member = delete_member;
		this.dismiss_group = dismiss_group;
		this.verify_join = verify_join;
	}

	private GroupNotifyMsg(Builder builder) {
		// Argument order must follow the public constructor; the eight nested types are all
		// distinct, so a misordering fails to compile.
		this(builder.sub_type, builder.apply, builder.apply_from_invitation, builder.member_invite, builder.owner_invite, builder.member_quit, builder.delete_member, builder.dismiss_group, builder.verify_join);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof GroupNotifyMsg)) {
			return false;
		}
		GroupNotifyMsg o = (GroupNotifyMsg) obj;
		// Nested messages are compared with their own equals through Wire's null-safe helper, so
		// two wrappers with both fields null at a tag count as equal there.
		return equals(Integer.valueOf(sub_type), Integer.valueOf(o.sub_type))
				&& equals(apply, o.apply)
				&& equals(apply_from_invitation, o.apply_from_invitation)
				&& equals(member_invite, o.member_invite)
				&& equals(owner_invite, o.owner_invite)
				&& equals(member_quit, o.member_quit)
				&& equals(delete_member, o.delete_member)
				&& equals(dismiss_group, o.dismiss_group)
				&& equals(verify_join, o.verify_join);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<GroupNotifyMsg> {

		/**
		 * Starts at 0 unless set, which equals DEFAULT_SUB_TYPE but names no subtype.
		 */
		public int sub_type;

		public ApplyGNM apply;

		public ApplyFromInvitationGNM apply_from_invitation;

		public MemberInviteGNM member_invite;

		public OwnerInviteGNM owner_invite;

		public MemberQuitGNM member_quit;

		public DeleteMemberGNM delete_member;

		public DismissGroupGNM dismiss_group;

		public VerifyJoinGNM verify_join;

		public Builder() {
		}

		public Builder(GroupNotifyMsg message) {
			super(message);
			// For a null message the early return leaves every field unset: sub_type 0 and all
			// eight nested fields null.
			if (message == null)
				return;
			this.sub_type = message.sub_type;
			this.apply = message.apply;
			this.apply_from_invitation = message.apply_from_invitation;
			this.member_invite = message.member_invite;
			this.owner_invite = message.owner_invite;
			this.member_quit = message.member_quit;
			this.delete_member = message.delete_member;
			this.dismiss_group = message.dismiss_group;
			this.verify_join = message.verify_join;
		}

		/**
		 * Setters assign and return this for chaining, e.g. new
		 * Builder().sub_type(6).delete_member(d).build() for a delete-member notice.
		 */
		public Builder sub_type(int sub_type) {
			this.sub_type = sub_type;
			return this;
		}

		public Builder apply(ApplyGNM apply) {
			this.apply = apply;
			return this;
		}

		public Builder apply_from_invitation(ApplyFromInvitationGNM apply_from_invitation) {
			this.apply_from_invitation = apply_from_invitation;
			return this;
		}

		public Builder member_invite(MemberInviteGNM member_invite) {
			this.member_invite = member_invite;
			return this;
		}

		public Builder owner_invite(OwnerInviteGNM owner_invite) {
			this.owner_invite = owner_invite;
			return this;
		}

		public Builder member_quit(MemberQuitGNM member_quit) {
			this.member_quit = member_quit;
			return this;
		}

		public Builder delete_member(DeleteMemberGNM delete_member) {
			this.delete_member = delete_member;
			return this;
		}

		public Builder dismiss_group(DismissGroupGNM dismiss_group) {
			this.dismiss_group = dismiss_group;
			return this;
		}

		public Builder verify_join(VerifyJoinGNM verify_join) {
			this.verify_join = verify_join;
			return this;
		}

		@Override
		public GroupNotifyMsg build() {
			return new GroupNotifyMsg(this);
		}
	}
}

/*
 * Wraps a group change notice as a Wire protobuf message: sub_type at tag 1 names the change, and
 * tags 2 and 3 carry the nested message for a removed member or a dissolved group.
 * TeamNotifyMsgSubType holds the sub_type codes, 1 for member removal and 2 for dissolution. The
 * field is a plain int, and nothing here checks that it matches the filled payload. Messages are
 * immutable once built: fill a Builder with its chained setters and call build(), or start a
 * Builder from an existing message to derive a changed copy.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 群变更消息基本类型
 */
public final class TeamNotifyMsg extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_SUB_TYPE = 0;

    /**
     * 消息子类型
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int sub_type;

    /**
     * 群成员被删除
     */
    @ProtoField(tag = 2)
    public final DeleteMemberTNM delete_member;

    /**
     * 群解散
     */
    @ProtoField(tag = 3)
    public final DismissTeamTNM dismiss_team;

    public TeamNotifyMsg(int sub_type, DeleteMemberTNM delete_member, DismissTeamTNM dismiss_team) {
        this.sub_type = sub_type;
        this.delete_member = delete_member;
        this.dismiss_team = dismiss_team;
    }

    private TeamNotifyMsg(Builder builder) {
        // The nested messages are handed over by reference, not copied.
        this(builder.sub_type, builder.delete_member, builder.dismiss_team);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TeamNotifyMsg)) return false;
        TeamNotifyMsg o = (TeamNotifyMsg) other;
        // Every field must match for equality, including a payload that the sub_type would not
        // use.
        return equals(sub_type, o.sub_type)
            && equals(delete_member, o.delete_member)
            && equals(dismiss_team, o.dismiss_team);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TeamNotifyMsg> {

        /**
         * 消息子类型
         */
        public int sub_type;

        /**
         * 群成员被删除
         */
        public DeleteMemberTNM delete_member;

        /**
         * 群解散
         */
        public DismissTeamTNM dismiss_team;

        public Builder() {
        }

        public Builder(TeamNotifyMsg message) {
            super(message);
            // With a null message the builder starts empty: sub_type is 0, which matches no
            // TeamNotifyMsgSubType code, and both payloads are null.
            if (message == null) return;
            this.sub_type = message.sub_type;
            this.delete_member = message.delete_member;
            this.dismiss_team = message.dismiss_team;
        }

        /**
         * 消息子类型
         */
        public Builder sub_type(int sub_type) {
            this.sub_type = sub_type;
            return this;
        }

        /**
         * 群成员被删除
         */
        public Builder delete_member(DeleteMemberTNM delete_member) {
            this.delete_member = delete_member;
            return this;
        }

        /**
         * 群解散
         */
        public Builder dismiss_team(DismissTeamTNM dismiss_team) {
            this.dismiss_team = dismiss_team;
            return this;
        }

        @Override
        public TeamNotifyMsg build() {
            return new TeamNotifyMsg(this);
        }
    }
}

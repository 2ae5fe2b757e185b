/*
 * Wraps a group system notice as a Wire protobuf message. sub_type at tag 1 selects the event, and
 * tags 2 to 5 hold the nested message for group creation, a member joining, a member being removed
 * or a member quitting. TeamSystemMsgSubType gives the codes 1 to 4 in that same order, so
 * sub_type n lines up with tag n + 1. The field is a plain int, and the code here does not require
 * that only the matching payload is set. Built messages are immutable and are made through Builder
 * and build(); the Builder copy constructor lets a caller start from an existing message.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 群系统消息基本类型
 */
public final class TeamSystemMsg extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_SUB_TYPE = 0;

    /**
     * 群系统消息子类型
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int sub_type;

    /**
     * 群被创建
     */
    @ProtoField(tag = 2)
    public final TeamCreateTSM team_create;

    /**
     * 群成员加入
     */
    @ProtoField(tag = 3)
    public final MemberJoinTSM member_join;

    /**
     * 群成员被删除
     */
    @ProtoField(tag = 4)
    public final DeleteMemberTSM delete_member;

    /**
     * 群成员退群
     */
    @ProtoField(tag = 5)
    public final MemberQuitTSM member_quit;

    /**
     * Stores the arguments as given: any payload may be null, and more than one payload is
     * accepted.
     */
    public TeamSystemMsg(int sub_type, TeamCreateTSM team_create, MemberJoinTSM member_join, DeleteMemberTSM delete_member, MemberQuitTSM member_quit) {
        this.sub_type = sub_type;
        this.team_create = team_create;
        this.member_join = member_join;
        this.delete_member = delete_member;
        this.member_quit = member_quit;
    }

    private TeamSystemMsg(Builder builder) {
        // Arguments follow the public constructor's parameter order. The four payloads are
        // distinct types, so swapping two of them would not compile.
        this(builder.sub_type, builder.team_create, builder.member_join, builder.delete_member, builder.member_quit);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TeamSystemMsg)) return false;
        TeamSystemMsg o = (TeamSystemMsg) other;
        // Compares sub_type and then each payload in tag order, stopping at the first mismatch.
        return equals(sub_type, o.sub_type)
            && equals(team_create, o.team_create)
            && equals(member_join, o.member_join)
            && equals(delete_member, o.delete_member)
            && equals(member_quit, o.member_quit);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TeamSystemMsg> {

        /**
         * 群系统消息子类型
         */
        public int sub_type;

        /**
         * 群被创建
         */
        public TeamCreateTSM team_create;

        /**
         * 群成员加入
         */
        public MemberJoinTSM member_join;

        /**
         * 群成员被删除
         */
        public DeleteMemberTSM delete_member;

        /**
         * 群成员退群
         */
        public MemberQuitTSM member_quit;

        public Builder() {
        }

        public Builder(TeamSystemMsg message) {
            super(message);
            // A null message leaves sub_type at 0, which is outside the 1 to 4 range of
            // TeamSystemMsgSubType, and leaves all four payloads null.
            if (message == null) return;
            this.sub_type = message.sub_type;
            this.team_create = message.team_create;
            this.member_join = message.member_join;
            this.delete_member = message.delete_member;
            this.member_quit = message.member_quit;
        }

        /**
         * 群系统消息子类型
         */
        public Builder sub_type(int sub_type) {
            this.sub_type = sub_type;
            return this;
        }

        /**
         * 群被创建
         */
        public Builder team_create(TeamCreateTSM team_create) {
            this.team_create = team_create;
            return this;
        }

        /**
         * 群成员加入
         */
        public Builder member_join(MemberJoinTSM member_join) {
            this.member_join = member_join;
            return this;
        }

        /**
         * 群成员被删除
         */
        public Builder delete_member(DeleteMemberTSM delete_member) {
            this.delete_member = delete_member;
            return this;
        }

        /**
         * 群成员退群
         */
        public Builder member_quit(MemberQuitTSM member_quit) {
            this.member_quit = member_quit;
            return this;
        }

        @Override
        public TeamSystemMsg build() {
            return new TeamSystemMsg(this);
        }
    }
}

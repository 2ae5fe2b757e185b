package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ReportMemberAction extends Message {

    public static final int DEFAULT_PLAYER_ID = 0;
    public static final int DEFAULT_MEMBER_ID = 0;

    private static final long serialVersionUID = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int player_id;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int member_id;

    public ReportMemberAction( int player_id,  int member_id) {
        this.player_id = player_id;
        this.member_id = member_id;
    }

    /**
     * Field assignment goes through the public constructor first, then the builder is handed to
     * the Wire base class with setBuilder.
     */
    private ReportMemberAction(ReportMemberAction.Builder builder) {
        this(builder.player_id, builder.member_id);
        setBuilder(builder);
    }

    /**
     * Two messages are equal when both ints match, e.g. (3, 5) equals (3, 5) but not (5, 3).
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ReportMemberAction)) return false;
        ReportMemberAction o = (ReportMemberAction) obj;
        return equals(player_id, o.player_id)
                && equals(member_id, o.member_id);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ReportMemberAction> {

        public  int player_id;

        public  int member_id;

        public Builder() {
        }

        /**
         * Returns early on null, leaving both fields at Java's default 0, the same value as the
         * DEFAULT_ constants.
         */
        public Builder(ReportMemberAction message) {
            super(message);
            if (message == null) return;
            this.player_id = message.player_id;
            this.member_id = message.member_id;
        }

        public ReportMemberAction.Builder player_id( int player_id) {
            this.player_id = player_id;
            return this;
        }

        public ReportMemberAction.Builder member_id( int member_id) {
            this.member_id = member_id;
            return this;
        }

        public ReportMemberAction build() {
            return new ReportMemberAction(this);
        }
    }

}

package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ReportMemberReq extends Message {

    public static final int DEFAULT_MEMBER_ID = 0;

    private static final long serialVersionUID = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int member_id;

    public ReportMemberReq( int member_id) {
        this.member_id = member_id;
    }

    private ReportMemberReq(ReportMemberReq.Builder builder) {
        this(builder.member_id);
        setBuilder(builder);
    }

    /**
     * Equality rests only on member_id, so any two instances holding the same id compare equal,
     * however they were built.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ReportMemberReq)) return false;
        ReportMemberReq o = (ReportMemberReq) obj;
        return equals(member_id, o.member_id);
    }

    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<ReportMemberReq> {

        public  int member_id;

        public Builder() {
        }

        /**
         * Returns early on null, leaving member_id at 0.
         */
        public Builder(ReportMemberReq message) {
            super(message);
            if (message == null) return;
            this.member_id = message.member_id;
        }

        public ReportMemberReq.Builder member_id( int member_id) {
            this.member_id = member_id;
            return this;
        }

        public ReportMemberReq build() {
            return new ReportMemberReq(this);
        }
    }

}

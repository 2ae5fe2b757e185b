package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ReportReq extends Message {

    public static final long DEFAULT_DEST_UID = 0L;
    public static final int DEFAULT_REASON = 0;

    private static final long serialVersionUID = 0;

    /**
     * Protobuf uint64 is held in a signed Java long, so ids above Long.MAX_VALUE read back as
     * negative numbers and need Long.compareUnsigned for ordering.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long dest_uid;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int reason;

    public ReportReq( long dest_uid,  int reason) {
        this.dest_uid = dest_uid;
        this.reason = reason;
    }

    private ReportReq(ReportReq.Builder builder) {
        this(builder.dest_uid, builder.reason);
        setBuilder(builder);
    }

    /**
     * Both fields must match; the same dest_uid with reason 1 versus reason 2 gives two different
     * messages.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ReportReq)) return false;
        ReportReq o = (ReportReq) obj;
        return equals(dest_uid, o.dest_uid)
                && equals(reason, o.reason);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ReportReq> {

        public  long dest_uid;

        public  int reason;

        public Builder() {
        }

        /**
         * On null the builder keeps dest_uid 0L and reason 0, the DEFAULT_ values.
         */
        public Builder(ReportReq message) {
            super(message);
            if (message == null) return;
            this.dest_uid = message.dest_uid;
            this.reason = message.reason;
        }

        public ReportReq.Builder dest_uid( long dest_uid) {
            this.dest_uid = dest_uid;
            return this;
        }

        public ReportReq.Builder reason( int reason) {
            this.reason = reason;
            return this;
        }

        public ReportReq build() {
            return new ReportReq(this);
        }
    }

}

/*
 * Immutable request message, built on the Wire protobuf library, that holds a uint64 visitor uid,
 * three int32 values and a reason string under tags 1 to 5. Callers either pass all five values to
 * the public constructor, or fill the nested Builder through its chained setters and call build(),
 * which routes the builder's current values through the private constructor. equals compares the
 * five fields one by one.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ForbiddenUserReq extends Message {

    public static final long DEFAULT_VISITOR_UID = 0L;
    public static final int DEFAULT_FORBIDDEN_TYPE = 0;
    public static final int DEFAULT_OPER_TYPE = 0;
    public static final int DEFAULT_FORBIDDEN_TIME = 0;
    public static final String DEFAULT_FORBIDDEN_REASON = "";
    private static final long serialVersionUID = 0L;
    /**
     * UINT64 is held in a signed Java long, so a wire value above Long.MAX_VALUE reads back here
     * as a negative number.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long visitor_uid;
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int forbidden_type;
    @ProtoField(tag = 3, type = Datatype.INT32)
    public final int oper_type;
    @ProtoField(tag = 4, type = Datatype.INT32)
    public final int forbidden_time;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String forbidden_reason;

    public ForbiddenUserReq(long visitor_uid, int forbidden_type, int oper_type, int forbidden_time, String forbidden_reason) {
        this.visitor_uid = visitor_uid;
        this.forbidden_type = forbidden_type;
        this.oper_type = oper_type;
        this.forbidden_time = forbidden_time;
        this.forbidden_reason = forbidden_reason;
    }

    private ForbiddenUserReq(Builder builder) {
        // Java requires this(...) to be the first statement, so the fields are copied before
        // setBuilder hands the builder to the Wire base class.
        this(builder.visitor_uid, builder.forbidden_type, builder.oper_type, builder.forbidden_time, builder.forbidden_reason);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ForbiddenUserReq)) return false;
        ForbiddenUserReq o = (ForbiddenUserReq) other;
        // Fields are checked in declaration order and && stops at the first mismatch; the
        // primitives are boxed to reach Message's equals helper.
        return equals(visitor_uid, o.visitor_uid) && equals(forbidden_type, o.forbidden_type) && equals(oper_type, o.oper_type) && equals(forbidden_time, o.forbidden_time) && equals(forbidden_reason, o.forbidden_reason);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ForbiddenUserReq> {

        public long visitor_uid;
        public int forbidden_type;
        public int oper_type;
        public int forbidden_time;
        /**
         * Builder fields start at Java defaults, so an unset forbidden_reason is null here, not
         * the "" held in DEFAULT_FORBIDDEN_REASON.
         */
        public String forbidden_reason;

        public Builder() {
        }

        public Builder(ForbiddenUserReq message) {
            super(message);
            // A null source gives a builder whose fields all stay at their Java defaults, instead
            // of an exception.
            if (message == null) return;
            this.visitor_uid = message.visitor_uid;
            this.forbidden_type = message.forbidden_type;
            this.oper_type = message.oper_type;
            this.forbidden_time = message.forbidden_time;
            this.forbidden_reason = message.forbidden_reason;
        }

        public Builder visitor_uid(long visitor_uid) {
            this.visitor_uid = visitor_uid;
            return this;
        }

        public Builder forbidden_type(int forbidden_type) {
            this.forbidden_type = forbidden_type;
            return this;
        }

        public Builder oper_type(int oper_type) {
            this.oper_type = oper_type;
            return this;
        }

        public Builder forbidden_time(int forbidden_time) {
            this.forbidden_time = forbidden_time;
            return this;
        }

        public Builder forbidden_reason(String forbidden_reason) {
            this.forbidden_reason = forbidden_reason;
            return this;
        }

        @Override
        public ForbiddenUserReq build() {
            // No field is required here. For example, new Builder().visitor_uid(7).build() yields
            // forbidden_type, oper_type and forbidden_time of 0 and a null forbidden_reason.
            return new ForbiddenUserReq(this);
        }
    }

}

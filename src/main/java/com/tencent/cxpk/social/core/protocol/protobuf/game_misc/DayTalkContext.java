/*
 * Immutable Wire protobuf message holding two int64 values under tags 1 and 2. It is built either
 * through the two-argument constructor or through the nested Builder, whose build() passes its
 * fields to the private constructor. equals compares both values, and the defaults and fresh
 * builder fields are all 0L.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DayTalkContext extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_FIRST_STAGE_TM = 0L;
    public static final long DEFAULT_SECOND_STAGE_TM = 0L;

    /**
     * Datatype INT64 maps to a Java long, so the full 64-bit range round-trips without truncation.
     */
    @ProtoField(tag = 1, type = Datatype.INT64)
    public final long first_stage_tm;

    @ProtoField(tag = 2, type = Datatype.INT64)
    public final long second_stage_tm;

    public DayTalkContext(long first_stage_tm, long second_stage_tm) {
        this.first_stage_tm = first_stage_tm;
        this.second_stage_tm = second_stage_tm;
    }

    /**
     * Reuses the public constructor for the field copies. setBuilder then hands the state the
     * builder keeps to the Message base class.
     */
    private DayTalkContext(Builder builder) {
        this(builder.first_stage_tm, builder.second_stage_tm);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DayTalkContext)) return false;
        DayTalkContext other = (DayTalkContext) o;
        return equals(first_stage_tm, other.first_stage_tm)
                && equals(second_stage_tm, other.second_stage_tm);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DayTalkContext> {

        public long first_stage_tm;
        public long second_stage_tm;

        public Builder() {
        }

        /**
         * With a null message the builder keeps both values at 0L; otherwise it starts as a copy
         * of the message.
         */
        public Builder(DayTalkContext message) {
            super(message);
            if (message == null) return;
            this.first_stage_tm = message.first_stage_tm;
            this.second_stage_tm = message.second_stage_tm;
        }

        public Builder first_stage_tm(long first_stage_tm) {
            this.first_stage_tm = first_stage_tm;
            return this;
        }

        public Builder second_stage_tm(long second_stage_tm) {
            this.second_stage_tm = second_stage_tm;
            return this;
        }

        @Override
        public DayTalkContext build() {
            return new DayTalkContext(this);
        }
    }

}

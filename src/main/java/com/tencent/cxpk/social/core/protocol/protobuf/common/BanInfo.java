/*
 * Immutable Wire protobuf message holding a ban record: an int type, an unsigned 32-bit time and a
 * reason string. It is built directly or through its Builder, and equals and hashCode both cover
 * all three fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BanInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_BAN_TYPE = 0;
    public static final int DEFAULT_BAN_TIME = 0;
    public static final String DEFAULT_BAN_REASON = "";

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int ban_type;

    /**
     * UINT32 on the wire but held in a signed Java int, so wire values from 2^31 upward read back
     * as negative numbers. Widen with Integer.toUnsignedLong before comparing or doing arithmetic.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final int ban_time;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String ban_reason;

    public BanInfo(int ban_type, int ban_time, String ban_reason) {
        this.ban_type = ban_type;
        this.ban_time = ban_time;
        this.ban_reason = ban_reason;
    }

    private BanInfo(BanInfo.Builder builder) {
        this(builder.ban_type, builder.ban_time, builder.ban_reason);
        // Attaches the builder to the base class only after the delegated constructor has set
        // every field.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BanInfo)) return false;
        BanInfo o = (BanInfo) other;
        return equals(ban_type, o.ban_type)
                && equals(ban_time, o.ban_time)
                && equals(ban_reason, o.ban_reason);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Folds the fields in declaration order with multiplier 37. For example, ban_type 2,
            // ban_time 10 and ban_reason null give (2*37+10)*37+0 = 3108. Overflow wraps as in all
            // Java int arithmetic.
            result = ban_type;
            result = result * 37 + ban_time;
            result = result * 37 + (ban_reason != null ? ban_reason.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<BanInfo> {

        public int ban_type;
        public int ban_time;
        public String ban_reason;

        public Builder() {
            super();
        }

        /**
         * Copies every field from an existing message so one field can be changed and rebuilt. A
         * null message leaves 0, 0 and null.
         */
        public Builder(BanInfo message) {
            super(message);
            if (message == null) return;
            this.ban_type = message.ban_type;
            this.ban_time = message.ban_time;
            this.ban_reason = message.ban_reason;
        }

        public BanInfo.Builder ban_type(int ban_type) {
            this.ban_type = ban_type;
            return this;
        }

        public BanInfo.Builder ban_time(int ban_time) {
            this.ban_time = ban_time;
            return this;
        }

        public BanInfo.Builder ban_reason(String ban_reason) {
            this.ban_reason = ban_reason;
            return this;
        }

        @Override
        public BanInfo build() {
            return new BanInfo(this);
        }
    }
}

/*
 * Wire request carrying one unsigned 64-bit uid as field 1; equality compares that uid only. Going
 * through Builder also keeps unknown fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UnfollowReq extends Message
{
    public static final long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0L;

    /**
     * A UINT64 held in a signed long, so 2^63 reads as Long.MIN_VALUE; an unset builder sends 0.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long uid;

    public UnfollowReq(long uid) {
        this.uid = uid;
    }

    private UnfollowReq(Builder builder) {
        this(builder.uid);
        // Attaches the builder's unknown fields after the uid is set.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UnfollowReq)) return false;
        return equals(Long.valueOf(uid), Long.valueOf(((UnfollowReq)other).uid));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<UnfollowReq>
    {
        public long uid;

        public Builder() {
        }

        public Builder(UnfollowReq message) {
            super(message);
            // A null message gives a builder with uid 0.
            if (message == null) return;
            this.uid = message.uid;
        }

        public Builder uid(long val) {
            this.uid = val;
            return this;
        }

        @Override
        public UnfollowReq build() {
            return new UnfollowReq(this);
        }
    }
}

/*
 * Wire request carrying a single unsigned 64-bit uid as field 1. Builder sets it and build hands
 * it through the private constructor; equality compares only the uid.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RemoveBlackReq extends Message
{
    public static final long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0L;

    /**
     * Unsigned on the wire but held in a signed long, so values past Long.MAX_VALUE read as
     * negative; a builder that never sets it sends 0.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long uid;

    public RemoveBlackReq(long uid) {
        this.uid = uid;
    }

    private RemoveBlackReq(Builder builder) {
        this(builder.uid);
        // Keeps the builder's unknown fields on the built message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RemoveBlackReq)) return false;
        return equals(Long.valueOf(uid), Long.valueOf(((RemoveBlackReq)other).uid));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<RemoveBlackReq>
    {
        public long uid;

        public Builder() {
        }

        public Builder(RemoveBlackReq message) {
            super(message);
            // A null source leaves uid at 0.
            if (message == null) return;
            this.uid = message.uid;
        }

        public Builder uid(long val) {
            this.uid = val;
            return this;
        }

        @Override
        public RemoveBlackReq build() {
            return new RemoveBlackReq(this);
        }
    }
}

/*
 * Wire message holding only uid, a final UINT64 field numbered 2 with 0 as its default. A Builder
 * sets it, and build() passes it through the private constructor to the public one before calling
 * setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

final public class KickPlayerReq extends Message {
    private static final long serialVersionUID = 0L;
    public static final long DEFAULT_UID = 0L;

    /**
     * The uid is read and written as field 2, and this message declares no field 1, so the other
     * side has to use the same number.
     */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long uid;

    public KickPlayerReq(long uid) {
        this.uid = uid;
    }

    private KickPlayerReq(Builder builder) {
        this(builder.uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof KickPlayerReq)) {
            return false;
        }
        KickPlayerReq o = (KickPlayerReq) other;
        return equals(uid, o.uid);

    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<KickPlayerReq> {

        public long uid;

        public Builder() {
        }

        public Builder(KickPlayerReq message) {
            super(message);
            // A null message leaves uid at 0.
            if (message == null) return;
            this.uid = message.uid;
        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public KickPlayerReq build() {
            return new KickPlayerReq(this);
        }
    }
}

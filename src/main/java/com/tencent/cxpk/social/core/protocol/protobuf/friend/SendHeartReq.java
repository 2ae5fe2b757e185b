/*
 * Wire request carrying one unsigned 64-bit recv_uid as field 1, built through Builder or the
 * public constructor; equality compares recv_uid only.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SendHeartReq extends Message
{
    public static final long DEFAULT_RECV_UID = 0L;
    private static final long serialVersionUID = 0L;

    /**
     * A primitive long, so 0 doubles as the unset value; UINT64 values beyond Long.MAX_VALUE show
     * up negative.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long recv_uid;

    public SendHeartReq(long recv_uid) {
        this.recv_uid = recv_uid;
    }

    private SendHeartReq(Builder builder) {
        this(builder.recv_uid);
        // Carries the builder's unknown fields into the message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendHeartReq)) return false;
        // recv_uid 42 against 42 matches; 42 against 43 does not.
        return equals(Long.valueOf(recv_uid), Long.valueOf(((SendHeartReq)other).recv_uid));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<SendHeartReq>
    {
        public long recv_uid;

        public Builder() {
        }

        public Builder(SendHeartReq message) {
            super(message);
            // A null message leaves recv_uid at 0.
            if (message == null) return;
            this.recv_uid = message.recv_uid;
        }

        public Builder recv_uid(long val) {
            this.recv_uid = val;
            return this;
        }

        @Override
        public SendHeartReq build() {
            return new SendHeartReq(this);
        }
    }
}

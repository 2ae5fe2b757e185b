/*
 * Wire request carrying one unsigned 64-bit share_uid as field 1. Builder fills it, and build
 * routes through the private constructor so unknown fields are kept; equals compares share_uid
 * alone.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SendHeartShareReq extends Message
{
    public static final long DEFAULT_SHARE_UID = 0L;
    private static final long serialVersionUID = 0L;

    /**
     * A builder that never calls share_uid(long) produces 0, matching DEFAULT_SHARE_UID; unsigned
     * values past Long.MAX_VALUE appear negative here.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long share_uid;

    public SendHeartShareReq(long share_uid) {
        this.share_uid = share_uid;
    }

    private SendHeartShareReq(Builder builder) {
        this(builder.share_uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendHeartShareReq)) return false;
        // The values are boxed for the inherited equals helper, so 5 against 5 matches.
        return equals(Long.valueOf(share_uid), Long.valueOf(((SendHeartShareReq)other).share_uid));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<SendHeartShareReq>
    {
        public long share_uid;

        public Builder() {
        }

        public Builder(SendHeartShareReq message) {
            super(message);
            // With a null source the builder stays at 0.
            if (message == null) return;
            this.share_uid = message.share_uid;
        }

        public Builder share_uid(long val) {
            this.share_uid = val;
            return this;
        }

        @Override
        public SendHeartShareReq build() {
            return new SendHeartShareReq(this);
        }
    }
}

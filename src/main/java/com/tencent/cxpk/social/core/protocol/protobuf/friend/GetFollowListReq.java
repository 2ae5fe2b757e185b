/*
 * Wire message carrying one signed 64-bit value, client_version, as proto field 1. Instances are
 * immutable and are made either through the public constructor or through Builder, whose build
 * call routes through the private constructor so that unknown fields ride along. Equality compares
 * only client_version.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetFollowListReq extends Message
{
    public static final long DEFAULT_CLIENT_VERSION = 0L;
    private static final long serialVersionUID = 0L;

    /**
     * Being a primitive, the field cannot be absent, so an unset builder yields 0, the same as
     * DEFAULT_CLIENT_VERSION.
     */
    @ProtoField(tag = 1, type = Datatype.INT64)
    public final long client_version;

    public GetFollowListReq(long client_version) {
        this.client_version = client_version;
    }

    private GetFollowListReq(Builder builder) {
        this(builder.client_version);
        // Runs after the field copy so the built message also keeps the builder's unknown fields.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFollowListReq)) return false;
        // Boxes both sides so the inherited null-safe equals helper can compare them; 7 against 7
        // matches, 7 against 8 does not.
        return equals(Long.valueOf(client_version), Long.valueOf(((GetFollowListReq)other).client_version));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<GetFollowListReq>
    {
        public long client_version;

        public Builder() {
        }

        public Builder(GetFollowListReq message) {
            super(message);
            // A null message leaves client_version at 0 rather than failing.
            if (message == null) return;
            this.client_version = message.client_version;
        }

        public Builder client_version(long val) {
            this.client_version = val;
            return this;
        }

        @Override
        public GetFollowListReq build() {
            return new GetFollowListReq(this);
        }
    }
}

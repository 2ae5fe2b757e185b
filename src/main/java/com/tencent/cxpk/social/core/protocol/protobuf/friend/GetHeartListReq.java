/*
 * Wire request with no fields, so every instance is interchangeable; that is why equals accepts
 * any GetHeartListReq and hashCode is a constant.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;

public final class GetHeartListReq extends Message
{
    private static final long serialVersionUID = 0L;

    public GetHeartListReq() {
    }

    private GetHeartListReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // Also false for null, since instanceof fails on null.
        return other instanceof GetHeartListReq;
    }

    @Override
    public int hashCode() {
        // A constant agrees with equals, because all instances compare equal.
        return 0;
    }

    public static final class Builder extends Message.Builder<GetHeartListReq>
    {

        public Builder() {
        }

        public Builder(GetHeartListReq message) {
            super(message);
        }

        @Override
        public GetHeartListReq build() {
            return new GetHeartListReq(this);
        }
    }
}

/*
 * Wire response with no fields; every instance equals every other, so equals is a type check and
 * hashCode a constant.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;

public final class SendHeartShareRsp extends Message
{
    private static final long serialVersionUID = 0L;

    public SendHeartShareRsp() {
    }

    private SendHeartShareRsp(Builder builder) {
        // The only thing to take from the builder here is its unknown fields.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SendHeartShareRsp;
    }

    @Override
    public int hashCode() {
        // Returning 0 for all instances keeps hashCode consistent with equals.
        return 0;
    }

    public static final class Builder extends Message.Builder<SendHeartShareRsp>
    {

        public Builder() {
        }

        public Builder(SendHeartShareRsp message) {
            super(message);
        }

        @Override
        public SendHeartShareRsp build() {
            return new SendHeartShareRsp(this);
        }
    }
}

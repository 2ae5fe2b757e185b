/*
 * Wire response without fields, so every instance is equal to every other one.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;

public final class SendHeartRsp extends Message
{
    private static final long serialVersionUID = 0L;

    public SendHeartRsp() {
    }

    private SendHeartRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // instanceof alone decides, which also rejects null.
        return other instanceof SendHeartRsp;
    }

    @Override
    public int hashCode() {
        // Fixed at 0 so that equal instances share a hash.
        return 0;
    }

    public static final class Builder extends Message.Builder<SendHeartRsp>
    {

        public Builder() {
        }

        public Builder(SendHeartRsp message) {
            // super copies unknown fields from the given message.
            super(message);
        }

        @Override
        public SendHeartRsp build() {
            return new SendHeartRsp(this);
        }
    }
}

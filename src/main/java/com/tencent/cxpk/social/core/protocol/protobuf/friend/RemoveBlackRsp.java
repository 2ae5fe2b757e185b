/*
 * Wire response with no fields; nothing tells one instance from another, so equals is a type check
 * and hashCode a constant.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;

public final class RemoveBlackRsp extends Message
{
    private static final long serialVersionUID = 0L;

    public RemoveBlackRsp() {
    }

    private RemoveBlackRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // Any RemoveBlackRsp equals any other, and null gives false.
        return other instanceof RemoveBlackRsp;
    }

    @Override
    public int hashCode() {
        // A constant hash matches the rule in equals that all instances are equal.
        return 0;
    }

    public static final class Builder extends Message.Builder<RemoveBlackRsp>
    {

        public Builder() {
        }

        public Builder(RemoveBlackRsp message) {
            super(message);
        }

        @Override
        public RemoveBlackRsp build() {
            return new RemoveBlackRsp(this);
        }
    }
}

/*
 * An empty Wire message with no fields; its Builder exists only so it follows the same build()
 * pattern as the other messages here.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;

public final class AddBlackRsp extends Message {

    private static final long serialVersionUID = 0L;

    public AddBlackRsp() {
    }

    private AddBlackRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // With no fields, every AddBlackRsp equals every other one, which is why hashCode can
        // return the constant 0 and stay consistent with equals.
        if (other instanceof AddBlackRsp) return true;
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<AddBlackRsp> {

        public Builder() {
        }

        public Builder(AddBlackRsp message) {
            super(message);
        }

        @Override
        public AddBlackRsp build() {
            return new AddBlackRsp(this);
        }
    }
}

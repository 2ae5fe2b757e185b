/*
 * Wire response message with no fields. Every instance equals every other, and all instances share
 * the hash code 0, so equals and hashCode agree.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;

public final class ForbiddenUserRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ForbiddenUserRsp() {
    }

    private ForbiddenUserRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ForbiddenUserRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ForbiddenUserRsp> {

        public Builder() {
        }

        public Builder(ForbiddenUserRsp message) {
            // There are no fields to copy, so only the base Message.Builder ever sees the source
            // message.
            super(message);
        }

        @Override
        public ForbiddenUserRsp build() {
            return new ForbiddenUserRsp(this);
        }
    }

}

/*
 * Wire response message with no fields. Any two instances are equal and all hash to 0, which keeps
 * equals and hashCode consistent.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;

public final class GMModifyUserInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    public GMModifyUserInfoRsp() {
    }

    private GMModifyUserInfoRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GMModifyUserInfoRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<GMModifyUserInfoRsp> {

        public Builder() {
        }

        public Builder(GMModifyUserInfoRsp message) {
            // The base builder receives the source message, and there is nothing else to copy.
            super(message);
        }

        @Override
        public GMModifyUserInfoRsp build() {
            return new GMModifyUserInfoRsp(this);
        }
    }

}

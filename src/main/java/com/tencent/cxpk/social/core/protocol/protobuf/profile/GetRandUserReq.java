/*
 * Wire request message with no fields. All instances are equal and hash to 0, so the request
 * carries nothing but its type.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;

public final class GetRandUserReq extends Message {
    private static final long serialVersionUID = 0L;

    public GetRandUserReq() {
    }

    private GetRandUserReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GetRandUserReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<GetRandUserReq> {

        public Builder() {
        }

        public Builder(GetRandUserReq message) {
            // The source message goes only to the base builder, because there are no fields to
            // copy.
            super(message);
        }

        @Override
        public GetRandUserReq build() {
            return new GetRandUserReq(this);
        }
    }

}

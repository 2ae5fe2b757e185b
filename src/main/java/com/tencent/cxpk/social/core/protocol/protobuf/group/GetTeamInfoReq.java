/*
 * Empty request message for team information: it has no fields, so every instance is equal to
 * every other and its hash code is 0.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;

public final class GetTeamInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public GetTeamInfoReq() {
    }

    private GetTeamInfoReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetTeamInfoReq)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<GetTeamInfoReq> {

        public Builder() {
            super();
        }

        /**
         * With no fields to copy, the message is passed only to the Wire base builder.
         */
        public Builder(GetTeamInfoReq message) {
            super(message);
        }

        @Override
        public GetTeamInfoReq build() {
            return new GetTeamInfoReq(this);
        }
    }
}

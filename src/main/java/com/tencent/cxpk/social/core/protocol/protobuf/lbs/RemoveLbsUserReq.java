/*
 * Wire protobuf message with no fields. Only its type carries meaning when it is sent.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.lbs;

import com.squareup.wire.Message;

public final class RemoveLbsUserReq extends Message {

    private static final long serialVersionUID = 0L;

    public RemoveLbsUserReq() {
        super();
    }

    private RemoveLbsUserReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // With no fields to compare, any two instances are equal, and hashCode returns the
        // constant 0 to stay consistent with that.
        return o instanceof RemoveLbsUserReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<RemoveLbsUserReq> {

        public Builder() {
        }

        public Builder(RemoveLbsUserReq message) {
            super(message);
        }

        @Override
        public RemoveLbsUserReq build() {
            return new RemoveLbsUserReq(this);
        }
    }
}

/*
 * Wire protobuf message with no fields. Only its type carries meaning when it is sent.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.lbs;

import com.squareup.wire.Message;

public final class RemoveLbsUserRsp extends Message {

    private static final long serialVersionUID = 0L;

    public RemoveLbsUserRsp() {
        super();
    }

    private RemoveLbsUserRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // With no fields to compare, any two instances are equal, and hashCode returns the
        // constant 0 to stay consistent with that.
        return o instanceof RemoveLbsUserRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<RemoveLbsUserRsp> {

        public Builder() {
        }

        public Builder(RemoveLbsUserRsp message) {
            super(message);
        }

        @Override
        public RemoveLbsUserRsp build() {
            return new RemoveLbsUserRsp(this);
        }
    }
}

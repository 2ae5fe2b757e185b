/*
 * A Wire message holding a single uint64 uid, built through the constructor or through Builder.
 * Builder's build() passes its uid into the private constructor and then hands itself to
 * setBuilder. equals compares uid alone.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class FollowReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_UID = 0L;

    /**
     * The value is uint64 on the wire but sits in a signed long, so an id such as 2^63 + 5 shows
     * up here as Long.MIN_VALUE + 5; Long.compareUnsigned orders such ids correctly.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long uid;

    public FollowReq(long uid) {
        this.uid = uid;
    }

    private FollowReq(Builder builder) {
        this(builder.uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FollowReq)) {
            return false;
        }
        FollowReq o = (FollowReq) other;
        return equals(Long.valueOf(uid), Long.valueOf(o.uid));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<FollowReq> {

        public long uid;

        public Builder() {
        }

        public Builder(FollowReq message) {
            super(message);
            if (message == null) return;
            this.uid = message.uid;
        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public FollowReq build() {
            return new FollowReq(this);
        }
    }
}

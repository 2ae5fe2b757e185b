/*
 * A Wire protobuf message whose only field is a uint64 uid. It is built either through the public
 * constructor or through the nested Builder, whose build() passes its uid into the private
 * constructor, which then hands the builder to the Wire base class via setBuilder. equals compares
 * uid alone.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.friend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AddBlackReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_UID = 0L;

    /**
     * Tag 1 is uint64 but is held in a signed long, so ids at or above 2^63 read back negative;
     * for example, 2^63 arrives as Long.MIN_VALUE. Compare such ids as raw bits, not by sign.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long uid;

    public AddBlackReq(long uid) {
        this.uid = uid;
    }

    private AddBlackReq(Builder builder) {
        this(builder.uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddBlackReq)) {
            return false;
        }
        AddBlackReq o = (AddBlackReq) other;
        return equals(Long.valueOf(uid), Long.valueOf(o.uid));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<AddBlackReq> {

        public long uid;

        public Builder() {
        }

        public Builder(AddBlackReq message) {
            super(message);
            if (message == null) return;
            this.uid = message.uid;
        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public AddBlackReq build() {
            return new AddBlackReq(this);
        }
    }
}

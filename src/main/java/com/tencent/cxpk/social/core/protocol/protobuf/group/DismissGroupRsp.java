/*
 * Empty acknowledgement for a group dissolution: with no fields, every instance equals every other
 * and hashes to 0.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;

public final class DismissGroupRsp extends Message {

    private static final long serialVersionUID = 0L;

    public DismissGroupRsp() {
    }

    private DismissGroupRsp(Builder builder) {
        // Only build() reaches this constructor; the builder goes to the Wire base class so any
        // state it kept there carries over.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DismissGroupRsp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<DismissGroupRsp> {

        public Builder() {
            super();
        }

        public Builder(DismissGroupRsp message) {
            super(message);
        }

        @Override
        public DismissGroupRsp build() {
            return new DismissGroupRsp(this);
        }
    }
}

/*
 * Empty reply to a member-removal request: it carries no fields, so any two instances are equal
 * and share hash code 0, and its Builder exists only to fit Wire's message and builder pairing.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;

public final class DeleteMemberRsp extends Message {

    private static final long serialVersionUID = 0L;

    public DeleteMemberRsp() {
    }

    private DeleteMemberRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DeleteMemberRsp)) return false;
        // With no fields to compare, the type alone decides equality.
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<DeleteMemberRsp> {

        public Builder() {
            super();
        }

        public Builder(DeleteMemberRsp message) {
            super(message);
        }

        @Override
        public DeleteMemberRsp build() {
            return new DeleteMemberRsp(this);
        }
    }
}

/*
 * Wire protobuf message with no fields of its own, so every instance carries the same content and
 * its builder has nothing to set.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;

//接受入群邀请应答包
public final class AcceptInvitationRsp extends Message {

    private static final long serialVersionUID = 0L;

    public AcceptInvitationRsp() {
    }

    private AcceptInvitationRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // With no fields to compare, any two instances are equal, and null fails the instanceof
        // test. hashCode returns the constant 0, which stays consistent with that.
        return (o instanceof AcceptInvitationRsp);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<AcceptInvitationRsp> {

        public Builder() {
            super();
        }

        public Builder(AcceptInvitationRsp message) {
            super(message);
        }

        @Override
        public AcceptInvitationRsp build() {
            return new AcceptInvitationRsp(this);
        }
    }
}

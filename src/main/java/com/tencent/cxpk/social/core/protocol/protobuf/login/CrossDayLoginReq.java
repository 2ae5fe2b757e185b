/*
 * An empty Wire request message and its Builder. It carries no fields, so equals treats any two
 * instances as equal.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.login;

public final class CrossDayLoginReq extends com.squareup.wire.Message {

    private static final long serialVersionUID = 0L;

    public CrossDayLoginReq() {
    }

    private CrossDayLoginReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof CrossDayLoginReq);
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which finds every pair of instances equal.
        return 0;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CrossDayLoginReq> {

        public Builder() {
        }

        public Builder(CrossDayLoginReq message) {
            super(message);
        }

        @Override
        public CrossDayLoginReq build() {
            return new CrossDayLoginReq(this);
        }
    }
}

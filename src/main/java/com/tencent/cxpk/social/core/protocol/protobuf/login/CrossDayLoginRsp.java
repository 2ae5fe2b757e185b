/*
 * A Wire message that wraps one optional CumulativeInfo under tag 1. It is created either through
 * the public constructor or through the nested Builder, whose build() passes the builder's field
 * to the private constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.login;

import com.squareup.wire.ProtoField;

public final class CrossDayLoginRsp extends com.squareup.wire.Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final CumulativeInfo cumulative_info;

    public CrossDayLoginRsp(CumulativeInfo cumulative_info) {
        this.cumulative_info = cumulative_info;
    }

    private CrossDayLoginRsp(Builder builder) {
        this(builder.cumulative_info);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CrossDayLoginRsp)) return false;
        CrossDayLoginRsp o = (CrossDayLoginRsp) obj;
        // Wire's equals helper accepts null on either side, so two responses that both lack
        // cumulative_info compare equal.
        return equals(cumulative_info, o.cumulative_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CrossDayLoginRsp> {

        public CumulativeInfo cumulative_info;

        public Builder() {
        }

        public Builder(CrossDayLoginRsp message) {
            super(message);
            // super(message) has to run first because Java requires it; a null source then returns
            // early and leaves cumulative_info null.
            if (message == null) return;
            this.cumulative_info = message.cumulative_info;
        }

        public Builder cumulative_info(CumulativeInfo cumulative_info) {
            this.cumulative_info = cumulative_info;
            return this;
        }

        @Override
        public CrossDayLoginRsp build() {
            return new CrossDayLoginRsp(this);
        }
    }
}

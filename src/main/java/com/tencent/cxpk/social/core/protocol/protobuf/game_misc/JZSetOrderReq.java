/*
 * Wire message with a single final INT32 field, order, numbered 1 and defaulting to 0. A Builder
 * sets the value, and build() passes it through the private constructor to the public one before
 * calling setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 设置流程
 */
final public class JZSetOrderReq extends Message {
    private static final long serialVersionUID = 0L;
    public static final int DEFAULT_ORDER = 0;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int order;

    public JZSetOrderReq(int order) {
        this.order = order;
    }

    private JZSetOrderReq(Builder builder) {
        this(builder.order);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Because of this instanceof test, an instance never equals a JZSetOrderAction, even when
        // both hold the same order.
        if (!(other instanceof JZSetOrderReq)) {
            return false;
        }
        JZSetOrderReq o = (JZSetOrderReq) other;
        return equals(order, o.order);

    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<JZSetOrderReq> {

        public int order;

        public Builder() {
        }

        public Builder(JZSetOrderReq message) {
            super(message);
            // A null message leaves order at 0.
            if (message == null) return;
            this.order = message.order;
        }

        public Builder order(int order) {
            this.order = order;
            return this;
        }

        @Override
        public JZSetOrderReq build() {
            return new JZSetOrderReq(this);
        }
    }
}

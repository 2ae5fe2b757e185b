/*
 * Wire message carrying one final INT32 field, order, as field 1 with a default of 0. A Builder,
 * either empty or seeded from an existing message, sets order through a chained setter. build()
 * then passes it through the private constructor, which delegates to the public one and then calls
 * setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 竞选流程
 */
final public class JZSetOrderAction extends Message {
    private static final long serialVersionUID = 0L;
    public static final int DEFAULT_ORDER = 0;

    /**
     * Field number 1 is what the decoder matches on, so renumbering it breaks exchange with peers
     * using the current number.
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int order;

    public JZSetOrderAction(int order) {
        this.order = order;
    }

    private JZSetOrderAction(Builder builder) {
        this(builder.order);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JZSetOrderAction)) {
            return false;
        }
        JZSetOrderAction o = (JZSetOrderAction) other;
        return equals(order, o.order);

    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<JZSetOrderAction> {

        public int order;

        public Builder() {
        }

        public Builder(JZSetOrderAction message) {
            super(message);
            // A null message leaves order at 0, the same as DEFAULT_ORDER.
            if (message == null) return;
            this.order = message.order;
        }

        public Builder order(int order) {
            this.order = order;
            return this;
        }

        @Override
        public JZSetOrderAction build() {
            return new JZSetOrderAction(this);
        }
    }
}

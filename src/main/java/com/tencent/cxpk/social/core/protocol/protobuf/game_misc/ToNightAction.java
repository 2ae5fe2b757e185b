/*
 * Immutable Wire message carrying one int day number under tag 1. Instances come from the public
 * constructor or from a Builder whose build() runs the private constructor, which registers the
 * builder with the Message base. Equality looks at day_no alone.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ToNightAction extends Message {

    public static final int DEFAULT_DAY_NO = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(
            tag = 1,
            type = Datatype.INT32
    )
    public final int day_no;

    /**
     * No range check: 0 and negative values are stored exactly as passed.
     */
    public ToNightAction(int day_no) {
        this.day_no = day_no;
    }

    private ToNightAction(ToNightAction.Builder builder) {
        this(builder.day_no);
        this.setBuilder(builder);
    }

    public boolean equals(Object other) {
        // The type check comes first, so a ToDayAction with the same day_no is still unequal.
        return other == this ? true : (!(other instanceof ToNightAction) ? false : this.equals(this.day_no, ((ToNightAction) other).day_no));
    }

    public int hashCode() {
        int result = this.hashCode;
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ToNightAction> {

        public int day_no;

        public Builder() {
        }

        /**
         * Passing null keeps day_no at its Java default of 0, matching DEFAULT_DAY_NO.
         */
        public Builder(ToNightAction message) {
            super(message);
            if (message != null) {
                this.day_no = message.day_no;
            }

        }

        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ToNightAction.Builder day_no(int day_no) {
            this.day_no = day_no;
            return this;
        }

        public ToNightAction build() {
            return new ToNightAction(this);
        }
    }
}

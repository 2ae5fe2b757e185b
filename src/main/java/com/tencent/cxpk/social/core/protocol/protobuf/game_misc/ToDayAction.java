/*
 * Immutable Wire message holding one int day number under tag 1. It is built through the
 * constructor or a chained Builder, whose build() goes through a private constructor that
 * registers the builder with the Message base. Equality compares only day_no.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ToDayAction extends Message {

    public static final int DEFAULT_DAY_NO = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(
            tag = 1,
            type = Datatype.INT32
    )
    public final int day_no;

    /**
     * Any int is stored unchanged, including 0 and negative values.
     */
    public ToDayAction(int day_no) {
        this.day_no = day_no;
    }

    private ToDayAction(ToDayAction.Builder builder) {
        this(builder.day_no);
        this.setBuilder(builder);
    }

    public boolean equals(Object other) {
        // ToDayAction(2) equals another ToDayAction(2), but a ToNightAction(2) is never equal to
        // it because the instanceof check fails.
        return other == this ? true : (!(other instanceof ToDayAction) ? false : this.equals(this.day_no, ((ToDayAction) other).day_no));
    }

    public int hashCode() {
        int result = this.hashCode;
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ToDayAction> {

        public int day_no;

        public Builder() {
        }

        /**
         * A null source leaves day_no at 0.
         */
        public Builder(ToDayAction message) {
            super(message);
            if (message != null) {
                this.day_no = message.day_no;
            }

        }

        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.ToDayAction.Builder day_no(int day_no) {
            this.day_no = day_no;
            return this;
        }

        public ToDayAction build() {
            return new ToDayAction(this);
        }
    }
}

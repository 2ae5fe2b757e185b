/*
 * Immutable Wire protobuf message with one int32 seat number under tag 1. It is created directly
 * or through the nested Builder, whose build() runs the private constructor so that the builder's
 * unknown fields carry over. Equality compares only seat_no.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CloseSeatAction extends Message {

    public static final int DEFAULT_SEAT_NO = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 座位号
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int seat_no;

    /**
     * Stores the seat number as given, with no range check.
     */
    public CloseSeatAction(int seat_no) {
        this.seat_no = seat_no;
    }

    private CloseSeatAction(Builder builder) {
        this(builder.seat_no);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CloseSeatAction)) return false;
        CloseSeatAction other = (CloseSeatAction) o;
        return equals(seat_no, other.seat_no);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<CloseSeatAction> {

        /**
         * 座位号
         **/
        public int seat_no;

        public Builder() {
        }

        public Builder(CloseSeatAction message) {
            super(message);
            // With a null source, seat_no stays at 0.
            if (message == null) return;
            this.seat_no = message.seat_no;
        }

        /**
         * 座位号
         **/
        public Builder seat_no(int seat_no) {
            this.seat_no = seat_no;
            return this;
        }

        /**
         * Does no validation; an unset seat_no yields a message holding 0.
         */
        @Override
        public CloseSeatAction build() {
            return new CloseSeatAction(this);
        }
    }
}

/*
 * Immutable Wire protobuf request carrying one int32 seat number under tag 1. It is created
 * directly or through the nested Builder, whose build() runs the private constructor so that the
 * builder's unknown fields are kept. Equality compares only seat_no.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CloseSeatReq extends Message {

    public static final int DEFAULT_SEAT_NO = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 要关闭的座位号
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int seat_no;

    /**
     * Stores the value as passed; no range check is applied.
     */
    public CloseSeatReq(int seat_no) {
        this.seat_no = seat_no;
    }

    private CloseSeatReq(Builder builder) {
        this(builder.seat_no);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CloseSeatReq)) return false;
        CloseSeatReq other = (CloseSeatReq) o;
        return equals(seat_no, other.seat_no);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<CloseSeatReq> {

        /**
         * 要关闭的座位号
         **/
        public int seat_no;

        public Builder() {
        }

        public Builder(CloseSeatReq message) {
            super(message);
            // With a null source, seat_no stays at 0.
            if (message == null) return;
            this.seat_no = message.seat_no;
        }

        /**
         * 要关闭的座位号
         **/
        public Builder seat_no(int seat_no) {
            this.seat_no = seat_no;
            return this;
        }

        /**
         * Each call returns a new message built from the builder's current seat_no, which is 0 if
         * it was never set.
         */
        @Override
        public CloseSeatReq build() {
            return new CloseSeatReq(this);
        }
    }
}

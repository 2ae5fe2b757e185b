/*
 * Immutable Wire message with a single int32 seat_no at tag 1, built directly or through Builder,
 * whose chained setter and build() route the value through the private constructor before
 * setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 用户开启一个座位
 */
public final class OpenSeatReq extends Message {

    public static final int DEFAULT_SEAT_NO = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int seat_no;

    public OpenSeatReq(int seat_no) {
        this.seat_no = seat_no;
    }

    private OpenSeatReq(Builder builder) {
        this(builder.seat_no);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OpenSeatReq)) return false;
        // Equality rests on seat_no alone, so two requests for the same seat number are equal.
        return equals(seat_no, ((OpenSeatReq) other).seat_no);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<OpenSeatReq> {

        public int seat_no;

        public Builder() {
        }

        public Builder(OpenSeatReq message) {
            super(message);
            // A null message leaves seat_no at 0, the same as DEFAULT_SEAT_NO.
            if (message == null) return;
            this.seat_no = message.seat_no;
        }

        public Builder seat_no(int seat_no) {
            this.seat_no = seat_no;
            return this;
        }

        @Override
        public OpenSeatReq build() {
            return new OpenSeatReq(this);
        }
    }

}

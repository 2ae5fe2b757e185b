/*
 * Immutable Wire protobuf request carrying one int32, dest_seat_no, under tag 1. It is created
 * directly or through the nested Builder, whose build() runs the private constructor so that the
 * builder's unknown fields carry over. Equality compares only dest_seat_no.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ChangeSeatReq extends Message {

    public static final int DEFAULT_DEST_SEAT_NO = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 目标座位号
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int dest_seat_no;

    /**
     * The value is stored without a range check, so negative numbers pass through.
     */
    public ChangeSeatReq(int dest_seat_no) {
        this.dest_seat_no = dest_seat_no;
    }

    private ChangeSeatReq(Builder builder) {
        this(builder.dest_seat_no);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangeSeatReq)) return false;
        ChangeSeatReq other = (ChangeSeatReq) o;
        return equals(dest_seat_no, other.dest_seat_no);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<ChangeSeatReq> {

        /**
         * 目标座位号
         **/
        public int dest_seat_no;

        public Builder() {
        }

        public Builder(ChangeSeatReq message) {
            super(message);
            // With a null source, dest_seat_no stays at 0.
            if (message == null) return;
            this.dest_seat_no = message.dest_seat_no;
        }

        /**
         * 目标座位号
         **/
        public Builder dest_seat_no(int dest_seat_no) {
            this.dest_seat_no = dest_seat_no;
            return this;
        }

        /**
         * Returns a new message on each call, so one builder can produce several requests.
         */
        @Override
        public ChangeSeatReq build() {
            return new ChangeSeatReq(this);
        }
    }
}

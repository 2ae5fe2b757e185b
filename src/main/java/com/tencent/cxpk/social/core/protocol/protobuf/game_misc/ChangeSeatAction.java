/*
 * Immutable Wire protobuf message describing a seat move with two int32 fields: the old seat
 * number under tag 1 and the new one under tag 2. It is created with the two-argument constructor,
 * or by filling the nested Builder and calling build(). build() runs the private constructor,
 * which also keeps the builder's unknown fields. Equality compares both seat numbers, and a
 * Builder seeded from a message copies both so that an edited move can be built.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ChangeSeatAction extends Message {

    public static final int DEFAULT_OLD_SEAT_NO = 0;
    public static final int DEFAULT_NEW_SEAT_NO = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 原座位号
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int old_seat_no;

    /**
     * 新座位号
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int new_seat_no;

    /**
     * Old seat comes first and new seat second; both are int, so reversing them compiles but
     * describes the opposite move.
     */
    public ChangeSeatAction(int old_seat_no, int new_seat_no) {
        this.old_seat_no = old_seat_no;
        this.new_seat_no = new_seat_no;
    }

    private ChangeSeatAction(Builder builder) {
        this(builder.old_seat_no, builder.new_seat_no);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangeSeatAction)) return false;
        ChangeSeatAction other = (ChangeSeatAction) o;
        // Order matters: a move from seat 2 to seat 4 is not equal to a move from seat 4 to seat
        // 2.
        return equals(old_seat_no, other.old_seat_no)
                && equals(new_seat_no, other.new_seat_no);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ChangeSeatAction> {

        /**
         * 原座位号
         **/
        public int old_seat_no;

        /**
         * 新座位号
         **/
        public int new_seat_no;

        public Builder() {
        }

        public Builder(ChangeSeatAction message) {
            super(message);
            // With a null source, both seat numbers stay at 0.
            if (message == null) return;
            this.old_seat_no = message.old_seat_no;
            this.new_seat_no = message.new_seat_no;
        }

        /**
         * 原座位号
         **/
        public Builder old_seat_no(int old_seat_no) {
            this.old_seat_no = old_seat_no;
            return this;
        }

        /**
         * 新座位号
         **/
        public Builder new_seat_no(int new_seat_no) {
            this.new_seat_no = new_seat_no;
            return this;
        }

        /**
         * Does no range check on seat numbers; unset values remain 0.
         */
        @Override
        public ChangeSeatAction build() {
            return new ChangeSeatAction(this);
        }
    }
}

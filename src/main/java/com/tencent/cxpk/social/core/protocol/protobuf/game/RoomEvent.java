/*
 * Pairs an event number with an optional Action and an optional RoomMsg as an immutable Wire
 * message. event_no is a primitive int32, so it is never null. It is 0 (DEFAULT_EVENT_NO) in a
 * fresh Builder that never sets it. action and msg stay null when unset. The Builder copies all
 * three from an existing event or takes them through chained setters. build() passes them to the
 * public constructor and then copies the builder's unknown fields with setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RoomEvent extends Message {
    private static final long serialVersionUID = 0;
    public static final int DEFAULT_EVENT_NO = 0;

    /**
     * Typed INT32 on the wire, so any int, negative values included, round-trips unchanged.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int event_no;

    @ProtoField(tag = 2)
    public final Action action;
    @ProtoField(tag = 3)
    public final RoomMsg msg;

    public RoomEvent(int event_no, Action action, RoomMsg msg) {
        this.event_no = event_no;
        this.action = action;
        this.msg = msg;
    }

    private RoomEvent(Builder builder){
        this(builder.event_no, builder.action, builder.msg);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomEvent)) return false;
        RoomEvent o = (RoomEvent) other;
        // equals(event_no, o.event_no) boxes both ints and compares them by value, so two events
        // numbered 3 match. action and msg treat two nulls as equal.
        return equals(event_no, o.event_no)
                && equals(action, o.action)
                && equals(msg, o.msg);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result != 0 ? result : hashCode;
    }

    public static final class Builder extends Message.Builder<RoomEvent> {

        public int event_no;

        public Action action;

        public RoomMsg msg;

        public Builder() {
        }

        /**
         * With a null message nothing is copied, leaving event_no at 0 and action and msg null.
         */
        public Builder(RoomEvent message) {
            super(message);
            if (message != null){
                event_no = message.event_no;
                action = message.action;
                msg = message.msg;
            }
        }

        public Builder event_no(int event_no) {
            this.event_no = event_no;
            return this;
        }

        public Builder action(Action action) {
            this.action = action;
            return this;
        }

        public Builder msg(RoomMsg msg) {
            this.msg = msg;
            return this;
        }

        @Override
        public RoomEvent build() {
            return new RoomEvent(this);
        }
    }
}

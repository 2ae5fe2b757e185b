package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire protobuf message for one entry in Replay's replay_event list: three int32 values
 * (replay_event_type, day_no, day_flag under tags 1 to 3) plus a nested ActionForReplay under tag
 * 4. Instances come from the four-argument constructor or from a Builder whose setters each return
 * the Builder for chaining. The nested action is held by reference in both the message and the
 * Builder.
 */
public final class ReplayEvent extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * All three int defaults are 0, matching a fresh Builder, so unset ints build as 0 while an
     * unset action stays null.
     */
    public static final int DEFAULT_REPLAY_EVENT_TYPE    = 0;
    public static final int DEFAULT_DAY_NO               = 0;
    public static final int DEFAULT_DAY_FLAG             = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int replay_event_type;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int day_no;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final int day_flag;

    /**
     * Tag 4 carries a nested message rather than a scalar, so it has no type attribute and no
     * DEFAULT_ constant.
     */
    @ProtoField(tag = 4)
    public final ActionForReplay action;

    public ReplayEvent(int replay_event_type, int day_no, int day_flag, ActionForReplay action) {

        this.replay_event_type = replay_event_type;
        this.day_no            = day_no;
        this.day_flag          = day_flag;
        this.action            = action;
    }

    private ReplayEvent(Builder builder) {

        // Arguments pass in declaration order; day_no and day_flag are both ints, so swapping them
        // would compile but mix the values.
        this(builder.replay_event_type, builder.day_no, builder.day_flag, builder.action);

        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ReplayEvent)) {
            return false;
        }

        ReplayEvent other = (ReplayEvent) obj;

        // All four fields must match, the nested action through its own equals; two events on
        // day_no 2 differing only in day_flag are not equal.
        return equals(replay_event_type, other.replay_event_type)
                && equals(day_no, other.day_no)
                && equals(day_flag, other.day_flag)
                && equals(action, other.action);
    }

    @Override
    public int hashCode() {

        int result = hashCode;

        if (result == 0) {
            hashCode = result;
        }

        return result;
    }

    public static final class Builder extends Message.Builder<ReplayEvent> {

        public int replay_event_type;
        public int day_no;
        public int day_flag;
        public ActionForReplay action;

        public Builder() {
        }

        /**
         * super(message) runs first; a null message leaves the ints 0 and action null, otherwise
         * action is copied by reference.
         */
        public Builder(ReplayEvent message) {

            super(message);

            if (message == null) {
                return;
            }

            this.replay_event_type = message.replay_event_type;
            this.day_no            = message.day_no;
            this.day_flag          = message.day_flag;
            this.action            = message.action;
        }

        public Builder replay_event_type(int replay_event_type) {
            this.replay_event_type = replay_event_type;
            return this;
        }

        public Builder day_no(int day_no) {
            this.day_no = day_no;
            return this;
        }

        public Builder day_flag(int day_flag) {
            this.day_flag = day_flag;
            return this;
        }

        /**
         * Stores the reference as given; passing null leaves the built event without an action.
         */
        public Builder action(ActionForReplay action) {
            this.action = action;
            return this;
        }

        @Override
        public ReplayEvent build() {
            return new ReplayEvent(this);
        }
    }
}

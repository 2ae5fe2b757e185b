package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Wire protobuf message holding a repeated list of ReplayEvent entries under tag 1. The
 * constructor stores the list through Wire's immutableCopyOf; the Builder copies the list when
 * seeded from a message and checks for null elements when a list is set.
 */
public final class Replay extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Shared empty list used as the field's declared default.
     */
    public static final List<ReplayEvent> DEFAULT_REPLAY_EVENT = Collections.emptyList();

    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = ReplayEvent.class)
    public final List<ReplayEvent> replay_event;

    public Replay(List<ReplayEvent> replay_event) {

        // immutableCopyOf gives the final field a list that can't be changed through the caller's
        // reference.
        this.replay_event = immutableCopyOf(replay_event);
    }

    private Replay(Builder builder) {
        this(builder.replay_event);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Replay)) {
            return false;
        }

        Replay other = (Replay) obj;

        // List equality is element by element and in order, so the same events in a different
        // order are not equal.
        return equals(replay_event, other.replay_event);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<Replay> {

        public List<ReplayEvent> replay_event;

        public Builder() {
        }

        public Builder(Replay message) {

            super(message);

            if (message == null) {
                return;
            }

            // Copies the message's list, so editing the Builder's list does not touch the built
            // message.
            this.replay_event = Replay.copyOf(message.replay_event);
        }

        public Builder replay_event(java.util.List<ReplayEvent> replay_event) {
            // checkForNulls rejects a list holding a null element at set time rather than later
            // during serialization.
            this.replay_event = checkForNulls(replay_event);
            return this;
        }

        @Override
        public Replay build() {
            return new Replay(this);
        }
    }
}

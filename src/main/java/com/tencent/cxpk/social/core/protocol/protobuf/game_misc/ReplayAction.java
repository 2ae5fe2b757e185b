package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire protobuf message wrapping one nested Replay under tag 1, built directly or through a
 * chained Builder. The Replay is stored by reference, not copied.
 */
public final class ReplayAction extends Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final Replay replay;

    public ReplayAction(Replay replay) {

        // Stores the given Replay reference as is, so a null replay stays null.
        this.replay = replay;
    }

    private ReplayAction(Builder builder) {
        this(builder.replay);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ReplayAction)) {
            return false;
        }

        ReplayAction other = (ReplayAction) obj;

        // Delegates to Replay equality, which compares the event lists in order.
        return equals(replay, other.replay);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<ReplayAction> {

        public Replay replay;

        public Builder() {
        }

        /**
         * A null message returns early and leaves replay null; otherwise only the reference is
         * taken.
         */
        public Builder(ReplayAction message) {

            super(message);

            if (message == null) {
                return;
            }

            this.replay = message.replay;
        }

        public Builder replay(Replay replay) {
            this.replay = replay;
            return this;
        }

        @Override
        public ReplayAction build() {
            return new ReplayAction(this);
        }
    }
}

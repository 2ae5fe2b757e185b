/*
 * Immutable Wire message with one int, accumulative_talk_time, under tag 1. Values go in through
 * the constructor or a chained Builder, whose build() passes through a private constructor that
 * registers the builder with the Message base. Equality depends only on this int.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TalkData extends Message {

    public static final int DEFAULT_ACCUMULATIVE_TALK_TIME = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(
            tag = 1,
            type = Datatype.INT32
    )
    public final int accumulative_talk_time;

    /**
     * Stores any int unchanged; there is no range check, so a negative value is kept as given.
     */
    public TalkData(int accumulative_talk_time) {
        this.accumulative_talk_time = accumulative_talk_time;
    }

    private TalkData(TalkData.Builder builder) {
        this(builder.accumulative_talk_time);
        this.setBuilder(builder);
    }

    public boolean equals(Object other) {
        // For example, TalkData(30) equals another TalkData(30) but not TalkData(31).
        return other == this ? true : (!(other instanceof TalkData) ? false : this.equals(this.accumulative_talk_time, ((TalkData) other).accumulative_talk_time));
    }

    public int hashCode() {
        int result = this.hashCode;
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<TalkData> {

        public int accumulative_talk_time;

        public Builder() {
        }

        /**
         * A null source leaves the field at 0, matching DEFAULT_ACCUMULATIVE_TALK_TIME.
         */
        public Builder(TalkData message) {
            super(message);
            if (message != null) {
                this.accumulative_talk_time = message.accumulative_talk_time;
            }

        }

        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.TalkData.Builder accumulative_talk_time(int accumulative_talk_time) {
            this.accumulative_talk_time = accumulative_talk_time;
            return this;
        }

        public TalkData build() {
            return new TalkData(this);
        }
    }
}

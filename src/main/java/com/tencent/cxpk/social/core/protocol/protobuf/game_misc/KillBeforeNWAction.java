/*
 * Wire message with three final INT32 fields, dead_player_id, save_times and kill_times, numbered
 * 1 to 3 and each defaulting to 0. Values arrive through the public constructor or through the
 * Builder, whose chained setters fill the fields. The Builder's build() routes them through the
 * private constructor before calling setBuilder. A Builder seeded from an existing message starts
 * with its three values, so one can be changed and a new message built. equals compares all three
 * fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

final public class KillBeforeNWAction extends Message {
    private static final long serialVersionUID = 0L;
    public static final int DEFAULT_DEAD_PLAYER_ID = 0;
    public static final int DEFAULT_SAVE_TIMES = 0;
    public static final int DEFAULT_KILL_TIMES = 0;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int dead_player_id;

    /**
     * save_times and kill_times are signed INT32 counts, and nothing here rejects negative values.
     */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int save_times;

    @ProtoField(tag = 3, type = Datatype.INT32)
    public final int kill_times;

    public KillBeforeNWAction(int dead_player_id, int save_times, int kill_times) {
        this.dead_player_id = dead_player_id;
        this.save_times = save_times;
        this.kill_times = kill_times;
    }

    private KillBeforeNWAction(Builder builder) {
        // All three arguments are int, so their order must match the constructor's parameters.
        // Swapping save_times and kill_times would compile and silently exchange them.
        this(builder.dead_player_id, builder.save_times, builder.kill_times);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof KillBeforeNWAction)) {
            return false;
        }
        KillBeforeNWAction o = (KillBeforeNWAction) other;
        return equals(dead_player_id, o.dead_player_id)
                && equals(save_times, o.save_times)
                && equals(kill_times, o.kill_times);

    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<KillBeforeNWAction> {

        public int dead_player_id;

        public int save_times;

        public int kill_times;

        public Builder() {
        }

        public Builder(KillBeforeNWAction message) {
            super(message);
            // A null message leaves all three fields at 0.
            if (message == null) return;
            this.dead_player_id = message.dead_player_id;
            this.save_times = message.save_times;
            this.kill_times = message.kill_times;
        }

        public Builder dead_player_id(int dead_player_id) {
            this.dead_player_id = dead_player_id;
            return this;
        }

        public Builder save_times(int save_times) {
            this.save_times = save_times;
            return this;
        }

        public Builder kill_times(int kill_times) {
            this.kill_times = kill_times;
            return this;
        }

        @Override
        public KillBeforeNWAction build() {
            return new KillBeforeNWAction(this);
        }
    }
}

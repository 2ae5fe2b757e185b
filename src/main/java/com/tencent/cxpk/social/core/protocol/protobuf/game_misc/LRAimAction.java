/*
 * Wire message pairing two final INT32 player ids, lr_player_id as field 1 and dest_player_id as
 * field 2, both defaulting to 0. The Builder fills them through chained setters or from an
 * existing message. build() passes them through the private constructor to the public one, then
 * calls setBuilder. equals requires both ids to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

final public class LRAimAction extends Message {
    private static final long serialVersionUID = 0L;
    public static final int DEFAULT_LR_PLAYER_ID = 0;
    public static final int DEFAULT_DEST_PLAYER_ID = 0;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int lr_player_id;

    /**
     * Nothing here requires dest_player_id to differ from lr_player_id.
     */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int dest_player_id;

    public LRAimAction(int lr_player_id, int dest_player_id) {
        this.lr_player_id = lr_player_id;
        this.dest_player_id = dest_player_id;
    }

    private LRAimAction(Builder builder) {
        // Both ids are int, so the order here decides which is which, and reversing them would
        // compile and swap the two players.
        this(builder.lr_player_id, builder.dest_player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LRAimAction)) {
            return false;
        }
        LRAimAction o = (LRAimAction) other;
        return equals(lr_player_id, o.lr_player_id)
                && equals(dest_player_id, o.dest_player_id);

    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LRAimAction> {

        public int lr_player_id;

        public int dest_player_id;

        public Builder() {
        }

        public Builder(LRAimAction message) {
            super(message);
            // A null message leaves both ids at 0, the same as the DEFAULT_ constants.
            if (message == null) return;
            this.lr_player_id = message.lr_player_id;
            this.dest_player_id = message.dest_player_id;
        }

        public Builder lr_player_id(int lr_player_id) {
            this.lr_player_id = lr_player_id;
            return this;
        }

        public Builder dest_player_id(int dest_player_id) {
            this.dest_player_id = dest_player_id;
            return this;
        }

        @Override
        public LRAimAction build() {
            return new LRAimAction(this);
        }
    }
}

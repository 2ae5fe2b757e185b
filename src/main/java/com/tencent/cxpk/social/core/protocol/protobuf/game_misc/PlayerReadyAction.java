/*
 * Wire protobuf message pairing an int32 player_id (tag 1) with an int32 cancel_flag (tag 2). This
 * code stores and compares the flag but never interprets its value. Build it with the two-argument
 * constructor or with the Builder's chained setters followed by build().
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PlayerReadyAction extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Both defaults are 0, equal to a fresh Builder's fields, so omitting cancel_flag on the
     * Builder builds it as 0.
     */
    public static final int DEFAULT_PLAYER_ID    = 0;
    public static final int DEFAULT_CANCEL_FLAG  = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int player_id;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int cancel_flag;

    public PlayerReadyAction(int player_id, int cancel_flag) {

        this.player_id = player_id;
        this.cancel_flag = cancel_flag;
    }

    private PlayerReadyAction(Builder builder) {
        // Arguments pass in the constructor's order, player_id then cancel_flag; swapping them
        // would silently mix the two ints.
        this(builder.player_id, builder.cancel_flag);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PlayerReadyAction)) {
            return false;
        }

        PlayerReadyAction other = (PlayerReadyAction) obj;

        // Both fields must match: player 3 with cancel_flag 0 is not equal to player 3 with
        // cancel_flag 1.
        return equals(player_id, other.player_id) && equals(cancel_flag, other.cancel_flag);
    }

    @Override
    public int hashCode() {

        int result = hashCode;

        if (result == 0) {
            hashCode = result;
        }

        return result;
    }

    public static final class Builder extends Message.Builder<PlayerReadyAction> {

        public int player_id;
        public int cancel_flag;

        public Builder() {
        }

        /**
         * A null message leaves both fields 0 after super(message) has run.
         */
        public Builder(PlayerReadyAction message) {

            super(message);

            if (message == null) {
                return;
            }

            this.player_id = message.player_id;
            this.cancel_flag = message.cancel_flag;
        }

        /**
         * Setters return the same Builder, so player_id(3).cancel_flag(1).build() yields both
         * values in one chain.
         */
        public Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        public Builder cancel_flag(int cancel_flag) {
            this.cancel_flag = cancel_flag;
            return this;
        }

        @Override
        public PlayerReadyAction build() {
            return new PlayerReadyAction(this);
        }
    }
}

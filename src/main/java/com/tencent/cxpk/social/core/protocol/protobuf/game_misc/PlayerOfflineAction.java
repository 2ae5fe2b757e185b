/*
 * Wire protobuf message carrying one int32 player_id under tag 1, created with the constructor or
 * with new Builder().player_id(...).build().
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PlayerOfflineAction extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Matches the Builder's starting value, so building without calling player_id gives 0.
     */
    public static final int DEFAULT_PLAYER_ID  = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int player_id;

    public PlayerOfflineAction(int player_id) {
        this.player_id     = player_id;
    }

    /**
     * The value is copied before setBuilder passes the Builder's Wire state onto the message.
     */
    private PlayerOfflineAction(Builder builder) {
        this(builder.player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PlayerOfflineAction)) {
            return false;
        }

        PlayerOfflineAction other = (PlayerOfflineAction) obj;

        // player_id alone decides equality, so two offline actions for player 5 built separately
        // are equal.
        return equals(player_id, other.player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<PlayerOfflineAction> {

        public int player_id;

        public Builder() {
        }

        /**
         * super(message) runs before the null check; with a null message the Builder keeps
         * player_id 0.
         */
        public Builder(PlayerOfflineAction message) {

            super(message);

            if (message == null) {
                return;
            }

            this.player_id = message.player_id;
        }

        public Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        @Override
        public PlayerOfflineAction build() {
            return new PlayerOfflineAction(this);
        }
    }
}

/*
 * Wire protobuf message pairing an int32 player_id (tag 1) with an int32 role_type (tag 2), the
 * same two values PlayerGameInfo keeps under the same tags. It is built with the constructor or a
 * chained Builder, which can also be seeded from an existing PlayerRole.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PlayerRole extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Both defaults are 0, the Builder's starting values, so an unset role_type builds as 0.
     */
    public static final int DEFAULT_PLAYER_ID  = 0;
    public static final int DEFAULT_ROLE_TYPE  = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int player_id;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int role_type;

    public PlayerRole(int player_id, int role_type) {

        this.player_id     = player_id;
        this.role_type     = role_type;
    }

    /**
     * Values are copied before setBuilder attaches the Builder's Wire state to the new message.
     */
    private PlayerRole(Builder builder) {
        this(builder.player_id, builder.role_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PlayerRole)) {
            return false;
        }

        PlayerRole other = (PlayerRole) obj;

        // Only these two fields decide equality; player 4 with role_type 1 differs from player 4
        // with role_type 2.
        return equals(player_id, other.player_id)
                && equals(role_type, other.role_type);
    }

    @Override
    public int hashCode() {

        int result = hashCode;

        if (result == 0) {
            hashCode = result;
        }

        return result;
    }

    public static final class Builder extends Message.Builder<PlayerRole> {

        public int player_id;
        public int role_type;

        public Builder() {
        }

        /**
         * super(message) runs before the null check; null input leaves both fields 0.
         */
        public Builder(PlayerRole message) {

            super(message);

            if (message == null) {
                return;
            }

            this.player_id     = message.player_id;
            this.role_type     = message.role_type;

        }

        public Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        /**
         * Returns the same Builder so calls chain, for example role_type(2).player_id(4).build().
         */
        public Builder role_type(int role_type) {
            this.role_type = role_type;
            return this;
        }

        @Override
        public PlayerRole build() {
            return new PlayerRole(this);
        }
    }
}

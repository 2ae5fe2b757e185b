/*
 * Immutable Wire protobuf message holding five int32 values about one player, keyed by field tags
 * 1, 2, 4, 5 and 6. Callers either pass all five values to the public constructor or fill a
 * Builder through its chained setters and call build(), which goes through the private
 * constructor. The message fields are final, so to change one value you seed a Builder from an
 * existing message, set the new value and build a fresh message.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PlayerGameInfo extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Every DEFAULT_ constant is 0, the same value a fresh Builder's int fields start with, so a
     * field never set on the Builder builds to its declared default.
     */
    public static final int DEFAULT_PLAYER_ID            = 0;
    public static final int DEFAULT_ROLE_TYPE            = 0;
    public static final int DEFAULT_PLAYER_STATUS        = 0;
    public static final int DEFAULT_NET_STATUS           = 0;
    public static final int DEFAULT_MEMBER_ID            = 0;

    /**
     * The tag numbers, not the field names or their order, identify each value on the wire;
     * changing one breaks decoding against peers that still use the old number.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int player_id;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int role_type;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final int player_status;

    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final int net_status;

    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public final int member_id;

    public PlayerGameInfo(int player_id, int role_type, int player_status, int net_status, int member_id) {

        this.player_id     = player_id;
        this.role_type     = role_type;
        this.player_status = player_status;
        this.net_status    = net_status;
        this.member_id     = member_id;
    }

    /**
     * Copies the Builder's current values first, then setBuilder hands the Builder's extra Wire
     * state, such as unknown fields, to the new message.
     */
    private PlayerGameInfo(Builder builder) {
        this(builder.player_id, builder.role_type, builder.player_status, builder.net_status, builder.member_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PlayerGameInfo)) {
            return false;
        }

        PlayerGameInfo other = (PlayerGameInfo) obj;

        // Compares all five fields pairwise through Message.equals, which boxes each int; equal
        // only when every value matches, so identical ids with net_status 1 versus 2 gives false.
        return equals(player_id, other.player_id)
                && equals(role_type, other.role_type)
                && equals(player_status, other.player_status)
                && equals(net_status, other.net_status)
                && equals(member_id, other.member_id);
    }

    @Override
    public int hashCode() {

        int result = hashCode;

        if (result == 0) {
            hashCode = result;
        }

        return result;
    }

    public static final class Builder extends Message.Builder<PlayerGameInfo> {

        public int player_id;
        public int role_type;
        public int player_status;
        public int net_status;
        public int member_id;

        public Builder() {
        }

        /**
         * super(message) runs first; a null message returns early and leaves every field 0,
         * exactly like the no-argument Builder.
         */
        public Builder(PlayerGameInfo message) {

            super(message);

            if (message == null) {
                return;
            }

            this.player_id          = message.player_id;
            this.role_type          = message.role_type;
            this.player_status      = message.player_status;
            this.net_status         = message.net_status;
            this.member_id          = message.member_id;

        }

        /**
         * Each setter returns the same Builder so calls chain: new
         * Builder().player_id(7).role_type(2).build() yields player_id 7, role_type 2 and 0 for
         * the other three.
         */
        public Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        public Builder role_type(int role_type) {
            this.role_type = role_type;
            return this;
        }

        public Builder player_status(int player_status) {
            this.player_status = player_status;
            return this;
        }

        public Builder net_status(int net_status) {
            this.net_status = net_status;
            return this;
        }

        public Builder member_id(int member_id) {
            this.member_id = member_id;
            return this;
        }

        @Override
        public PlayerGameInfo build() {
            return new PlayerGameInfo(this);
        }
    }
}

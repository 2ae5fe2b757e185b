/*
 * Wire protobuf message wrapping a single nested PlayerAllInfo under tag 1, built directly or
 * through its chained Builder. The constructor stores the given reference as is, so the message
 * and its creator share the same PlayerAllInfo instance.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PlayerJoinAction extends Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final PlayerAllInfo player_info;

    public PlayerJoinAction(PlayerAllInfo player_info) {
        this.player_info = player_info;
    }

    private PlayerJoinAction(Builder builder) {
        this(builder.player_info);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PlayerJoinAction)) {
            return false;
        }

        PlayerJoinAction other = (PlayerJoinAction) obj;

        // Equality delegates to the nested PlayerAllInfo through Message.equals, so two actions
        // that both hold null player_info count as equal.
        return equals(player_info, other.player_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<PlayerJoinAction> {

        public PlayerAllInfo player_info;

        public Builder() {
        }

        /**
         * A null message returns early and leaves player_info null; otherwise only the reference
         * is taken, not a copy of the nested object.
         */
        public Builder(PlayerJoinAction message) {

            super(message);

            if (message == null) {
                return;
            }

            this.player_info = message.player_info;
        }

        public Builder player_info(PlayerAllInfo player_info) {
            this.player_info = player_info;
            return this;
        }

        @Override
        public PlayerJoinAction build() {
            return new PlayerJoinAction(this);
        }
    }
}

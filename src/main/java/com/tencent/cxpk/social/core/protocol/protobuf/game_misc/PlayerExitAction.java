/*
 * Immutable Wire message with two int32 fields, player_id at tag 1 and in_game at tag 2, and a
 * Builder for creating it or deriving a changed copy. Builder setters return the builder for
 * chaining, and build() runs the private constructor, which assigns both fields before setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PlayerExitAction extends Message {

    public static final int DEFAULT_PLAYER_ID = 0;
    /**
     * Both defaults are 0, the value an unset Builder field holds.
     */
    public static final int DEFAULT_IN_GAME = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 这个人退出
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int player_id;
    /**
     * 游戏是否开始了
     */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int in_game;

    /**
     * The two int parameters are positional, so swapping player_id and in_game compiles without
     * complaint; Builder names each field instead.
     */
    public PlayerExitAction(int player_id, int in_game) {
        this.player_id = player_id;
        this.in_game = in_game;
    }

    private PlayerExitAction(Builder builder) {
        this(builder.player_id, builder.in_game);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PlayerExitAction)) return false;
        PlayerExitAction o = (PlayerExitAction) other;
        // Equal only when both player_id and in_game match.
        return equals(player_id, o.player_id)
                && equals(in_game, o.in_game);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PlayerExitAction> {

        public int player_id;
        public int in_game;

        public Builder() {
        }

        public Builder(PlayerExitAction message) {
            super(message);
            // A null message leaves both fields at 0.
            if (message == null) return;
            this.player_id = message.player_id;
            this.in_game = message.in_game;
        }

        public Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        public Builder in_game(int in_game) {
            this.in_game = in_game;
            return this;
        }

        @Override
        public PlayerExitAction build() {
            return new PlayerExitAction(this);
        }
    }

}

/*
 * Immutable Wire message pairing a uint64 uid at tag 1 with a nested PlayerGameInfo message at tag
 * 2. Builder setters fill public fields that build() hands to the private constructor. The Builder
 * copy constructor takes both values from an existing message, copying the nested message by
 * reference.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PlayerAllInfo extends Message {

    public static final long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * UINT64 is held in a signed Java long, so ids above Long.MAX_VALUE read as negative numbers;
     * treat them as unsigned, for example with Long.toUnsignedString, when that range matters.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long uid;
    /**
     * The nested message has no DEFAULT constant, and a new Builder leaves it null.
     */
    @ProtoField(tag = 2)
    public final PlayerGameInfo player_game_info;

    public PlayerAllInfo(long uid, PlayerGameInfo player_game_info) {
        this.uid = uid;
        this.player_game_info = player_game_info;
    }

    private PlayerAllInfo(PlayerAllInfo.Builder builder) {
        this(builder.uid, builder.player_game_info);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PlayerAllInfo)) return false;
        PlayerAllInfo o = (PlayerAllInfo) other;
        return equals(uid, o.uid) && equals(player_game_info, o.player_game_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PlayerAllInfo> {

        public long uid;
        public PlayerGameInfo player_game_info;

        public Builder() {
        }

        public Builder(PlayerAllInfo message) {
            super(message);
            if (message == null) return;
            this.uid = message.uid;
            this.player_game_info = message.player_game_info;
        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        public Builder player_game_info(PlayerGameInfo player_game_info) {
            this.player_game_info = player_game_info;
            return this;
        }

        @Override
        public PlayerAllInfo build() {
            return new PlayerAllInfo(this);
        }
    }
}

/*
 * Bundles a finished game's replay with the players' state at its end, the game mode, the winning
 * side, the end time and the room number, as an immutable Wire protobuf message. Replay and
 * PlayerAllInfo from the game_misc package are nested messages here, player_info_list being a
 * repeated field. The public constructor runs the list through immutableCopyOf; the Builder holds
 * a mutable list, taken in through copyOf or checkForNulls, and build() passes everything to the
 * constructor.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.PlayerAllInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.Replay;

import java.util.Collections;
import java.util.List;

public final class GameReplayMsg extends Message {

    /**
     * Collections.emptyList returns an immutable list, so this shared default cannot be changed by
     * callers.
     */
    public static final List<PlayerAllInfo> DEFAULT_PLAYER_INFO_LIST = Collections.emptyList();
    public static final int DEFAULT_GAME_MODE = 0;
    public static final int DEFAULT_WINNER_ROLE_TYPE = 0;
    /**
     * game_over_time is uint32 on the wire but a signed int here, so values above
     * Integer.MAX_VALUE appear negative.
     */
    public static final int DEFAULT_GAME_OVER_TIME = 0;
    public static final int DEFAULT_ROOM_ID = 0;
    private static final long serialVersionUID = 0L;

    /**
     * replay, 录像信息
     */
    @ProtoField(tag = 1)
    public final Replay replay;

    /**
     * player_info_list, 结束时刻的玩家信息
     */
    @ProtoField(tag = 2, label = Label.REPEATED, messageType = PlayerAllInfo.class)
    public final List<PlayerAllInfo> player_info_list;

    /**
     * game_mode, 游戏模式
     */
    @ProtoField(tag = 3, type = Datatype.INT32)
    public final int game_mode;

    /**
     * winner_role_type, 游戏胜利的阵营
     */
    @ProtoField(tag = 4, type = Datatype.INT32)
    public final int winner_role_type;

    /**
     * game_over_time, 游戏结束时间
     */
    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final int game_over_time;

    /**
     * room_id, 对局房间号
     */
    @ProtoField(tag = 6, type = Datatype.INT32)
    public final int room_id;

    public GameReplayMsg(Replay replay, List<PlayerAllInfo> player_info_list, int game_mode, int winner_role_type, int game_over_time, int room_id) {
        this.replay = replay;
        // Only the list goes through immutableCopyOf; the Replay object is kept as the same
        // reference the caller passed in.
        this.player_info_list = immutableCopyOf(player_info_list);
        this.game_mode = game_mode;
        this.winner_role_type = winner_role_type;
        this.game_over_time = game_over_time;
        this.room_id = room_id;
    }

    private GameReplayMsg(Builder builder) {
        // Reads all six builder fields before setBuilder; a builder whose list was never set
        // passes null for player_info_list.
        this(builder.replay, builder.player_info_list, builder.game_mode, builder.winner_role_type, builder.game_over_time, builder.room_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GameReplayMsg)) return false;
        GameReplayMsg other = (GameReplayMsg) o;
        // Compares the nested replay and the whole player list before the four ints.
        return equals(replay, other.replay)
                && equals(player_info_list, other.player_info_list)
                && equals(game_mode, other.game_mode)
                && equals(winner_role_type, other.winner_role_type)
                && equals(game_over_time, other.game_over_time)
                && equals(room_id, other.room_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GameReplayMsg> {

        public Replay replay;
        public List<PlayerAllInfo> player_info_list;
        public int game_mode;
        public int winner_role_type;
        public int game_over_time;
        public int room_id;

        public Builder() {
        }

        public Builder(GameReplayMsg message) {
            super(message);
            if (message == null) return;
            this.replay = message.replay;
            // The list is taken through copyOf while replay and the ints are copied as they stand.
            this.player_info_list = copyOf(message.player_info_list);
            this.game_mode = message.game_mode;
            this.winner_role_type = message.winner_role_type;
            this.game_over_time = message.game_over_time;
            this.room_id = message.room_id;
        }

        public Builder replay(Replay replay) {
            this.replay = replay;
            return this;
        }

        public Builder player_info_list(List<PlayerAllInfo> player_info_list) {
            // Setting the list through this method runs checkForNulls on it; assigning the public
            // field directly bypasses that call.
            this.player_info_list = checkForNulls(player_info_list);
            return this;
        }

        public Builder game_mode(int game_mode) {
            this.game_mode = game_mode;
            return this;
        }

        public Builder winner_role_type(int winner_role_type) {
            this.winner_role_type = winner_role_type;
            return this;
        }

        public Builder game_over_time(int game_over_time) {
            this.game_over_time = game_over_time;
            return this;
        }

        public Builder room_id(int room_id) {
            this.room_id = room_id;
            return this;
        }

        @Override
        public GameReplayMsg build() {
            return new GameReplayMsg(this);
        }
    }

}

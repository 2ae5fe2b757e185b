/*
 * Immutable Wire protobuf message for a player invitation that carries a RouteInfo, a room code
 * and a game mode under tags 1 to 3, with no group id. A Builder collects the values through
 * chained setters, and build() hands them to the private constructor, which calls the public one
 * and then registers the builder with the base Message. equals compares all three fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

/**
 * @brief 邀请其他玩家消息
 */
public final class InvitePlayerMsg extends Message
{
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ROOM_CODE = "";
    public static final int DEFAULT_GAME_MODE = 0;

    /**
     * Nested message field with no Datatype given. The built message keeps whatever RouteInfo
     * reference the builder held, so the two share that object.
     */
    @ProtoField(tag = 1)
    public final RouteInfo route_info;

    /** @brief 房间code */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String room_code;

    /** @brief 游戏模式 */
    @ProtoField(tag = 3, type = Datatype.INT32)
    public final int game_mode;

    public InvitePlayerMsg(RouteInfo route_info, String room_code, int game_mode)
    {
        this.route_info = route_info;
        this.room_code = room_code;
        this.game_mode = game_mode;
    }

    private InvitePlayerMsg(Builder builder)
    {
        // The three builder fields are read once here. Later calls to the builder's setters do not
        // change a message that has already been built.
        this(builder.route_info, builder.room_code, builder.game_mode);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof InvitePlayerMsg))
        {
            return false;
        }
        InvitePlayerMsg other = (InvitePlayerMsg) o;
        // Equality covers route_info, room_code and game_mode only. A room_code of null and one of
        // "" are different values here, so a builder left unset does not equal one set to
        // DEFAULT_ROOM_CODE.
        return equals(route_info, other.route_info)
                && equals(room_code, other.room_code)
                && equals(game_mode, other.game_mode);
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<InvitePlayerMsg>
    {

        public RouteInfo route_info;

        public String room_code;

        public int game_mode;

        public Builder()
        {
        }

        public Builder(InvitePlayerMsg message)
        {
            super(message);
            // With a null message the builder keeps its default values: null for route_info and
            // room_code, and 0 for game_mode.
            if (message == null) return;
            this.route_info = message.route_info;
            this.room_code = message.room_code;
            this.game_mode = message.game_mode;
        }

        public Builder route_info(RouteInfo route_info)
        {
            this.route_info = route_info;
            return this;
        }

        public Builder room_code(String room_code)
        {
            this.room_code = room_code;
            return this;
        }

        public Builder game_mode(int game_mode)
        {
            this.game_mode = game_mode;
            return this;
        }

        @Override
        public InvitePlayerMsg build()
        {
            return new InvitePlayerMsg(this);
        }

    }
}

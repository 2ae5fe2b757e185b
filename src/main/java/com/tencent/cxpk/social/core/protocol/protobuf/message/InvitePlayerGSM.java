/*
 * Immutable Wire protobuf message for inviting other players, carrying a group id, a RouteInfo, a
 * room code and a game mode under field tags 1 to 4. Callers fill a Builder through its chained
 * setters. build() then runs the private constructor, which copies the builder's four fields and
 * passes the builder to the base Message. A Builder can also be seeded from an existing message to
 * make a changed copy, and equals compares all four fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;

/**
 * @brief 邀请其他玩家消息
 */
public final class InvitePlayerGSM extends Message
{
    private static final long serialVersionUID = 0L;

    /**
     * None of these DEFAULT_ values is applied in this class. A Builder whose room_code is never
     * set passes null rather than the empty string, while the numeric fields fall to 0 because
     * Java zero-initialises them.
     */
    public static final long DEFAULT_GROUP_ID = 0L;
    public static final String DEFAULT_ROOM_CODE = "";
    public static final int DEFAULT_GAME_MODE = 0;

    /**
     * UINT64 is sent as an unsigned 64-bit varint but held in a signed long, so group ids above
     * Long.MAX_VALUE read back here as negative numbers.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long group_id;

    @ProtoField(tag = 2)
    public final RouteInfo route_info;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String room_code;

    /** @brief 游戏模式 */
    @ProtoField(tag = 4, type = Datatype.INT32)
    public final int game_mode;

    public InvitePlayerGSM(long group_id, RouteInfo route_info, String room_code, int game_mode)
    {
        this.group_id = group_id;
        this.route_info = route_info;
        this.room_code = room_code;
        this.game_mode = game_mode;
    }

    private InvitePlayerGSM(Builder builder)
    {
        // Delegating to the public constructor keeps a single assignment path, and setBuilder can
        // only run afterwards because this(...) must be the first statement.
        this(builder.group_id, builder.route_info, builder.room_code, builder.game_mode);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof InvitePlayerGSM))
        {
            return false;
        }
        InvitePlayerGSM other = (InvitePlayerGSM) o;
        // Only the four declared fields are compared, with the primitives boxed for the base-class
        // helper. The class is final, so the instanceof check above admits only this exact type.
        return equals(group_id, other.group_id)
                && equals(route_info, other.route_info)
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

    public static final class Builder extends Message.Builder<InvitePlayerGSM>
    {

        public long group_id;

        public RouteInfo route_info;

        public String room_code;

        public int game_mode;

        public Builder()
        {
        }

        public Builder(InvitePlayerGSM message)
        {
            super(message);
            // A null source gives an empty builder: group_id and game_mode stay 0 and route_info
            // and room_code stay null. super(message) has already run by this point.
            if (message == null) return;
            this.group_id = message.group_id;
            // The builder and the message share the same RouteInfo instance; only the reference is
            // assigned.
            this.route_info = message.route_info;
            this.room_code = message.room_code;
            this.game_mode = message.game_mode;

        }

        public Builder group_id(long group_id)
        {
            this.group_id = group_id;
            return this;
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
        public InvitePlayerGSM build()
        {
            return new InvitePlayerGSM(this);
        }

    }
}

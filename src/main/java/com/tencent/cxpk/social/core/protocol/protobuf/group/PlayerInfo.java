/*
 * Immutable Wire message describing one player: a uint64 uid (tag 1) and an int32 team disturb
 * status (tag 2). TeamInfo uses it as the element type of its repeated player_list. Builder
 * gathers both values through chained setters, and build() passes them through the public
 * constructor and then calls setBuilder. The copying Builder constructor seeds a builder from an
 * existing message.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PlayerInfo extends Message
{

    public static final long DEFAULT_UID = 0L;
    /**
     * 队伍静音状态
     */
    public static final int DEFAULT_TEAM_DISTURB_STATUS = 0;
    /**
     * UINT64 on the wire is held here in a signed Java long, so any id at or above 2^63 reads back
     * as a negative number.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long uid;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int team_disturb_status;

    public PlayerInfo(long uid, int team_disturb_status)
    {
        this.uid = uid;
        this.team_disturb_status = team_disturb_status;
    }

    private PlayerInfo(Builder builder)
    {
        this(builder.uid, builder.team_disturb_status);
        setBuilder(builder);
    }

    /**
     * Both fields are boxed so they can go through the base class's equals helper; uid is compared
     * first, and a mismatch there returns false before team_disturb_status is checked.
     */
    public boolean equals(Object obj)
    {
        boolean isEqual = true;
        if (obj != this)
        {
            if (!(obj instanceof PlayerInfo))
            {
                return false;
            }
            obj = (PlayerInfo)obj;
            if (!equals(Long.valueOf(uid), Long.valueOf(((PlayerInfo) (obj)).uid)) || !equals(Integer.valueOf(team_disturb_status), Integer.valueOf(((PlayerInfo) (obj)).team_disturb_status)))
            {
                return false;
            }
        }
        return isEqual;
    }

    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            hashCode = result;
        }
        return result;
    }

    private static final long serialVersionUID = 0L;

    public static final class Builder extends com.squareup.wire.Message.Builder<PlayerInfo>
    {

        public long uid;
        public int team_disturb_status;

        public Builder uid(long uid)
        {
            this.uid = uid;
            return this;
        }

        public Builder team_disturb_status(int team_disturb_status)
        {
            this.team_disturb_status = team_disturb_status;
            return this;
        }

        public PlayerInfo build()
        {
            return new PlayerInfo(this);
        }

        public Builder()
        {
        }

        /**
         * When playerinfo is null, uid and team_disturb_status keep their Java default of 0.
         */
        public Builder(PlayerInfo playerinfo)
        {
            super(playerinfo);
            if (playerinfo != null)
            {
                uid = playerinfo.uid;
                team_disturb_status = playerinfo.team_disturb_status;
            }
        }
    }

}

/*
 * Immutable Wire message describing a team: a uint64 team id (tag 1) and a repeated list of
 * PlayerInfo messages (tag 2). The list passes through Wire's list helpers at each step. The
 * Builder setter applies checkForNulls, the constructor stores immutableCopyOf of the list, and
 * the copying Builder constructor takes copyOf of a message's list. This keeps the message's list
 * separate from the builder's working list.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class TeamInfo extends Message
{

    /**
     * 小队id
     */
    public static final long DEFAULT_TEAM_ID = 0L;
    /**
     * 小队队员信息
     */
    public static final List<PlayerInfo> DEFAULT_PLAYER_LIST = Collections.emptyList();
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long team_id;
    /**
     * REPEATED with messageType PlayerInfo.class is how Wire knows the element type of this list
     * when encoding and decoding.
     */
    @ProtoField(tag = 2, messageType = PlayerInfo.class, label = com.squareup.wire.Message.Label.REPEATED)
    public final List<PlayerInfo> player_list;

    /**
     * Unlike team_id, the list is not assigned directly. It is stored as the result of the base
     * class's immutableCopyOf.
     */
    public TeamInfo(long team_id, List<PlayerInfo> list)
    {
        this.team_id = team_id;
        player_list = immutableCopyOf(list);
    }

    private TeamInfo(Builder builder)
    {
        this(builder.team_id, builder.player_list);
        setBuilder(builder);
    }

    public boolean equals(Object obj)
    {
        boolean isEqual = true;
        if (obj != this)
        {
            if (!(obj instanceof TeamInfo))
            {
                return false;
            }
            obj = (TeamInfo)obj;
            // team_id is compared first, as a boxed long. player_list is then compared through the
            // base class's equals helper.
            if (!equals(Long.valueOf(team_id), Long.valueOf(((TeamInfo) (obj)).team_id)) || !equals(player_list, ((TeamInfo) (obj)).player_list))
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

    public static final class Builder extends com.squareup.wire.Message.Builder<TeamInfo>
    {

        public long team_id;
        public List<PlayerInfo> player_list;

        public Builder team_id(long team_id)
        {
            this.team_id = team_id;
            return this;
        }

        /**
         * The incoming list goes through checkForNulls before it is stored in the builder field.
         */
        public Builder player_list(List<PlayerInfo> list)
        {
            player_list = checkForNulls(list);
            return this;
        }

        public TeamInfo build()
        {
            return new TeamInfo(this);
        }

        public Builder()
        {
        }

        /**
         * When teaminfo is non-null, the builder gets a copyOf of the message's player list. When
         * it is null, team_id stays 0 and player_list stays null.
         */
        public Builder(TeamInfo teaminfo)
        {
            super(teaminfo);
            if (teaminfo != null)
            {
                team_id = teaminfo.team_id;
                player_list = TeamInfo.copyOf(teaminfo.player_list);
            }
        }
    }

}

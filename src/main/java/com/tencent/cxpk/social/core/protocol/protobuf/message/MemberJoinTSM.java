/*
 * Immutable Wire protobuf message naming a team by team_id and a player by uid, under tags 1 and
 * 2. The Builder gathers both longs, and build() passes them through the private constructor to
 * the public one before registering the builder with the base Message. equals holds only when both
 * fields match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * @brief 成员加入信息
 */
public final class MemberJoinTSM extends Message
{
    private static final long serialVersionUID = 0L;

    /**
     * Both defaults are 0, which is also what an unset long field in the Builder holds, so an
     * untouched builder builds a message equal to new MemberJoinTSM(0, 0).
     */
    public static final long DEFAULT_TEAM_ID = 0L;
    public static final long DEFAULT_UID = 0L;

    /** @brief 标识团队id */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long team_id;

    /** @brief 玩家uid */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long uid;

    public MemberJoinTSM(long team_id, long uid)
    {
        this.team_id = team_id;
        this.uid = uid;
    }

    private MemberJoinTSM(Builder builder)
    {
        // The values are read from the builder once, at build time.
        this(builder.team_id, builder.uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof MemberJoinTSM))
        {
            return false;
        }
        MemberJoinTSM other = (MemberJoinTSM) o;
        // Both longs are boxed for the base-class helper. Because the class is final, a
        // MemberQuitTSM with the same two values is still not equal.
        return equals(team_id, other.team_id)
                && equals(uid, other.uid);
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

    public static final class Builder extends Message.Builder<MemberJoinTSM>
    {

        public long team_id;

        public long uid;

        public Builder()
        {
        }

        public Builder(MemberJoinTSM message)
        {
            super(message);
            // A null source leaves team_id and uid at 0.
            if (message == null) return;
            this.team_id = message.team_id;
            this.uid = message.uid;
        }

        public Builder team_id(long team_id)
        {
            this.team_id = team_id;
            return this;
        }

        public Builder uid(long uid)
        {
            this.uid = uid;
            return this;
        }

        @Override
        public MemberJoinTSM build()
        {
            return new MemberJoinTSM(this);
        }

    }
}

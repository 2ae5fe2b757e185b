/*
 * Immutable Wire protobuf message holding a group id and a member uid, both as UINT64 under tags 1
 * and 2. A Builder collects the two longs through chained setters, and build() sends them through
 * the private constructor to the public one before registering the builder with the base Message.
 * equals requires both ids to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * @brief 成员退出群组信息
 */
public final class MemberQuitGSM extends Message
{
    private static final long serialVersionUID = 0L;

    /**
     * An unset Builder field is already 0, the same as these defaults, so omitting a setter
     * produces the default value.
     */
    public static final long DEFAULT_GROUP_ID = 0L;
    public static final long DEFAULT_UID = 0L;

    /** @brief 群id */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final long group_id;

    /** @brief 成员uid */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final long uid;

    public MemberQuitGSM(long group_id, long uid)
    {
        this.group_id = group_id;
        this.uid = uid;
    }

    private MemberQuitGSM(Builder builder)
    {
        // Both ids are read from the builder once, so changing the builder later leaves this
        // message as built.
        this(builder.group_id, builder.uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof MemberQuitGSM))
        {
            return false;
        }
        MemberQuitGSM other = (MemberQuitGSM) o;
        // Only this exact class can match. A MemberQuitGNM carrying the same group_id and uid
        // returns false from the instanceof check.
        return equals(group_id, other.group_id)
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

    public static final class Builder extends Message.Builder<MemberQuitGSM>
    {

        public long group_id;

        public long uid;

        public Builder()
        {
        }

        public Builder(MemberQuitGSM message)
        {
            super(message);
            // A null argument leaves both ids at 0 after the base-class constructor runs.
            if (message == null) return;
            this.group_id = message.group_id;
            this.uid = message.uid;
        }

        public Builder group_id(long group_id)
        {
            this.group_id = group_id;
            return this;
        }

        public Builder uid(long uid)
        {
            this.uid = uid;
            return this;
        }

        @Override
        public MemberQuitGSM build()
        {
            return new MemberQuitGSM(this);
        }

    }
}

/*
 * Immutable Wire request message naming a group (uint64 group id, tag 1) and a user (uint64 uid,
 * tag 2) for a join verification. Values reach the public constructor directly or through Builder,
 * whose build() forwards both and then calls setBuilder. The copying Builder constructor starts a
 * builder from an existing request.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class VerifyJoinGroupReq extends Message
{

    /**
     * 请求加入的群ID
     */
    public static final long DEFAULT_GROUP_ID = 0L;
    public static final long DEFAULT_UID = 0L;
    /**
     * Both ids are uint64 on the wire but signed longs here, so values at or above 2^63 appear
     * negative.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long group_id;
    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final long uid;

    /**
     * Both parameters are long, so swapped arguments still compile. For example, new
     * VerifyJoinGroupReq(10L, 20L) means group 10 and user 20, not the other way round.
     */
    public VerifyJoinGroupReq(long group_id, long uid)
    {
        this.group_id = group_id;
        this.uid = uid;
    }

    private VerifyJoinGroupReq(Builder builder)
    {
        this(builder.group_id, builder.uid);
        setBuilder(builder);
    }

    /**
     * group_id is compared first and uid second, each boxed. A difference in either returns false.
     */
    public boolean equals(Object obj)
    {
        boolean isEqual = true;
        if (obj != this)
        {
            if (!(obj instanceof VerifyJoinGroupReq))
            {
                return false;
            }
            obj = (VerifyJoinGroupReq)obj;
            if (!equals(Long.valueOf(group_id), Long.valueOf(((VerifyJoinGroupReq) (obj)).group_id)) || !equals(Long.valueOf(uid), Long.valueOf(((VerifyJoinGroupReq) (obj)).uid)))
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

    public static final class Builder extends com.squareup.wire.Message.Builder<VerifyJoinGroupReq>
    {

        public long group_id;
        public long uid;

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

        public VerifyJoinGroupReq build()
        {
            return new VerifyJoinGroupReq(this);
        }

        public Builder()
        {
        }

        /**
         * A null source leaves both ids at 0 in the new builder.
         */
        public Builder(VerifyJoinGroupReq verifyjoingroupreq)
        {
            super(verifyjoingroupreq);
            if (verifyjoingroupreq != null)
            {
                group_id = verifyjoingroupreq.group_id;
                uid = verifyjoingroupreq.uid;
            }
        }
    }

}

/*
 * Immutable Wire request message with two fields: the uint64 id of a group (tag 1) and an int32
 * disturb status to set for it (tag 2). Either value can be given to the public constructor
 * directly, or set through Builder's chained setters, after which build() passes them to that
 * constructor and calls setBuilder. Builder(SetUserGroupDisturbReq) copies both values out of an
 * existing request so a changed one can be built.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SetUserGroupDisturbReq extends Message
{

    public static final long DEFAULT_GROUP_ID = 0L;
    public static final int DEFAULT_DISTURB_STATUS = 0;
    /**
     * Uint64 on the wire but a signed long in Java, so an id at or above 2^63 reads back as
     * negative.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long group_id;
    /**
     * With a Builder, leaving disturb_status unset sends 0, the same value as
     * DEFAULT_DISTURB_STATUS.
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int disturb_status;

    public SetUserGroupDisturbReq(long group_id, int disturb_status)
    {
        this.group_id = group_id;
        this.disturb_status = disturb_status;
    }

    private SetUserGroupDisturbReq(Builder builder)
    {
        this(builder.group_id, builder.disturb_status);
        setBuilder(builder);
    }

    /**
     * group_id and the boxed disturb_status are compared in that order. The first one that differs
     * returns false.
     */
    public boolean equals(Object obj)
    {
        boolean isEqual = true;
        if (obj != this)
        {
            if (!(obj instanceof SetUserGroupDisturbReq))
            {
                return false;
            }
            obj = (SetUserGroupDisturbReq)obj;
            if (!equals(Long.valueOf(group_id), Long.valueOf(((SetUserGroupDisturbReq) (obj)).group_id)) || !equals(Integer.valueOf(disturb_status), Integer.valueOf(((SetUserGroupDisturbReq) (obj)).disturb_status)))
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

    public static final class Builder extends com.squareup.wire.Message.Builder<SetUserGroupDisturbReq>
    {

        public long group_id;
        public int disturb_status;

        public Builder group_id(long group_id)
        {
            this.group_id = group_id;
            return this;
        }

        public Builder disturb_status(int disturb_status)
        {
            this.disturb_status = disturb_status;
            return this;
        }

        public SetUserGroupDisturbReq build()
        {
            return new SetUserGroupDisturbReq(this);
        }

        public Builder()
        {
        }

        /**
         * If the source is null, group_id and disturb_status stay 0, the same as on a fresh
         * Builder's fields.
         */
        public Builder(SetUserGroupDisturbReq setusergroupdisturbreq)
        {
            super(setusergroupdisturbreq);
            if (setusergroupdisturbreq != null)
            {
                group_id = setusergroupdisturbreq.group_id;
                disturb_status = setusergroupdisturbreq.disturb_status;
            }
        }
    }

}

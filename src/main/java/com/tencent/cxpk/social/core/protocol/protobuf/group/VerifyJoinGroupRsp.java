/*
 * Wire message with no fields. Any two instances are equal, and all of them share the hash value
 * 0.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;

public final class VerifyJoinGroupRsp extends Message
{

    public VerifyJoinGroupRsp()
    {
    }

    private VerifyJoinGroupRsp(Builder builder)
    {
        setBuilder(builder);
    }

    /**
     * There is no field to compare, so any instance of this class is equal and any other object is
     * not.
     */
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        } else
        {
            return obj instanceof VerifyJoinGroupRsp;
        }
    }

    /**
     * Returning a constant matches equals, which treats all instances as equal.
     */
    public int hashCode()
    {
        return 0;
    }

    private static final long serialVersionUID = 0L;

    public static final class Builder extends com.squareup.wire.Message.Builder<VerifyJoinGroupRsp>
    {

        public VerifyJoinGroupRsp build()
        {
            return new VerifyJoinGroupRsp(this);
        }

        public Builder()
        {
        }

        public Builder(VerifyJoinGroupRsp verifyjoingrouprsp)
        {
            super(verifyjoingrouprsp);
        }
    }

}

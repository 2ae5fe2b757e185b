/*
 * Wire message with no fields at all. Every instance carries the same content, which is why equals
 * accepts any instance of the class and hashCode returns a constant.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.group;

import com.squareup.wire.Message;

public final class SetUserGroupDisturbRsp extends Message
{

    public SetUserGroupDisturbRsp()
    {
    }

    private SetUserGroupDisturbRsp(Builder builder)
    {
        setBuilder(builder);
    }

    /**
     * With no fields to compare, any object of this class counts as equal, and anything else, null
     * included, does not.
     */
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        } else
        {
            return obj instanceof SetUserGroupDisturbRsp;
        }
    }

    /**
     * A constant hash agrees with equals, because all instances compare equal.
     */
    public int hashCode()
    {
        return 0;
    }

    private static final long serialVersionUID = 0L;

    public static final class Builder extends com.squareup.wire.Message.Builder<SetUserGroupDisturbRsp>
    {

        public SetUserGroupDisturbRsp build()
        {
            return new SetUserGroupDisturbRsp(this);
        }

        public Builder()
        {
        }

        public Builder(SetUserGroupDisturbRsp setusergroupdisturbrsp)
        {
            super(setusergroupdisturbrsp);
        }
    }

}

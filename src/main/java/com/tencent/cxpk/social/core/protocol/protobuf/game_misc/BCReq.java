/*
 * Immutable Wire protobuf message carrying one INT32 expose flag, the same kind of flag BCAction
 * holds but on tag 1 instead of 2 and without a player id; its Builder's build() goes through the
 * private constructor and then hands the builder to the Message base class.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BCReq extends Message
{
    public static final int DEFAULT_EXPOSE_FLAG = 0;
    private static final long serialVersionUID = 0L;

    @ProtoField( tag = 1, type = Datatype.INT32 )
    public final int expose_flag;

    public BCReq( int expose_flag )
    {
        this.expose_flag = expose_flag;
    }

    private BCReq( Builder builder )
    {
        this( builder.expose_flag );
        setBuilder( builder );
    }

    @Override
    public boolean equals( Object o )
    {
        if ( o == this )
        {
            return true;
        }
        if ( !( o instanceof BCReq ) )
        {
            return false;
        }
        // Equal exactly when expose_flag matches.
        return equals( expose_flag, ( (BCReq) o ).expose_flag );
    }

    @Override
    public int hashCode()
    {
        // Returns the cached hashCode field from Message unchanged; expose_flag plays no part.
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder< BCReq >
    {

        public int expose_flag;

        public Builder()
        {
            super();
        }

        public Builder( BCReq bcReq )
        {
            super( bcReq );
            // A null source leaves expose_flag at zero, its DEFAULT_EXPOSE_FLAG value.
            if ( bcReq == null )
            {
                return;
            }
            expose_flag = bcReq.expose_flag;
        }

        public Builder expose_flag( int expose_flag )
        {
            this.expose_flag = expose_flag;
            return this;
        }

        @Override
        public BCReq build()
        {
            return new BCReq( this );
        }
    }
}

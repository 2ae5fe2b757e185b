/*
 * Immutable Wire protobuf message with a single INT32 player id on tag 1, built directly or
 * through its Builder, whose build() goes through the private constructor to the public one and
 * then hands the builder to the Message base class.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 登记候选人
 */
public final class ApplyJZAction extends Message
{
    public static final int DEFAULT_PLAYER_ID = 0;
    private static final long serialVersionUID = 0L;

    @ProtoField( tag = 1, type = Datatype.INT32 )
    public final int player_id;

    public ApplyJZAction( int player_id )
    {
        this.player_id = player_id;
    }

    private ApplyJZAction( Builder builder )
    {
        this( builder.player_id );
        setBuilder( builder );
    }

    @Override
    public boolean equals( Object o )
    {
        if ( o == this )
        {
            return true;
        }
        if ( !( o instanceof ApplyJZAction ) )
        {
            return false;
        }
        // Equal exactly when player_id matches, after the identity and type checks above.
        return equals( player_id, ( (ApplyJZAction) o ).player_id );
    }

    @Override
    public int hashCode()
    {
        // Returns the cached hashCode field from Message as is, with no zero check and no use of
        // player_id.
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder< ApplyJZAction >
    {

        public int player_id;

        public Builder()
        {
            super();
        }

        public Builder( ApplyJZAction applyJZAction )
        {
            super( applyJZAction );
            if ( applyJZAction == null )
            {
                // A null source leaves player_id at zero.
                return;
            }
            player_id = applyJZAction.player_id;
        }

        public Builder player_id( int player_id )
        {
            this.player_id = player_id;
            return this;
        }

        @Override
        public ApplyJZAction build()
        {
            return new ApplyJZAction( this );
        }
    }
}

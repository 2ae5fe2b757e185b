/*
 * Immutable Wire protobuf message with two INT32 fields, a player id on tag 1 and an expose flag
 * on tag 2. Its Builder copies or sets both values, and build() sends them through the private
 * constructor to the public two-value constructor, after which the builder is handed to the
 * Message base class; equality compares both fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BCAction extends Message
{

    /**
     * Both defaults are zero, matching the values a fresh Builder holds before any setter runs.
     */
    public static final int DEFAULT_BC_PLAYER_ID = 0;
    public static final int DEFAULT_EXPOSE_FLAG = 0;
    private static final long serialVersionUID = 0L;

    @ProtoField( tag = 1, type = Datatype.INT32 )
    public final int bc_player_id;

    @ProtoField( tag = 2, type = Datatype.INT32 )
    public final int expose_flag;

    public BCAction( int bc_player_id, int expose_flag )
    {
        this.bc_player_id = bc_player_id;
        this.expose_flag = expose_flag;
    }

    private BCAction( Builder builder )
    {
        this( builder.bc_player_id, builder.expose_flag );
        setBuilder( builder );
    }

    @Override
    public boolean equals( Object o )
    {
        if ( o == this )
        {
            return true;
        }
        if ( !( o instanceof BCAction ) )
        {
            return false;
        }
        BCAction other = (BCAction) o;
        // bc_player_id is compared first; expose_flag is checked only when the ids match.
        return equals( bc_player_id, other.bc_player_id ) && equals( expose_flag, other.expose_flag );
    }

    @Override
    public int hashCode()
    {
        // Reads the cached hashCode field from Message and returns it, storing zero back when it
        // is zero; neither field is used.
        int result = hashCode;
        if ( result == 0 )
        {
            result = 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder< BCAction >
    {

        public int bc_player_id;
        public int expose_flag;

        public Builder()
        {
            super();
        }

        public Builder( BCAction bcAction )
        {
            super( bcAction );
            if ( bcAction == null )
            {
                return;
            }
            bc_player_id = bcAction.bc_player_id;
            expose_flag = bcAction.expose_flag;
        }

        public Builder bc_player_id( int bc_player_id )
        {
            this.bc_player_id = bc_player_id;
            return this;
        }

        public Builder expose_flag( int expose_flag )
        {
            this.expose_flag = expose_flag;
            return this;
        }

        @Override
        public BCAction build()
        {
            return new BCAction( this );
        }
    }
}

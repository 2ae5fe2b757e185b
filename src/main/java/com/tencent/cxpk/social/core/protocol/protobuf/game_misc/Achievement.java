/*
 * Immutable Wire protobuf message carrying a user id, an ok flag, old and new experience values
 * and a repeated list of medal details, bound to wire tags 1 to 5 by @ProtoField. The nested
 * Builder collects values through chained setters; build() passes the builder to the private
 * constructor, which delegates to the public five-value constructor and then hands the builder to
 * the Message base class. Equality compares all five fields.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.MedalDetail;

import java.util.Collections;
import java.util.List;

/**
 * 成就
 */
public final class Achievement extends Message
{
    /**
     * One default per field, all zero or empty; DEFAULT_UID is a long to match the UINT64 uid
     * field, while the other numbers are int for their INT32 tags.
     */
    public static final long DEFAULT_UID = 0L;
    public static final int DEFAULT_OK_FLAG = 0;
    public static final int DEFAULT_OLD_EXP_VALUE = 0;
    public static final int DEFAULT_NEW_EXP_VALUE = 0;
    public static final List< MedalDetail > DEFAULT_MEDAL_LIST = Collections.emptyList();
    private static final long serialVersionUID = 0L;

    /**
     * 用户id
     */
    @ProtoField( tag = 1, type = Datatype.UINT64 )
    public final long uid;

    @ProtoField( tag = 2, type = Datatype.INT32 )
    public final int ok_flag;

    /**
     * 老经验值
     */
    @ProtoField( tag = 3, type = Datatype.INT32 )
    public final int old_exp_value;

    /**
     * 新经验值
     */
    @ProtoField( tag = 4, type = Datatype.INT32 )
    public final int new_exp_value;

    /**
     * 获得新的勋章
     */
    @ProtoField( tag = 5, messageType = MedalDetail.class, label = Label.REPEATED )
    public final List< MedalDetail > medal_list;

    public Achievement( long uid, int ok_flag, int old_exp_value, int new_exp_value, List< MedalDetail > medal_list )
    {
        this.uid = uid;
        this.ok_flag = ok_flag;
        this.old_exp_value = old_exp_value;
        this.new_exp_value = new_exp_value;
        // Only the medal list goes through immutableCopyOf instead of being stored as the passed
        // reference; the four numbers are primitives and are copied by value.
        this.medal_list = immutableCopyOf( medal_list );
    }

    private Achievement( Builder builder )
    {
        this( builder.uid, builder.ok_flag, builder.old_exp_value, builder.new_exp_value, builder.medal_list );
        setBuilder( builder );
    }

    @Override
    public boolean equals( Object o )
    {
        if ( o == this )
        {
            return true;
        }
        if ( !( o instanceof Achievement ) )
        {
            return false;
        }
        Achievement other = (Achievement) o;
        // The five comparisons run in declaration order and stop at the first mismatch; medal_list
        // is compared as a list, so the same medals in another order make two messages unequal.
        return equals( uid, other.uid ) && equals( ok_flag, other.ok_flag ) && equals( old_exp_value, other.old_exp_value ) && equals( new_exp_value, other.new_exp_value ) && equals( medal_list, other.medal_list );
    }

    @Override
    public int hashCode()
    {
        // The value comes from the hashCode field inherited from Message, not from uid or any
        // other field here; a zero found there is written back and returned as zero.
        int result = hashCode;
        if ( result == 0 )
        {
            result = 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder< Achievement >
    {

        public long uid;
        public int ok_flag;
        public int old_exp_value;
        public int new_exp_value;
        public List< MedalDetail > medal_list;

        public Builder()
        {
            super();
        }

        public Builder( Achievement achievement )
        {
            super( achievement );
            // With a null source the builder keeps Java defaults: zero for the four numbers and
            // null for medal_list.
            if ( achievement == null )
            {
                return;
            }
            uid = achievement.uid;
            ok_flag = achievement.ok_flag;
            old_exp_value = achievement.old_exp_value;
            new_exp_value = achievement.new_exp_value;
            // copyOf is used so the builder does not hold the message's own list object.
            medal_list = copyOf( achievement.medal_list );
        }

        public Builder uid( long uid )
        {
            this.uid = uid;
            return this;
        }

        public Builder ok_flag( int ok_flag )
        {
            this.ok_flag = ok_flag;
            return this;
        }

        public Builder old_exp_value( int old_exp_value )
        {
            this.old_exp_value = old_exp_value;
            return this;
        }

        public Builder new_exp_value( int new_exp_value )
        {
            this.new_exp_value = new_exp_value;
            return this;
        }

        public Builder medal_list( List< MedalDetail > medal_list )
        {
            // Unlike the numeric setters, which store their argument as is, this one passes the
            // list through checkForNulls first.
            this.medal_list = checkForNulls( medal_list );
            return this;
        }

        @Override
        public Achievement build()
        {
            return new Achievement( this );
        }
    }

}

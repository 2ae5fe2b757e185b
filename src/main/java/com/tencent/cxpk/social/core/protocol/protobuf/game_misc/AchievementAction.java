/*
 * Immutable Wire protobuf message with the same layout as Achievement minus the user id: an ok
 * flag, old and new experience values and a repeated medal list on tags 1 to 4. A Builder fills
 * the fields through chained setters, and build() sends them through the private constructor,
 * which delegates to the public four-value constructor and then hands the builder to the Message
 * base class.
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
public final class AchievementAction extends Message
{
    public static final int DEFAULT_OK_FLAG = 0;
    public static final int DEFAULT_OLD_EXP_VALUE = 0;
    public static final int DEFAULT_NEW_EXP_VALUE = 0;
    public static final List< MedalDetail > DEFAULT_MEDAL_LIST = Collections.emptyList();
    private static final long serialVersionUID = 0L;

    @ProtoField( tag = 1, type = Datatype.INT32 )
    public final int ok_flag;

    /**
     * 老经验值
     */
    @ProtoField( tag = 2, type = Datatype.INT32 )
    public final int old_exp_value;

    /**
     * 新经验值
     */
    @ProtoField( tag = 3, type = Datatype.INT32 )
    public final int new_exp_value;

    /**
     * 获得新的勋章
     */
    @ProtoField( tag = 4, messageType = MedalDetail.class, label = Label.REPEATED )
    public final List< MedalDetail > medal_list;

    public AchievementAction( int ok_flag, int old_exp_value, int new_exp_value, List< MedalDetail > medal_list )
    {
        this.ok_flag = ok_flag;
        this.old_exp_value = old_exp_value;
        this.new_exp_value = new_exp_value;
        // Only the list goes through immutableCopyOf; the three ints are stored as given.
        this.medal_list = immutableCopyOf( medal_list );
    }

    private AchievementAction( Builder builder )
    {
        this( builder.ok_flag, builder.old_exp_value, builder.new_exp_value, builder.medal_list );
        setBuilder( builder );
    }

    @Override
    public boolean equals( Object o )
    {
        if ( o == this )
        {
            return true;
        }
        if ( !( o instanceof AchievementAction ) )
        {
            return false;
        }
        AchievementAction other = (AchievementAction) o;
        // All four fields must match, compared in declaration order; medal lists count as
        // different when the same medals appear in another order.
        return equals( ok_flag, other.ok_flag ) && equals( old_exp_value, other.old_exp_value ) && equals( new_exp_value, other.new_exp_value ) && equals( medal_list, other.medal_list );
    }

    @Override
    public int hashCode()
    {
        // Reads the cached hashCode field inherited from Message and returns it, writing zero back
        // when it is zero; none of the four fields is used.
        int result = hashCode;
        if ( result == 0 )
        {
            result = 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder< AchievementAction >
    {

        public int ok_flag;
        public int old_exp_value;
        public int new_exp_value;
        public List< MedalDetail > medal_list;

        public Builder()
        {
            super();
        }

        public Builder( AchievementAction achievement )
        {
            super( achievement );
            // A null message leaves the ints at zero and medal_list null.
            if ( achievement == null )
            {
                return;
            }
            ok_flag = achievement.ok_flag;
            old_exp_value = achievement.old_exp_value;
            new_exp_value = achievement.new_exp_value;
            // The builder receives a copyOf of the list rather than the message's list object.
            medal_list = copyOf( achievement.medal_list );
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
            // checkForNulls runs on the list before it is stored.
            this.medal_list = checkForNulls( medal_list );
            return this;
        }

        @Override
        public AchievementAction build()
        {
            return new AchievementAction( this );
        }
    }

}

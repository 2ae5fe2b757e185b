/*
 * Immutable Wire protobuf message with one slot per kind of game action: fourteen nested message
 * fields on tags 1 to 14, each declared with only a tag, unlike the numeric fields elsewhere in
 * the document that name a Datatype. Any slot can be null, and the code places no limit on how
 * many are set at once. The Builder holds public fields of the same types and its setters store
 * references as given. build() passes the builder to the private constructor, which delegates to
 * the fourteen-argument constructor and then hands the builder to the Message base class.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 回放用的action
 */
public final class ActionForReplay extends Message
{
    /**
     * No DEFAULT_ constants appear here because every field is a message reference whose absence
     * is null.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Tag 1; the fourteen tags run consecutively in the order the fields are declared, and the
     * constructors and equals take the fields in that same order.
     */
    @ProtoField( tag = 1 )
    public final SWAction sw_action;

    @ProtoField( tag = 2 )
    public final LRResultAction lr_result_action;

    @ProtoField( tag = 3 )
    public final YYJAction yyj_action;

    @ProtoField( tag = 4 )
    public final NwAction nw_action;

    @ProtoField( tag = 5 )
    public final JZResultAction jz_result_action;

    @ProtoField( tag = 6 )
    public final ChangeJZAction change_jz_action;

    @ProtoField( tag = 7 )
    public final NightResultAction night_result_action;

    @ProtoField( tag = 8 )
    public final DayVoteResultAction day_vote_result_action;

    @ProtoField( tag = 9 )
    public final LSAction ls_action;

    @ProtoField( tag = 10 )
    public final PlayerExitAction player_exit_action;

    @ProtoField( tag = 11 )
    public final BCAction bc_action;

    @ProtoField( tag = 12 )
    public final LRSuicideAction lr_suicide_action;

    @ProtoField( tag = 13 )
    public final KickPlayerAction kick_player_action;

    @ProtoField( tag = 14 )
    public final BLWAction blw_action;

    /**
     * Each argument is stored as the given reference with no copy or null check, so a null
     * argument simply leaves that slot empty.
     */
    public ActionForReplay( SWAction sw_action, LRResultAction lr_result_action, YYJAction yyj_action, NwAction nw_action, JZResultAction jz_result_action, ChangeJZAction change_jz_action, NightResultAction night_result_action, DayVoteResultAction day_vote_result_action, LSAction ls_action, PlayerExitAction player_exit_action, BCAction bc_action, LRSuicideAction lr_suicide_action, KickPlayerAction kick_player_action, BLWAction blw_action )
    {
        this.sw_action = sw_action;
        this.lr_result_action = lr_result_action;
        this.yyj_action = yyj_action;
        this.nw_action = nw_action;
        this.jz_result_action = jz_result_action;
        this.change_jz_action = change_jz_action;
        this.night_result_action = night_result_action;
        this.day_vote_result_action = day_vote_result_action;
        this.ls_action = ls_action;
        this.player_exit_action = player_exit_action;
        this.bc_action = bc_action;
        this.lr_suicide_action = lr_suicide_action;
        this.kick_player_action = kick_player_action;
        this.blw_action = blw_action;
    }

    private ActionForReplay( Builder builder )
    {
        this( builder.sw_action, builder.lr_result_action, builder.yyj_action, builder.nw_action, builder.jz_result_action, builder.change_jz_action, builder.night_result_action, builder.day_vote_result_action, builder.ls_action, builder.player_exit_action, builder.bc_action, builder.lr_suicide_action, builder.kick_player_action, builder.blw_action );
        // Runs after all fourteen slots are assigned by the delegated constructor.
        setBuilder( builder );
    }

    @Override
    public boolean equals( Object o )
    {
        if ( o == this )
        {
            return true;
        }
        if ( !( o instanceof ActionForReplay ) )
        {
            return false;
        }
        ActionForReplay other = (ActionForReplay) o;
        // Compares the fourteen slots in declaration order and stops at the first slot that
        // differs; whether two set slots match is decided by the equals of that nested action
        // type.
        return equals( sw_action, other.sw_action ) && equals( lr_result_action, other.lr_result_action ) && equals( yyj_action, other.yyj_action ) && equals( nw_action, other.nw_action ) && equals( jz_result_action, other.jz_result_action ) && equals( change_jz_action, other.change_jz_action ) && equals( night_result_action, other.night_result_action ) && equals( day_vote_result_action, other.day_vote_result_action ) && equals( ls_action, other.ls_action ) && equals( player_exit_action, other.player_exit_action ) && equals( bc_action, other.bc_action ) && equals( lr_suicide_action, other.lr_suicide_action ) && equals( kick_player_action, other.kick_player_action ) && equals( blw_action, other.blw_action );
    }

    @Override
    public int hashCode()
    {
        // Unlike the other messages in the document, there is no result = 0 step: the cached
        // hashCode field of Message is read, stored back unchanged when it is zero, and returned;
        // none of the fourteen slots feeds into it.
        int result = hashCode;
        if ( result == 0 )
        {
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable counterpart of the message: its public fields may be written directly or through the
     * chained setters, and build() may be called more than once, each call making a new
     * ActionForReplay from the current field values.
     */
    public static final class Builder extends Message.Builder< ActionForReplay >
    {
        public SWAction sw_action;
        public LRResultAction lr_result_action;
        public YYJAction yyj_action;
        public NwAction nw_action;
        public JZResultAction jz_result_action;
        public ChangeJZAction change_jz_action;
        public NightResultAction night_result_action;
        public DayVoteResultAction day_vote_result_action;
        public LSAction ls_action;
        public PlayerExitAction player_exit_action;
        public BCAction bc_action;
        public LRSuicideAction lr_suicide_action;
        public KickPlayerAction kick_player_action;
        public BLWAction blw_action;

        public Builder()
        {
            super();
        }

        public Builder( ActionForReplay actionForReplay )
        {
            // The base constructor gets the source before the null check, since Java requires the
            // super call to come first.
            super( actionForReplay );
            // A null source leaves all fourteen slots null.
            if ( actionForReplay == null )
            {
                return;
            }
            // Nested actions are shared by reference, not copied, so builder and source point at
            // the same nested objects until a setter replaces one.
            sw_action = actionForReplay.sw_action;
            lr_result_action = actionForReplay.lr_result_action;
            yyj_action = actionForReplay.yyj_action;
            nw_action = actionForReplay.nw_action;
            jz_result_action = actionForReplay.jz_result_action;
            change_jz_action = actionForReplay.change_jz_action;
            night_result_action = actionForReplay.night_result_action;
            day_vote_result_action = actionForReplay.day_vote_result_action;
            ls_action = actionForReplay.ls_action;
            player_exit_action = actionForReplay.player_exit_action;
            bc_action = actionForReplay.bc_action;
            lr_suicide_action = actionForReplay.lr_suicide_action;
            kick_player_action = actionForReplay.kick_player_action;
            blw_action = actionForReplay.blw_action;
        }

        /**
         * Each setter stores its argument, null included, and returns the builder so calls can be
         * chained; for example new Builder().sw_action(a).bc_action(b).build() gives a message
         * with only tags 1 and 11 set.
         */
        public Builder sw_action( SWAction sw_action )
        {
            this.sw_action = sw_action;
            return this;
        }

        public Builder lr_result_action( LRResultAction lr_result_action )
        {
            this.lr_result_action = lr_result_action;
            return this;
        }

        public Builder yyj_action( YYJAction yyj_action )
        {
            this.yyj_action = yyj_action;
            return this;
        }

        public Builder nw_action( NwAction nw_action )
        {
            this.nw_action = nw_action;
            return this;
        }

        public Builder jz_result_action( JZResultAction jz_result_action )
        {
            this.jz_result_action = jz_result_action;
            return this;
        }

        public Builder change_jz_action( ChangeJZAction change_jz_action )
        {
            this.change_jz_action = change_jz_action;
            return this;
        }

        public Builder night_result_action( NightResultAction night_result_action )
        {
            this.night_result_action = night_result_action;
            return this;
        }

        public Builder day_vote_result_action( DayVoteResultAction day_vote_result_action )
        {
            this.day_vote_result_action = day_vote_result_action;
            return this;
        }

        public Builder ls_action( LSAction ls_action )
        {
            this.ls_action = ls_action;
            return this;
        }

        public Builder player_exit_action( PlayerExitAction player_exit_action )
        {
            this.player_exit_action = player_exit_action;
            return this;
        }

        public Builder bc_action( BCAction bc_action )
        {
            this.bc_action = bc_action;
            return this;
        }

        public Builder lr_suicide_action( LRSuicideAction lr_suicide_action )
        {
            this.lr_suicide_action = lr_suicide_action;
            return this;
        }

        public Builder kick_player_action( KickPlayerAction kick_player_action )
        {
            this.kick_player_action = kick_player_action;
            return this;
        }

        public Builder blw_action( BLWAction blw_action )
        {
            this.blw_action = blw_action;
            return this;
        }

        @Override
        public ActionForReplay build()
        {
            // Every call returns a new instance and the builder is not cleared, so later setter
            // calls do not alter messages already built.
            return new ActionForReplay( this );
        }
    }
}

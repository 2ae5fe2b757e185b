/*
 * Records a single vote as a pair of player ids, the voter and the player voted for, on INT32 tags
 * 1 and 2. A chained Builder collects both ids. Its build() passes them to the public constructor
 * and gives the builder to the Wire base class.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 一条投票：投票者与被投票者
 */
public final class Vote extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_VOTER_PLAYER_ID = 0;
    /**
     * Both ids default to 0, so an unset voter or target builds as player 0, and by value the two
     * cases look the same.
     */
    public static final int DEFAULT_VOTED_PLAYER_ID = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int voter_player_id;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int voted_player_id;

    /**
     * Voter comes first, then target; both are int, so swapped arguments compile and silently
     * reverse the vote.
     */
    public Vote(int voter_player_id, int voted_player_id) {
        this.voter_player_id = voter_player_id;
        this.voted_player_id = voted_player_id;
    }

    private Vote(Vote.Builder builder) {
        this(builder.voter_player_id, builder.voted_player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Vote)) return false;
        Vote o = (Vote) other;
        // Direction matters because each field is compared only with its own counterpart: Vote(1,
        // 2) and Vote(2, 1) are unequal.
        return equals(voter_player_id, o.voter_player_id)
                && equals(voted_player_id, o.voted_player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Vote> {

        public int voter_player_id;
        public int voted_player_id;

        public Builder() {
        }

        public Builder(Vote message) {
            super(message);
            // A null source leaves both ids at 0, because super(message) runs first and nothing is
            // copied.
            if (message == null) return;
            this.voter_player_id = message.voter_player_id;
            this.voted_player_id = message.voted_player_id;
        }

        public Vote.Builder voter_player_id(int voter_player_id) {
            this.voter_player_id = voter_player_id;
            return this;
        }

        public Vote.Builder voted_player_id(int voted_player_id) {
            this.voted_player_id = voted_player_id;
            return this;
        }

        @Override
        public Vote build() {
            return new Vote(this);
        }
    }
}

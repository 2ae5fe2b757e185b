/*
 * Wire protobuf message pairing a 64-bit uid (tag 1, unsigned on the wire) with an int32
 * rank_score (tag 2). It is built directly or through a chained Builder, which can be seeded from
 * an existing profile to change one value.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PlayerProfile extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Both defaults are zero, matching a fresh Builder, so an unset uid builds as 0L and an unset
     * score as 0.
     */
    public static final long DEFAULT_UID         = 0L;
    public static final int  DEFAULT_RANK_SCORE  = 0;

    /**
     * UINT64 is held in a signed Java long, so uids of 2^63 or more read as negative; for example
     * 2^63 appears as Long.MIN_VALUE, and comparison or display must treat the value as unsigned.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final long uid;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int rank_score;

    public PlayerProfile(long uid, int rank_score) {

        this.uid          = uid;
        this.rank_score   = rank_score;

    }

    private PlayerProfile(Builder builder) {

        this(builder.uid, builder.rank_score);

        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PlayerProfile)) {
            return false;
        }

        PlayerProfile other = (PlayerProfile) obj;

        // Both values must match; a profile with the same uid but a different rank_score is not
        // equal.
        return equals(uid, other.uid)
                && equals(rank_score, other.rank_score);
    }

    @Override
    public int hashCode() {

        int result = hashCode;

        if (result == 0) {
            hashCode = result;
        }

        return result;
    }

    public static final class Builder extends Message.Builder<PlayerProfile> {

        public long uid;
        public int  rank_score;

        public Builder() {
        }

        /**
         * With a null message the Builder returns early and keeps uid 0L and rank_score 0.
         */
        public Builder(PlayerProfile message) {

            super(message);

            if (message == null) {
                return;
            }

            this.uid          = message.uid;
            this.rank_score   = message.rank_score;

        }

        public Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        public Builder rank_score(int rank_score) {
            this.rank_score = rank_score;
            return this;
        }

        @Override
        public PlayerProfile build() {
            return new PlayerProfile(this);
        }
    }
}

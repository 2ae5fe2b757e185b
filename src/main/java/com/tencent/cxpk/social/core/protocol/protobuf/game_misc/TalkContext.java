/*
 * Immutable Wire message with two signed 64-bit stage values and an int flag, under tags 1 to 3.
 * Builder setters store values without checking them, and build() passes all three through a
 * private constructor into the public one, which then registers the builder with the Message base.
 * equals needs all three to match. A Builder seeded from an existing TalkContext copies all three
 * values, so changing one setter and building gives a modified copy while the original, whose
 * fields are final, stays as it was.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TalkContext extends Message {

    /**
     * Each default is 0, the same value Java gives the builder's fields when they are never set.
     */
    public static final long DEFAULT_FIRST_STAGE_TM = 0L;
    public static final long DEFAULT_SECOND_STAGE_TM = 0L;
    public static final int DEFAULT_BAN_DELAY_CARD_FLAG = 0;
    private static final long serialVersionUID = 0L;
    /**
     * INT64 is signed, so negative values round-trip unchanged; no range check is applied.
     */
    @ProtoField(
            tag = 1,
            type = Datatype.INT64
    )
    public final long first_stage_tm;
    @ProtoField(
            tag = 2,
            type = Datatype.INT64
    )
    public final long second_stage_tm;
    /**
     * Any int, including negatives, is accepted and stored as given.
     */
    @ProtoField(
            tag = 3,
            type = Datatype.INT32
    )
    public final int ban_delay_card_flag;

    public TalkContext(long first_stage_tm, long second_stage_tm, int ban_delay_card_flag) {
        this.first_stage_tm = first_stage_tm;
        this.second_stage_tm = second_stage_tm;
        this.ban_delay_card_flag = ban_delay_card_flag;
    }

    private TalkContext(TalkContext.Builder builder) {
        this(builder.first_stage_tm, builder.second_stage_tm, builder.ban_delay_card_flag);
        this.setBuilder(builder);
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other != this) {
            if (!(other instanceof TalkContext)) {
                equal = false;
            } else {
                TalkContext o = (TalkContext) other;
                // Two contexts that differ only in ban_delay_card_flag, for example 0 and 1, are
                // unequal; the first field that differs ends the check.
                if (!this.equals(this.first_stage_tm, o.first_stage_tm) || !this.equals(this.second_stage_tm, o.second_stage_tm) || !this.equals(this.ban_delay_card_flag, o.ban_delay_card_flag)) {
                    equal = false;
                }
            }
        }

        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<TalkContext> {

        public long first_stage_tm;
        public long second_stage_tm;
        public int ban_delay_card_flag;

        public Builder() {
        }

        /**
         * A null source leaves all three fields at 0.
         */
        public Builder(TalkContext message) {
            super(message);
            if (message != null) {
                this.first_stage_tm = message.first_stage_tm;
                this.second_stage_tm = message.second_stage_tm;
                this.ban_delay_card_flag = message.ban_delay_card_flag;
            }

        }

        /**
         * Returns the same builder so calls can be chained, as in new
         * Builder().first_stage_tm(5L).second_stage_tm(9L).build().
         */
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.TalkContext.Builder first_stage_tm(long first_stage_tm) {
            this.first_stage_tm = first_stage_tm;
            return this;
        }

        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.TalkContext.Builder second_stage_tm(long second_stage_tm) {
            this.second_stage_tm = second_stage_tm;
            return this;
        }

        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.TalkContext.Builder ban_delay_card_flag(int ban_delay_card_flag) {
            this.ban_delay_card_flag = ban_delay_card_flag;
            return this;
        }

        public TalkContext build() {
            return new TalkContext(this);
        }
    }
}

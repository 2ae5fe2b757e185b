/*
 * Immutable Wire message with four int32 fields, decide, dest_player_id, flag and nw_player_id, at
 * tags 1 to 4. It is built either with the positional constructor or through Builder, whose
 * chained setters fill public fields that build() passes to the private constructor before
 * setBuilder runs. The Builder copy constructor seeds those fields from an existing message, so a
 * changed copy can be made.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 女巫使用 毒死或者拯救的结果
 */
public final class NwAction extends Message {
    /**
     * Every default is 0, matching what an unset int field in Builder holds, so fields never set
     * on the builder come out equal to their defaults.
     */
    public static final int DEFAULT_DECIDE = 0;
    public static final int DEFAULT_DEST_PLAYER_ID = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_NW_PLAYER_ID = 0;
    private static final long serialVersionUID = 0L;
    /**
     * decide is carried as a plain int rather than an enum type, so the message itself does not
     * restrict it to any set of codes.
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int decide;
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int dest_player_id;
    /**
     * 标识位
     */
    @ProtoField(tag = 3, type = Datatype.INT32)
    public final int flag;
    /**
     * 女巫的id
     */
    @ProtoField(tag = 4, type = Datatype.INT32)
    public final int nw_player_id;

    /**
     * All four parameters are ints in declaration order, so passing dest_player_id and
     * nw_player_id in the wrong positions still compiles.
     */
    public NwAction(int decide, int dest_player_id, int flag, int nw_player_id) {
        this.decide = decide;
        this.dest_player_id = dest_player_id;
        this.flag = flag;
        this.nw_player_id = nw_player_id;
    }

    private NwAction(Builder builder) {
        this(builder.decide, builder.dest_player_id, builder.flag, builder.nw_player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NwAction)) return false;
        NwAction o = (NwAction) other;
        return equals(decide, o.decide)
                && equals(dest_player_id, o.dest_player_id)
                && equals(flag, o.flag)
                && equals(nw_player_id, o.nw_player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<NwAction> {

        public int decide;
        public int dest_player_id;
        public int flag;
        public int nw_player_id;

        public Builder() {
        }

        public Builder(NwAction message) {
            super(message);
            // A null message gives a builder with all four fields at 0.
            if (message == null) return;
            this.decide = message.decide;
            this.dest_player_id = message.dest_player_id;
            this.flag = message.flag;
            this.nw_player_id = message.nw_player_id;
        }

        public Builder decide(int decide) {
            this.decide = decide;
            return this;
        }

        public Builder dest_player_id(int dest_player_id) {
            this.dest_player_id = dest_player_id;
            return this;
        }

        public Builder flag(int flag) {
            this.flag = flag;
            return this;
        }

        public Builder nw_player_id(int nw_player_id) {
            this.nw_player_id = nw_player_id;
            return this;
        }

        @Override
        public NwAction build() {
            return new NwAction(this);
        }
    }
}

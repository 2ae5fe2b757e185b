/*
 * Immutable Wire message with two int32 fields, decide at tag 1 and player_id at tag 2, plus a
 * Builder for assembling or copying it. Builder setters return the builder so calls chain, and
 * build() routes through the private constructor, which sets both fields before setBuilder runs.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 女巫决定
 */
public final class NWReq extends Message {

    /**
     * Both defaults are 0, the same value an unset primitive Builder field holds, so a Builder
     * with nothing set builds a message whose fields equal these defaults.
     */
    public static final int DEFAULT_DECIDE = 0;
    public static final int DEFAULT_PLAYER_ID = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int decide;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int player_id;

    public NWReq(int decide, int player_id) {
        this.decide = decide;
        this.player_id = player_id;
    }

    private NWReq(Builder builder) {
        this(builder.decide, builder.player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NWReq)) return false;
        NWReq o = (NWReq) other;
        // Two messages are equal only when both decide and player_id match.
        return equals(decide, o.decide)
                && equals(player_id, o.player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<NWReq> {

        public int decide;
        public int player_id;

        public Builder() {
        }

        public Builder(NWReq message) {
            super(message);
            // A null message leaves decide and player_id at 0.
            if (message == null) return;
            this.decide = message.decide;
            this.player_id = message.player_id;
        }

        public Builder decide(int decide) {
            this.decide = decide;
            return this;
        }

        public Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        @Override
        public NWReq build() {
            return new NWReq(this);
        }
    }

}

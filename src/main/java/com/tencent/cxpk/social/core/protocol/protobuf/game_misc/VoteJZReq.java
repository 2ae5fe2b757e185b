/*
 * Sends a single player id as a JZ vote request on INT32 tag 1. A Builder's build() passes the id
 * to the public constructor and then gives the builder to the Wire base class.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 警长投票
 */
public final class VoteJZReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * An unset player_id builds as 0, equal to this default, so a request built with no id carries
     * player 0.
     */
    public static final int DEFAULT_PLAYER_ID = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int player_id;

    public VoteJZReq(int player_id) {
        this.player_id = player_id;
    }

    /**
     * Reached only through build(); the id is copied before setBuilder runs.
     */
    private VoteJZReq(VoteJZReq.Builder builder) {
        this(builder.player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VoteJZReq)) return false;
        return equals(player_id, ((VoteJZReq) other).player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<VoteJZReq> {

        public int player_id;

        public Builder() {
        }

        public Builder(VoteJZReq message) {
            super(message);
            // Runs after super(message), so a null source leaves player_id at 0.
            if (message == null) return;
            this.player_id = message.player_id;
        }

        public VoteJZReq.Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        @Override
        public VoteJZReq build() {
            return new VoteJZReq(this);
        }
    }
}

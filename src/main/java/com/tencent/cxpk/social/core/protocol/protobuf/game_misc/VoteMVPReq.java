/*
 * Sends the player id chosen in an MVP vote on INT32 tag 1. A Builder's build() passes that id to
 * the public constructor and then gives the builder to the Wire base class.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * MVP投票
 */
public final class VoteMVPReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * A builder that never sets player_id produces 0, equal to this constant, so by value such a
     * vote names player 0.
     */
    public static final int DEFAULT_PLAYER_ID = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int player_id;

    public VoteMVPReq(int player_id) {
        this.player_id = player_id;
    }

    private VoteMVPReq(VoteMVPReq.Builder builder) {
        this(builder.player_id);
        // setBuilder runs only after the field has been assigned through the public constructor.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VoteMVPReq)) return false;
        return equals(player_id, ((VoteMVPReq) other).player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<VoteMVPReq> {

        public int player_id;

        public Builder() {
        }

        public Builder(VoteMVPReq message) {
            super(message);
            if (message == null) return;
            // super(message) runs before this guard, so a null source yields a builder with
            // player_id 0.
            this.player_id = message.player_id;
        }

        public VoteMVPReq.Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        @Override
        public VoteMVPReq build() {
            return new VoteMVPReq(this);
        }
    }
}

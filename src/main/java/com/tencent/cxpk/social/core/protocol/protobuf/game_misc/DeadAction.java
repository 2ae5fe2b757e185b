/*
 * Immutable Wire protobuf message pairing two int32 values, dead_player_id under tag 1 and reason
 * under tag 2, built through the constructor or the nested Builder. reason is declared as a plain
 * int32 rather than an enum field, so any integer passes through unchanged. equals compares both
 * values.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DeadAction extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_DEAD_PLAYER_ID = 0;
    public static final int DEFAULT_REASON = 0;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int dead_player_id;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int reason;

    public DeadAction(int dead_player_id, int reason) {
        this.dead_player_id = dead_player_id;
        this.reason = reason;
    }

    /**
     * Copies both values through the public constructor, then setBuilder passes the builder's
     * remaining state to the Message base class.
     */
    private DeadAction(Builder builder) {
        this(builder.dead_player_id, builder.reason);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeadAction)) return false;
        DeadAction other = (DeadAction) o;
        return equals(dead_player_id, other.dead_player_id)
                && equals(reason, other.reason);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    /**
     * Setters chain; for example, new Builder().dead_player_id(3).reason(4).build() gives
     * dead_player_id 3 and reason 4.
     */
    public static final class Builder extends Message.Builder<DeadAction> {

        public int dead_player_id;
        public int reason;

        public Builder() {
        }

        /**
         * Null input leaves both values at 0, equal to the DEFAULT_ constants.
         */
        public Builder(DeadAction message) {
            super(message);
            if (message == null) return;
            this.dead_player_id = message.dead_player_id;
            this.reason = message.reason;
        }

        public Builder dead_player_id(int dead_player_id) {
            this.dead_player_id = dead_player_id;
            return this;
        }

        public Builder reason(int reason) {
            this.reason = reason;
            return this;
        }

        @Override
        public DeadAction build() {
            return new DeadAction(this);
        }
    }

}

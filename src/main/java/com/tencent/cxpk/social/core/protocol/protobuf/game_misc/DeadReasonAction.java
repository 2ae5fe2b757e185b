/*
 * Immutable Wire protobuf message with the same shape as DeadAction: dead_player_id and reason as
 * int32 under tags 1 and 2, built via the constructor or the Builder. Both fields are plain int32,
 * so nothing here limits reason to the numbers a ProtoEnum such as DeadReason defines. equals
 * compares both values.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DeadReasonAction extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_DEAD_PLAYER_ID = 0;
    public static final int DEFAULT_REASON = 0;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int dead_player_id;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int reason;

    public DeadReasonAction(int dead_player_id, int reason) {
        this.dead_player_id = dead_player_id;
        this.reason = reason;
    }

    /**
     * Delegates the field copy to the public constructor, then setBuilder hands the builder's
     * extra state to the Message base class.
     */
    private DeadReasonAction(Builder builder) {
        this(builder.dead_player_id, builder.reason);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeadReasonAction)) return false;
        DeadReasonAction other = (DeadReasonAction) o;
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
     * Chained setters fill the fields; for example, new
     * Builder().dead_player_id(5).reason(1).build() yields dead_player_id 5 and reason 1, and any
     * field left unset stays 0.
     */
    public static final class Builder extends Message.Builder<DeadReasonAction> {

        public int dead_player_id;
        public int reason;

        public Builder() {
        }

        /**
         * A null message leaves both values at 0; otherwise both are copied from it.
         */
        public Builder(DeadReasonAction message) {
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
        public DeadReasonAction build() {
            return new DeadReasonAction(this);
        }
    }

}

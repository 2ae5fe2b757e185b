/*
 * Immutable Wire protobuf request holding one int32, player_id, under tag 1. It is created
 * directly or through the nested Builder. The Builder's build() runs the private constructor, so
 * unknown fields set on the builder carry over. Equality compares only player_id.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ChangeJZReq extends Message {

    public static final int DEFAULT_PLAYER_ID = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int player_id;

    public ChangeJZReq(int player_id) {
        this.player_id = player_id;
    }

    private ChangeJZReq(Builder builder) {
        this(builder.player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangeJZReq)) return false;
        ChangeJZReq other = (ChangeJZReq) o;
        return equals(player_id, other.player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<ChangeJZReq> {

        public int player_id;

        public Builder() {
        }

        public Builder(ChangeJZReq message) {
            super(message);
            // With a null source, the builder keeps player_id at 0.
            if (message == null) return;
            this.player_id = message.player_id;
        }

        /**
         * Returns this so that calls can be chained into build().
         */
        public Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        @Override
        public ChangeJZReq build() {
            return new ChangeJZReq(this);
        }
    }
}

/*
 * Immutable Wire protobuf request carrying one int32, dest_player_id, under tag 1. It is created
 * directly, or through the nested Builder, whose build() runs the private constructor so that the
 * builder's unknown fields carry over. Equality looks only at dest_player_id.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BLWReq extends Message {

    public static final int DEFAULT_DEST_PLAYER_ID = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int dest_player_id;

    public BLWReq(int dest_player_id) {
        this.dest_player_id = dest_player_id;
    }

    private BLWReq(Builder builder) {
        this(builder.dest_player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BLWReq)) return false;
        BLWReq other = (BLWReq) o;
        return equals(dest_player_id, other.dest_player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<BLWReq> {

        public int dest_player_id;

        public Builder() {
        }

        public Builder(BLWReq message) {
            super(message);
            // With a null source, the builder keeps dest_player_id at 0.
            if (message == null) return;
            this.dest_player_id = message.dest_player_id;
        }

        /**
         * Returns this so that setter calls can be chained before build().
         */
        public Builder dest_player_id(int dest_player_id) {
            this.dest_player_id = dest_player_id;
            return this;
        }

        @Override
        public BLWReq build() {
            return new BLWReq(this);
        }
    }
}

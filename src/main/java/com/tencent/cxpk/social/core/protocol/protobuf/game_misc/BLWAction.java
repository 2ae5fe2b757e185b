/*
 * Immutable Wire protobuf message holding two int32 player ids: dest_player_id under tag 1 and
 * blw_player_id under tag 2. It can be made with the public two-argument constructor, or by
 * filling the nested Builder and calling build(). build() goes through the private constructor,
 * which also carries over any unknown fields the builder holds. Equality compares both ids, and a
 * Builder seeded from an existing message starts with both of its ids, so one can be changed and a
 * new message built.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BLWAction extends Message {

    public static final int DEFAULT_BLW_PLAYER_ID = 0;
    public static final int DEFAULT_DEST_PLAYER_ID = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int dest_player_id;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int blw_player_id;

    /**
     * Both ids are stored as passed; zero and negative values are accepted without checks.
     */
    public BLWAction(int dest_player_id, int blw_player_id) {
        this.dest_player_id = dest_player_id;
        this.blw_player_id = blw_player_id;
    }

    private BLWAction(Builder builder) {
        this(builder.dest_player_id, builder.blw_player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BLWAction)) return false;
        BLWAction other = (BLWAction) o;
        // Both ids must match by value, so (3, 5) equals (3, 5) but not (5, 3).
        return equals(dest_player_id, other.dest_player_id)
                && equals(blw_player_id, other.blw_player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<BLWAction> {

        public int dest_player_id;

        public int blw_player_id;

        public Builder() {
        }

        public Builder(BLWAction message) {
            super(message);
            // With a null source, both ids stay at 0, the same as with the no-argument Builder.
            if (message == null) return;
            this.dest_player_id = message.dest_player_id;
            this.blw_player_id = message.blw_player_id;
        }

        public Builder dest_player_id(int dest_player_id) {
            this.dest_player_id = dest_player_id;
            return this;
        }

        public Builder blw_player_id(int blw_player_id) {
            this.blw_player_id = blw_player_id;
            return this;
        }

        @Override
        public BLWAction build() {
            return new BLWAction(this);
        }
    }
}

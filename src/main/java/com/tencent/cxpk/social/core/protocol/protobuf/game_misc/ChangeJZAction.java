/*
 * Immutable Wire protobuf message with two int32 fields: player_id under tag 1 and
 * old_jz_player_id under tag 2. It is created with the two-argument constructor, or by filling the
 * nested Builder and calling build(). build() runs the private constructor and keeps the builder's
 * unknown fields. equals compares both fields, and a Builder made from an existing message starts
 * with its values.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ChangeJZAction extends Message {

    public static final int DEFAULT_PLAYER_ID = 0;
    public static final int DEFAULT_OLD_JZ_PLAYER_ID = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int player_id;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int old_jz_player_id;

    /**
     * The parameter order is player_id, then old_jz_player_id, matching tags 1 and 2; both are
     * int, so a swap would compile.
     */
    public ChangeJZAction(int player_id, int old_jz_player_id) {
        this.player_id = player_id;
        this.old_jz_player_id = old_jz_player_id;
    }

    private ChangeJZAction(Builder builder) {
        this(builder.player_id, builder.old_jz_player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangeJZAction)) return false;
        ChangeJZAction other = (ChangeJZAction) o;
        // Both fields must match, so (7, 2) and (2, 7) are unequal.
        return equals(player_id, other.player_id)
                && equals(old_jz_player_id, other.old_jz_player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ChangeJZAction> {

        public int player_id;

        public int old_jz_player_id;

        public Builder() {
        }

        public Builder(ChangeJZAction message) {
            super(message);
            // With a null source, both fields stay at 0.
            if (message == null) return;
            this.player_id = message.player_id;
            this.old_jz_player_id = message.old_jz_player_id;
        }

        public Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        public Builder old_jz_player_id(int old_jz_player_id) {
            this.old_jz_player_id = old_jz_player_id;
            return this;
        }

        /**
         * Does no checks; unset fields remain 0.
         */
        @Override
        public ChangeJZAction build() {
            return new ChangeJZAction(this);
        }
    }
}

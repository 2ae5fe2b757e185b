/*
 * Immutable Wire message pairing a player id and a prop id, both int32, under tags 1 and 2. It is
 * built through the constructor or a Builder whose build() runs a private constructor that then
 * registers the builder with the Message base. Equality requires both ids to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UsePropAction extends Message {

    public static final int DEFAULT_PLAYER_ID = 0;
    public static final int DEFAULT_PROP_ID = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(
            tag = 1,
            type = Datatype.INT32
    )
    public final int player_id;
    /**
     * Any int is accepted without a check.
     */
    @ProtoField(
            tag = 2,
            type = Datatype.INT32
    )
    public final int prop_id;

    public UsePropAction(int player_id, int prop_id) {
        this.player_id = player_id;
        this.prop_id = prop_id;
    }

    private UsePropAction(UsePropAction.Builder builder) {
        this(builder.player_id, builder.prop_id);
        this.setBuilder(builder);
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other != this) {
            if (!(other instanceof UsePropAction)) {
                equal = false;
            } else {
                UsePropAction o = (UsePropAction) other;
                // player_id is checked first; (1, 10) and (1, 11) pass that check but fail on
                // prop_id, so they are unequal.
                if (!this.equals(this.player_id, o.player_id) || !this.equals(this.prop_id, o.prop_id)) {
                    equal = false;
                }
            }
        }

        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            this.hashCode = result;
        }

        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UsePropAction> {

        public int player_id;
        public int prop_id;

        public Builder() {
        }

        /**
         * A null source leaves both ids at 0.
         */
        public Builder(UsePropAction message) {
            super(message);
            if (message != null) {
                this.player_id = message.player_id;
                this.prop_id = message.prop_id;
            }

        }

        /**
         * Returns the builder for chaining, as in new Builder().player_id(1).prop_id(10).build().
         */
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropAction.Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UsePropAction.Builder prop_id(int prop_id) {
            this.prop_id = prop_id;
            return this;
        }

        public UsePropAction build() {
            return new UsePropAction(this);
        }
    }
}

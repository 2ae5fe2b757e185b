/*
 * Immutable Wire message pairing a player id (tag 1) with an int flag (tag 2). Values enter
 * through the public constructor or a Builder; build() goes through a private constructor that
 * fills both final fields and then registers the builder with the Message base. Two instances are
 * equal only when player_id and flag both match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UnApplyJZAction extends Message {

    public static final int DEFAULT_PLAYER_ID = 0;
    public static final int DEFAULT_FLAG = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(
            tag = 1,
            type = Datatype.INT32
    )
    public final int player_id;
    /**
     * Plain int with no enum or range check; any value is stored as given.
     */
    @ProtoField(
            tag = 2,
            type = Datatype.INT32
    )
    public final int flag;
    public UnApplyJZAction(int player_id, int flag) {
        this.player_id = player_id;
        this.flag = flag;
    }
    private UnApplyJZAction(UnApplyJZAction.Builder builder) {
        this(builder.player_id, builder.flag);
        this.setBuilder(builder);
    }
    public boolean equals(Object other) {
        boolean equal = true;
        if (other != this) {
            if (!(other instanceof UnApplyJZAction)) {
                equal = false;
            } else {
                UnApplyJZAction o = (UnApplyJZAction) other;
                // For example, (7, 0) and (7, 1) are unequal: player_id matches, but flag then
                // differs.
                if (!this.equals(this.player_id, o.player_id) || !this.equals(this.flag, o.flag)) {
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
    public static final class Builder extends com.squareup.wire.Message.Builder<UnApplyJZAction> {

        public int player_id;
        public int flag;

        public Builder() {
        }

        /**
         * A null source leaves both fields at 0, matching both DEFAULT_ constants.
         */
        public Builder(UnApplyJZAction message) {
            super(message);
            if (message != null) {
                this.player_id = message.player_id;
                this.flag = message.flag;
            }

        }

        /**
         * Returns this so calls can be chained before build().
         */
        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UnApplyJZAction.Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        public com.tencent.cxpk.social.core.protocol.protobuf.game_misc.UnApplyJZAction.Builder flag(int flag) {
            this.flag = flag;
            return this;
        }

        public UnApplyJZAction build() {
            return new UnApplyJZAction(this);
        }
    }
}

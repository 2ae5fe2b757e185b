/*
 * Immutable Wire message holding a single player id under tag 1. It is built either through the
 * public constructor or through its Builder, whose build() goes through a private constructor that
 * also registers the builder with the Message base.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TalkActiveAction extends Message {

    public static final int DEFAULT_PLAYER_ID = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(
            tag = 1,
            type = Datatype.INT32
    )
    public final int player_id;

    public TalkActiveAction(int player_id) {
        this.player_id = player_id;
    }

    private TalkActiveAction(TalkActiveAction.Builder builder) {
        this(builder.player_id);
        this.setBuilder(builder);
    }

    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise it is equal only to another
        // TalkActiveAction with the same player_id, so ids 3 and 3 match and 3 and 4 do not.
        return other == this ? true : (!(other instanceof TalkActiveAction) ? false : this.equals(this.player_id, ((TalkActiveAction) other).player_id));
    }

    public int hashCode() {
        int result = this.hashCode;
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<TalkActiveAction> {

        public int player_id;

        public Builder() {
        }

        /**
         * A null message leaves player_id at 0, the same as DEFAULT_PLAYER_ID.
         */
        public Builder(TalkActiveAction message) {
            super(message);
            if (message != null) {
                this.player_id = message.player_id;
            }

        }

        public TalkActiveAction.Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        public TalkActiveAction build() {
            return new TalkActiveAction(this);
        }
    }
}

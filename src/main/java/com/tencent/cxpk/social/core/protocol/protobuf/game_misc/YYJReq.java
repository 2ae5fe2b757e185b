/*
 * Sends one player id as a YYJ request on INT32 tag 1. A Builder's build() passes the id to the
 * public constructor and then gives the builder to the Wire base class.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYJReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * An unset player_id builds as 0, the same as this default, so the request then names player
     * 0.
     */
    public static final int DEFAULT_PLAYER_ID = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int player_id;

    public YYJReq(int player_id) {
        this.player_id = player_id;
    }

    /**
     * Private so only build() creates instances this way; the id is assigned before setBuilder
     * runs.
     */
    private YYJReq(YYJReq.Builder builder) {
        this(builder.player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof YYJReq)) return false;
        return equals(player_id, ((YYJReq) other).player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<YYJReq> {

        public int player_id;

        public Builder() {
        }

        public Builder(YYJReq message) {
            super(message);
            // super(message) runs before this guard, so a null source leaves player_id at 0.
            if (message == null) return;
            this.player_id = message.player_id;
        }

        public YYJReq.Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        @Override
        public YYJReq build() {
            return new YYJReq(this);
        }
    }
}

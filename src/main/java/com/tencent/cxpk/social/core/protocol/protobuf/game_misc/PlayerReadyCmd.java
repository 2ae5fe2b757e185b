package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire protobuf message with a single int32 cancel_flag under tag 1 and no player id field, so
 * nothing in it names the player it applies to.
 */
public final class PlayerReadyCmd extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Same as the Builder's starting value, so building without calling cancel_flag gives 0.
     */
    public static final int DEFAULT_CANCEL_FLAG  = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int cancel_flag;

    public PlayerReadyCmd(int cancel_flag) {
        this.cancel_flag = cancel_flag;
    }

    /**
     * Copies the flag, then setBuilder passes the Builder's Wire state to the message.
     */
    private PlayerReadyCmd(Builder builder) {
        this(builder.cancel_flag);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PlayerReadyCmd)) {
            return false;
        }

        PlayerReadyCmd other = (PlayerReadyCmd) obj;

        // cancel_flag alone decides equality, so any two commands with the same flag value are
        // equal.
        return equals(cancel_flag, other.cancel_flag);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<PlayerReadyCmd> {

        public int cancel_flag;

        public Builder() {
        }

        /**
         * super(message) runs first; a null message leaves cancel_flag at 0.
         */
        public Builder(PlayerReadyCmd message) {

            super(message);

            if (message == null) {
                return;
            }

            this.cancel_flag = message.cancel_flag;
        }

        public Builder cancel_flag(int cancel_flag) {
            this.cancel_flag = cancel_flag;
            return this;
        }

        @Override
        public PlayerReadyCmd build() {
            return new PlayerReadyCmd(this);
        }
    }
}

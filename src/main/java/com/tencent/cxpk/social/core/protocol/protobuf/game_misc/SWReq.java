package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SWReq extends Message {

    public static final int DEFAULT_PLAYER_ID = 0;

    private static final long serialVersionUID = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int player_id;

    public SWReq( int player_id) {
        this.player_id = player_id;
    }

    /**
     * The this(...) call must be the first statement in Java, so setBuilder can only run after the
     * field is assigned.
     */
    private SWReq(SWReq.Builder builder) {
        this(builder.player_id);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SWReq)) return false;
        SWReq o = (SWReq) obj;
        return equals(player_id, o.player_id);
    }

    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<SWReq> {

        public  int player_id;

        public Builder() {
        }

        /**
         * Returns early on null, so player_id stays at 0.
         */
        public Builder(SWReq message) {
            super(message);
            if (message == null) return;
            this.player_id = message.player_id;
        }

        public SWReq.Builder player_id( int player_id) {
            this.player_id = player_id;
            return this;
        }

        public SWReq build() {
            return new SWReq(this);
        }
    }

}

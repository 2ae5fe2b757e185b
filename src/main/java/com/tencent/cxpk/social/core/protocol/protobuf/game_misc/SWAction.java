package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SWAction extends Message {

    public static final int DEFAULT_PLAYER_ID = 0;
    public static final int DEFAULT_SW_PLAYER_ID = 0;

    private static final long serialVersionUID = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final int player_id;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int sw_player_id;

    public SWAction( int player_id,  int sw_player_id) {
        this.player_id = player_id;
        this.sw_player_id = sw_player_id;
    }

    private SWAction(SWAction.Builder builder) {
        this(builder.player_id, builder.sw_player_id);
        setBuilder(builder);
    }

    /**
     * Equal only when both ids match; swapping them, as (1, 4) against (4, 1), yields a different
     * message.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SWAction)) return false;
        SWAction o = (SWAction) obj;
        return equals(player_id, o.player_id)
                && equals(sw_player_id, o.sw_player_id);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SWAction> {

        public  int player_id;

        public  int sw_player_id;

        public Builder() {
        }

        /**
         * On null the constructor returns before reading any fields, so both ids stay at 0 like
         * the DEFAULT_ constants.
         */
        public Builder(SWAction message) {
            super(message);
            if (message == null) return;
            this.player_id = message.player_id;
            this.sw_player_id = message.sw_player_id;
        }

        public SWAction.Builder player_id( int player_id) {
            this.player_id = player_id;
            return this;
        }

        public SWAction.Builder sw_player_id( int sw_player_id) {
            this.sw_player_id = sw_player_id;
            return this;
        }

        public SWAction build() {
            return new SWAction(this);
        }
    }

}

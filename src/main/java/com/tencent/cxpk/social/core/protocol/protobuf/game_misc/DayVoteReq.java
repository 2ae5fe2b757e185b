/*
 * Immutable Wire protobuf message carrying a single int32 player_id under tag 1, built through the
 * constructor or the nested Builder. equals compares only player_id, so two requests naming the
 * same player are equal.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DayVoteReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_PLAYER_ID = 0;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int player_id;

    public DayVoteReq(int player_id) {
        this.player_id = player_id;
    }

    /**
     * setBuilder runs after the field copy, so the base Message also receives what the builder
     * kept beyond player_id.
     */
    private DayVoteReq(Builder builder) {
        this(builder.player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DayVoteReq)) return false;
        DayVoteReq other = (DayVoteReq) o;
        return equals(player_id, other.player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<DayVoteReq> {

        public int player_id;

        public Builder() {
        }

        /**
         * Null input leaves player_id at 0, the same value as DEFAULT_PLAYER_ID.
         */
        public Builder(DayVoteReq message) {
            super(message);
            if (message == null) return;
            this.player_id = message.player_id;
        }

        public Builder player_id(int player_id) {
            this.player_id = player_id;
            return this;
        }

        @Override
        public DayVoteReq build() {
            return new DayVoteReq(this);
        }
    }

}

/*
 * Wire message with two final INT32 fields, jz_player_id as field 1 and reason as field 2, both
 * defaulting to 0. The Builder gathers the values through chained setters, and build() hands them
 * to the two-argument constructor before attaching itself with setBuilder. A Builder seeded from
 * an existing message starts with that message's values, so one field can be changed and a new
 * message built. equals requires both fields to match.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 竞选结果
 */
final public class JZResultAction extends Message {
    private static final long serialVersionUID = 0L;
    public static final int DEFAULT_JZ_PLAYER_ID = 0;
    public static final int DEFAULT_REASON = 0;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int jz_player_id;

    /**
     * Stored as a plain int, so the message puts no range on the value it carries.
     */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final int reason;

    public JZResultAction(int jz_player_id, int reason) {
        this.jz_player_id = jz_player_id;
        this.reason = reason;
    }

    private JZResultAction(Builder builder) {
        this(builder.jz_player_id, builder.reason);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JZResultAction)) {
            return false;
        }
        JZResultAction o = (JZResultAction) other;
        return equals(jz_player_id, o.jz_player_id)
                && equals(reason, o.reason);

    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<JZResultAction> {

        public int jz_player_id;

        public int reason;

        public Builder() {
        }

        public Builder(JZResultAction message) {
            super(message);
            // On a null message both builder fields stay at the int default 0, which matches the
            // DEFAULT_ constants.
            if (message == null) return;
            this.jz_player_id = message.jz_player_id;
            this.reason = message.reason;
        }

        public Builder jz_player_id(int jz_player_id) {
            this.jz_player_id = jz_player_id;
            return this;
        }

        public Builder reason(int reason) {
            this.reason = reason;
            return this;
        }

        @Override
        public JZResultAction build() {
            return new JZResultAction(this);
        }
    }
}

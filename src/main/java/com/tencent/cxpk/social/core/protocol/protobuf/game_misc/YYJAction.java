/*
 * Pairs a PlayerRole with an INT32 yyj_player_id on tags 1 and 2. A Builder's build() passes both
 * to the public constructor and gives the builder to the Wire base class.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYJAction extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Only the id has a DEFAULT_ constant; player_role is a reference and stays null when the
     * builder never sets it.
     */
    public static final int DEFAULT_YYJ_PLAYER_ID = 0;

    /**
     * No datatype is given here, so the annotation's default datatype applies to this field,
     * unlike the INT32 id.
     */
    @ProtoField(tag = 1)
    public final PlayerRole player_role;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int yyj_player_id;

    public YYJAction(PlayerRole player_role, int yyj_player_id) {
        this.player_role = player_role;
        this.yyj_player_id = yyj_player_id;
    }

    private YYJAction(YYJAction.Builder builder) {
        this(builder.player_role, builder.yyj_player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof YYJAction)) return false;
        YYJAction o = (YYJAction) other;
        // The base-class equals helper tolerates null, so two actions with null roles and the same
        // id are equal.
        return equals(player_role, o.player_role)
                && equals(yyj_player_id, o.yyj_player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<YYJAction> {

        public PlayerRole player_role;
        public int yyj_player_id;

        public Builder() {
        }

        public Builder(YYJAction message) {
            super(message);
            if (message == null) return;
            // Assignment copies the reference, so the builder and the source message share one
            // PlayerRole object.
            this.player_role = message.player_role;
            this.yyj_player_id = message.yyj_player_id;
        }

        public YYJAction.Builder player_role(PlayerRole player_role) {
            this.player_role = player_role;
            return this;
        }

        public YYJAction.Builder yyj_player_id(int yyj_player_id) {
            this.yyj_player_id = yyj_player_id;
            return this;
        }

        @Override
        public YYJAction build() {
            return new YYJAction(this);
        }
    }
}

/*
 * Immutable Wire protobuf message pairing an int32 under tag 1 with a repeated PlayerRole message
 * field under tag 2. The nested Builder collects the values, with its list setter passing the list
 * through checkForNulls. build() passes the values to the private constructor, where
 * immutableCopyOf wraps the list. The Builder's copy constructor takes a fresh list with copyOf,
 * so editing a builder seeded from a message does not change that message. equals compares the int
 * and the list, the list in order.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GameResultAction extends Message {

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_WINNER_ROLE_TYPE = 0;
    /**
     * Shared empty list that cannot be modified, used as the default for the repeated field.
     */
    public static final List<PlayerRole> DEFAULT_PLAYER_ROLE_LIST = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int winner_role_type;

    @ProtoField(tag = 2, messageType = PlayerRole.class, label = Label.REPEATED)
    public final List<PlayerRole> player_role_list;

    public GameResultAction(int winner_role_type, List<PlayerRole> player_role_list) {
        this.winner_role_type = winner_role_type;
        this.player_role_list = immutableCopyOf(player_role_list);
    }

    private GameResultAction(Builder builder) {
        this(builder.winner_role_type, builder.player_role_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GameResultAction)) return false;
        GameResultAction other = (GameResultAction) o;
        return equals(winner_role_type, other.winner_role_type)
                && equals(player_role_list, other.player_role_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GameResultAction> {

        public int winner_role_type;
        public List<PlayerRole> player_role_list;

        public Builder() {
        }

        public Builder(GameResultAction message) {
            super(message);
            if (message == null) return;
            this.winner_role_type = message.winner_role_type;
            this.player_role_list = copyOf(message.player_role_list);
        }

        public Builder winner_role_type(int winner_role_type) {
            this.winner_role_type = winner_role_type;
            return this;
        }

        /**
         * The list is screened for null elements here; the immutable copy is made only when
         * build() runs.
         */
        public Builder player_role_list(List<PlayerRole> player_role_list) {
            this.player_role_list = checkForNulls(player_role_list);
            return this;
        }

        @Override
        public GameResultAction build() {
            return new GameResultAction(this);
        }
    }

}

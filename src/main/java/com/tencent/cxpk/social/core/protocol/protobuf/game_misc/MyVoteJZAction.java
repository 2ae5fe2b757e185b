/*
 * Immutable Wire message carrying one int32, voted_player_id, under field tag 2. Instances come
 * either from the public constructor or from Builder, whose build() goes through the private
 * constructor so that setBuilder runs after the field is set. A Builder seeded with an existing
 * message lets a caller make a changed copy.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MyVoteJZAction extends Message {

    public static final int DEFAULT_VOTED_PLAYER_ID = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 2 is what identifies this field on the wire, so renaming the Java field is harmless but
     * changing the tag breaks decoding against peers.
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final int voted_player_id;

    public MyVoteJZAction(int voted_player_id) {
        this.voted_player_id = voted_player_id;
    }

    private MyVoteJZAction(Builder builder) {
        this(builder.voted_player_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MyVoteJZAction)) return false;
        return equals(voted_player_id, ((MyVoteJZAction) other).voted_player_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<MyVoteJZAction> {

        public int voted_player_id;

        public Builder() {
        }

        public Builder(MyVoteJZAction message) {
            super(message);
            if (message == null) return;
            this.voted_player_id = message.voted_player_id;
        }

        public Builder voted_player_id(int voted_player_id) {
            this.voted_player_id = voted_player_id;
            return this;
        }

        @Override
        public MyVoteJZAction build() {
            return new MyVoteJZAction(this);
        }

    }

}

/*
 * Immutable Wire protobuf message carrying one string, room_code, under tag 1. It is created
 * directly or through the nested Builder. build() passes the builder's room_code to the private
 * constructor, which also carries over unknown fields. Equality compares room_code by value.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game_misc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ChangeRoomCodeAction extends Message {

    public static final String DEFAULT_ROOM_CODE = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String room_code;

    /**
     * The string is stored as passed, including null.
     */
    public ChangeRoomCodeAction(String room_code) {
        this.room_code = room_code;
    }

    private ChangeRoomCodeAction(Builder builder) {
        this(builder.room_code);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangeRoomCodeAction)) return false;
        ChangeRoomCodeAction other = (ChangeRoomCodeAction) o;
        // Message.equals treats two nulls as equal, so two messages that both lack room_code
        // compare equal, while null against any string is unequal.
        return equals(room_code, other.room_code);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<ChangeRoomCodeAction> {

        /**
         * Starts as null, not DEFAULT_ROOM_CODE, until it is set or copied from a message, and
         * build() passes it through unchanged.
         */
        public String room_code;

        public Builder() {
        }

        public Builder(ChangeRoomCodeAction message) {
            super(message);
            // With a null source, room_code stays null.
            if (message == null) return;
            this.room_code = message.room_code;
        }

        public Builder room_code(String room_code) {
            this.room_code = room_code;
            return this;
        }

        @Override
        public ChangeRoomCodeAction build() {
            return new ChangeRoomCodeAction(this);
        }
    }
}

/*
 * Immutable Wire protobuf response that holds one int32 room_id. Instances come from the public
 * constructor or from Builder.build(), which forwards the builder's room_id and then attaches
 * unknown fields through setBuilder.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class EnterChatRoomRsp extends Message {

    public static final int DEFAULT_ROOM_ID = 0;

    private static final long serialVersionUID = 0L;

    /**
     * The wire format identifies the field by tag 1, not by its Java name, so the name can change
     * but the tag cannot.
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final int room_id;

    public EnterChatRoomRsp(int room_id) {
        this.room_id = room_id;
    }

    private EnterChatRoomRsp(Builder builder) {
        this(builder.room_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof EnterChatRoomRsp)) return false;
        return equals((Integer.valueOf(room_id)), Integer.valueOf(
                ((EnterChatRoomRsp) obj).room_id));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result;
    }

    public static final class Builder extends Message.Builder<EnterChatRoomRsp> {

        public int room_id;

        public Builder() {
            super();
        }

        public Builder(EnterChatRoomRsp message) {
            super(message);
            // With no source message, room_id stays 0, which matches DEFAULT_ROOM_ID.
            if (message == null) return;
            this.room_id = message.room_id;
        }

        public Builder room_id(int room_id) {
            this.room_id = room_id;
            return this;
        }

        @Override
        public EnterChatRoomRsp build() {
            return new EnterChatRoomRsp(this);
        }
    }

}

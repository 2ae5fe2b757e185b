/*
 * Wire response with no fields that carries no data. Every instance equals every other, and all of
 * them share hash code 0.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.chat;

import com.squareup.wire.Message;

public final class LeaveChatRoomRsp extends Message {

    private static final long serialVersionUID = 0L;

    public LeaveChatRoomRsp() {
    }

    private LeaveChatRoomRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // With no fields to compare, the instanceof check alone decides equality, and a null
        // argument yields false.
        return obj instanceof LeaveChatRoomRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<LeaveChatRoomRsp> {

        public Builder() {
            super();
        }

        public Builder(LeaveChatRoomRsp message) {
            super(message);
        }

        @Override
        public LeaveChatRoomRsp build() {
            return new LeaveChatRoomRsp(this);
        }
    }

}

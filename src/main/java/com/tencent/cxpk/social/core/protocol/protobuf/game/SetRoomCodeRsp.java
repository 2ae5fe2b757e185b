/*
 * Defines a Wire message type with no fields, plus a Builder that has nothing to set and simply
 * builds a new empty instance.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.game;

import com.squareup.wire.Message;

/**
 * 设置houseCode
 */
public final class SetRoomCodeRsp extends Message {

    private static final long serialVersionUID = 0L;

    public SetRoomCodeRsp() {
    }

    private SetRoomCodeRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        return other instanceof SetRoomCodeRsp;
    }

    @Override
    public int hashCode() {
        // Every instance equals every other, so a constant hash keeps hashCode consistent with
        // equals.
        return 0;
    }

    public static final class Builder extends Message.Builder<SetRoomCodeRsp> {

        public Builder() {
        }

        public Builder(SetRoomCodeRsp message) {
            super(message);
        }

        @Override
        public SetRoomCodeRsp build() {
            return new SetRoomCodeRsp(this);
        }
    }

}

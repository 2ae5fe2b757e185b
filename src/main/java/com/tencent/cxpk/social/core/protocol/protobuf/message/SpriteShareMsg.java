/*
 * Models a sprite share as a Wire protobuf message with no fields, so all instances are
 * interchangeable. equals accepts any SpriteShareMsg and hashCode is always 0, which keeps the two
 * consistent with each other.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.message;

import com.squareup.wire.Message;

public final class SpriteShareMsg extends Message {
    private static final long serialVersionUID = 0L;

    public SpriteShareMsg() {
    }

    private SpriteShareMsg(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpriteShareMsg;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<SpriteShareMsg> {
        public Builder() {
        }

        public Builder(SpriteShareMsg message) {
            super(message);
        }

        @Override
        public SpriteShareMsg build() {
            return new SpriteShareMsg(this);
        }
    }
}
